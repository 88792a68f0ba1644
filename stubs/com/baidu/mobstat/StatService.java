// Stand-in for the Baidu statistics SDK's StatService: every call is a no-op; no statistics are sent.
package com.baidu.mobstat;

import android.content.Context;
import android.webkit.WebView;

/** Usage statistics: events, page resume/pause, channel and web page binding. */
public class StatService {

	public static void onEvent(Context context, String eventId, String label, int count) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void setAppChannel(Context context, String channel, boolean saveChannel) {
	}

	public static void bindJSInterface(Context context, WebView webView) {
	}
}
