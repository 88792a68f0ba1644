/*
 * Drives the home screen and the forecast screen under Robolectric against the request-counting
 * test server, which AppTestSupport starts before each test and resets after it. Each test records
 * how many weather requests were seen, builds HomeActivity and waits for one more, so the reply
 * has reached the views before anything is asserted. A tap on the location bar queues an intent
 * that is read from the shadow and used to build WeatherForeActivity, so the forecast is checked
 * with exactly the extras the home screen sent.
 */
package com.belvalin.framework.core.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.weatherutils.WeatherForeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The home screen's weather bar and the seven-day forecast it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeWeatherTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    @Test
    public void theWeatherBarShowsTheTemperatureAndOpensTheForecast() throws Exception {
        // Counting first and then awaiting before + 1 makes the wait independent of any requests
        // made earlier in the run.
        int before = AppTestSupport.count("/heweather/weather/free");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        AppTestSupport.awaitRequests("/heweather/weather/free", before + 1);
        assertEquals("6°C", ((TextView) home.findViewById(R.id.tvTemperature)).getText().toString());
        ImageView icon = (ImageView) home.findViewById(R.id.ivWeatherIcon);
        // Robolectric records which resource a drawable was created from, so the icon is compared
        // by resource id rather than by pixels.
        assertEquals(R.drawable.tq101, shadowOf(icon.getDrawable()).getCreatedFromResId());

        home.findViewById(R.id.locationLayout).performClick();
        Intent forecast = shadowOf(home).getNextStartedActivity();
        assertEquals(WeatherForeActivity.class.getName(), forecast.getComponent().getClassName());

        WeatherForeActivity fore = Robolectric.buildActivity(WeatherForeActivity.class, forecast).setup().get();
        assertEquals("多云", text(fore, R.id.virweather));
        assertEquals("北风 3-4级", text(fore, R.id.virwind_direction));
        // The first and seventh dates come from the device clock at test time, and Calendar.add
        // carries over month ends: in a non-leap year, 28 February gives 02-28 on the first card
        // and 03-06 on the seventh.
        Calendar day = Calendar.getInstance();
        SimpleDateFormat monthDay = new SimpleDateFormat("MM-dd", Locale.CHINA);
        assertEquals(monthDay.format(day.getTime()), text(fore, R.id.date1));
        day.add(Calendar.DAY_OF_MONTH, 6);
        assertEquals(monthDay.format(day.getTime()), text(fore, R.id.date7));
        // The second card puts the condition and the low-high range on two lines.
        assertEquals("晴\n2°C-9°C", text(fore, R.id.day2text));
        assertEquals(R.drawable.tq305,
                shadowOf(((ImageView) fore.findViewById(R.id.day4icon)).getDrawable()).getCreatedFromResId());
        assertTrue(text(fore, R.id.drsg).startsWith("天气冷"));
    }

    @Test
    public void aCityWithoutAirQualityStillShowsItsWeather() throws Exception {
        // Removing aqi from the qingdao entry changes the shared test data before the home screen
        // asks for weather, so the reply carries no air-quality block.
        AppTestSupport.data().getAsJsonObject("weatherCities").getAsJsonObject("qingdao").remove("aqi");
        int before = AppTestSupport.count("/heweather/weather/free");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        AppTestSupport.awaitRequests("/heweather/weather/free", before + 1);
        assertEquals("6°C", ((TextView) home.findViewById(R.id.tvTemperature)).getText().toString());

        home.findViewById(R.id.locationLayout).performClick();
        Intent forecast = shadowOf(home).getNextStartedActivity();
        WeatherForeActivity fore = Robolectric.buildActivity(WeatherForeActivity.class, forecast).setup().get();
        assertEquals("多云", text(fore, R.id.virweather));
    }

    /**
     * Reads a view's text; the cast fails if the id names something other than a TextView.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
