/*
 * Handles the reply to the account login that loginRequest posts after a face match. On a reply
 * that SysJson accepts with success "true", the result text is base64-decoded, decrypted with
 * TriDes and handed to AppContext.login. Push work is then started and checkAccountState continues
 * the flow. Any other success value only shows a toast. Replies that SysJson rejects are dropped.
 */
package com.belvalin.framework.core.facerecognize;

import android.content.Context;
import android.util.Log;

import com.baidu.android.pushservice.PushManager;
import com.google.gson.JsonObject;
import com.mirolio.pay.dncryp.BASE64Encoder;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.pay.TriDes;
import com.belvalin.framework.core.qdzsrs.baidu.push.Utils;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class LoginRequestHandler extends BaseJsonHttpRequest {
	final ResultLoginActivity activity;

	LoginRequestHandler(ResultLoginActivity activity, Context context, boolean cancelable) {
		super(context, cancelable);
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String rawJsonResponse, JsonObject response) {
		if (SysJson(rawJsonResponse)) {
			ResultDTO resultDTO = VOUtils.getInstance().fromJson(rawJsonResponse,
					ResultDTO.class);
			String success = resultDTO.getSuccess();
			if ("true".equals(success)) {				
				ToastUtils.show(this.activity, "");
				String string = resultDTO.getResult().toString();
				String encodeString = String.valueOf(string);
				Log.e("user_json", encodeString+"*+++");
				// The result is handled as base64 text; the decoded bytes are what TriDes
				// decrypts.
				byte[] user_infobyte = new BASE64Encoder().decode(string);
				String inforenewString = "";
				  try {
		                 TriDes td = new TriDes();
		                 byte[] user_info = td.decrypt(user_infobyte);//解密
		                 inforenewString = new String(user_info);
		             } catch (Exception e) {
		                e.printStackTrace();
		             }
				  
				((AppContext) this.activity.getApplication()).login(inforenewString);
				// Push work starts only after login, with the api_key meta-data value read through
				// Utils.getMetaData.
				PushManager.startWork(this.activity.getApplicationContext(), 0,
	                    Utils.getMetaData(this.activity, "api_key"));
				((AppContext) this.activity.getApplication()).initBaiduTool();
				// Continues to the password-state and device checks, which read the user back from
				// AppContext.
				this.activity.checkAccountState();
				return;
			}
			ToastUtils.show(this.activity, "");
			return;
		}

	}
}
