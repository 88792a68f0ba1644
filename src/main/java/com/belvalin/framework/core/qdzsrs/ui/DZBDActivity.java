/*
 * Edits the user's mailing address. The field starts from the "bddz" extra. submitAddress rejects
 * input that is blank after trimming and posts the text to the binding URL. BaseHttp shows the
 * server's message and, on success, writes the address into the AppContext user, passes that user
 * to login and closes the screen.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

/**
 * 绑定通讯地址: sends the address as "bddz" to the binding service, as the mail binding sends
 * "bdyx", and keeps it in the logged-in user on success.
 */
public class DZBDActivity extends BaseActivity {

    EditText addressInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bddizhi);
        addressInput = (EditText) findViewById(R.id.bddz);
        // getExtras is read directly, so this screen expects an extras bundle. A missing "bddz"
        // value leaves the field empty.
        addressInput.setText(getIntent().getExtras().getString("bddz"));
        findViewById(R.id.button_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.buttonDZ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAddress();
            }
        });
    }

    void submitAddress() {
        // The check trims the text, but the untrimmed text is what gets posted and later stored.
        if (!StringUtils.isNotEmpty(addressInput.getText().toString().trim())) {
            ToastUtils.show(this, "请输入通讯地址。");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("bddz", addressInput.getText().toString());
        AsyncHttpClientUtil.getClient(this).post(this, BaseURL.bdxxUrl, params, new BaseHttp(this));
    }

    class BaseHttp extends BaseJsonHttpRequest {
        BaseHttp(Context context) {
            super(context, true);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String content, JsonObject jsonObject) {
            if (SysJson(content)) {
                ResultDTO resultDTO = VOUtils.getInstance().fromJson(content, ResultDTO.class);
                ToastUtils.show(getApplicationContext(), resultDTO.getMsg());
                if ("true".equals(resultDTO.getSuccess())) {
                    // The user from getMobileUser is changed in place and then handed back as JSON
                    // to login.
                    MobileUserDTO user = ((AppContext) getApplication()).getMobileUser();
                    // The address is read from the field again when the reply arrives, not kept
                    // from the moment of submission.
                    user.setAddress(addressInput.getText().toString());
                    ((AppContext) getApplication()).login(VOUtils.getInstance().toJson(user));
                    finish();
                }
            }
        }
    }
}
