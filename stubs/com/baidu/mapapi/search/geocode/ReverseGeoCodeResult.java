// Stand-in for the Baidu map SDK's ReverseGeoCodeResult: the address found for coordinates.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** Reply to a coordinates lookup. */
public class ReverseGeoCodeResult extends SearchResult {

	private String address;

	public String getAddress() {
		return address;
	}
}
