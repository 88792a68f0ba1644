/*
 * Screen where a logged-in user enters a bank card number and the phone number registered with the
 * bank to pass a real-name check, then bind a social security card. verifyCard validates both
 * inputs and posts them with an order id. The BaseHttp1 handler then calls bindSocialSecurity, and
 * the BaseHttp handler updates the stored user and closes the screen. Login name and user name
 * from onCreate feed the first request.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 银联卡实名认证页面
 *
 */
public class YLCheckNewActivity extends Activity {

    @InjectView(R.id.id_ylcard_input)
    public EditText edityl;
    @InjectView(R.id.yl_phone)
    public EditText editylphone;
    LinearLayout popLayout;
    private String userPhone;//手机号
    private String loginName;//登录名称
    private String userName;
    String bankId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_yl_check_new);
        // Must come after setContentView: the injector looks up views in the inflated layout and
        // also wires the check and back button clicks.
        ButterKnife.inject(this);
        Bundle bundle = getIntent().getExtras();
        MobileUserDTO mobileUserDTO = ((AppContext) this.getApplication()).getMobileUser();
        // Without a logged-in user, open LoginActivity with this class name under CLS and AUTO
        // set, and close: the login opens the form again for the user.
        if (mobileUserDTO == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            bundle = new Bundle();
            bundle.putString("CLS", YLCheckNewActivity.class.getName());
            bundle.putBoolean("AUTO", true);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
            return;
        }
        loginName = mobileUserDTO.getLoginname();
        userName = mobileUserDTO.getName();
        userPhone = mobileUserDTO.getPhone();
        popLayout = (LinearLayout) findViewById(R.id.pop_menu_bar);
        popLayout.setOnClickListener(new YLCheckNewActivity$1(this));
    }

    @OnClick(R.id.sbk_yz)
    public void verifyCard() {
        // For the card number only emptiness is checked; the phone must be exactly 11 characters,
        // of any kind.
        if (edityl.length() <= 0) {
            ToastUtils.show(this, "请正确填写您的卡号");
        } else if (editylphone.length() != 11) {
            ToastUtils.show(this, "请正确填写您的银行预留手机号");
        } else {
            MobileUserDTO mobileUserDTO = ((AppContext) getApplicationContext()).getMobileUser();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            // A 14-digit timestamp followed by the user key.
            String time = sdf.format(new Date()) + mobileUserDTO.getUserkey();
            // Stored before the request so that the binding handler can write it into the user
            // record.
            bankId = edityl.getText().toString();
            AsyncHttpClient asyncHttpClient = AsyncHttpClientUtil.getClient(this);
            RequestParams params = new RequestParams();
            params.put("certifId", loginName);
            params.put("customerNm", userName);
            params.put("phoneNo", editylphone.getText().toString());
            params.put("cardId", edityl.getText().toString());
            // Keeps the last 19 characters. With an 8-character key the string has 22, so the
            // start index is 3 and the first 3 timestamp digits are dropped. The key must have at
            // least 5 characters, or the start index goes negative and subSequence throws.
            params.put("orderId", time.subSequence(time.length() - 19, time.length()).toString());
            asyncHttpClient.post(this, BaseURL.checkYlUrl, params, new YLCheckNewActivity$BaseHttp1(this, this, true));
        }
    }

    //实名认证结束后给到网厅后台进行社保卡绑定
    public void bindSocialSecurity() {
        final AsyncHttpClient asyncHttpClient = AsyncHttpClientUtil.getClient(this);
        final RequestParams params = new RequestParams();
        // condition1 carries the card number again, read from the field at this moment rather than
        // taken from bankId.
        params.put("siibusiid", "SBKYW03");
        params.put("condition1", edityl.getText().toString());
        asyncHttpClient.post(this, BaseURL.mobileSaveV2Url, params, new YLCheckNewActivity$BaseHttp(this, this, true));
    }

    @OnClick(R.id.button_top_back)
    public void onBackClick() {
        onBackPressed();
    }
}
