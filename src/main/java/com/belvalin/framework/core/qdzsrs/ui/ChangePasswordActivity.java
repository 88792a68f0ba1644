/*
 * Lets the user enter a new password twice. submit compares both entries and, when they match,
 * posts the phone number and ID number from the launching intent together with the encrypted
 * password to the change-password URL. BaseHttp reads the reply and shows its message. On success
 * it reopens LoginActivity with AUTO set to false and closes this screen.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

/**
 * Sets a new password after the phone check of the find-password flow: the verified phone
 * ("phoneNum") and ID number ("idnum") go with the new password, encrypted as ChangePassword
 * sends it; then the login screen opens again.
 */
public class ChangePasswordActivity extends BaseActivity {

    EditText newPassword;
    EditText confirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.findpwd_reset);
        newPassword = (EditText) findViewById(R.id.changePassword);
        confirmPassword = (EditText) findViewById(R.id.confirmpasswrod);
        findViewById(R.id.changepassword_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    void submit() {
        String password = newPassword.getText().toString();
        // Only equality is checked here, so two empty entries match and the request is still
        // posted.
        if (!password.equals(confirmPassword.getText().toString())) {
            ToastUtils.show(this, "两次输入的密码不一致");
        } else {
            RequestParams params = new RequestParams();
            // getStringExtra returns null when the launching intent lacks the extra.
            params.put("phone", getIntent().getStringExtra("phoneNum"));
            params.put("loginname", getIntent().getStringExtra("idnum"));
            // Only the new password goes through AppContext.encryptText; the phone and ID number
            // are sent as plain form fields.
            params.put("newPassword", ((AppContext) getApplication()).encryptText(password));
            AsyncHttpClientUtil.getClient(this).post(this, BaseURL.changePasswordUrl, params, new BaseHttp(this));
        }
    }

    class BaseHttp extends BaseJsonHttpRequest {
        BaseHttp(Context context) {
            super(context, true);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String content, JsonObject jsonObject) {
            // SysJson gates the parse, and when it returns false nothing is shown here.
            if (SysJson(content)) {
                ResultDTO resultDTO = VOUtils.getInstance().fromJson(content, ResultDTO.class);
                ToastUtils.show(getApplicationContext(), resultDTO.getMsg());
                if ("true".equals(resultDTO.getSuccess())) {
                    // back to the login screen the find-password flow started from
                    Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
                    // LoginActivity in the task instead of stacking a new login screen on top of
                    // the flow.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("AUTO", false);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }
}
