// Stand-in for the Baidu map SDK's ReverseGeoCodeResult: the address found for coordinates.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** The reply to a reverse geocode request (the stand-in never sends one). */
public class ReverseGeoCodeResult extends SearchResult {

	String address;

	public String getAddress() {
		return address;
	}
}
