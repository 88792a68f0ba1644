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
import com.belvalin.framework.core.facerecognize.SelectPersonAcvtivity;
import com.belvalin.framework.core.qdzsrs.dao.MenuItem;
import com.belvalin.framework.core.qdzsrs.jiazheng.JzfuwuActivity;
import com.belvalin.framework.core.qdzsrs.jygj.JyGjZyActivity;
import com.belvalin.framework.core.qdzsrs.ui.ArabitrationBeforeActivitiy;
import com.belvalin.framework.core.qdzsrs.ui.BianMinFuWuActivity;
import com.belvalin.framework.core.qdzsrs.ui.InquiryActivity;
import com.belvalin.framework.core.qdzsrs.ui.InsuranceInfoActivity;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.qdzsrs.ui.MoreActivity;
import com.belvalin.framework.core.qdzsrs.ui.SbcardActivity;
import com.belvalin.framework.core.qdzsrs.ui.SmartChatRoomActivity;
import com.belvalin.framework.core.qdzsrs.ui.TrainActivity;
import com.belvalin.framework.core.qdzsrs.ui.YBActivity;
import com.belvalin.framework.core.qdzsrs.wsyy.WsYyZyActivity;
import com.belvalin.framework.core.utils.DBHelper;
import com.belvalin.framework.core.widget.ViewFlow.CircleFlowIndicator;
import com.belvalin.framework.core.widget.ViewFlow.ViewFlow;

/**
 * 首页: the banner of the stored "A2" view flows over the grid of active menu items, in their
 * stored order (read again on each resume). A tap on an item opens the screen of its menu id.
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
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openMenu(menuAdapter.getMenuItem(position));
			}
		});
		return contentView;
	}

	/**
	 * HomeActivity flags new banner rows with setStartUp(true) when it stores them: shown then, or
	 * on the next resume.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// read on each return, so changes made in the menu editor (更多) show at once
		menuAdapter = new OtherAdapter(getActivity(), DBHelper.getInstance(getActivity()).getMenuItems());
		gridView.setAdapter(menuAdapter);
		final AppContext appContext = (AppContext) getActivity().getApplicationContext();
		// rows stored while the home screen shows (the first start's reply) show at once
		appContext.startUpListener = new Runnable() {
			@Override
			public void run() {
				showViewFlows();
				appContext.setStartUp(false);
			}
		};
		if (appContext.isStartUp()) {
			appContext.startUpListener.run();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		((AppContext) getActivity().getApplicationContext()).startUpListener = null;
	}

	void showViewFlows() {
		viewFlow.setAdapter(new Home1ViewFlowAdapter(getActivity(), R.layout.home1_sub_viewflow_menu,
				DBHelper.getInstance(getActivity()).getViewFlows("A2")));
		viewFlow.setFlowIndicator(indicator);
	}

	/**
	 * Opens the screen of the item's menu id; an id whose screen is not in the app does nothing.
	 * A screen of the user's own records opens, with nobody logged in, after the login screen
	 * (AUTO and CLS, as the app's other login-gated entries do).
	 */
	void openMenu(MenuItem item) {
		Class<?> screen = null;
		boolean needsLogin = false;
		switch (item.getMenuid()) {
		case "AI00": screen = YBActivity.class; break;
		case "AW00": screen = InquiryActivity.class; break;
		case "AB00": screen = InsuranceInfoActivity.class; break;
		case "AF00": screen = SmartChatRoomActivity.class; break;
		case "AK00": screen = BianMinFuWuActivity.class; break;
		case "AG00": screen = MoreActivity.class; break;
		case "BC00": screen = ArabitrationBeforeActivitiy.class; needsLogin = true; break;
		case "AA00": screen = JyGjZyActivity.class; break;
		case "AM00": screen = TrainActivity.class; break;
		case "AT00": screen = JzfuwuActivity.class; break;
		case "AX00": screen = WsYyZyActivity.class; break;
		case "AZ00": screen = SelectPersonAcvtivity.class; break;
		case "AE00": screen = SbcardActivity.class; break;
		}
		if (screen != null && needsLogin && !((AppContext) getActivity().getApplicationContext()).isLoggedIn()) {
			startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("AUTO", true)
					.putExtra("CLS", screen.getName()));
		} else if (screen != null) {
			startActivity(new Intent(getActivity(), screen));
		}
	}
}
