/*
 * Presents a list of proficiency levels and hands the chosen one back to the activity that started
 * it. The caller passes the current level as "wvalue". Tapping a row returns its value as "dengji"
 * and its key as "wkey". The top back button and the hardware back key return only "dengji",
 * holding the value last stored. Every exit ends with setResult and finish.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.adapter.FindJobWaiyuAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;

import java.util.List;

public class FindJobWaiyuActivity extends BaseActivity {
	/**
	 * Static, so the options are built once when the class loads and are shared by every instance
	 * and its adapter.
	 */
	public static List<SpinnerBean> levelItems=CreateDB.getProficiencySpinnerOptions();
	String selectedLevel;
	int selectedKey;
	private FindJobWaiyuAdapter adapter=null;
	
	/**
	 * Never changed, so every exit reports code 0, the value of Activity.RESULT_CANCELED; a caller
	 * tells a real pick apart by the presence of the "wkey" extra.
	 */
	public int resultCode=0;
	@InjectView(R.id.list_view) public ListView listView;

	@InjectView(R.id.top_title) public TextView title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findjob_list);
		Bundle bData = this.getIntent().getExtras();
		// getExtras returns null when the Intent has no extras, so the launching Intent must carry
		// "wvalue".
		selectedLevel=bData.getString("wvalue");
		ButterKnife.inject(this);
		
		title.setText("选择外语等级");
		
		adapter = new FindJobWaiyuAdapter(getApplicationContext(), R.layout.common_list_item, levelItems);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectedLevel = levelItems.get(position).getValue();
				selectedKey = levelItems.get(position).getKey();
				// 数据是使用Intent返回
				Intent intent = new Intent();
				// 把返回数据存入Intent
				Bundle bundle=new Bundle();
				bundle.putString("dengji", selectedLevel);
				bundle.putInt("wkey", selectedKey);
				intent.putExtras(bundle);
				// 设置返回数据
				FindJobWaiyuActivity.this.setResult(resultCode, intent);
				// 关闭Activity
				FindJobWaiyuActivity.this.finish();
			}
		});
		
	}
	
	@OnClick(R.id.top_back) public void onBackClicked(){
		Intent intent = new Intent();
		Bundle bundle=new Bundle();
		bundle.putString("dengji", selectedLevel);
		intent.putExtras(bundle);
		FindJobWaiyuActivity.this.setResult(resultCode, intent);
		FindJobWaiyuActivity.this.finish();
	}
	
	@OnClick(R.id.top_home) public void onHomeClicked(){
		Intent intent = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Handles back on key down and finishes with the same result as onBackClicked; every key,
	    // back included, returns false, and super.onKeyDown is never called.
	    if(keyCode==KeyEvent.KEYCODE_BACK){
	    	Intent intent = new Intent();
			Bundle bundle=new Bundle();
			bundle.putString("dengji", selectedLevel);
			intent.putExtras(bundle);
			FindJobWaiyuActivity.this.setResult(resultCode, intent);
			FindJobWaiyuActivity.this.finish();
	    }
	    return false;
	}
}
