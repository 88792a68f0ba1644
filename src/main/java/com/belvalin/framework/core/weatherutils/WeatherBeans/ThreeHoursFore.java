package com.belvalin.framework.core.weatherutils.WeatherBeans;

import java.io.Serializable;

/**
 * One entry of the reply's "hourly_forecast" array: the forecast for one three-hour slot.
 */
public class ThreeHoursFore implements Serializable {
	private static final long serialVersionUID = 1L;

	private String date;
	private String hum;
	private String pop;
	private String pres;
	private String tmp;
}
