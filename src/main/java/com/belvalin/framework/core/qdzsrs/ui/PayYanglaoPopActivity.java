/*
 * Tier picker for yanglao payments. onCreate binds the views, wraps the static popItems list in an
 * adapter, reads aac147 and posts it to the yanglao query URL. PayYanglaoPopActivity$BaseHttp then
 * refills popItems from the response and refreshes the adapter. A row tap hands back the tier as
 * JSON, and the back button and the back key both return selected=false with a null bean, using
 * resultCode.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.PayYanglaoPopAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.Aa05;

import java.util.ArrayList;
import java.util.List;

/**
 * Yanglao tier picker. It returns whether a row was tapped and the tapped tier.
 */
public class PayYanglaoPopActivity extends BaseActivity {

	/**
	 * Passed to every setResult call from this picker; it is public and starts at 0.
	 */
	public int resultCode = 0;
	
	private String aac147Value;
	
	@InjectView(R.id.button_topTitle) public TextView title;
	@InjectView(R.id.pay_popu_yanglao_list) public ListView listView;
	/**
	 * Being static, the list outlives each activity instance; the adapter shows its earlier
	 * contents until the new response replaces them.
	 */
	public static List<Aa05> popItems = new ArrayList<Aa05>();
	PayYanglaoPopAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.useful_payment_yanglao_pop);
		ButterKnife.inject(this);
		title.setText("缴费档次选择");
		adapter = new PayYanglaoPopAdapter(getApplicationContext(),
				R.layout.useful_payment_yanglao_pop_item, popItems);
		listView.setAdapter(adapter);
		aac147Value = getIntent().getStringExtra("aac147");
		// The query is sent before the row listener is set; rows appear later, when the response
		// handler refills popItems.
		loadPayItems();
		listView.setOnItemClickListener(new PayYanglaoPopActivity$1(this));
	}

	@OnClick(R.id.button_topBack)
	public void goBack(){
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("bean", null);
		bundle.putBoolean("selected", false);
		intent.putExtras(bundle);
		setResult(resultCode, intent);
		finish();
	}
	
	@OnClick(R.id.button_topHome)
	public void goHome(){
		Intent intent1 = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");
		intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent1);
	}
	
	/**
	 * 加载档次信息
	 */
	private void loadPayItems(){
		
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("aac147", aac147Value);
		client.post(this, BaseURL.queryYanglaoUrl, params, new PayYanglaoPopActivity$BaseHttp(this, this, true));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Builds the same result as goBack, so either exit leaves the caller with selected=false.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("bean", null);
			bundle.putBoolean("selected", false);
			intent.putExtras(bundle);
			setResult(resultCode, intent);
			finish();
			return false;
		}
		return false;
	}
}
