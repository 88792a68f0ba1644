/*
 * Shows one item's details in an expandable list. onCreate binds the views, reads the title from
 * the name extra and a query value from data1, and, only when a title is present, removes the
 * list's default indicator and dividers and posts the query. JyGjexListHandler then fills
 * expandableListView1 from the reply. The two top buttons go back or return to the home screen.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

public class JyGjexListActivity extends Activity {

	@InjectView(R.id.expandableListView1)	public ExpandableListView expandableListView1;
	private String title=null;
	private String condition=null;
	@InjectView(R.id.topView)	public TextView topView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.expand_jygj);
		// Injection must run before the fields below are used, since topView and
		// expandableListView1 stay null until then.
		ButterKnife.inject(this);
		
		Bundle bundle = this.getIntent().getExtras();
		// 要显示的项目名称
		title = bundle.getString("name");
		condition = bundle.getString("data1");
		// With no name extra the query is never sent and the list stays empty.
		if (title != null) {
			topView.setText(title);
			expandableListView1.setGroupIndicator(null);
			expandableListView1.setDivider(null);
			loadList(condition);
		}
	}

	// 请求接口数据
	private void loadList(String condition) {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(JyGjexListActivity.this);
		RequestParams params = new RequestParams();
		// The service code is fixed; only condition1 varies, taking the data1 extra, which is null
		// when that extra is absent.
		params.put("siibusiid", "JYGJ003");//接口编码
		params.put("condition1", condition);
		// The activity is passed twice, once as the target whose list is filled and once as the
		// Context; true is the base handler's isDialog flag.
		client.post(JyGjexListActivity.this, BaseURL.jygjQueryUrl, params, new JyGjexListHandler(JyGjexListActivity.this,JyGjexListActivity.this,true));
	}
	@OnClick(R.id.topBack)	public void onTopBack(){
		this.onBackPressed();
	}
	
	@OnClick(R.id.topHome)	public void onTopHome(){
		Intent intent = new Intent(this, HomeActivity.class).putExtra("BackHome","1");
		// CLEAR_TOP finishes the activities above an existing HomeActivity in the task instead of
		// stacking a new home screen on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.startActivity(intent);
	}


}
