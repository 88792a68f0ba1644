/*
 * Screen that lists three fixed TrainType choices and sends the chosen one back to its caller.
 * initData sets the layout, binds views, fills trainTypes and attaches the adapter. initListener
 * then adds the item-click handler that sets the result and finishes. onCreate then gives the
 * pop-menu anchor its click handler.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.adapter.JigouxingzhiAdapter;
import com.belvalin.framework.core.qdzsrs.model.TrainType;

import java.util.ArrayList;
import java.util.List;

public class JigouxingzhiActivity extends BaseActivity {
	@InjectView(R.id.listView) public ListView listView;
	@InjectView(R.id.gone) public LinearLayout gone;
	@InjectView(R.id.sign) public TextView sign;
	private JigouxingzhiAdapter adapter;
	/**
	 * Read by position in the item-click listener, so its order must match the adapter's rows.
	 */
	List<TrainType> trainTypes = new ArrayList<TrainType>();
	/**
	 * Typed as View, though onCreate casts the looked-up view to LinearLayout before storing it.
	 */
	View popMenuAnchor;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initListener();
		popMenuAnchor = (LinearLayout)findViewById(R.id.layout_saoyisao);
		popMenuAnchor.setOnClickListener(new JigouxingzhiActivity$1(this));
	}
	
	private void initData() {
		// The layout must be set before ButterKnife.inject so the required views can be found.
		setContentView(R.layout.activity_jigouxingzhi);
		ButterKnife.inject(this);
		
		TrainType trainType = new TrainType("1","企业法人");
		trainTypes.add(trainType);
		
		trainType = new TrainType("2","事业法人");
		trainTypes.add(trainType);
		
		trainType = new TrainType("3","社团法人");
		trainTypes.add(trainType);
		
		adapter = new JigouxingzhiAdapter(this,R.layout.jigouxingzhi1, trainTypes);
		listView.setAdapter(adapter);
	}
	
	private void initListener() {
		// Works only after initData, because listView is set by inject.
		listView.setOnItemClickListener(new JigouxingzhiActivity$2(this));
	}
	@OnClick(R.id.button_topBack) public void onTopBackClick() {
		onBackPressed();
	}
}
