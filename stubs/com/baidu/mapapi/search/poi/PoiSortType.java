// Stand-in for the Baidu map SDK's PoiSortType: the order of nearby search results.
package com.baidu.mapapi.search.poi;

/** Sort order of a nearby search. */
public enum PoiSortType {
	distance_from_near_to_far
}
