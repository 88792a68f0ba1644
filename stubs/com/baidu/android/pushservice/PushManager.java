// Stand-in for the Baidu push SDK's PushManager: records the start request and the notification builder;
// no push server is contacted, so no bind callback follows.
package com.baidu.android.pushservice;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Entry point of the push service. */
public class PushManager {

	private static boolean started;
	private static int loginType;
	private static String apiKey;
	private static final Map<Integer, CustomPushNotificationBuilder> builders = new HashMap<Integer, CustomPushNotificationBuilder>();

	/** Records that the app asked the push service to start with this key. */
	public static void startWork(Context context, int type, String key) {
		started = true;
		loginType = type;
		apiKey = key;
	}

	/** Records the notification style to use for the given builder id. */
	public static void setNotificationBuilder(Context context, int id, CustomPushNotificationBuilder builder) {
		builders.put(id, builder);
	}
}
