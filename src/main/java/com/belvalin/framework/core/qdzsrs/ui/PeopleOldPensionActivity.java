/*
 * Shows the pension adjustment details as a pull-to-refresh list that displays one server page at
 * a time. onCreate binds the views, sets the menu listener, requests the first page, enables pulls
 * at both ends and attaches an adapter over items. The reply handler refills items and notifies
 * that adapter.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.PeopleOldPensionAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 养老金调待明细
 */

public class PeopleOldPensionActivity extends Activity {
	PeopleOldPensionAdapter adapter;

	/* 数据查询列表 */
	@InjectView(R.id.grxxfindListView)
	public PullToRefreshListView grxxfindListView;

	/* 没有数据的时候提示布局 */
	@InjectView(R.id.notfounddataid)
	public RelativeLayout noLayout;

	/* 头部菜单栏 */
	LinearLayout menuLayout;

	List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
	private List<Map<String, Object>> records = new ArrayList<Map<String, Object>>();
	int pageIndex = 1;

	// 初始化界面
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 加载界面布局文件
		setContentView(R.layout.people_yanglao_laoinfo);
		TextView titleTextView = (TextView) findViewById(R.id.top_title);// 标题
		titleTextView.setText("养老金调待明细");
		// 设置视图中所以的控件都可以调用
		ButterKnife.inject(this);

		/* 设置菜单按钮 */
		menuLayout = (LinearLayout) findViewById(R.id.button_topHome);// 菜单图标及内容
		menuLayout.setOnClickListener(new PeopleOldPensionActivity$1(this));

		// The reply handler calls adapter.notifyDataSetChanged, so adapter must be assigned before
		// a reply is handled. It is set a few lines below, still inside this method.
		loadPage(pageIndex);

		// Set PullRefresh mode
		grxxfindListView.setMode(Mode.BOTH);
		// Set a listener to be invoked when the list should be refreshed.
		grxxfindListView.setOnRefreshListener(new PeopleOldPensionActivity$2(this));

		// The adapter is built once over items; the handler clears and refills that list and then
		// notifies this adapter.
		adapter = new PeopleOldPensionAdapter(items, this);
		grxxfindListView.setAdapter(adapter);
	}

	/* 加載頁面 */
	final void loadPage(int offset) {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		// The offset parameter is sent as the pageindex value, and every caller passes pageIndex.
		params.put("siibusiid", "SII00033");
		params.put("pageindex", offset + "");
		client.post(this, BaseURL.mobileQueryUrl, params, new PeopleOldPensionActivity$BaseHttp(this, this,
				true));
	}

	/* 返回事件 */
	@OnClick(R.id.button_topBack)
	public void button_topBack() {
		this.onBackPressed();
	}

}
