// Stand-in for the Baidu map SDK's GeoCodeOption: the city and address of a lookup.
package com.baidu.mapapi.search.geocode;

/** What to look up: an address in a city. */
public class GeoCodeOption {

	String city;
	String address;

	public GeoCodeOption city(String city) {
		this.city = city;
		return this;
	}

	public GeoCodeOption address(String address) {
		this.address = address;
		return this;
	}
}
