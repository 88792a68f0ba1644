package com.belvalin.framework.core.demo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.FragmentListener;
import com.belvalin.framework.core.adapter.Home1ViewFlowAdapter;
import com.belvalin.framework.core.adapter.OtherAdapter;
import com.belvalin.framework.core.qdzsrs.dao.MenuItem;
import com.belvalin.framework.core.utils.DBHelper;
import com.belvalin.framework.core.widget.ViewFlow.CircleFlowIndicator;
import com.belvalin.framework.core.widget.ViewFlow.ViewFlow;

/**
 * 首页: the banner of the stored "A2" view flows over the grid of active menu items, in their
 * stored order. A tap on an item opens the screen of its menu id.
 */
public class Home1Fragment extends Fragment implements FragmentListener {

	ViewFlow viewFlow;
	CircleFlowIndicator indicator;
	GridView gridView;
	OtherAdapter menuAdapter;

	static Home1Fragment newInstance(String hello) {
		Home1Fragment f = new Home1Fragment();
		Bundle args = new Bundle();
		args.putString("hello", hello);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.a_home_fragment_1, container, false);
		viewFlow = (ViewFlow) contentView.findViewById(R.id.viewflow1);
		indicator = (CircleFlowIndicator) contentView.findViewById(R.id.viewflowindic1);
		gridView = (GridView) contentView.findViewById(R.id.gridview);

		showViewFlows();
		menuAdapter = new OtherAdapter(getActivity(), DBHelper.getInstance(getActivity()).getMenuItems());
		gridView.setAdapter(menuAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openMenu(menuAdapter.getMenuItem(position));
			}
		});
		return contentView;
	}

	/**
	 * HomeActivity flags new banner rows with setStartUp(true) when it stores them.
	 */
	@Override
	public void onResume() {
		super.onResume();
		AppContext appContext = (AppContext) getActivity().getApplicationContext();
		if (appContext.isStartUp()) {
			showViewFlows();
			appContext.setStartUp(false);
		}
	}

	void showViewFlows() {
		viewFlow.setAdapter(new Home1ViewFlowAdapter(getActivity(), R.layout.home1_sub_viewflow_menu,
				DBHelper.getInstance(getActivity()).getViewFlows("A2")));
		viewFlow.setFlowIndicator(indicator);
	}

	/**
	 * Opens the screen of the item's menu id; an id whose screen is not in the app does nothing.
	 */
	void openMenu(MenuItem item) {
		Class<?> screen = null;
		switch (item.getMenuid()) {
		case "AE00": screen = com.belvalin.framework.core.qdzsrs.ui.SbcardActivity.class; break;
		}
		if (screen != null) {
			startActivity(new Intent(getActivity(), screen));
		}
	}
}
