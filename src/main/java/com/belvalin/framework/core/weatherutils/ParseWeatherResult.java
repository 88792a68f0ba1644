/*
 * Turns a weather JSON reply into a WeatherFullDetailBean. fastjson walks the tree and Gson binds
 * each section to its bean class. Only the first element of the top-level data array is read.
 */
package com.belvalin.framework.core.weatherutils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.belvalin.framework.core.weatherutils.WeatherBeans.AirQuality;
import com.belvalin.framework.core.weatherutils.WeatherBeans.CurrentWeatherBean;
import com.belvalin.framework.core.weatherutils.WeatherBeans.LocaleInfo;
import com.belvalin.framework.core.weatherutils.WeatherBeans.SevenDaysFore.SevenDaysFore;
import com.belvalin.framework.core.weatherutils.WeatherBeans.Suggestions.Suggestion;
import com.belvalin.framework.core.weatherutils.WeatherBeans.ThreeHoursFore;
import com.belvalin.framework.core.weatherutils.WeatherBeans.WeatherFullDetailBean;

import java.util.ArrayList;

public class ParseWeatherResult {

	public WeatherFullDetailBean weatherInfo(String weatherResult) {
		WeatherFullDetailBean fullDetailBean = new WeatherFullDetailBean();
		Gson gson = new Gson();
		JSONObject object = new JSONObject();
		object = JSON.parseObject(weatherResult);
		// The reply must contain this array with at least one element, or the lookup or get(0)
		// throws.
		object = (JSONObject) object.getJSONArray("HeWeather data service 3.0").get(0);
		fullDetailBean.setWeatherBean(gson.fromJson(object.getJSONObject("now").toJSONString(),
				CurrentWeatherBean.class));
		fullDetailBean.setLocaleInfo(gson.fromJson(object.getJSONObject("basic").toJSONString(),
				LocaleInfo.class));
		// Air quality is optional and is set only when both aqi and aqi.city are present. The now,
		// basic, daily_forecast, hourly_forecast and suggestion sections have no such check, so a
		// missing one throws.
		JSONObject aqiObject = object.getJSONObject("aqi");
		if (aqiObject != null && aqiObject.getJSONObject("city") != null) {
			fullDetailBean.setAqi(gson.fromJson(aqiObject.getJSONObject("city").toJSONString(),
					AirQuality.class));
		}

		JSONArray array = object.getJSONArray("daily_forecast");
		ArrayList<SevenDaysFore> sevenDaysForeList = new ArrayList<SevenDaysFore>();
		// Daily entries keep the reply's order. WeatherForeActivity reads entries 0 to 6 by index
		// as the coming days.
		for (int i = 0; i < array.size(); i++) {
			JSONObject objectSevenDays = (JSONObject) array.get(i);

			sevenDaysForeList.add(gson.fromJson(objectSevenDays.toJSONString(), SevenDaysFore.class));
		}
		fullDetailBean.setCondList(sevenDaysForeList);

		// 解析逐3小时的预报
		ArrayList<ThreeHoursFore> hoursForecast = new ArrayList<ThreeHoursFore>();
		JSONArray forearray = object.getJSONArray("hourly_forecast");
		for (int i = 0; i < forearray.size(); i++) {
			hoursForecast.add(gson.fromJson(forearray.get(i).toString(), ThreeHoursFore.class));
		}
		fullDetailBean.setHourList(hoursForecast);
		fullDetailBean.setSuggestion(gson.fromJson(object.getJSONObject("suggestion").toJSONString(), Suggestion.class));
		return fullDetailBean;
	}

}
