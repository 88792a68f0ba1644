// Stand-in for the Baidu location SDK's LocationClient: there is no device position or location server
// here, so the position is a setting. The system property "baidu.location" ("latitude,longitude,address",
// map (bd09ll) coordinates) or, without it, the "location" of the places file (see PlaceData) is the
// device's position; an empty setting means the position cannot be found. start() reports one result, on
// the main thread, to the registered listeners: a network fix (TypeNetWorkLocation) at that position, or
// a failure (TypeServerError, no coordinates). stop() stops.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.PlaceData;

import java.util.ArrayList;
import java.util.List;

/** Asks for the device's location and reports results to its listeners. */
public class LocationClient {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option;
	private boolean started;

	public LocationClient(Context context) {
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	/** Starts locating; the result arrives later on the main thread unless stop() comes first. */
	public void start() {
		started = true;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (!started) {
					return;
				}
				BDLocation location = locate();
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
					listener.onReceiveLocation(location);
				}
			}
		});
	}

	public void stop() {
		started = false;
	}

	/** The setting's position as a fix (with its address when the option asks for one), or a failure. */
	private BDLocation locate() {
		BDLocation location = new BDLocation();
		String setting = System.getProperty("baidu.location");
		if (setting == null) {
			setting = PlaceData.deviceLocation();
		}
		String[] parts = setting.split(",", 3);
		if (parts.length < 2) {
			location.setLocType(BDLocation.TypeServerError);
			return location;
		}
		location.setLocType(BDLocation.TypeNetWorkLocation);
		location.latitude = Double.parseDouble(parts[0].trim());
		location.longitude = Double.parseDouble(parts[1].trim());
		if (option != null && option.isNeedAddress && parts.length == 3) {
			location.addrStr = parts[2].trim();
		}
		return location;
	}
}
