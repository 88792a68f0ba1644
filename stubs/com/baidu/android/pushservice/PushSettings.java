// Stand-in for the Baidu push SDK's PushSettings: records the debug-mode switch; there is no push service here.
package com.baidu.android.pushservice;

import android.content.Context;

/** Settings of the push service. */
public class PushSettings {

	private static boolean debugMode;

	public static void enableDebugMode(Context context, boolean enable) {
		debugMode = enable;
	}
}
