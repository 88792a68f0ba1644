/*
 * Screen that lists five fixed TrainType choices and sends the chosen one back to the screen that
 * started it. onCreate calls initData, which sets the layout, binds views with ButterKnife, fills
 * trainTypes and attaches the adapter. initListener then registers the item-click handler that
 * sets the result and finishes. Last, the pop-menu anchor is looked up and given its click
 * handler.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.adapter.JigouleibieAdapter;
import com.belvalin.framework.core.qdzsrs.model.TrainType;

import java.util.ArrayList;
import java.util.List;

public class JigouleibieActivity extends BaseActivity{
	
	@InjectView(R.id.listView) public ListView listView;
	@InjectView(R.id.sign) public TextView sign;
	private JigouleibieAdapter adapter ;
	@InjectView(R.id.gone) public LinearLayout gone;
	/**
	 * Shared with the item-click listener, which reads the entry at the tapped position, so its
	 * order must match the adapter's rows.
	 */
	List<TrainType> trainTypes = new ArrayList<TrainType>();
	LinearLayout popMenuAnchor;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initListener();
		popMenuAnchor = (LinearLayout)findViewById(R.id.layout_saoyisao);
		popMenuAnchor.setOnClickListener(new JigouleibieActivity$1(this));
	}
	
	private void initData() {
		// The layout must be set before ButterKnife.inject, or the required views cannot be found.
		setContentView(R.layout.activity_jigouleibie);
		ButterKnife.inject(this);

		TrainType trainType = new TrainType("1","人力资源社会保障部主办");
		trainTypes.add(trainType);
		
		trainType = new TrainType("2","非人力资源社会保障部主办");
		trainTypes.add(trainType);
		
		trainType = new TrainType("3","其他组织办");
		trainTypes.add(trainType);
		
		trainType = new TrainType("4","公民个人办");
		trainTypes.add(trainType);
		
		trainType = new TrainType("5","其他");
		trainTypes.add(trainType);
		
		// Entries are added before the adapter is built, so the list shows all five rows at once.
		adapter = new JigouleibieAdapter(this,R.layout.jigouleibie1, trainTypes);
		listView.setAdapter(adapter);
	}
	
	private void initListener() {
		// listView is non-null here only because initData ran inject first.
		listView.setOnItemClickListener(new JigouleibieActivity$2(this));
	}
	
	@OnClick(R.id.button_topBack) public void onTopBackClick() {
		onBackPressed();
	}
}
