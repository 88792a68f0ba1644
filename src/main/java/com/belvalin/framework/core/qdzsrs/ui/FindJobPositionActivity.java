/*
 * Shows a list of districts for choosing a work location and hands the choice back to the caller
 * as an activity result. The caller passes the current choice as "position1". Tapping a row
 * returns that row's value under "position1" and its key under "pkey". The top back button and the
 * hardware back key return only the remembered "position1" value. All three paths use result code
 * 1 and then finish.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.adapter.FindJobPositionAdapter;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.util.List;

//就业指导---选择工作地点的Activity
public class FindJobPositionActivity extends BaseActivity {
	@InjectView(R.id.positions)
	public ListView listView;
	@InjectView(R.id.title)
	public TextView title;
	/**
	 * A pick and a back-out send the same code, so a receiver can tell them apart only by whether
	 * "pkey" is present.
	 */
	public int resultCode=1;
	private FindJobPositionAdapter adapter;
	/**
	 * Loaded once when the class is initialised and shared by every instance. The adapter and the
	 * click handler index the same list, so a row position maps straight to an entry.
	 */
	public static List<SpinnerBean> positions = CreateDB.getDistricts();
	int selectedKey;
	String selectedPosition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.finpjob_list);
		
		Intent intent = getIntent();
		// getExtras() returns null when the launching intent carries no extras, so the caller must
		// always supply the bundle.
		Bundle bundle=intent.getExtras();
		//将传入的参数取出存放在selectedPosition中
		selectedPosition=(String) bundle.getString("position1");
		ButterKnife.inject(this);
		title.setText("选择工作地点");
		
		//生成adapter适配器
		adapter=new FindJobPositionAdapter(FindJobPositionActivity.this, R.layout.find_list_item, positions);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping row 2, for example, returns the value and key of positions.get(2).
				selectedPosition=positions.get(position).getValue();
				/*取出Key值*/
				selectedKey=positions.get(position).getKey();
				Intent intent= new Intent();
				Bundle bundle=new Bundle();
				//将选择的值放入bundle传过去
				bundle.putString("position1", selectedPosition);
				bundle.putInt("pkey", selectedKey);
				intent.putExtras(bundle);
				setResult(resultCode, intent);
				finish();
			}
		});
		
		
		menuLayout = (LinearLayout) findViewById(R.id.setting);
		menuLayout.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				PopMenuUtils.showPopMenu(FindJobPositionActivity.this, menuLayout);
			}
		});
		
		
	}

	@OnClick(R.id.back)
	public void finishWithResult(){
		Intent intent= new Intent();
		Bundle bundle=new Bundle();
		//将选择的值放入bundle传过去
		bundle.putString("position1", selectedPosition);
		intent.putExtras(bundle);
		setResult(resultCode, intent);
		finish();
	}
	
	LinearLayout menuLayout;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Backing out keeps the incoming or last tapped "position1" and sends no "pkey".
		if (keyCode ==KeyEvent.KEYCODE_BACK){
			Intent intent= new Intent();
			Bundle bundle=new Bundle();
			//将选择的值放入bundle传过去
			bundle.putString("position1", selectedPosition);
			intent.putExtras(bundle);
			setResult(resultCode, intent);
			finish();
		} 
		return false;
	}
}
