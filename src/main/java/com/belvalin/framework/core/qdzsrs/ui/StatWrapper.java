/*
 * Static helpers that pass a context to StatService's onResume and onPause for statistics
 * tracking.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.baidu.mobstat.StatService;

class StatWrapper {
	public static void resumeStat(Context context) {
		StatService.onResume(context);
	}
	
	public static void pauseStat(Context context) {
		StatService.onPause(context);
	}
}
