/*
 * Shows a paged list of drugs that match a name and a category passed in the launching intent,
 * asking for ten rows per request. onCreate binds the views, reads the extras, wires the
 * pull-from-end refresh to loadDrugs and makes the first call. BaseHttp parses each successful
 * response and appends its rows to the drugs list shared with the adapter, then advances pageIndex
 * so the next pull asks for the following page. An empty first result shows the no-data layout
 * instead.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.content.Intent;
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
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.SoundPullEventListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.SearchDrugAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.KA02DTO;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class SearchDrugListActivity extends BaseActivity {
	// 传递信息的参数
	private String drugName, category;
	// 药品容器
	List<KA02DTO> drugs = new ArrayList<KA02DTO>();
	// 页面
	int pageIndex = 0;
	// 适配器
	SearchDrugAdapter adapter;
	// 标题
	@InjectView(R.id.top_title)
	public TextView title;
	@InjectView(R.id.noLayout)
	public RelativeLayout layout;
	// LISTVIEW
	PullToRefreshListView listView;
	
	LinearLayout menuLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_searchdruglist);
		ButterKnife.inject(this);

		title.setText("药品查询");

		drugs.clear();

		Intent intent = getIntent();
		drugName = intent.getStringExtra("aka061");
		category = intent.getStringExtra("param1");
		
		menuLayout = (LinearLayout) findViewById(R.id.main_botton_menubtn);
		
		menuLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(SearchDrugListActivity.this, menuLayout);
			}
		});

		listView = (PullToRefreshListView) findViewById(R.id.list);
		// Only pulling past the last row fires onRefresh, so a refresh loads the next page rather
		// than reloading the list.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		listView.setOnRefreshListener(new OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(getApplicationContext(),
						System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);

				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

				// Do work to refresh the list here.
				loadDrugs();
			}
		});

		// The adapter is built over the drugs list itself, so rows appended to that list become
		// visible rows.
		adapter = new SearchDrugAdapter(this, R.layout.list_row_divider, drugs);
		ListView actualListView = listView.getRefreshableView();
		registerForContextMenu(actualListView);
		actualListView.setAdapter(adapter);

		SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(
				this);
		listView.setOnPullEventListener(soundListener);

		loadDrugs();

	}

	// 加载药品的方法
	final void loadDrugs() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		// Null extras are sent as empty strings so each parameter is still present in the request.
		params.put("aka061", (drugName == null ? "" : drugName));
		params.put("aka070", (category == null ? "" : category));
		params.put("pageIndex", pageIndex + "");
		params.put("pageSize", 10);

		client.post(SearchDrugListActivity.this, BaseURL.searchDrugUrl, params,
				new BaseHttp(this, true));

	}

	@OnClick(R.id.top_back)
	public void onBackClick() {
		onBackPressed();
	}

	class BaseHttp extends BaseJsonHttpRequest {

		BaseHttp(Context context, boolean showDialog) {
			super(context, showDialog);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String xml,
				JsonObject jsonobject) {

			if (SysJson(xml)) {
				PageResult result = VOUtils.getInstance().fromJson(xml, PageResult.class);

				// 使用Gson解析
				List<KA02DTO> Drugs = VOUtils.getInstance()
						.fromJson(VOUtils.getInstance().toJson(result.getResult().toArray()),
								new TypeToken<List<KA02DTO>>() {
								}.getType());

				// A page with no rows stops further pulls by switching refresh mode off.
				if (result.getResult().size() == 0) {
					listView.onRefreshComplete();
					listView.setMode(Mode.DISABLED);
				}

				// The no-data layout appears only when nothing is shown yet and nothing came back.
				// Otherwise rows are appended, and an empty later page also lands here and still
				// adds one to pageIndex.
				if (drugs.size() == 0 && Drugs.size() == 0) {
					ToastUtils.show(SearchDrugListActivity.this, "未查到数据");
					layout.setVisibility(View.VISIBLE);
				}else{
					drugs.addAll(Drugs);
					pageIndex += 1;
					adapter.notifyDataSetChanged();
					listView.onRefreshComplete();
				}
			} else {
				// When SysJson rejects the body, only the spinner is stopped. pageIndex is
				// unchanged and the mode stays pull-from-end, so the next pull requests the same
				// page again.
				listView.onRefreshComplete();
			}

		}

	}

}
