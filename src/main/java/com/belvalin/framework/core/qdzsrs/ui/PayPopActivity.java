/*
 * Shows payment tiers from either the yibao or the yanglao query, chosen by the "type" extra, and
 * hands the user's choice back to the caller. onCreate binds the views, reads type, aac003 and
 * aac147 from the intent, attaches an adapter over results and posts the query.
 * PayPopActivity$BaseHttp fills results when the response arrives. A row tap returns selected=true
 * with the tier's fields, while the back button and the back key return selected=false and a null
 * bean.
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
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.adapter.PaySalaryAdjustAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.PayResultDTO;

import java.util.ArrayList;
import java.util.List;

public class PayPopActivity extends BaseActivity {

	PaySalaryAdjustAdapter adapter;
	/**
	 * Passed to every setResult call in this activity and its listeners; it is public and starts
	 * at 0.
	 */
	public int resultCode = 0;
	
	@InjectView(R.id.button_topTitle) public TextView title;
	@InjectView(R.id.listView) public ListView listView;
	/**
	 * Shared by the adapter, the row listener and the response handler, all of which must work on
	 * this one instance.
	 */
	public List<PayResultDTO> results = new ArrayList<PayResultDTO>();
	
	private String requestUrl;
	private String paymentType;
	private String aac003Value;
	private String aac147Value;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.useful_payment_pop);
		ButterKnife.inject(this);
		title.setText("缴费档次选择");
		Intent intent = getIntent();
		paymentType = intent.getStringExtra("type");
		aac003Value = intent.getStringExtra("aac003");
		aac147Value = intent.getStringExtra("aac147");
		// Any other type, including a missing extra (null), selects the yanglao URL.
		if("yibao".equals(paymentType)){
			requestUrl = BaseURL.queryYibaoUrl;
		}else{
			requestUrl = BaseURL.queryYanglaoUrl;
		}
		
		adapter = new PaySalaryAdjustAdapter(this, R.layout.useful_payment_pop_item, results);
		listView.setAdapter(adapter);
		loadPayItems();
		listView.setOnItemClickListener(new PayPopActivity$1(this));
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
		// aac001 is the signed-in mobile user's key, so getMobileUser must return a user before
		// the query is sent.
		params.put("aac001", ((AppContext)getApplicationContext()).getMobileUser().getUserkey());
		params.put("aac003",aac003Value);
		params.put("aac147",aac147Value);
		client.post(this, requestUrl, params, new PayPopActivity$BaseHttp(this, this, true));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Builds the same result as goBack, so both exits leave the caller with selected=false.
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
