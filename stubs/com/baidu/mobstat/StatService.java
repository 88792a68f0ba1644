// Stand-in for the Baidu statistics SDK's StatService: no statistics are sent; the events logged are
// only kept in memory (events), every other call is a no-op.
package com.baidu.mobstat;

import android.content.Context;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Usage statistics: events, page resume/pause, channel and web page binding. */
public class StatService {

	/** Each event logged: its id and its label. */
	public static final List<String[]> events = new CopyOnWriteArrayList<String[]>();

	public static void onEvent(Context context, String eventId, String label, int count) {
		events.add(new String[] {eventId, label});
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
