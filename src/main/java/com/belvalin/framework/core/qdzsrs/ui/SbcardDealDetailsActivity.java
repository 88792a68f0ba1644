/*
 * Lists account transaction records page by page, loading the first page on creation and a further
 * page each time the user pulls up past the end of the list. loadRecords posts the current
 * pageIndex together with a fixed business id. The nested BaseHttp handler appends each returned
 * page to dataList, which the adapter displays, and then advances pageIndex. A "false" success
 * flag is treated as the end of the data: pulling is disabled, and the empty-state view appears if
 * nothing was ever loaded.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.SoundPullEventListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.SbcardDealDetailsAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.qdzsrs.model.SiiBusinessDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class SbcardDealDetailsActivity extends BaseActivity {
	@InjectView(R.id.title)
	public TextView title;

	@InjectView(R.id.notfounddataid)
	public RelativeLayout notfounddataid;

	View menuAnchor;

	/**
	 * This list is shared with the adapter by reference. Entries are only ever appended, never
	 * cleared, so pages accumulate across loads.
	 */
	List<SiiBusinessDTO> dataList = new ArrayList<SiiBusinessDTO>();
	SbcardDealDetailsAdapter adapter;
	PullToRefreshListView listView;

	/**
	 * The 1-based page number sent with the next request. It is incremented only after a page
	 * arrives, so a rejected load asks for the same page again on the next pull.
	 */
	int pageIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sbcard_deal_details);
		Bundle bundle = getIntent().getExtras();
		ButterKnife.inject(this);
		title.setText("医保个人账户明细");

		menuAnchor = (LinearLayout) this.findViewById(R.id.rightButton);
		menuAnchor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(SbcardDealDetailsActivity.this, menuAnchor);
			}
		});
		listView = (PullToRefreshListView) findViewById(R.id.mylistviewid);
		// PULL_FROM_END means only pulling past the bottom fires onRefresh, which fetches the next
		// page; pulling at the top does not reload.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Stamps the loading header with the current date and time before the fetch
				// starts.
				String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				loadRecords();
			}
		});
		adapter = new SbcardDealDetailsAdapter(this, R.layout.activity_year, dataList);
		ListView actualListView = listView.getRefreshableView();
		registerForContextMenu(actualListView);
		PullToRefreshBase.OnPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(this);
		listView.setOnPullEventListener(soundListener);

		actualListView.setAdapter(adapter);
		// Fetches page 1 immediately, without waiting for a pull.
		loadRecords();
	}

	final void loadRecords() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams http_params = new RequestParams();
		// RequestParams takes string values here, so the page number is concatenated with "". The
		// first call sends pageindex=1, the next 2, and so on.
		http_params.put("pageindex", pageIndex + "");
		http_params.put("siibusiid", "SII00004");
		System.out.println("    BaseURL.businessUrl is "+BaseURL.businessUrl);
		client.post(this, BaseURL.businessUrl, http_params, new BaseHttp(this, true));
	}

	@OnClick(R.id.top_back)
	public void onBackClick() {
		onBackPressed();
	}

	class BaseHttp extends BaseJsonHttpRequest {

		public BaseHttp(Context cnx, boolean showProgress) {
			super(cnx, showProgress);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject res) {
			if (SysJson(responseString)) {
				PageResult result = VOUtils.getInstance().fromJson(responseString, PageResult.class);
				if ("true".equals(result.getSuccess())) {
					// The result collection is serialized back to JSON and parsed again with a
					// TypeToken, so Gson builds each element as a SiiBusinessDTO.
					String arr = VOUtils.getInstance().toJson(result.getResult().toArray());
					Type listType = new TypeToken<List<SiiBusinessDTO>>() {
					}.getType();
					List<SiiBusinessDTO> list = (List<SiiBusinessDTO>) VOUtils.getInstance().fromJson(arr, listType);
					// Appends the page, then advances the page number: after pages 1 and 2 arrive,
					// pageIndex is 3.
					dataList.addAll(list);
					pageIndex++;
					adapter.notifyDataSetChanged();
					// Every branch calls onRefreshComplete so the pull indicator stops.
					listView.onRefreshComplete();
				} else if ("false".equals(result.getSuccess())) {
					listView.onRefreshComplete();
					// DISABLED blocks further pulls, so no more requests go out after the server
					// reports no more data.
					listView.setMode(PullToRefreshBase.Mode.DISABLED);
					ToastUtils.show(getApplicationContext(), "数据加载完成");
					// The empty-state view shows only if no page was ever loaded.
					notfounddataid.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
				} else {
					listView.onRefreshComplete();
				}
			} else {
				listView.onRefreshComplete();
				// When the inherited SysJson check fails, the empty-state view is hidden whether
				// or not any data has been loaded.
				notfounddataid.setVisibility(View.GONE);
			}
		}
	}

}
