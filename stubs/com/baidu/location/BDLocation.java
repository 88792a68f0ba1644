// Stand-in for the Baidu location SDK's BDLocation: one location result, with the SDK's result codes.
// The stand-in LocationClient fills it in (a test may set a fix through the setters).
package com.baidu.location;

/** A location fix or failure: its result code, coordinates and address. */
public class BDLocation {

	/** Fix from GPS. */
	public static final int TypeGpsLocation = 61;
	/** Fix from the offline database. */
	public static final int TypeOffLineLocation = 66;
	/** Fix from the location server. */
	public static final int TypeNetWorkLocation = 161;
	/** The location server could not locate the device. */
	public static final int TypeServerError = 167;

	private int locType;
	// The SDK reports these values when it has no coordinates.
	double latitude = Double.MIN_VALUE;
	double longitude = Double.MIN_VALUE;
	String addrStr;

	public int getLocType() {
		return locType;
	}

	public void setLocType(int locType) {
		this.locType = locType;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/** The address, or null when there is none. */
	public String getAddrStr() {
		return addrStr;
	}

	public void setAddrStr(String addrStr) {
		this.addrStr = addrStr;
	}
}
