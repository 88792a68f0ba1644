/*
 * Reads a string meta-data value from the app's own manifest, giving null for null arguments, an
 * unknown package or no meta-data.
 */
package com.belvalin.framework.core.qdzsrs.baidu.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Utils {

	public static String defaultValue = "";

	/**
	 * 获取app中的指定meta-data
	 */
	public static String getMetaData(Context context, String key) {
		if (context == null || key == null) {
			return null;
		}
		try {
			ApplicationInfo ai = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			if (ai != null && ai.metaData != null) {
				// getString also yields null when the key is absent or holds a non-string value.
				return ai.metaData.getString(key);
			}
		} catch (PackageManager.NameNotFoundException e) {

		}
		return null;
	}
}
