/*
 * Lists pension payment records from the mobile query endpoint one page at a time in a
 * pull-to-refresh list. onCreate wires the title menu, requests page 1 and hooks pull gestures:
 * pulling down asks for the previous page, pulling up for the next. Each pull saves the current
 * page in pageBeforePull before moving pageIndex, and onFailure restores that value. BaseHttp
 * replaces the contents of records, which the adapter reads directly, and then refreshes the list
 * and the summary line.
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

public class PeopleYangLaoLaoActivity extends Activity {

	@InjectView(R.id.grxxfind_listview)
	public PullToRefreshListView grxxfindListView;
	@InjectView(R.id.layout_shibai)
	public RelativeLayout layout;
	LinearLayout menuLayout;
	TextView summaryText;
	private LinearLayout titleLayout; // 标题补充部分
	int pageIndex = 1;
	/**
	 * The page that was current before the last pull moved pageIndex.
	 */
	private int pageBeforePull = 1;
	List<Map<String, Object>> records = new ArrayList<Map<String, Object>>();
	PeopleYangLaoAdapter adapter;
	private List<Map<String, Object>> records1 = new ArrayList<Map<String, Object>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gg_ss_gjj_grxxfind);
		// ButterKnife finds the injected views in the content view, so this has to come after
		// setContentView.
		ButterKnife.inject(this);
		((TextView)(this.findViewById(R.id.tv_title_center))).setText("养老缴费明细信息");
		menuLayout = (LinearLayout) this.findViewById(R.id.rl_title_menu);
		summaryText = (TextView) this.findViewById(R.id.summary);
		titleLayout = (LinearLayout) findViewById(R.id.tv_addtitle);// 获取标题后面补充的条目
		titleLayout.setVisibility(View.VISIBLE);
		menuLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				PopMenuUtils.showPopMenu(PeopleYangLaoLaoActivity.this, menuLayout);
			}
		});

		loadPage(1);
		grxxfindListView.setMode(Mode.BOTH);

		OnRefreshListener2 listener = new OnRefreshListener2() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {

				// The save happens before the move so onFailure can undo this pull. On page 1, a
				// pull down saves 1, drops to 0 and clamps back to 1.
				pageBeforePull = pageIndex;
				pageIndex--;
				if (pageIndex <= 0) {
					pageIndex = 1;
				}

				loadPage(pageIndex);

			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// Example: on page 2, a pull up saves 2 and requests page 3. If that request
				// fails, onFailure puts pageIndex back to 2.
				pageBeforePull = pageIndex;
				pageIndex++;
				loadPage(pageIndex);

			}

		};

		grxxfindListView.setOnRefreshListener(listener);

		// records is the adapter's own list, so every change to it must be followed by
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
		// Every request sends the same business id; only pageindex changes between pages.
		params.put("pageindex", page + "");
		client.post(PeopleYangLaoLaoActivity.this, BaseURL.mobileQueryUrl,
				params, new BaseHttp(this, true));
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
		public void onSuccess(int statusCode, Header[] headers, String result,
				JsonObject json) {

			try {
				if (SysJson(result)) {
					JSONObject jsonObject = new JSONObject(result);
					boolean success = (Boolean) jsonObject.get("success");
					if (success) {
						JSONArray array = (JSONArray) jsonObject.get("result");
						// Clearing before the loop makes the list show only the page just
						// received.
						records.clear();
						for (int i = 0; i < array.length(); i++) {
							JSONObject json22 = (JSONObject) array.get(i);
							Map<String, Object> map = new HashMap<String, Object>();
							String data01 = (String) json22.get("data01");
							// data01 must hold at least six characters, year then month: "201503"
							// becomes "2015年03月". Anything shorter throws
							// StringIndexOutOfBoundsException, which the JSONException catch below
							// does not handle.
							map.put("data01", data01.substring(0, 4) + "年"
									+ data01.substring(4, 6) + "月");
							map.put("data02", json22.get("data02"));
							map.put("data03", json22.get("data03"));
							map.put("data04", json22.get("data04"));
							map.put("data05", json22.get("data05"));
							map.put("data06", json22.get("data06"));
							map.put("data07", json22.get("data07"));
							map.put("data08", json22.get("data08"));
							map.put("data09", json22.get("data09"));
							// json22.get throws JSONException when a key is absent. The catch
							// below only prints it, so the pull is not ended on that path.
							map.put("data20", json22.get("data20"));
							records.add(map);
						}
						adapter.notifyDataSetChanged();
						grxxfindListView.onRefreshComplete();
						// The summary line shows the first row's data20. When the page has no
						// rows, the earlier summary stays.
						if (records.size() != 0) {
							summaryText.setText(records.get(0).get("data20")
									.toString());
						}
					} else {
						// 加载失败
						if(records.size() == 0){
							layout.setVisibility(View.VISIBLE);
							grxxfindListView.onRefreshComplete();
						}else{
							ToastUtils.show(PeopleYangLaoLaoActivity.this, "数据加载完毕");
							grxxfindListView.onRefreshComplete();
						}
					}
				} else {
					// 加载失败
					layout.setVisibility(View.VISIBLE);
					grxxfindListView.onRefreshComplete();
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, String content, JsonObject json) {
			// Error handling is left to BaseJsonHttpRequest. This method adds a console line, restores
			// the page and ends the pull.
			super.onFailure(statusCode, headers, throwable, content, json);
			System.out.println("此处出现了错误");
			// A successful reply never touches pageBeforePull, so the value restored here is the
			// one saved by the most recent pull.
			pageIndex = pageBeforePull;
			grxxfindListView.onRefreshComplete();

		}

	}

}
