/*
 * Shows the signed-in user's name and records a card number in that user once a server request
 * succeeds. Tapping the qualification view posts a fixed business id; the inner BaseHttp reads the
 * JSON success flag and, when true, writes cardNo into the current MobileUserDTO, passes that user
 * to AppContext.login as JSON and closes the screen. Without a logged-in user, onCreate opens
 * LoginActivity instead of filling the name and leaves this screen open beneath it.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class SbkCertificationActivity extends Activity {


    //全渠道网关接入地址
    private String gatewayUrl = "https://203.0.113.80:5000/gateway/api/appTransReq.do";
    //交易渠道
    private String channelName = "全渠道";
    //银行卡号
    private String cardNumber = "6200000000000000000";
    //卡种
    private String cardKind = "借记卡";
    //开户行
    private String bankName = "平安银行";
    //银行预留手机号：
    private String phone = "13800000000";
    //银行卡密码
    private String pin = "PIN_PLACEHOLDER";
    //身份证号码：
    private String idNumber = "110101199001010000";
    //	交易密码：
    private String password = "PASSWORD_PLACEHOLDER";

    @InjectView(R.id.username)
    public TextView te_name;
    LinearLayout optionButton;
    /**
     * Card number from the "card" extra; it is not sent in the request and is only copied into the
     * user after success.
     */
    String cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbkcertification);
        ButterKnife.inject(this);

        Bundle extras = getIntent().getExtras();
        // The starting intent must carry extras, since getExtras is used without a null check.
        cardNo = extras.getString("card");

        MobileUserDTO user = ((AppContext) getApplication()).getMobileUser();
        if (user == null) {
            // This activity is not finished here, so it stays below the login screen with te_name
            // left without text.
            Intent intent = new Intent(this, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("CLS", SbkCertificationActivity.class.getName());	// 需要回跳的类名
            bundle.putBoolean("AUTO", true);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            // 显示用户姓名
            te_name.setText(user.getName());
        }
        // option_btn is looked up by hand here, since no field annotation binds it.
        optionButton = (LinearLayout) findViewById(R.id.option_btn);
        optionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(SbkCertificationActivity.this, optionButton);
            }
        });


    }

    @OnClick(R.id.sbk_qualification)
    public void onQualificationClicked() {

        requestQualification();
    }

    /**
     * The request carries only siibusiid, and the reply is handled by a new BaseHttp created with
     * showLoadingDialog set to true.
     */
    public void requestQualification() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("siibusiid", "SBKYW03");
        client.post(this, BaseURL.mobileSaveV2Url, params, new SbkCertificationActivity.BaseHttp(this, this, true));

    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        onBackPressed();
    }

    // 自定义网络请求
    class BaseHttp extends BaseJsonHttpRequest {
        final SbkCertificationActivity activity;

        protected BaseHttp(SbkCertificationActivity activity, Context context, boolean showLoadingDialog) {
            super(context, showLoadingDialog);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int i, Header[] headers, String s, JsonObject jsonObject) {
            // The base handling runs first; the body is then checked by SysJson before it is
            // parsed.
            super.onSuccess(i, headers, s, jsonObject);

            if (SysJson(s)) {
                try {
                    //获得相关的参数
                    JSONObject resultXmlBody = new JSONObject(s);
                    // A missing "success" key throws JSONException, which lands in the catch below
                    // and shows the failure toast.
                    Boolean success = (Boolean) resultXmlBody.get("success");
                    if (success) {
                        // Takes the user from AppContext, sets its card number from the outer
                        // activity's cardNo and hands the JSON of that user to login.
                        Object obj = ((AppContext) activity.getApplication()).getMobileUser();
                        MobileUserDTO user = (MobileUserDTO) obj;
                        user.setSbkkh(cardNo);
                        ((AppContext) activity.getApplication()).login(VOUtils.getInstance().toJson(user));

                        ToastUtils.show(activity, "绑定成功");
                        // Finishing only on success keeps the screen open for another attempt
                        // after a failure toast.
                        activity.finish();
                    } else {
                        ToastUtils.show(activity, "绑定失败");
                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show(activity, "绑定失败");
                }

            }
        }
    }
}
