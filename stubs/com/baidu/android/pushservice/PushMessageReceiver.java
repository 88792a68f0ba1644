// Stand-in for the Baidu push SDK's PushMessageReceiver: the base class of the app's push receiver. It
// turns the push service's broadcasts into the callbacks below, as the SDK does: ACTION_RECEIVE with
// METHOD_BIND into onBind, ACTION_MESSAGE into onMessage. The stand-in service sends no tag or
// notification broadcasts, so those callbacks are not called here.
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Receives the push service's broadcasts and turns them into the callbacks below. */
public abstract class PushMessageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (PushConstants.ACTION_MESSAGE.equals(intent.getAction())) {
			onMessage(context, intent.getStringExtra(PushConstants.EXTRA_PUSH_MESSAGE_STRING),
					intent.getStringExtra(PushConstants.EXTRA_EXTRA));
		} else if (PushConstants.ACTION_RECEIVE.equals(intent.getAction())
				&& PushConstants.METHOD_BIND.equals(intent.getStringExtra(PushConstants.EXTRA_METHOD))) {
			int errorCode = intent.getIntExtra(PushConstants.EXTRA_ERROR_CODE, 0);
			String appid = null;
			String userId = null;
			String channelId = null;
			String requestId = null;
			try {
				JSONObject content = new JSONObject(new String(intent.getByteArrayExtra(PushConstants.EXTRA_CONTENT),
						StandardCharsets.UTF_8));
				requestId = content.optString("request_id");
				if (errorCode == 0) {
					JSONObject params = content.getJSONObject("response_params");
					appid = params.getString("appid");
					userId = params.getString("user_id");
					channelId = params.getString("channel_id");
				}
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
			onBind(context, errorCode, appid, userId, channelId, requestId);
		}
	}

	public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId,
			String requestId);

	public abstract void onUnbind(Context context, int errorCode, String requestId);

	public abstract void onMessage(Context context, String message, String customContentString);

	public abstract void onNotificationClicked(Context context, String title, String description,
			String customContentString);

	public abstract void onNotificationArrived(Context context, String title, String description,
			String customContentString);

	public abstract void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags,
			String requestId);

	public abstract void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags,
			String requestId);

	public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);
}
