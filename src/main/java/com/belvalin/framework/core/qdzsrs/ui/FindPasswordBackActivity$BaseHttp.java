/*
 * Handles the reply to the password recovery request. It parses the body into a ResultDTO, and
 * when the success flag is "true" it opens ChangePasswordActivity with the entered phone and ID
 * numbers. Any other reply shows an error toast and leaves the user on the form.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class FindPasswordBackActivity$BaseHttp extends BaseJsonHttpRequest {
	final FindPasswordBackActivity activity;

	protected FindPasswordBackActivity$BaseHttp(FindPasswordBackActivity activity, Context context, boolean isShowDialog) {
    super(context, isShowDialog);
    this.activity = activity;
    }

	 /**
	  * Unlike the favorite handlers, this one does not call SysJson first and reads the result
	  * straight from the response body.
	  */
	 public void onSuccess(int statusCode, Header[] headers,
             String responseStr, JsonObject response) {
     // A missing result or success field is treated like any other reply that is not "true".
     ResultDTO result = (ResultDTO)VOUtils.getInstance().fromJson(responseStr, ResultDTO.class);
     if (result != null && "true".equals(result.getSuccess())) {
       Intent intent = new Intent(this.activity, ChangePasswordActivity.class);
       // Both values are upper-cased the same way submitRequest sent them, so the next screen
       // receives the exact strings the server checked; for example, "ab1" arrives as "AB1".
       intent.putExtra("phoneNum", this.activity.phoneNum.getText().toString().toUpperCase());
       intent.putExtra("idnum", this.activity.idNum.getText().toString().toUpperCase());
       this.activity.startActivity(intent);
       return;
     }
     ToastUtils.show(this.activity.getApplicationContext(), "您输入的信息有误，请重新输入");
     
     }
}
