// Stand-in for the Baidu map SDK's PoiResult: one page of a POI search reply.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** One page of points found, with the paging counts. */
public class PoiResult extends SearchResult {

	int currentPageNum;
	int totalPageNum;
	int totalPoiNum;
	List<PoiInfo> allPoi = new ArrayList<PoiInfo>();

	public int getCurrentPageNum() {
		return currentPageNum;
	}

	public int getTotalPageNum() {
		return totalPageNum;
	}

	public int getTotalPoiNum() {
		return totalPoiNum;
	}

	public List<PoiInfo> getAllPoi() {
		return allPoi;
	}
}
