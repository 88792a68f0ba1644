/*
 * Screen listing card-application progress. onCreate inflates the layout, binds the views with
 * ButterKnife and attaches a CardProgressAdapter over progressList. Each onResume reads the
 * logged-in user's key and posts a query, and CardProgressActivity$BaseHttp fills progressList
 * from the reply. The header menu item opens the shared pop-up menu.
 */
package com.belvalin.framework.core.qdzsrs.ui;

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

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.adapter.CardProgressAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.CardProgressDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.util.ArrayList;
import java.util.List;

public class CardProgressActivity extends BaseActivity {
	
	@InjectView(R.id.title)
	public TextView title;
	
	@InjectView(R.id.notfounddataid)
	public RelativeLayout notfounddataid;
	
	
	@InjectView(R.id.list)
	public ListView listView;
	
	View popMenuAnchor;
	/**
	 * Stays empty when no user is logged in, and the query then posts an empty userno.
	 */
	private String userKey = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cardprogress_layout);
		// Must come after setContentView so the views exist, and before title and listView are
		// used.
		ButterKnife.inject(this);

		title.setText("办卡进度查询");

		// 去掉listview之间间隔的线
		listView.setDividerHeight(0);
		adapter = new CardProgressAdapter(getApplicationContext(),
				R.layout.my_cardprogressview_item, progressList);
		// The adapter and the response handler share the same progressList instance, and the
		// handler changes it in place.
		listView.setAdapter(adapter);

		popMenuAnchor = (LinearLayout) findViewById(R.id.header_setdown_item);
		popMenuAnchor.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(CardProgressActivity.this, popMenuAnchor);
			}
		});

	}
	
	@OnClick(R.id.item_back)
	public void onBackClicked() {
		this.onBackPressed();
	}
	
	
	@Override
	public void onResume() {
		super.onResume();

		if (((AppContext) getApplication()).isLoggedIn()) {
			userKey = ((AppContext) getApplication()).getMobileUser().getUserkey();
		}
		// Runs on every resume, so returning to this screen reloads the list from the server.
		loadProgress();

	}
	
	private void loadProgress() {
		
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(CardProgressActivity.this);
		RequestParams params = new RequestParams();
		params.put("userno",userKey); //用户Key值

		// The request goes through the shared client, which BaseActivity.onDestroy cancels as a
		// whole.
		client.post(CardProgressActivity.this,
				BaseURL.queryCardProgressUrl, params, new CardProgressActivity$BaseHttp(
						CardProgressActivity.this, CardProgressActivity.this, true));

	}
	
	CardProgressAdapter adapter;
	
	/**
	 * Created at declaration, so it exists before onCreate builds the adapter over it.
	 */
	List<CardProgressDTO> progressList = new ArrayList<CardProgressDTO>();
	
}
