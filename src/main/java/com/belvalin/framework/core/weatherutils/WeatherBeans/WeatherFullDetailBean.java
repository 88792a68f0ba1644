package com.belvalin.framework.core.weatherutils.WeatherBeans;

import com.belvalin.framework.core.weatherutils.WeatherBeans.SevenDaysFore.SevenDaysFore;
import com.belvalin.framework.core.weatherutils.WeatherBeans.Suggestions.Suggestion;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Everything one weather reply says about a city: current weather, place, air quality, the daily
 * and the three-hourly forecasts and the living suggestions. Serializable so it can travel in an
 * Intent.
 */
public class WeatherFullDetailBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private CurrentWeatherBean weatherBean;
	private LocaleInfo localeInfo;
	private AirQuality aqi;
	private ArrayList<SevenDaysFore> condList;
	private ArrayList<ThreeHoursFore> hourList;
	private Suggestion suggestion;

	public CurrentWeatherBean getWeatherBean() {
		return weatherBean;
	}

	public void setWeatherBean(CurrentWeatherBean weatherBean) {
		this.weatherBean = weatherBean;
	}

	public void setLocaleInfo(LocaleInfo localeInfo) {
		this.localeInfo = localeInfo;
	}

	public AirQuality getAqi() {
		return aqi;
	}

	public void setAqi(AirQuality aqi) {
		this.aqi = aqi;
	}

	/**
	 * The daily forecasts, today first.
	 */
	public ArrayList<SevenDaysFore> getCondList() {
		return condList;
	}

	public void setCondList(ArrayList<SevenDaysFore> condList) {
		this.condList = condList;
	}

	public void setHourList(ArrayList<ThreeHoursFore> hourList) {
		this.hourList = hourList;
	}

	public Suggestion getSuggestion() {
		return suggestion;
	}

	public void setSuggestion(Suggestion suggestion) {
		this.suggestion = suggestion;
	}
}
