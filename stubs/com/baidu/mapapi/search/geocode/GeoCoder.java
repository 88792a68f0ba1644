// Stand-in for the Baidu map SDK's GeoCoder: there is no map server here, so an address of the city
// 青岛市 is looked up among the streets of the stand-in backend's employment data
// (stubs/standin/data-employment.json, or the file the setting "qdzsrs.geocoder.places" names):
// each street's "at" gives where the addresses it names lie, "latitude,longitude". The reply arrives
// later on the main thread, as the server's would; an unknown address gets RESULT_NOT_FOUND.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Turns addresses into coordinates and reports them to its listener. */
public class GeoCoder {

	static final String PLACES = System.getProperty("qdzsrs.geocoder.places",
			"stubs/standin/data-employment.json");

	private OnGetGeoCoderResultListener listener;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static GeoCoder newInstance() {
		return new GeoCoder();
	}

	public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
		this.listener = listener;
	}

	/** Looks the option's city and address up in the streets' data; answers on the main thread. */
	public boolean geocode(GeoCodeOption option) {
		final GeoCodeResult result = new GeoCodeResult();
		String place = "青岛市".equals(option.city) ? place(option.address) : null;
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

	/** Where a street of the data puts the address, or null. */
	private static String place(String address) {
		try (Reader in = new InputStreamReader(new FileInputStream(PLACES), StandardCharsets.UTF_8)) {
			for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("employment")
					.getAsJsonArray("streets")) {
				JsonObject street = e.getAsJsonObject();
				for (Map.Entry<String, JsonElement> at : street.getAsJsonObject("at").entrySet()) {
					if (street.get(at.getKey()).getAsString().equals(address)) {
						return at.getValue().getAsString();
					}
				}
			}
		} catch (IOException e) {
			// no data file: every address is unknown
		}
		return null;
	}

	/** Releases the geocoder: a reply still on its way is dropped. */
	public void destroy() {
		handler.removeCallbacksAndMessages(null);
	}
}
