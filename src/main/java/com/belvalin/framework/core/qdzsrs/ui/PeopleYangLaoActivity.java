/*
 * Shows one page at a time of pension payment records from the mobile query endpoint in a
 * pull-to-refresh list. onCreate wires the title menu, requests page 1 and hooks pull gestures:
 * pulling down asks for the previous page, pulling up for the next. loadPage posts the request,
 * and BaseHttp parses the JSON reply into maps inside records, the same list the adapter reads.
 * The pull handlers and the response callbacks share pageIndex and loadedPageIndex, so a failed
 * request can put the page counter back.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.PeopleYangLaoAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeopleYangLaoActivity extends Activity {

	@InjectView(R.id.grxxfind_listview)
	public PullToRefreshListView grxxfindListView;
	@InjectView(R.id.layout_shibai)
	public RelativeLayout layout;
	LinearLayout menuLayout;
	TextView summaryText;
	private LinearLayout titleLayout; // 标题补充部分
	/**
	 * Holds the page last requested, or the page last loaded once a request fails. It never drops
	 * below 1 and starts at 1 to match the first loadPage call.
	 */
	int pageIndex = 1;
	/**
	 * The page of the last reply with success true. onFailure copies it back into pageIndex so a
	 * failed pull does not leave the counter ahead of what is shown.
	 */
	private int loadedPageIndex = 1;
	List<Map<String, Object>> records = new ArrayList<Map<String, Object>>();
	PeopleYangLaoAdapter adapter;
	private List<Map<String, Object>> records1 = new ArrayList<Map<String, Object>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gg_ss_gjj_grxxfind);
		((TextView)(this.findViewById(R.id.tv_title_center))).setText("养老缴费明细信息");
		// This must follow setContentView, because ButterKnife looks the injected views up in the
		// content view. grxxfindListView and layout stay null until then.
		ButterKnife.inject(this);

		menuLayout = (LinearLayout) this.findViewById(R.id.rl_title_menu);
		summaryText = (TextView) this.findViewById(R.id.summary);
		titleLayout = (LinearLayout) findViewById(R.id.tv_addtitle);// 获取标题后面补充的条目
		titleLayout.setVisibility(View.VISIBLE);
		menuLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				PopMenuUtils.showPopMenu(PeopleYangLaoActivity.this, menuLayout);
			}
		});

		loadPage(1);
		grxxfindListView.setMode(Mode.BOTH);

		OnRefreshListener2 listener = new OnRefreshListener2() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {

				// Goes to the previous page, clamped at 1. From page 3 this asks for page 2. From
				// page 1 the counter drops to 0, is reset to 1, and page 1 is reloaded.
				pageIndex--;
				if (pageIndex <= 0) {
					pageIndex = 1;
				}

				loadPage(pageIndex);

			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// There is no upper bound here. The end of the data shows up in onSuccess when the
				// server answers success false.
				pageIndex++;
				loadPage(pageIndex);

			}

		};

		grxxfindListView.setOnRefreshListener(listener);

		// The adapter reads records itself, so onSuccess changes that list in place and then calls
		// notifyDataSetChanged.
		adapter = new PeopleYangLaoAdapter(records, this);
		grxxfindListView.setAdapter(adapter);

	}

	/**
	 * 加载页面
	 * 
	 * @param page 页码
	 */
	final void loadPage(int page) {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "SII00001");
		params.put("pageindex", page + "");
		client.post(PeopleYangLaoActivity.this, BaseURL.mobileQueryUrl, params, new BaseHttp(this, true));
	}

	@OnClick(R.id.button_topBack)
	public void onBackClick() {
		onBackPressed();
	}

	class BaseHttp extends BaseJsonHttpRequest {

		public BaseHttp(Context context, boolean isShowLoading) {
			super(context, isShowLoading);

		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String result, JsonObject json) {

			try {
				if(SysJson(result)){
				JSONObject jsonObject = new JSONObject(result);
				boolean success = (Boolean) jsonObject.get("success");
				if (success) {
					JSONArray array = (JSONArray) jsonObject.get("result");
					// Clearing first means the list holds only the newest page instead of
					// appending to earlier ones.
					records.clear();
					for (int i = 0; i < array.length(); i++) {
						JSONObject json22 = (JSONObject) array.get(i);
						Map<String, Object> map = new HashMap<String, Object>();
						String data01 = (String) json22.get("data01");
						// data01 needs at least six characters, year then month: "201503" becomes
						// "2015年03月". A shorter value throws StringIndexOutOfBoundsException,
						// which the JSONException catch does not handle.
						map.put("data01", data01.substring(0, 4) + "年" + data01.substring(4, 6) + "月");
						map.put("data02", json22.get("data02"));
						map.put("data03", json22.get("data03"));
						map.put("data04", json22.get("data04"));
						map.put("data05", json22.get("data05"));
						map.put("data06", json22.get("data06"));
						map.put("data07", json22.get("data07"));
						map.put("data08", json22.get("data08"));
						map.put("data09", json22.get("data09"));
						map.put("data20", json22.get("data20"));
						records.add(map);
					}
					adapter.notifyDataSetChanged();
					// This is set only after a successful parse, so it marks the page now on
					// screen.
					loadedPageIndex = pageIndex;
					grxxfindListView.onRefreshComplete();
					if (records.size() != 0) {
						// The summary comes from the first row's data20. An empty page leaves the
						// earlier summary text unchanged.
						summaryText.setText(records.get(0).get("data20").toString());
					}
				} else {
					// 加载失败
					if (records != null && records.size() != 0) {
						ToastUtils.show(PeopleYangLaoActivity.this, "数据加载完毕");
						grxxfindListView.onRefreshComplete();
					} else {
						layout.setVisibility(View.VISIBLE);
						grxxfindListView.onRefreshComplete();
					}

				}
				}else{
					//加载失败
					layout.setVisibility(View.VISIBLE);
					grxxfindListView.onRefreshComplete();
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, String content, JsonObject json) {
			super.onFailure(statusCode, headers, throwable, content, json);
			System.out.println("此处出现了错误");
			// Example: page 2 is loaded and a pull up sets pageIndex to 3. If that request fails,
			// pageIndex returns to 2, so the next pull up asks for 3 again.
			pageIndex = loadedPageIndex;
			grxxfindListView.onRefreshComplete();

		}

	}

}
