/*
 * Screen for completing personal details. onCreate sets the layout, and initViews binds the five
 * EditTexts, the relation spinner and the buttons, then loads the saved details from the query
 * URL. CompletePersonInfoAcitivty$BaseHttp fills the fields from that reply. The submit button
 * sends the edited fields to the save URL, where CompletePersonInfoAcitivty$CommitHttp closes the
 * screen on success. The data and widget fields are package-private, and both handlers read or
 * write them directly.
 */
package com.belvalin.framework.core.demo;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.core.utils.PopMenuUtils;

public class CompletePersonInfoAcitivty extends BaseActivity {
    EditText etData11, etData12, etData13, etData14,etData16;
    Spinner relationSpinner;
    Button submitButton;
    TextView titleView;
    LinearLayout backLayout;
    LinearLayout menuLayout;
    /**
     * These are filled by the load handler, and all except relationCode are rebuilt from the
     * EditTexts in submitInfo.
     */
    String data11, data12, data13, data14, relationCode,data16;
    /**
     * Index 0 is a prompt rather than a relation. The spinner position is sent as a plain number,
     * and the load handler maps data15 back to the same index.
     */
    private String[] relationOptions = new String[]{"请选择与联系人的关系", "配偶", "子女", "孙子、孙女或外孙子、外孙女", "父母",
            "祖父母或外祖父母", "兄、弟、姐、妹", "其他亲属", "非亲属"};
    private ArrayAdapter<String> relationAdapter;
    /**
     * Follows the spinner position through the listener below and is sent as the fifth part of the
     * submission.
     */
    int selectedIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiuye_complete_person_info);

        initViews();

    }

    private void initViews() {
        etData11 = (EditText) findViewById(R.id.data11);
        etData12 = (EditText) findViewById(R.id.data12);
        etData13 = (EditText) findViewById(R.id.data13);
        etData14 = (EditText) findViewById(R.id.data14);
        etData16 = (EditText) findViewById(R.id.data16);

        submitButton = (Button) findViewById(R.id.submitButton);
        backLayout = (LinearLayout) findViewById(R.id.backLayout);
        menuLayout = (LinearLayout) findViewById(R.id.menuLayout);

        titleView = (TextView) findViewById(R.id.titleView);
        titleView.setText("完善个人信息");

        relationSpinner = (Spinner) findViewById(R.id.data15);
        relationAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item_simple, relationOptions);
        relationSpinner.setAdapter(relationAdapter);
        relationSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        selectedIndex = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
        // 返回
        backLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // 显示更多
        menuLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(CompletePersonInfoAcitivty.this, menuLayout);
            }
        });

        // 提交
        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                submitInfo();
            }
        });
        // The load runs last so that the views its handler writes into are already found and the
        // spinner listener is in place to pick up the restored position.
        this.loadPersonInfo();
    }


    private void loadPersonInfo() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("siibusiid", "SII00006");
        // The true flag is passed to the handler's base class as showLoading.
        client.post(this, BaseURL.mobileQueryEncryptUrl, params, new CompletePersonInfoAcitivty$BaseHttp(this, this, true));
    }

    final void submitInfo() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("siibusiid", "JBXXXG01");

        // Values are reread from the EditTexts at submit time, overwriting what the load handler
        // stored.
        data11 = etData11.getText().toString();
        data12 = etData12.getText().toString();
        data13 = etData13.getText().toString();
        data14 = etData14.getText().toString();
        data16 = etData16.getText().toString();
        // Fields are joined in a fixed order with $, so for a, b, c, d, relation 3 and f this
        // gives a$b$c$d$3$f, which is sent as condition1.
        String info_str = data11 + "$" + data12 + "$" + data13 + "$" + data14 + "$" + selectedIndex + "$" + data16;
        Log.e("info_str", info_str);
        System.out.println(info_str + "info_str");
        params.put("condition1", info_str);
        client.post(this, BaseURL.mobileSaveUrl,
                params, new CompletePersonInfoAcitivty$CommitHttp(this, this, true));
    }


}
