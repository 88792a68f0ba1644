/*
 * Receives the recognition server's replies as text in logLine, parses them with fastjson, and
 * moves ResultLoginActivity to its next step according to the reply's method name. A getBaseInfo
 * reply leads to ifCanIdentify or ifCanCreateModel, ifCanIdentify leads to backendRecognize, and
 * backendRecognize leads to requestCode and completeIdentify. A non-zero respCode stops the chain;
 * respMsg is shown, except that ifCanIdentify shows it only when the model preference is blank.
 * Replies with any other method name, including completeIdentify and ifCanCreateModel, match no
 * branch and are ignored.
 */
package com.belvalin.framework.core.facerecognize;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.utils.ToastUtils;

class ResultLoginHandler extends HttpHandler {
	final ResultLoginActivity activity;

	ResultLoginHandler(ResultLoginActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected void logLine(String text) {
		try {			
			JSONObject json = JSONObject.parseObject(text);
			String method = json.getString("");
			String respMsg;
			int respCode;		
			int isReUpload;
			String maxScore;
			if (method.equals("getBaseInfo")) {
				JSONObject data = json
						.getJSONObject("data");
				respCode = data.getIntValue("respCode");
				isReUpload = data.getIntValue("isReUpload");
				respMsg = data.getString("respMsg");
				// A missing or empty respData leaves nothing to continue with, so a toast is shown
				// and the activity returns to LoginActivity.
				if (data.getJSONArray("respData") == null || data.getJSONArray("respData").isEmpty()) {
					ToastUtils.show(activity.getApplicationContext(),
							"\u65e0\u6b64\u7528\u6237,\u8bf7\u91cd\u65b0\u8f93\u5165");
					activity.backToLogin();
				} else {
					JSONArray jsonArray = data
							.getJSONArray("respData");
					// Only the first row is used; the modelId it supplies feeds the next request.
					JSONObject row = (JSONObject) jsonArray.get(0);			
					Log.e("respData", jsonArray.toJSONString());
					switch (respCode) {
					case 0:
						activity.modelId = row.getIntValue("");
						Log.e("", activity.recordId + ":        "
								+ activity.modelId);
						// status must already be set by the recognize button. MODEL picks the
						// model-creation check; any other value picks the identify check.
						if (activity.status.equals(LoginMode.MODEL)) {
							activity.checkCanCreateModel();
						} else {
							activity.checkCanIdentify();
						}
						break;
					default:
						activity.messageView.setText(respMsg);
						Log.e("", method + ":" + respCode + ":" + respMsg);
					}

				}

			} else if (method.equals("ifCanIdentify")) {
				JSONObject data = json
						.getJSONObject("data");
				respCode = data.getIntValue("respCode");
				isReUpload = data.getIntValue("isReUpload");
				respMsg = data.getString("respMsg");
				JSONObject respData = data
						.getJSONObject("respData");
				switch (respCode) {
				case 0:
					// Both backendRecognize and completeIdentify send the batchId from this reply.
					activity.batchId = respData.getIntValue("batchId");
					activity.backendRecognize();
					break;
				default:
					// The message is shown only when the model preference is blank; in every case
					// the failure is logged.
					if (activity.model.equals("")) {
						activity.messageView.setText(respMsg);
					}
					Log.e("", method + ":" + respCode + ":" + respMsg);
					break;
				}

			} else if (method.equals("backendRecognize")) {
				JSONObject data = json
						.getJSONObject("data");
				respCode = data.getIntValue("respCode");
				isReUpload = data.getIntValue("isReUpload");
				respMsg = data.getString("respMsg");
				JSONObject respData = data
						.getJSONObject("respData");
				String avgScore = null;
				maxScore = null;
				String minScore = null;
				switch (respCode) {
				case 0:
					JSONObject score = respData
							.getJSONObject("score");
					avgScore = score.getString("avgScore");
					maxScore = score.getString("maxScore");
					minScore = score.getString("minScore");
					Log.e("", maxScore);
					// A result of 1 moves on to requestCode; any other value shows the failure
					// text. Either way the button is disabled, so recognition cannot start again
					// from this screen, and the result icon is shown.
					int whichIndex = respData.getIntValue("result");
					activity.recognizeResult = whichIndex;
					switch (whichIndex) {
					case 1:
						activity.messageView.setText("登录人脸检测成功！");
						activity.subtitleView.setText("此处进行的是登录验证");
						activity.requestCode(activity.idCard);
						activity.recogButton.setEnabled(false);
						activity.resultIcon
								.setImageResource(R.drawable.xlistview_arrow);
						activity.resultIcon.setVisibility(View.VISIBLE);
						break;
					default:
						activity.messageView.setText("登录比对失败！");
						activity.subtitleView.setText("");
						activity.recogButton.setEnabled(false);
						activity.resultIcon
								.setImageResource(R.drawable.xlistview_arrow);
						activity.resultIcon.setVisibility(View.VISIBLE);
						break;
					}
					// What completeIdentify receives depends only on SettingData.isAlive, not on
					// the match result: alive sends 1 and 0.9, otherwise 0 and 0.0.
					SettingData setting = SettingData.getInstance();
					if(setting.isAlive()){
						activity.completeIdentify(1, 0.9f , "");
					}else{
						activity.completeIdentify(0, 0.0f , "");
					}
					Log.e("", avgScore + ":" + maxScore + ":" + minScore);
					break;
				default:
					// On failure the result icon is hidden and the button keeps its current state.
					activity.messageView.setText(respMsg);
					activity.resultIcon.setVisibility(View.INVISIBLE);
					Log.e("", method + ":" + respCode + ":" + respMsg);
					break;
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onError(Message msg) {
		activity.messageView.setText("");
	}
}
