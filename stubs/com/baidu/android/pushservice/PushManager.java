// Stand-in for the Baidu push SDK's PushManager: there is no push server here. startWork binds at once:
// the device's push user id and channel id are made up on the first bind and kept in the app's
// preferences ("pushservice"), and the bind answer is broadcast to the app's receivers (ACTION_RECEIVE,
// METHOD_BIND) as the push service does. Messages arrive only when something broadcasts ACTION_MESSAGE to
// the app. The notification builders are kept; nothing shows notifications from them here.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Entry point of the push service. */
public class PushManager {

	private static final Map<Integer, CustomPushNotificationBuilder> builders = new HashMap<Integer, CustomPushNotificationBuilder>();

	/** Binds the device to the push service with the app's key and broadcasts the bind answer. */
	public static void startWork(Context context, int type, String key) {
		SharedPreferences prefs = context.getSharedPreferences("pushservice", Context.MODE_PRIVATE);
		if (!prefs.contains("user_id")) {
			prefs.edit().putString("user_id", String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits())))
					.putString("channel_id", String.valueOf(Math.abs(UUID.randomUUID().getLeastSignificantBits())))
					.apply();
		}
		JSONObject params = new JSONObject();
		JSONObject content = new JSONObject();
		try {
			params.put("appid", String.valueOf(Math.abs(String.valueOf(key).hashCode())));
			params.put("user_id", prefs.getString("user_id", ""));
			params.put("channel_id", prefs.getString("channel_id", ""));
			content.put("response_params", params);
			content.put("request_id", UUID.randomUUID().toString());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		Intent intent = new Intent(PushConstants.ACTION_RECEIVE);
		intent.setPackage(context.getPackageName());
		intent.putExtra(PushConstants.EXTRA_METHOD, PushConstants.METHOD_BIND);
		intent.putExtra(PushConstants.EXTRA_ERROR_CODE, 0);
		intent.putExtra(PushConstants.EXTRA_CONTENT, content.toString().getBytes(StandardCharsets.UTF_8));
		context.sendBroadcast(intent);
	}

	/** Keeps the notification style to use for the given builder id. */
	public static void setNotificationBuilder(Context context, int id, CustomPushNotificationBuilder builder) {
		builders.put(id, builder);
	}
}
