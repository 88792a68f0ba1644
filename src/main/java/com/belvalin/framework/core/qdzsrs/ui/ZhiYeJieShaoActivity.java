/*
 * Search form screen with four rows that each open a picker screen, store the chosen key and show
 * its label. The search button then sends those keys plus a keyword to the query screen. onCreate
 * sets the layout, injects the views and only then attaches the listeners, so the injected fields
 * exist before initListeners uses them. Picker results arrive in onActivityResult, which fills
 * dicKey, depKey, proKey and jglbKey. The listener classes read these fields and the shared intent
 * directly from this activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.qdzsrs.model.TrainType;

public class ZhiYeJieShaoActivity extends Activity {
	@InjectView(R.id.jglb)
	LinearLayout jglb;
	@InjectView(R.id.btnSearch)
	Button btnSearch;
	@InjectView(R.id.choosePro)
	LinearLayout choosePro;
	@InjectView(R.id.top_title)
	public TextView top_title;
	@InjectView(R.id.txtJGLB)
	TextView txtJGLB;

	@InjectView(R.id.etKeyWord)
	EditText etKeyWord;

	@InjectView(R.id.txtDic)
	TextView txtDic;
	@InjectView(R.id.txtDep)
	TextView txtDep;
	@InjectView(R.id.txtPro)
	TextView txtPro;
	
	@InjectView(R.id.chooseDic)
	LinearLayout chooseDic;
	@InjectView(R.id.chooseDep)
	LinearLayout chooseDep;
	
	/**
	 * Keys of the chosen picker entries; each stays null until its picker returns data, and the
	 * search button sends them as they are.
	 */
	String dicKey;
	String depKey;
	String proKey;
	String jglbKey;
	
	/**
	 * One intent shared by the four picker listeners; each click only sets the target class before
	 * starting it.
	 */
	Intent intent;
	
	View menuAnchor;

	@OnClick(R.id.button_topBack)
	public void onBackClick() {
		onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhiye_jieshao_index);
		// Injection has to follow setContentView because the injector looks the views up in the
		// layout that was just set.
		ButterKnife.inject(this);
		this.top_title.setText("职业介绍机构查询");
		initData();
		initListeners();
		
		menuAnchor = (LinearLayout) findViewById(R.id.topBarLinear);
		menuAnchor.setOnClickListener(new ZhiYeJieShaoActivity$1(this));
	}

	private void initData() {

	}
	
	/**
	 * 监听事件
	 */
	private void initListeners(){
		intent = new Intent();
		chooseDic.setOnClickListener(new ZhiYeJieShaoActivity$2(this));
		
		chooseDep.setOnClickListener(new ZhiYeJieShaoActivity$3(this));
		
		choosePro.setOnClickListener(new ZhiYeJieShaoActivity$4(this));
		jglb.setOnClickListener(new ZhiYeJieShaoActivity$5(this));
		btnSearch.setOnClickListener(new ZhiYeJieShaoActivity$6(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		TrainType trainType;
		// The branch depends on the result code the picker finished with, not on the request code,
		// so a picker must return 111, 222, 333 or 444 for its choice to apply; other codes are
		// ignored.
		switch (resultCode) {
		case 111:  //111  服务方式 
			if (data!=null) {
				// Each branch reads its own extra name (TrainType, TrainType1, TrainType2 or
				// TrainType4), so each picker must put its selection under the matching name.
				trainType = (TrainType) data.getSerializableExtra("TrainType");
				dicKey = trainType.getKey();
				txtDic.setText(trainType.getValue());
			}
			
			break;
		case 222:  //222  机构类型 
			if (data!=null) {
				trainType = (TrainType) data.getSerializableExtra("TrainType1");
				depKey = trainType.getKey();
				txtDep.setText(trainType.getValue());
			}
			
			break;
		case 333:  //333  机构性质 
			if (data!=null) {
				trainType = (TrainType) data.getSerializableExtra("TrainType2");
				proKey = trainType.getKey();
				txtPro.setText(trainType.getValue());
			}
			
			break;
		case 444:  //444  机构类别 
			if (data!=null) {
				trainType = (TrainType) data.getSerializableExtra("TrainType4");
				jglbKey = trainType.getKey();
				txtJGLB.setText(trainType.getValue());
			}
			
			break;

		default:
			break;
		}
	}
}
