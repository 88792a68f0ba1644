// Stand-in for the Baidu map SDK's PoiSearch: there is no map server here, so every nearby search is
// answered on the main thread with an empty page whose error is RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/** Runs POI searches and reports the replies to its listener. */
public class PoiSearch {

	private OnGetPoiSearchResultListener listener;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static PoiSearch newInstance() {
		return new PoiSearch();
	}

	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
		this.listener = listener;
	}

	/** Answers later on the main thread, as the map server's reply would arrive. */
	public void searchNearby(PoiNearbySearchOption option) {
		final PoiResult result = new PoiResult();
		result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
		result.currentPageNum = option.pageNum;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onGetPoiResult(result);
			}
		});
	}
}
