// Stand-in for the Baidu map SDK's GeoCoder: there is no map server here, so an address is looked up
// in a small data file of known places (places.properties beside this file, or the file the setting
// "qdzsrs.geocoder.places" names): "city/address=latitude,longitude". The reply arrives later on the
// main thread, as the server's would; an unknown address gets RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** Turns addresses into coordinates and reports them to its listener. */
public class GeoCoder {

	static final String PLACES = System.getProperty("qdzsrs.geocoder.places",
			"stubs/com/baidu/mapapi/search/geocode/places.properties");

	private OnGetGeoCoderResultListener listener;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	/** Looks the option's city and address up in the places file; answers on the main thread. */
	public boolean geocode(GeoCodeOption option) {
		final GeoCodeResult result = new GeoCodeResult();
		String place = places().getProperty(option.city + "/" + option.address);
		if (place == null) {
			result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		} else {
			String[] latLng = place.split(",");
			result.error = SearchResult.ERRORNO.NO_ERROR;
			result.location = new LatLng(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()));
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onGetGeoCodeResult(result);
			}
		});
		return true;
	}

	private static Properties places() {
		Properties places = new Properties();
		try (Reader in = new InputStreamReader(new FileInputStream(PLACES), StandardCharsets.UTF_8)) {
			places.load(in);
		} catch (IOException e) {
			// no places file: every address is unknown
		}
		return places;
	}
}
