/*
 * Result list screen that reads the filter keys and keyword from its starting intent, requests the
 * results page by page and shows them in a pull-to-refresh list. onCreate loads page 0, and each
 * pull from the list end calls requestPage again. The response handler appends the records to
 * items, increments pageIndex and refreshes the adapter. The items list is shared by the adapter,
 * that handler and the call listener, which indexes it by list position.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.SoundPullEventListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.ZhiyejieshaoqueryAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.Hba1DTO;

import java.util.ArrayList;
import java.util.List;

public class ZhiyejieshaoqueryActivity extends Activity {
	/**
	 * Backing list handed to the adapter and only ever appended to, so notifyDataSetChanged is
	 * enough to show new rows.
	 */
	List<Hba1DTO> items = new ArrayList<Hba1DTO>();

	@InjectView(R.id.top_title)
	public TextView title;
	PullToRefreshListView listView;
	ZhiyejieshaoqueryAdapter adapter;

	@InjectView(R.id.layout)
	public RelativeLayout layout;

	/**
	 * Zero-based page number sent with each request; only the response handler increments it.
	 */
	int pageIndex = 0;

	private String keyword;

	private String filterCode101;
	private String filterCode102;
	private String filterCode103;
	private String filterCode104;

	View menuAnchor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.company_list);
		ButterKnife.inject(this);
		title.setText("单位列表");

		items.clear();
		Intent it = getIntent();
		keyword = it.getStringExtra("aab069");
		filterCode101 = it.getStringExtra("bdb101");
		filterCode102 = it.getStringExtra("bdb102");
		filterCode103 = it.getStringExtra("bdb103");
		filterCode104 = it.getStringExtra("bdb104");

		listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		// Only pulling from the end is enabled, and that loads the next page; the response handler
		// turns it off after an empty page.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

		menuAnchor = (LinearLayout) findViewById(R.id.topBarLinear);
		menuAnchor.setOnClickListener(new ZhiyejieshaoqueryActivity$1(this));

		listView.setOnItemClickListener(new ZhiyejieshaoqueryActivity$2(this));

		listView.setOnRefreshListener(new ZhiyejieshaoqueryActivity$3(this));

		adapter = new ZhiyejieshaoqueryAdapter(this, R.layout.company_list_item,
				items);
		ListView actualListView = listView.getRefreshableView();
		registerForContextMenu(actualListView);
		SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(
				this);
		listView.setOnPullEventListener(soundListener);
		actualListView.setAdapter(adapter);
		// The first page is requested after the adapter is attached, so its rows can show as soon
		// as the response arrives.
		requestPage();
	}

	final void requestPage() {

		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("bdb101", filterCode101);
		params.put("bdb102", filterCode102);
		params.put("bdb103", filterCode103);
		params.put("bdb104", filterCode104);
		params.put("aab069", keyword);
		// For example, after two handled responses pageIndex is 2, so the third request asks for
		// page 2 with 10 rows.
		params.put("pageIndex", pageIndex + "");
		params.put("pageSize", 10);
		// Each request gets a new handler bound to this activity, and the true flag goes to the
		// base request class.
		client.post(this, BaseURL.searchMedicalUrl, params, new ZhiyejieshaoqueryActivity$BaseHttp(this, this,
				true));
	}

	@OnClick(R.id.button_topBack)
	public void onBackClick() {
		onBackPressed();
	}
}
