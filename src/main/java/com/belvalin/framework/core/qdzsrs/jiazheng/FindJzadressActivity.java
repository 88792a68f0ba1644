/*
 * Screen where the user picks a city and then a street, and that returns the choice to the
 * activity that started it. onCreate binds the views, loads the top-level list with code "0" and
 * installs the list tap handler. Later taps and clicks on linear1 or linear2 call loadAddresses,
 * whose asynchronous response refills addressList and the list adapter. The selection is kept in
 * cityCode, cityTitle, streetCode and streetTitle, which the tap handler and returnResult read.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.JzFwAdress;

import java.util.ArrayList;
import java.util.List;

public class FindJzadressActivity extends Activity {
	@InjectView(R.id.linear1)
	public LinearLayout linear1;

	@InjectView(R.id.textView3)
	public TextView textView3;

	@InjectView(R.id.gradelist)
	public ListView gradelist;

	@InjectView(R.id.linear3)
	public LinearLayout linear3;

	@InjectView(R.id.textView2)
	public TextView textView2;

	@InjectView(R.id.linear2)
	public LinearLayout linear2;

	@InjectView(R.id.linall)
	public LinearLayout linall;
/**
 * Found by id in onCreate rather than injected, and used as the anchor of the pop-up menu.
 */
LinearLayout menuAnchor;
	@InjectView(R.id.textView1)
	public TextView textView1;
	
	
	
	/**
	 * The value "0" marks that no city is chosen; the tap handler checks it to decide between city
	 * and street mode, and it is also the area code that requests the top-level list.
	 */
	String cityCode = "0";
	String cityTitle = "";
	String streetCode = "0";
	String streetTitle = "";
	/**
	 * Shared by three parts: the response handler refills it, the adapter shows it and the tap
	 * handler indexes it by position.
	 */
	List<JzFwAdress> addressList = new ArrayList<JzFwAdress>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.findjiazheng);
		// Injection must follow setContentView so the required view lookups find their ids.
		ButterKnife.inject(FindJzadressActivity.this);

		linall.setVisibility(View.VISIBLE);
		linear1.setVisibility(View.VISIBLE);

		 menuAnchor = (LinearLayout) findViewById(R.id.option_btn);
		 menuAnchor.setOnClickListener(new FindJzadressActivity$1(this));
			
		loadAddresses(cityCode);
		gradelist.setOnItemClickListener(new FindJzadressActivity$2(this));
	}

	@OnClick(R.id.linear1)
	public void getCity() {
		// Resetting cityCode to "0" puts the tap handler back in city mode, and the street row
		// stays hidden until a city is tapped again.
		cityCode = "0";
		cityTitle = "";
		streetCode = "";
		streetTitle = "";

		textView2.setText("请选择");
		linear2.setVisibility(View.GONE);
		loadAddresses(cityCode);
	}

	@OnClick(R.id.linear2)
	public void getStreet() {
		// Reloads the streets of the current city; if no city is chosen, cityCode is "0" and the
		// top-level list loads instead.
		loadAddresses(cityCode);
	}

	final void loadAddresses(String areaCode) {

		AsyncHttpClient client = new AsyncHttpClient();
		// The area code becomes the last path segment after the base URL, ahead of the fixed query
		// parameters, and the response handler fills the list asynchronously.
		client.get(
				this,
				BaseURL.local("http://service.example/order/address/list/") + areaCode
						+ "?app_id=YOUR_APP_ID"
						+ "&app_secret=YOUR_APP_SECRET"
						+ "&app_client=1",
				new FindJzadressActivity$BaseHttpAdr(this, this, true));

	}

	@OnClick(R.id.button_topBack)
	public void topBack() {
		returnResult();
	}

	/**
	 * Returns whatever is selected so far, which can still be the unselected values when nothing
	 * was picked.
	 */
	public void returnResult() {
		Intent intent = new Intent(FindJzadressActivity.this,
				findjiazhengActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("city_code", cityCode);
		bundle.putString("city_title", cityTitle);
		bundle.putString("street_code", streetCode);
		bundle.putString("street_title", streetTitle);

		// 传递Bundle对象
		intent.putExtras(bundle);
		// 设置结果，并进行传递
		setResult(0, intent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is routed through returnResult, so the caller still receives the current selection.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			returnResult();
		}
		return false;
	}

}
