// Stand-in for the Baidu map SDK's PoiInfo: one point of interest found by a search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** A point of interest: its name, address and position. */
public class PoiInfo {

	public String name;
	public String address;
	public LatLng location;
}
