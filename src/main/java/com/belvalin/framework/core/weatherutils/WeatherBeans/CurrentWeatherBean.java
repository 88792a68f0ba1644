package com.belvalin.framework.core.weatherutils.WeatherBeans;

import java.io.Serializable;

/**
 * The reply's "now" object: current condition, temperature (°C) and wind.
 */
public class CurrentWeatherBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private Cond cond;
	private String tmp;
	private Wind wind;

	public Cond getCond() {
		return cond;
	}

	public String getTmp() {
		return tmp;
	}

	public Wind getWind() {
		return wind;
	}

	/**
	 * Weather condition: its code (names the icon drawable) and text.
	 */
	public static class Cond implements Serializable {
		private static final long serialVersionUID = 1L;

		private String code;
		private String txt;

		public String getCode() {
			return code;
		}

		public String getTxt() {
			return txt;
		}
	}

	/**
	 * Wind direction and scale (force), both as text.
	 */
	public static class Wind implements Serializable {
		private static final long serialVersionUID = 1L;

		private String dir;
		private String sc;

		public String getDir() {
			return dir;
		}

		public String getSc() {
			return sc;
		}
	}
}
