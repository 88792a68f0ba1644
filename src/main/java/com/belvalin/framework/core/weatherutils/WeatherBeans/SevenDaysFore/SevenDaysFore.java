package com.belvalin.framework.core.weatherutils.WeatherBeans.SevenDaysFore;

import java.io.Serializable;

/**
 * One entry of the reply's "daily_forecast" array: one day's date ("yyyy-MM-dd"), condition and
 * temperature range.
 */
public class SevenDaysFore implements Serializable {
	private static final long serialVersionUID = 1L;

	private String date;
	private Cond cond;
	private Tmp tmp;

	public String getDate() {
		return date;
	}

	public Cond getCond() {
		return cond;
	}

	public Tmp getTmp() {
		return tmp;
	}

	/**
	 * The day's condition: code (names the icon drawable) and text.
	 */
	public static class Cond implements Serializable {
		private static final long serialVersionUID = 1L;

		private String code_d;
		private String txt_d;

		public String getCode_d() {
			return code_d;
		}

		public String getTxt_d() {
			return txt_d;
		}
	}

	/**
	 * The day's lowest and highest temperature, °C.
	 */
	public static class Tmp implements Serializable {
		private static final long serialVersionUID = 1L;

		private String max;
		private String min;

		public String getMax() {
			return max;
		}

		public String getMin() {
			return min;
		}
	}
}
