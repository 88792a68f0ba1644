package com.belvalin.framework.core.weatherutils.WeatherBeans;

import java.io.Serializable;

/**
 * The reply's "basic" object: the city the weather is for.
 */
public class LocaleInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String city;
	private String cnty;
	private String id;
	private String lat;
	private String lon;
}
