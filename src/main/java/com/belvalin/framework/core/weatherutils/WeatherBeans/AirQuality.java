package com.belvalin.framework.core.weatherutils.WeatherBeans;

import java.io.Serializable;

/**
 * The reply's "aqi.city" object: the city's air quality readings.
 */
public class AirQuality implements Serializable {
	private static final long serialVersionUID = 1L;

	private String co;

	/**
	 * Carbon monoxide reading.
	 */
	public String getCo() {
		return co;
	}
}
