/*
 * Subclasses pass three constants through the constructor. onCreate binds the shared layout, sends
 * the request for page 1, and wires both pull directions to loadPage. Each reply is handled by a
 * BaseHttp, which rewrites dataList in place and notifies the adapter. dataList, adapter and
 * pageIndex are shared between the pull listener and that callback.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A record list of the personal menu, as PeopleInjuryInforeActivity shows one: posts
 * mobileQueryUrl with the screen's siibusiid and page, and lists the page's rows (data01 to data04
 * in the screen's row layout unless the screen gives its own adapter). Pulling up loads the next
 * page, pulling down the one before (never below 1); each page replaces the rows. No rows at all
 * shows the no-data view; a page past the last keeps the rows and says so.
 */
public abstract class PeopleRecordListActivity extends Activity {

	/**
	 * Set once by the subclass constructor. title is the header text, siibusiid is posted with
	 * every query, and rowLayout is used only by the default createAdapter.
	 */
	private final String title;
	private final String siibusiid;
	private final int rowLayout;

	PullToRefreshListView grxxfindListView;
	RelativeLayout noLayout;
	LinearLayout menuButton;
	/**
	 * Assigned at the end of onCreate, after the first request has been sent. BaseHttp calls
	 * notifyDataSetChanged on it, so it must be set before any reply is handled.
	 */
	BaseAdapter adapter;
	/**
	 * The adapter wraps this same list object, so the list is cleared and refilled, never
	 * replaced.
	 */
	List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
	/**
	 * The page last asked for by a pull. It starts at 1 to match the loadPage(1) in onCreate.
	 */
	int pageIndex = 1;

	PeopleRecordListActivity(String title, String siibusiid, int rowLayout) {
		this.title = title;
		this.siibusiid = siibusiid;
		this.rowLayout = rowLayout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grxx_find_activity);
		((TextView) findViewById(R.id.header_title)).setText(title);
		grxxfindListView = (PullToRefreshListView) findViewById(R.id.grxxfindListView);
		noLayout = (RelativeLayout) findViewById(R.id.notfounddataid);
		menuButton = (LinearLayout) findViewById(R.id.menu_button);
		menuButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(PeopleRecordListActivity.this, menuButton);
			}
		});
		findViewById(R.id.button_topBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		loadPage(1);
		grxxfindListView.setMode(PullToRefreshBase.Mode.BOTH);
		grxxfindListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Example: on page 1, a pull down gives 0, which is clamped back to 1, so page 1
				// is simply reloaded.
				pageIndex--;
				if (pageIndex <= 0) {
					pageIndex = 1;
				}
				loadPage(pageIndex);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// pageIndex moves ahead before the reply arrives. If the server has no such page,
				// the callback steps it back. Example: with two pages, a pull up from 2 asks for
				// 3, falls back to 2, and the next pull up asks for 3 again.
				pageIndex++;
				loadPage(pageIndex);
			}
		});
		adapter = createAdapter(dataList);
		grxxfindListView.setAdapter(adapter);
	}

	/** The list's adapter over the rows: data01 to data04 in the views of the row layout. */
	BaseAdapter createAdapter(List<Map<String, Object>> rows) {
		// Keys and view ids pair up by position: data01 goes into textView03, data02 into
		// textView13, and data04 into textView33.
		return new SimpleAdapter(this, rows, rowLayout, new String[] {"data01", "data02", "data03", "data04"},
				new int[] {R.id.textView03, R.id.textView13, R.id.textView23, R.id.textView33});
	}

	/**
	 * Each call posts on its own and hands the reply to a new BaseHttp.
	 */
	final void loadPage(int page) {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", siibusiid);
		params.put("pageindex", page + "");
		client.post(this, BaseURL.mobileQueryUrl, params, new BaseHttp(this));
	}

	class BaseHttp extends BaseJsonHttpRequest {

		BaseHttp(Context context) {
			super(context, true);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String response, JsonObject json) {
			try {
				// When SysJson rejects the reply, the no-data view is made visible and the spinner
				// stopped, while dataList stays as it was.
				if (!SysJson(response)) {
					noLayout.setVisibility(View.VISIBLE);
					grxxfindListView.onRefreshComplete();
					return;
				}
				JSONObject reply = new JSONObject(response);
				if (reply.getBoolean("success")) {
					JSONArray rows = reply.getJSONArray("result");
					// The new page replaces the old rows rather than being appended to them.
					dataList.clear();
					for (int i = 0; i < rows.length(); i++) {
						JSONObject row = rows.getJSONObject(i);
						Map<String, Object> map = new HashMap<String, Object>();
						// Every key of a row is copied, not only data01 to data04, so an adapter
						// supplied by a subclass can read other fields.
						for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
							String key = keys.next();
							map.put(key, row.get(key));
						}
						dataList.add(map);
					}
					adapter.notifyDataSetChanged();
					// A successful but empty page shows the no-data view. Example: a result of []
					// clears the list and makes the view visible.
					noLayout.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
					grxxfindListView.onRefreshComplete();
				} else if (dataList.size() == 0) {
					noLayout.setVisibility(View.VISIBLE);
					grxxfindListView.onRefreshComplete();
				} else {
					// success is false but rows are already shown. This is treated as a page past
					// the last: the rows stay and the page number goes back by one, but never
					// below 1.
					if (pageIndex > 1) {
						pageIndex--;
					}
					ToastUtils.show(PeopleRecordListActivity.this, "数据加载完毕");
					grxxfindListView.onRefreshComplete();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
