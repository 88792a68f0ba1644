/*
 * Collects a person's name and ID number, checks them on the server, and on a match opens a
 * payment screen chosen by the "type" extra of the launching intent. onCreate inflates the layout
 * and injects the views, then initViews sets the title from that type and wires the menu button.
 * onCommitClick validates the input, saves personName and personId, and posts them to the check
 * URL. The HttpRequest inner class reads the reply and forwards the saved values plus the server's
 * result as extras. The launching intent is kept in the intent field, which both the title logic
 * and the response handler read.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.QianfeiResult;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

public class InsertPersonInfoActivity extends BaseActivity {

    /**
     * The launching intent. initViews reads it, and onCommitClick reads it again so the response
     * handler can branch on its "type" extra.
     */
    Intent intent;

    @InjectView(R.id.edit_name)
    public EditText edit_name; // 姓名

    @InjectView(R.id.edit_id)
    public EditText edit_id; // 身份证号

    @InjectView(R.id.btn_commit)
    public Button btn_commit; // 提交按钮

    @InjectView(R.id.top_title)
    TextView top_title; // 页面标题

    /**
     * These hold the inputs taken at submit time, so the values forwarded after the response match
     * what was sent even if the fields are edited while the request runs.
     */
    String personName , personId;
    View menuAnchor; // 菜单控件View


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_person_info);
        // Injection must follow setContentView because it looks the views up in the inflated
        // layout, and initViews then relies on top_title being set.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        intent=getIntent();
        // 标题
        if (intent != null) {
            // An unknown or missing type leaves the title as the layout defines it; the same four
            // type strings select the target screen in HttpRequest.onSuccess.
            if ("yanglao".equals(intent.getStringExtra("type"))) {
                top_title.setText("居民养老缴费");
            } else if ("yibao".equals(intent.getStringExtra("type"))) {
                top_title.setText("居民医保缴费");
            } else if ("gongzi".equals(intent.getStringExtra("type"))) {
                top_title.setText("社会平均工资调整补差缴费");
            }else if ("getiziyou".equals(intent.getStringExtra("type"))) {
                top_title.setText("个体自由职业者缴费");
            }
        }

        // 更多菜单项
        menuAnchor = (LinearLayout) findViewById(R.id.title_right);
        // menuAnchor is both the clicked view and the anchor the popup menu is positioned against.
        menuAnchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(InsertPersonInfoActivity.this, menuAnchor);
            }
        });
    }

    /**
     * 返回
     */
    @OnClick(R.id.back)
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * 提交
     */
    @OnClick(R.id.btn_commit)
    public void onCommitClick() {
        intent = getIntent();
        // If either field is empty, the method shows a toast and returns without sending any
        // request.
        if (!StringUtils.isNotEmpty(edit_name.getText()) || !StringUtils.isNotEmpty(edit_id.getText())) {
            ToastUtils.show(this, "姓名和身份证号不能为空");
            return;
        }else if (edit_id.getText().length() != 18 && edit_id.getText().length() != 15) {
            ToastUtils.show(this, "身份证号有误，请检查");
            return;
        }else{
            AsyncHttpClient httpClient = AsyncHttpClientUtil.getClient(this);
            RequestParams params = new RequestParams();
            // The ID number is sent through AppContext.encryptText, while the name is sent as
            // entered.
            params.put("aac147", ((AppContext) getApplicationContext()).encryptText(edit_id.getText().toString()));
            params.put("aac003", edit_name.getText());
            personName = edit_name.getText().toString();
            personId = edit_id.getText().toString();
            // The true flag reaches BaseJsonHttpRequest as isLoading, and the reply is handled by
            // HttpRequest.
            httpClient.post(BaseURL.checkInfoUrl,params, new HttpRequest(this,true));
        }
    }

    /**
     * Handles the reply to the identity check; as an inner class it reads the activity's intent,
     * personName and personId.
     */
    class HttpRequest extends BaseJsonHttpRequest {

        protected HttpRequest(Context context, boolean isLoading) {
            super(context, isLoading);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject jsonObject) {
            // SysJson gates all handling: when it returns false, neither a screen nor the mismatch
            // toast is shown, and only the superclass call below runs.
            if (SysJson(responseString)) {
                QianfeiResult qianfeiResult = VOUtils.getInstance().fromJson(responseString, QianfeiResult.class);
                // success is compared with the string "true", and any other value is treated as a
                // name and ID mismatch.
                if ("true".equals(qianfeiResult.getSuccess())) {
                    // This local intent shadows the activity's field, hence the explicit
                    // InsertPersonInfoActivity.this.intent below. Each branch sends the result as
                    // aac001, the saved name and ID, a basecode from 1 to 4, and a display name.
                    Intent intent = new Intent();
                    if (InsertPersonInfoActivity.this.intent != null) {
                        if ("yanglao".equals(InsertPersonInfoActivity.this.intent.getStringExtra("type"))) { // 居民养老缴费
                            intent.setClass(InsertPersonInfoActivity.this, PayYiBaoActivity.class);
                            intent.putExtra("aac001", qianfeiResult.getResult());
                            intent.putExtra("aac003", personName);
                            intent.putExtra("aac147", personId);
                            intent.putExtra("basecode", "1");
                            intent.putExtra("name", "居民养老缴费");
                            InsertPersonInfoActivity.this.startActivity(intent);
                        } else if ("yibao".equals(InsertPersonInfoActivity.this.intent.getStringExtra("type"))) { // 居民医保缴费
                            intent.setClass(InsertPersonInfoActivity.this, PayYiBaoActivity.class);
                            intent.putExtra("aac001", qianfeiResult.getResult());
                            intent.putExtra("aac003", personName);
                            intent.putExtra("aac147", personId);
                            intent.putExtra("basecode", "2");
                            intent.putExtra("name", "居民医保缴费");
                            InsertPersonInfoActivity.this.startActivity(intent);
                        } else if ("gongzi".equals(InsertPersonInfoActivity.this.intent.getStringExtra("type"))) {//工资调整
                            // Only the gongzi type goes to PaySalaryAdjustActivity; the other
                            // three use PayYiBaoActivity and differ only in basecode and name.
                            intent.setClass(InsertPersonInfoActivity.this, PaySalaryAdjustActivity.class);
                            intent.putExtra("aac001", qianfeiResult.getResult());
                            intent.putExtra("aac003", personName);
                            intent.putExtra("aac147", personId);
                            intent.putExtra("basecode", "3");
                            intent.putExtra("name", "社会平均工资调整补差缴费");
                            InsertPersonInfoActivity.this.startActivity(intent);
                        }else if ("getiziyou".equals(InsertPersonInfoActivity.this.intent.getStringExtra("type"))) {//个体自由
                            intent.setClass(InsertPersonInfoActivity.this, PayYiBaoActivity.class);
                            intent.putExtra("aac001", qianfeiResult.getResult());
                            intent.putExtra("aac003", personName);
                            intent.putExtra("aac147", personId);
                            intent.putExtra("basecode", "4");
                            intent.putExtra("name", "灵活就业人员缴费");
                            InsertPersonInfoActivity.this.startActivity(intent);
                        }
                    }
                } else {
                    ToastUtils.show(InsertPersonInfoActivity.this, "用户名跟身份证号码不匹配，请重新确认");
                }
            }
            // The superclass handler runs after this handling, whatever SysJson returned.
            super.onSuccess(statusCode, headers, responseString, jsonObject);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString, JsonObject jsonObject) {
            // Failures get only the base class handling; no toast or state change happens here.
            super.onFailure(statusCode, headers, throwable, responseString, jsonObject);
        }
    }




    @Override
    protected void onDestroy() {
        // Only the base behaviour runs here; the view fields are not reset.
        super.onDestroy();
    }
}
