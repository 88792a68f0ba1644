/*
 * Lets the user pick a unit type from a fixed list and returns it to the caller. onCreate reads
 * the starting qylx from the intent, binds the views, sets a fixed title and shows the static
 * options list through the adapter. A list pick returns qylx and xkey. The title back button and
 * the hardware back key return only the starting qylx, both under resultCode.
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

import com.belvalin.framework.core.adapter.FindJobGsxzAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;

import java.util.List;

/**
 * 单位性质Select
 */
public class FindJobGsxzActivity extends BaseActivity {

	@InjectView(R.id.title) public TextView title;
	@InjectView(R.id.list_item)
	public ListView listView;
	private FindJobGsxzAdapter adapter;
	
	/**
	 * Holds the starting qylx until a pick overwrites it. This is the value back navigation
	 * returns.
	 */
	String qylxValue ;
	public int resultCode = 1;
	int selectedKey;
	/**
	 * Filled once from CreateDB.getUnitTypes when the class loads, then shared by every instance
	 * and by the item-click handler.
	 */
	public static List<SpinnerBean> options=CreateDB.getUnitTypes();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findjob_gsxz);
		Bundle bundle = this.getIntent().getExtras();
		// The caller must pass extras with qylx, since getExtras returns null when there are none.
		qylxValue = bundle.getString("qylx");
		
		ButterKnife.inject(this);
		title.setText("选择单位性质");
		
		adapter = new FindJobGsxzAdapter(getApplicationContext(), R.layout.list_item_gsxz
				, options);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FindJobGsxzActivity$1(this));
	}
	
	@OnClick(R.id.title_backBtn_find)
	public void returnResult() {
		Intent result = new Intent();
		Bundle b = new Bundle();
		b.putString("qylx", qylxValue);
		result.putExtras(b);
		FindJobGsxzActivity.this.setResult(resultCode, result);
		FindJobGsxzActivity.this.finish();
	}

	@OnClick(R.id.title_homeimgBtn_find)
	public void goHome() {
		Intent intent = new Intent(this, HomeActivity.class);  
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	/**
	 * Same handling as in the dictionary picker: back returns the starting qylx and finishes.
	 * false is returned for every key.
	 */
	@Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {   	   
	    	Intent result = new Intent();
			Bundle b = new Bundle();
			b.putString("qylx", qylxValue);
			result.putExtras(b);
			FindJobGsxzActivity.this.setResult(resultCode, result);
			FindJobGsxzActivity.this.finish();
		}
		return false;
}
	
	
}
