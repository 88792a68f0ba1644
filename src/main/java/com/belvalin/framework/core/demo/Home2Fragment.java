/*
 * Shows a paged list of nearby places for one search keyword around the device's current position,
 * with a row of menu tabs to switch keyword. initLocation starts the location tool. When the tool
 * reports stop, the address label is filled and the first search runs. searchButtonProcess sends a
 * 1000 m nearby search for category and pageNum, and onGetPoiResult appends that page to poiInfos,
 * which the list adapter shows, then advances pageNum. Switching tabs clears the list and restarts
 * at page 0, and tapping a place opens transit directions in the map app or its store page.
 */
package com.belvalin.framework.core.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.SoundPullEventListener;
import com.belvalin.framework.core.adapter.FragmentListener;
import com.belvalin.framework.core.adapter.HorizontialAdapter;
import com.belvalin.framework.core.adapter.PoiInfoAdapter;
import com.belvalin.framework.core.qdzsrs.baidu.BaiduTool;
import com.belvalin.framework.core.qdzsrs.baidu.event.OnBaiduToolListener;
import com.belvalin.framework.core.qdzsrs.model.HorizontialMenuDTO;
import com.belvalin.framework.core.utils.L;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.widget.HorizontialListView;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class Home2Fragment extends Fragment implements
		OnGetPoiSearchResultListener, FragmentListener {
	/**
	 * Fallback for greeting when the fragment was created without arguments.
	 */
	private String defaultText = "default value";
	private String greeting;
	private PullToRefreshListView refreshListView;
	@InjectView(R.id.address)
	TextView address;

	@InjectView(R.id.layout)
	LinearLayout layout;

	/**
	 * Wraps poiInfos directly, so every change to that list must be followed by
	 * notifyDataSetChanged before the list shows it.
	 */
	PoiInfoAdapter poiAdapter;

	/**
	 * Set in onAttach from the host activity.
	 */
	private FragmentListener listener;

	/**
	 * Zero-based page of the next search. It is reset to 0 on each keyword change and increased
	 * after each successful result.
	 */
	int pageNum = 0;
	/**
	 * Keyword for the nearby search. It is replaced by the clicked tab's tag, and set back to the
	 * first tab's keyword when location finishes.
	 */
	String category = "社会保险";

	/**
	 * Stores the text under the "hello" key, which onCreateView reads back into greeting.
	 */
	static Home2Fragment newInstance(String hello) {
		Home2Fragment f = new Home2Fragment();
		Bundle args = new Bundle();
		args.putString("hello", hello);
		f.setArguments(args);
		return f;
	}

	/**
	 * Created in onCreateView and destroyed in onDestroyView, so searchButtonProcess may only run
	 * while the view exists.
	 */
	private PoiSearch poiSearch = null;

	LatLng location = null;

	/**
	 * 发起周边搜索
	 */
	public void searchButtonProcess() {

		LatLng current;
		// Any exception while reading the position shows a toast and returns, so no search is sent
		// without a center point.
		try {
			// 获取经纬度信息
			current = new LatLng(BaiduTool.getInstance().getLocation()
					.getLatitude(), BaiduTool.getInstance().getLocation()
					.getLongitude());
		} catch (Exception e) {
			ToastUtils.show(getActivity(), "获取坐标信息失败，请稍后再试");
			return;
		}

		// 设置检索参数
		PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption()
				.keyword(category).location(current).radius(1000)
				.sortType(PoiSortType.distance_from_near_to_far)
				.pageNum(pageNum);

		// 发起POI检索请求
		poiSearch.searchNearby(nearbySearchOption);

		// The request is asynchronous, and its reply arrives later in onGetPoiResult because this
		// fragment is the registered listener.
		L.info("执行POI检索");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		Log.d("Home2Fragment", "Home2Fragment-----onCreateView");
		Bundle args = getArguments();
		greeting = (args != null) ? args.getString("hello") : defaultText;

		final View contentView = inflater.inflate(R.layout.fragment_home2,
				container, false);

		// Must run before the tab loop below, which reads the injected layout field.
		ButterKnife.inject(this, contentView);

		poiSearch = PoiSearch.newInstance();
		// 设置查询结果监听者
		poiSearch.setOnGetPoiSearchResultListener(this);

		// 实例化自定义的HorizontalListView ，并且设置了数据适配器
		HorizontialListView hListView = (HorizontialListView) contentView
				.findViewById(R.id.hListView);

		// The horizontal menu gets an empty list here, so it starts with no entries.
		ArrayList<HorizontialMenuDTO> temp = new ArrayList<HorizontialMenuDTO>();

		HorizontialAdapter menuAdapter = new HorizontialAdapter(getActivity(),
				R.layout.layout_menu_item, temp);

		hListView.setAdapter(menuAdapter);

		refreshListView = (PullToRefreshListView) contentView
				.findViewById(R.id.pull_refresh_list);

		// Only pulling from the bottom is enabled, so each pull loads the next page rather than
		// reloading the first.
		refreshListView.setMode(Mode.PULL_FROM_END);
		refreshListView
				.setOnRefreshListener(new OnRefreshListener<ListView>() {
					@SuppressLint("NewApi")
					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// The current time, formatted with date and time, becomes the pull
						// header's last-updated text.
						String label = DateUtils.formatDateTime(getActivity(),
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);

						// Update the LastUpdatedLabel
						refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
								label);

						// Requests page pageNum, which onGetPoiResult has already moved past the
						// pages shown.
						searchButtonProcess();
					}
				});

		poiAdapter = new PoiInfoAdapter(getActivity(),
				R.layout.item_layout_home, poiInfos);

		ListView listView = refreshListView.getRefreshableView();

		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				PoiInfo item = (PoiInfo) parent.getItemAtPosition(position);
				// Records a statistics event before leaving for directions.
				StatService.onEvent(getActivity(), "B001", "pass", 1);
				navigateTo(item);
			}
		});

		// Need to use the Actual ListView when registering for Context Menu
		registerForContextMenu(listView);

		SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(
				getActivity());
		refreshListView.setOnPullEventListener(soundListener);

		listView.setAdapter(poiAdapter);

		// Only LinearLayout children become tabs. The child's index i, which also counts
		// non-LinearLayout children, picks its keyword in the switch below.
		for (int i = 0; i < layout.getChildCount(); i++) {

			if (layout.getChildAt(i) instanceof LinearLayout) {

				LinearLayout l = (LinearLayout) layout.getChildAt(i);

				l.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Every tab is greyed first, then the clicked tab's texts get the pressed
						// color and its images are shown.
						resetMenuState();

						if (v instanceof LinearLayout) {
							LinearLayout ll = (LinearLayout) v;

							// 改变点击菜单的显示状态
							for (int j = 0; j < ll.getChildCount(); j++) {
								// Any child that is not a TextView is cast to ImageView, so a tab
								// may contain only text and image views.
								if (ll.getChildAt(j) instanceof TextView) {
									((TextView) ll.getChildAt(j))
											.setTextColor(getResources().getColor(
													R.color.bottom_menu_text_color_down));
								} else {
									((ImageView) ll.getChildAt(j))
											.setVisibility(View.VISIBLE);
								}
							}
						}
						// 清除列表缓存内容
						poiInfos.clear();
						poiAdapter.notifyDataSetChanged();
						// Relies on the tag from the switch below, which covers only indexes 0 to
						// 3.
						category = v.getTag().toString();
						// Restarting at page 0 on the cleared list keeps the list contents and the
						// paging in step.
						pageNum = 0;
						searchButtonProcess();
					}
				});

				// 定义每个菜单对应的查询分类

				switch (i) {
				// Child indexes 0 to 3 map to the four search keywords. For example, the child at
				// index 2 searches the third keyword.
				case 0:
					l.setTag("社会保险");
					break;
				case 1:
					l.setTag("医院");
					break;
				case 2:
					l.setTag("药店");
					break;
				case 3:
					l.setTag("银行");
					break;
				}

			}
		}

		// Runs last because the stop callback uses address and poiSearch, which exist only from
		// this point.
		initLocation();
		return contentView;
	}

	/**
	 * Restores every tab to the normal text color and hides its images. This is the reverse of the
	 * highlight applied on click.
	 */
	@SuppressLint("NewApi")
	public void resetMenuState() {
		for (int i = 0; i < layout.getChildCount(); i++) {
			if (layout.getChildAt(i) instanceof LinearLayout) {
				LinearLayout l = (LinearLayout) layout.getChildAt(i);

				for (int j = 0; j < l.getChildCount(); j++) {
					if (l.getChildAt(j) instanceof TextView) {
						((TextView) l.getChildAt(j)).setTextColor(getResources()
								.getColor(R.color.bottom_menu_text_color));
					} else {
						((ImageView) l.getChildAt(j)).setVisibility(View.INVISIBLE);
					}
				}
			}
		}
	}

	// 初始化定位
	public void initLocation() {
		// The tool is initialised with the activity before it is started and before the listener
		// is set.
		BaiduTool.getInstance().init(getActivity());
		BaiduTool.getInstance().start();
		BaiduTool.getInstance().setListener(new OnBaiduToolListener() {

			@Override
			public void onToolStart() {
				ToastUtils.show(getActivity(), "定位失败");
			}

			// Fills the address label, starts a fresh search from page 0 of the first keyword,
			// then stops the location tool.
			@Override
			public void onToolStop() {
				// 地址显示文字
				address.setText(BaiduTool.getInstance().getAddress());
				// 启动查询
				pageNum = 0;
				category = "社会保险";
				searchButtonProcess();
				BaiduTool.getInstance().stop();
			}
		});
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {

		if (result.error != SearchResult.ERRORNO.NO_ERROR) {
		}
	}

	/**
	 * Holds all loaded places across pages. It is cleared on a tab switch and appended to on each
	 * successful result.
	 */
	List<PoiInfo> poiInfos = new ArrayList<PoiInfo>();

	@Override
	public void onGetPoiResult(PoiResult result) {

		L.info("执行POI检索  完成");
		// 获取POI检索结果
		if (result == null
				|| result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
			// With no result or nothing found, the spinner ends and pulling is disabled, so no
			// further pages are requested.
			refreshListView.onRefreshComplete();
			refreshListView.setMode(Mode.DISABLED);
		} else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			L.info("执行POI检索  完成");
			L.info(result.getCurrentPageNum() + "----"
					+ result.getTotalPageNum() + "----"
					+ result.getTotalPoiNum());

			poiInfos.addAll(result.getAllPoi());
			poiAdapter.notifyDataSetChanged();

			refreshListView.onRefreshComplete();
			// Pages are zero-based. With 3 total pages, receiving pageNum 2 means the last page,
			// so pulling is turned off. For pageNum 0 or 1 it stays on.
			if ((result.getTotalPageNum() - 1) == pageNum) {
				refreshListView.setMode(Mode.DISABLED);
			} else {
				refreshListView.setMode(Mode.PULL_FROM_END);
			}
			// Incremented after the check above, so that check uses the page just loaded.
			pageNum++;
		} else {
			// Other errors only end the spinner. pageNum is unchanged, so the next pull asks for
			// the same page again.
			refreshListView.onRefreshComplete();
		}

	}

	public void navigateTo(PoiInfo point) {

		Intent intent = null;
		if (BaiduTool.isPackageInstalled(getActivity(), "com.baidu.BaiduMap")) {
			try {
				L.info("intent://map/direction?origin=latlng:" + point.location.latitude + ","
						+ point.location.longitude + "|name:我的位置" + "&destination="
						+ BaiduTool.getInstance().getAddress() + "&mode=transit"
						+ "&region=青岛" + "&src=" + "移动医疗护理" + "#Intent;"
						+ "scheme=bdapp;package=com.baidu.BaiduMap;end");
				// The URI gives the current position as origin, the tapped place's coordinates and
				// name as destination, and transit as the mode.
				intent = Intent.getIntent("bdapp://map/direction?origin=latlng:"
						+ BaiduTool.getInstance().getLatitude() + ","
						+ BaiduTool.getInstance().getLongitude() + "|name:我的位置"
						+ "&destination=latlng:" + point.location.latitude + ","
						+ point.location.longitude + "|name:" + point.name
						+ "&mode=transit&region=青岛" + "&src=移动医疗护理"
						+ "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
			} catch (URISyntaxException e) {
				ToastUtils.show(getActivity(), "调用百度地图失败.");

				Log.i("BaiduToolisAvilible", "未安装");
			}
			startActivity(intent);
		} else {
			ToastUtils.show(getActivity(), "未安装百度地图,跳转应用商店.");
			// When the map app is not installed, a market URI opens its store page instead.
			Uri uri = Uri
					.parse("market://details?id=com.baidu.BaiduMap");
			Intent intentx = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intentx);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		try {
			// A host that does not implement FragmentListener makes this cast fail, and the
			// ClassCastException is rethrown with the activity in the message.
			listener = (FragmentListener) activity;
		} catch (Exception e) {
			throw new ClassCastException(activity.toString()
					+ "must implement mbtnListener");
		}
		super.onAttach(activity);
	}

	@Override
	public void onDestroyView() {
		// poiSearch stays null if onCreateView never ran.
		if (poiSearch != null) {
			poiSearch.destroy();
		}
		super.onDestroyView();
	}

}
