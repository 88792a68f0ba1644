// Stand-in for the Baidu map SDK's PoiSearch: there is no map server here, so a nearby search is answered
// from the places of the stand-ins' data file (com.baidu.mapapi.PlaceData): the places whose tag is the
// keyword or whose name holds it, within the radius of the location, nearest first, in pages of 10. The
// reply comes later on the main thread; a page with no place is RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.PlaceData;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Runs POI searches and reports the replies to its listener. */
public class PoiSearch {

	/** Places in one page of a reply (the SDK's default page capacity). */
	static final int PAGE_CAPACITY = 10;

	private OnGetPoiSearchResultListener listener;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static PoiSearch newInstance() {
		return new PoiSearch();
	}

	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
		this.listener = listener;
	}

	/** Answers later on the main thread, as the map server's reply would arrive. */
	public void searchNearby(final PoiNearbySearchOption option) {
		List<PlaceData.Place> found = new ArrayList<PlaceData.Place>();
		for (PlaceData.Place place : PlaceData.places()) {
			if ((place.tag.equals(option.keyword) || place.info.name.contains(option.keyword))
					&& PlaceData.distance(option.location, place.info.location) <= option.radius) {
				found.add(place);
			}
		}
		Collections.sort(found, new Comparator<PlaceData.Place>() {
			@Override
			public int compare(PlaceData.Place a, PlaceData.Place b) {
				return Double.compare(PlaceData.distance(option.location, a.info.location),
						PlaceData.distance(option.location, b.info.location));
			}
		});
		final PoiResult result = new PoiResult();
		result.currentPageNum = option.pageNum;
		result.totalPoiNum = found.size();
		result.totalPageNum = (found.size() + PAGE_CAPACITY - 1) / PAGE_CAPACITY;
		for (int i = option.pageNum * PAGE_CAPACITY; i < Math.min(found.size(), (option.pageNum + 1) * PAGE_CAPACITY); i++) {
			result.allPoi.add(found.get(i).info);
		}
		result.error = result.allPoi.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onGetPoiResult(result);
			}
		});
	}

	/** Releases the search: a reply still on its way is dropped. */
	public void destroy() {
		handler.removeCallbacksAndMessages(null);
	}
}
