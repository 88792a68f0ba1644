package com.belvalin.framework.core.qdzsrs.baidu;

import android.content.Context;
import android.content.pm.PackageManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.belvalin.framework.core.qdzsrs.baidu.event.OnBaiduToolListener;

/**
 * One location client for the whole app. It keeps the last reported location and tells its
 * listener: onToolStop() after a location fix, onToolStart() after a failed one.
 */
public class BaiduTool implements BDLocationListener {

	private static BaiduTool instance;

	private LocationClient client;
	private OnBaiduToolListener listener;
	private BDLocation location;
	private String address;

	public static synchronized BaiduTool getInstance() {
		if (instance == null) {
			instance = new BaiduTool();
		}
		return instance;
	}

	/** Builds the location client on first use: map (bd09ll) coordinates, with an address. */
	public void init(Context context) {
		if (client == null) {
			client = new LocationClient(context.getApplicationContext());
			LocationClientOption option = new LocationClientOption();
			option.setCoorType("bd09ll");
			option.setIsNeedAddress(true);
			client.setLocOption(option);
			client.registerLocationListener(this);
		}
	}

	public void start() {
		client.start();
	}

	public void stop() {
		client.stop();
	}

	public void setListener(OnBaiduToolListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceiveLocation(BDLocation result) {
		location = result;
		int type = result.getLocType();
		if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
				|| type == BDLocation.TypeOffLineLocation) {
			address = result.getAddrStr();
			listener.onToolStop();
		} else {
			listener.onToolStart();
		}
	}

	/** The last reported location, or null before the first report. */
	public BDLocation getLocation() {
		return location;
	}

	/** The address of the last location fix. */
	public String getAddress() {
		return address;
	}

	public double getLatitude() {
		return location.getLatitude();
	}

	public double getLongitude() {
		return location.getLongitude();
	}

	/** Whether the app with this package name is installed. */
	public static boolean isPackageInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
