/*
 * Shows paged results of the SII00014 query in a pull-to-refresh list. onCreate inflates the
 * layout, injects views, requests page 1 and attaches an adapter over dataList. The pull listeners
 * shift pageIndex and call loadPage, whose response handler later refills dataList in place and
 * notifies the adapter. One dataList instance is shared by this activity, its adapter and every
 * handler.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.PeopleInjuryInforeAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PeopleInjuryInforeActivity extends Activity {

	LinearLayout menuButton;

	PeopleInjuryInforeAdapter adapter;

	@InjectView(R.id.grxxfindListView)
	public PullToRefreshListView grxxfindListView;

	@InjectView(R.id.empty_layout)
	public RelativeLayout noLayout;

	List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
	private List<Map<String, Object>> pendingList = new ArrayList<Map<String, Object>>();

	/**
	 * The page last requested starts at 1, and the pull-down clamp keeps it at 1 or above.
	 */
	int pageIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grxx_find_activity);
		TextView title = (TextView) findViewById(R.id.header_title);
		title.setText("工伤待遇发放明细");
		// Must run after setContentView, so the bound views exist to be found.
		ButterKnife.inject(PeopleInjuryInforeActivity.this);
		menuButton = (LinearLayout) this.findViewById(R.id.menu_button);
		menuButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(PeopleInjuryInforeActivity.this, menuButton);
			}
		});

		loadPage(1);
		grxxfindListView.setMode(PullToRefreshBase.Mode.BOTH);
		grxxfindListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Page 2 goes to 1. Page 1 goes to 0, is reset to 1, and page 1 is
						// requested again.
						pageIndex--;
						if (pageIndex <= 0)
							pageIndex = 1;
						loadPage(pageIndex);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// A pull up always advances one page, for example from 1 to 2, with no
						// upper limit checked here.
						pageIndex++;
						loadPage(pageIndex);
					}
				});
		adapter = new PeopleInjuryInforeAdapter(dataList,
				PeopleInjuryInforeActivity.this);
		grxxfindListView.setAdapter(adapter);
	}

	/**
	 * Posts the service code and the page number, as a decimal string, to the shared query URL; a
	 * new handler for each call writes the result back into this activity.
	 */
	final void loadPage(int pageindex) {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();

		params.put("siibusiid", "SII00014");
		params.put("pageindex", pageindex + "");
		client.post(this, BaseURL.mobileQueryUrl, params, new PeopleInjuryInforeActivity$BaseHttp(this,
				this, true));
	}

	@OnClick(R.id.header_back)
	public void onBackClick() {
		onBackPressed();
	}

}
