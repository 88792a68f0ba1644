/*
 * Handles the reply to the identity-check POST sent by LoginMoreActivity.submitLogin. A body that
 * SysJson accepts is parsed into QianfeiResult. If its success value is the string "true" and the
 * login name passes ID-card validation, StartLoginRecognizeAcitivity opens with the ID, the name
 * and the CLS value, and the login screen finishes. A rejected result or an invalid ID shows a
 * toast instead, and onFailure shows the mismatch toast after the base handling.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.facerecognize.StartLoginRecognizeAcitivity;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.QianfeiResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;
import com.zhy.bean.IdcardValidator;

import org.apache.http.Header;

class LoginMoreActivity$HttpRequest extends BaseJsonHttpRequest {
   final LoginMoreActivity activity;

    protected LoginMoreActivity$HttpRequest(LoginMoreActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, JsonObject response) {

        if (SysJson(rawJsonResponse)) {
            QianfeiResult result = VOUtils.getInstance().fromJson(rawJsonResponse, QianfeiResult.class);
            // Putting the literal first means a null success value leads to the mismatch toast
            // rather than an exception.
            if ("true".equals(result.getSuccess())) {
                IdcardValidator idcardValidator = new IdcardValidator();
                // The server check comes first and the local ID check second. Both read the fields
                // when the response arrives, so text edited while the request was pending is what
                // gets used.
                if (idcardValidator.isValidatedAllIdcard(this.activity.loginname.getText().toString())) {
                    Intent intent = new Intent( this.activity, StartLoginRecognizeAcitivity.class);
                    intent.putExtra("isLogByFace", "isLogByFace");
                    intent.putExtra("flag", "0");
                    intent.putExtra("idcard", this.activity.loginname.getText().toString());
                    intent.putExtra("name", this.activity.name.getText().toString());
                    // clsName is forwarded as is, and stays null when the login screen received no
                    // CLS extra.
                    intent.putExtra("CLS", this.activity.clsName);
                    this.activity.startActivity(intent);
                    // Finishing takes the login form off the back stack, so going back from the
                    // recognizer skips it.
                    this.activity.finish();
                } else {
                    ToastUtils.show(this.activity, "请输入合法的身份证号");
                }
            } else {
                ToastUtils.show(this.activity, "用户名跟身份证号码不匹配，请重新确认");
            }
        }
    }


    @Override
    public void onFailure( int statusCode,  Header[] headers,  Throwable throwable,  String rawJsonData,  JsonObject errorResponse) {
        // The base handler runs first, then the same mismatch toast that a rejected result gets.
        super.onFailure(statusCode, headers, throwable, rawJsonData, errorResponse);
        ToastUtils.show(this.activity, "用户名跟身份证号码不匹配，请重新确认");
    }
}
