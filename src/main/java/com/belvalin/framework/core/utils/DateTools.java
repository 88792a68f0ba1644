package com.belvalin.framework.core.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date display helpers.
 */
public class DateTools {

	/**
	 * A time relative to now: "刚刚" within a minute, "N分钟前" within an hour, "今天 HH:mm" or
	 * "昨天 HH:mm", else "yyyy-MM-dd HH:mm"; "" for no date.
	 */
	public static String formatRelativeTime(Date date) {
		if (date == null) {
			return "";
		}
		long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
		if (minutes >= 0 && minutes < 1) {
			return "刚刚";
		}
		if (minutes >= 1 && minutes < 60) {
			return minutes + "分钟前";
		}
		Calendar day = Calendar.getInstance();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
		if (!date.before(day.getTime())) {
			return "今天 " + time;
		}
		day.add(Calendar.DAY_OF_MONTH, -1);
		if (!date.before(day.getTime())) {
			return "昨天 " + time;
		}
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
	}
}
