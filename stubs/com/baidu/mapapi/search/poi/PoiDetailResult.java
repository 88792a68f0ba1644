// Stand-in for the Baidu map SDK's PoiDetailResult: the reply to a POI detail search (never asked for here).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** Details of one point of interest. */
public class PoiDetailResult extends SearchResult {
}
