// Stand-in for the Baidu map SDK's OnGetGeoCoderResultListener: receives geocode replies.
package com.baidu.mapapi.search.geocode;

/** Receives the replies of a GeoCoder. */
public interface OnGetGeoCoderResultListener {

	void onGetGeoCodeResult(GeoCodeResult result);

	void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
