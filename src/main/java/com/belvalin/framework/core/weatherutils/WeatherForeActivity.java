/*
 * Shows a weather detail screen built from a WeatherFullDetailBean passed in the launching intent:
 * current conditions, a seven-day strip and the life suggestions. onCreate sets the layout, binds
 * the views in initView, fills them in setupData and then wires the back and home buttons. Icons
 * are found by building drawable names from condition codes at run time. A code with no matching
 * drawable gives resource id 0.
 */
package com.belvalin.framework.core.weatherutils;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.weatherutils.WeatherBeans.SevenDaysFore.SevenDaysFore;
import com.belvalin.framework.core.weatherutils.WeatherBeans.WeatherFullDetailBean;

import java.util.ArrayList;

public class WeatherForeActivity extends BaseActivity {

	LinearLayout button_topBack;
	LinearLayout button_topHome;
	ImageView weather_icon;
	TextView weather_text;// 天气
	TextView tmp_text;// 温度
	TextView dir_text;// 风向
	// 一周天气
	TextView day1text, day2text, day3text, day4text, day5text, day6text, day7text;
	ImageView day1icon, day2icon, day3icon, day4icon, day5icon, day6icon, day7icon;
	TextView date1, date2, date3, date4, date5, date6, date7;

	// 生活建议

	TextView comf, cw, drsg, sport, trav, uv, flu;
	/**
	 * Filled only from the intent extras in setupData.
	 */
	WeatherFullDetailBean fullDetailBean = null;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weather_detail_fore);
		// initView must follow setContentView, because its findViewById calls search that layout.
		// It must also precede setupData, which writes into the views.
		initView();
		setupData();
		button_topHome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the shared pop-up menu anchored on the home button. The back button below
				// just finishes this activity.
				PopMenuUtils.showPopMenu(WeatherForeActivity.this, button_topHome);
			}
		});
		button_topBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	void initView() {
		button_topBack = (LinearLayout) findViewById(R.id.button_top_return);
		button_topHome = (LinearLayout) findViewById(R.id.button_top_home);
		weather_icon = (ImageView) findViewById(R.id.weather_icon);
		weather_text = (TextView) findViewById(R.id.virweather);// 天气
		tmp_text = (TextView) findViewById(R.id.virtemp);// 温度
		dir_text = (TextView) findViewById(R.id.virwind_direction);// 风向

		day1text = (TextView) findViewById(R.id.day1text);
		day2text = (TextView) findViewById(R.id.day2text);
		day3text = (TextView) findViewById(R.id.day3text);
		day4text = (TextView) findViewById(R.id.day4text);
		day5text = (TextView) findViewById(R.id.day5text);
		day6text = (TextView) findViewById(R.id.day6text);
		day7text = (TextView) findViewById(R.id.day7text);

		day1icon = (ImageView) findViewById(R.id.day1icon);
		day2icon = (ImageView) findViewById(R.id.day2icon);
		day3icon = (ImageView) findViewById(R.id.day3icon);
		day4icon = (ImageView) findViewById(R.id.day4icon);
		day5icon = (ImageView) findViewById(R.id.day5icon);
		day6icon = (ImageView) findViewById(R.id.day6icon);
		day7icon = (ImageView) findViewById(R.id.day7icon);

		date1 = (TextView) findViewById(R.id.date1);
		date2 = (TextView) findViewById(R.id.date2);
		date3 = (TextView) findViewById(R.id.date3);
		date4 = (TextView) findViewById(R.id.date4);
		date5 = (TextView) findViewById(R.id.date5);
		date6 = (TextView) findViewById(R.id.date6);
		date7 = (TextView) findViewById(R.id.date7);

		comf = (TextView) findViewById(R.id.comf);
		cw = (TextView) findViewById(R.id.cw);
		drsg = (TextView) findViewById(R.id.drsg);
		sport = (TextView) findViewById(R.id.sport);
		trav = (TextView) findViewById(R.id.trav);
		uv = (TextView) findViewById(R.id.uv);
		flu = (TextView) findViewById(R.id.flu);
	}

	void setupData() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// The extras must carry a WeatherFullDetailBean under "fullDetailBean". Missing extras or
		// a missing bean throw here or at the first use below.
		fullDetailBean = (WeatherFullDetailBean) bundle.getSerializable("fullDetailBean");
		if (fullDetailBean.getAqi() != null)
			Log.e(fullDetailBean.getAqi().getCo(), fullDetailBean.getSuggestion().getSport().getTxt());
		weather_text.setText(fullDetailBean.getWeatherBean().getCond().getTxt());
		tmp_text.setText(fullDetailBean.getWeatherBean().getTmp() + "°C");
		Resources res = getResources();
		String pkgName = getPackageName();
		// The name is "wtq" plus the current condition code, so a code of 100 looks up wtq100.
		// getIdentifier returns 0 when no such drawable exists.
		int id = res.getIdentifier("wtq" + fullDetailBean.getWeatherBean().getCond().getCode(), "drawable", pkgName);
		weather_icon.setImageResource(id);
		// The wind line reads as direction, a space, then the scale followed by 级. For example, a
		// direction of 北风 with a scale of 3 shows as "北风 3级".
		dir_text.setText(fullDetailBean.getWeatherBean().getWind().getDir() + " "
				+ fullDetailBean.getWeatherBean().getWind().getSc() + "级");
		@SuppressWarnings("unused")
		ArrayList<SevenDaysFore> arrayList = new ArrayList<SevenDaysFore>();
		// The list needs at least seven entries. With fewer, the first missing index throws
		// IndexOutOfBoundsException.
		arrayList = fullDetailBean.getCondList();

		// substring(5) drops the first five characters, so a date shaped like yyyy-MM-dd shows as
		// MM-dd.
		date1.setText(arrayList.get(0).getDate().substring(5));
		// Daily icons use the "tq" prefix with the daytime code, unlike the "wtq" prefix used for
		// current weather.
		int id1 = res.getIdentifier("tq" + arrayList.get(0).getCond().getCode_d(), "drawable", pkgName);
		day1icon.setImageResource(id1);
		// Shows only the range; for example, a min of 18 and a max of 25 read "18°C-25°C". Days 2
		// to 4 add the daytime condition text on a line above the range, and days 5 to 7 show the
		// range alone like this one.
		day1text.setText(arrayList.get(0).getTmp().getMin() + "°C-" + arrayList.get(0).getTmp().getMax() + "°C");

		date2.setText(arrayList.get(1).getDate().substring(5));
		int id2 = res.getIdentifier("tq" + arrayList.get(1).getCond().getCode_d(), "drawable", pkgName);
		day2icon.setImageResource(id2);
		day2text.setText(arrayList.get(1).getCond().getTxt_d() + "\n" + arrayList.get(1).getTmp().getMin() + "°C-"
				+ arrayList.get(1).getTmp().getMax() + "°C");

		date3.setText(arrayList.get(2).getDate().substring(5));
		int id3 = res.getIdentifier("tq" + arrayList.get(2).getCond().getCode_d(), "drawable", pkgName);
		day3icon.setImageResource(id3);
		day3text.setText(arrayList.get(2).getCond().getTxt_d() + "\n" + arrayList.get(2).getTmp().getMin() + "°C-"
				+ arrayList.get(2).getTmp().getMax() + "°C");

		date4.setText(arrayList.get(3).getDate().substring(5));
		int id4 = res.getIdentifier("tq" + arrayList.get(3).getCond().getCode_d(), "drawable", pkgName);
		day4icon.setImageResource(id4);
		day4text.setText(arrayList.get(3).getCond().getTxt_d() + "\n" + arrayList.get(3).getTmp().getMin() + "°C-"
				+ arrayList.get(3).getTmp().getMax() + "°C");

		date5.setText(arrayList.get(4).getDate().substring(5));
		int id5 = res.getIdentifier("tq" + arrayList.get(4).getCond().getCode_d(), "drawable", pkgName);
		day5icon.setImageResource(id5);
		day5text.setText(arrayList.get(4).getTmp().getMin() + "°C-" + arrayList.get(4).getTmp().getMax() + "°C");

		date6.setText(arrayList.get(5).getDate().substring(5));
		int id6 = res.getIdentifier("tq" + arrayList.get(5).getCond().getCode_d(), "drawable", pkgName);
		day6icon.setImageResource(id6);
		day6text.setText(arrayList.get(5).getTmp().getMin() + "°C-" + arrayList.get(5).getTmp().getMax() + "°C");

		date7.setText(arrayList.get(6).getDate().substring(5));
		int id7 = res.getIdentifier("tq" + arrayList.get(6).getCond().getCode_d(), "drawable", pkgName);
		day7icon.setImageResource(id7);
		day7text.setText(arrayList.get(6).getTmp().getMin() + "°C-" + arrayList.get(6).getTmp().getMax() + "°C");

		// Each suggestion section and its text must be present, or its getter chain throws a
		// NullPointerException.
		comf.setText(fullDetailBean.getSuggestion().getComf().getTxt());
		cw.setText(fullDetailBean.getSuggestion().getCw().getTxt());
		drsg.setText(fullDetailBean.getSuggestion().getDrsg().getTxt());
		sport.setText(fullDetailBean.getSuggestion().getSport().getTxt());
		trav.setText(fullDetailBean.getSuggestion().getTrav().getTxt());
		uv.setText(fullDetailBean.getSuggestion().getUv().getTxt());
		flu.setText(fullDetailBean.getSuggestion().getFlu().getTxt());

	}
}
