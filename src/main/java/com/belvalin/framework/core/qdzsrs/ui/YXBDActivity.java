/*
 * Screen for changing the user's bound mail address. onCreate fills the input from the bdyx extra.
 * submitMail checks the text with isValidEmail and posts it under the same bdyx key, and the
 * response handler closes the screen on success.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YXBDActivity extends BaseActivity {

    @InjectView(R.id.wd_mail_input)
    public EditText wd_yx;
    private String mailAddress;
    LinearLayout popLayout;
    public int type = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_my_user_mailaddress);
        ButterKnife.inject(this);
        // The launching intent must carry extras; with none, getExtras returns null and the next
        // line throws.
        Bundle bundle = getIntent().getExtras();
        mailAddress = bundle.getString("bdyx");
        wd_yx.setText(mailAddress);
        popLayout = (LinearLayout) findViewById(R.id.pop_menu_bar);
        popLayout.setOnClickListener(new YXBDActivity$1(this));
    }

    /**
     * 绑定电子邮箱
     */
    @OnClick(R.id.buttonYX)
    public void submitMail(Button button) {
        RequestParams params = new RequestParams();
        params.put("bdyx", wd_yx.getText().toString());
        if (!isValidEmail(wd_yx.getText().toString())) {
            ToastUtils.show(this, "请输入正确格式的邮箱地址。");
        } else {
            AsyncHttpClient asyncHttpClient = AsyncHttpClientUtil.getClient(this);
            asyncHttpClient.post(this, BaseURL.bdxxUrl, params, new YXBDActivity$BaseHttp(this, this, true));
        }

    }

    public boolean isValidEmail(String email) {
        Pattern p = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        Matcher m = p.matcher(email);
        return m.matches();
    }

    @OnClick(R.id.button_top_back)
    public void on_back(View v) {
        onBackPressed();
    }
}
