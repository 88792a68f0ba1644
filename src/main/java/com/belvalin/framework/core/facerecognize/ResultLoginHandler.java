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

	ResultLoginHandler(ResultLoginActivity paramActivity, Context paramContext) {
		super(paramContext);
		activity = paramActivity;
	}

	@Override
	protected void logLine(String paramString) {
		try {			
			JSONObject localJSONObject1 = JSONObject.parseObject(paramString);
			String str1 = localJSONObject1.getString("");
			String str2;
			int i;		
			int j;
			String str4;
			if (str1.equals("getBaseInfo")) {
				JSONObject localJSONObject4 = localJSONObject1
						.getJSONObject("data");
				i = localJSONObject4.getIntValue("respCode");
				j = localJSONObject4.getIntValue("isReUpload");
				str2 = localJSONObject4.getString("respMsg");
				if (localJSONObject4.getJSONArray("respData") == null) {
					ToastUtils.show(activity.getApplicationContext(),
							"\u65e0\u6b64\u7528\u6237,\u8bf7\u91cd\u65b0\u8f93\u5165");
					activity.backToLogin();
				} else {
					JSONArray jsonArray = localJSONObject4
							.getJSONArray("respData");
					JSONObject localJSONObject5 = (JSONObject) jsonArray.get(0);			
					Log.e("respData", jsonArray.toJSONString());
					switch (i) {
					case 0:
						activity.modelId = localJSONObject5.getIntValue("");
						Log.e("", activity.recordId + ":        "
								+ activity.modelId);
						if (activity.status.equals(LoginMode.MODEL)) {
							activity.checkCanCreateModel();
						} else {
							activity.checkCanIdentify();
						}
						break;
					default:
						activity.messageView.setText(str2);
						Log.e("", str1 + ":" + i + ":" + str2);
					}

				}

			} else if (str1.equals("ifCanIdentify")) {
				JSONObject localJSONObject2 = localJSONObject1
						.getJSONObject("data");
				i = localJSONObject2.getIntValue("respCode");
				j = localJSONObject2.getIntValue("isReUpload");
				str2 = localJSONObject2.getString("respMsg");
				JSONObject JSONObject3 = localJSONObject2
						.getJSONObject("respData");
				switch (i) {
				case 0:
					activity.batchId = JSONObject3.getIntValue("batchId");
					activity.backendRecognize();
					break;
				default:
					if (activity.model.equals("")) {
						activity.messageView.setText(str2);
					}
					Log.e("", str1 + ":" + i + ":" + str2);
					break;
				}

			} else if (str1.equals("backendRecognize")) {
				JSONObject localJSONObject3 = localJSONObject1
						.getJSONObject("data");
				i = localJSONObject3.getIntValue("respCode");
				j = localJSONObject3.getIntValue("isReUpload");
				str2 = localJSONObject3.getString("respMsg");
				JSONObject localJSONObject6 = localJSONObject3
						.getJSONObject("respData");
				String str3 = null;
				str4 = null;
				String str5 = null;
				switch (i) {
				case 0:
					JSONObject localJSONObject7 = localJSONObject6
							.getJSONObject("score");
					str3 = localJSONObject7.getString("avgScore");
					str4 = localJSONObject7.getString("maxScore");
					str5 = localJSONObject7.getString("minScore");
					Log.e("", str4);
					int whichIndex = localJSONObject6.getIntValue("result");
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
					SettingData setting = SettingData.getInstance();
					if(setting.isAlive()){
						activity.completeIdentify(1, 0.9f , "");
					}else{
						activity.completeIdentify(0, 0.0f , "");
					}
					Log.e("", str3 + ":" + str4 + ":" + str5);
					break;
				default:
					activity.messageView.setText(str2);
					activity.resultIcon.setVisibility(View.INVISIBLE);
					Log.e("", str1 + ":" + i + ":" + str2);
					break;
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onError(Message paramMessage) {
		activity.messageView.setText("");
	}
}
