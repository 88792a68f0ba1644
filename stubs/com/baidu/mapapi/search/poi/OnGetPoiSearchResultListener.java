// Stand-in for the Baidu map SDK's OnGetPoiSearchResultListener: receives POI search replies.
package com.baidu.mapapi.search.poi;

/** Receives the replies of a PoiSearch. */
public interface OnGetPoiSearchResultListener {

	void onGetPoiResult(PoiResult result);

	void onGetPoiDetailResult(PoiDetailResult result);
}
