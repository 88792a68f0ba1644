/*
 * Screen that lists two fixed TrainType choices and sends the chosen one back to its caller.
 * initData sets the layout, binds views, fills trainTypes and attaches the adapter. initListener
 * then adds the item-click handler that sets the result and finishes. onCreate then gives the
 * pop-menu anchor its click handler.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.adapter.JigouleixingAdapter;
import com.belvalin.framework.core.qdzsrs.model.TrainType;

import java.util.ArrayList;
import java.util.List;

public class JigouleixingActivity extends BaseActivity {

	@InjectView(R.id.gone) public LinearLayout gone;
	@InjectView(R.id.sign) public TextView sign;
	@InjectView(R.id.listView) public ListView listView;
	private JigouleixingAdapter adapter;
	/**
	 * Read by position in the item-click listener, so its order must match the adapter's rows.
	 */
	List<TrainType> trainTypes = new ArrayList<TrainType>();
	LinearLayout popMenuAnchor;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initListener();
		popMenuAnchor = (LinearLayout)findViewById(R.id.layout_saoyisao);
		popMenuAnchor.setOnClickListener(new JigouleixingActivity$1(this));
	}
	
	private void initData() {
		// The layout must be set before ButterKnife.inject so the required views can be found.
		setContentView(R.layout.activity_jigouleixing);
		ButterKnife.inject(this);
		TrainType trainType = new TrainType("1","人才中介");
		trainTypes.add(trainType);
		
		trainType = new TrainType("2","职业中介");
		trainTypes.add(trainType);
		
		adapter = new JigouleixingAdapter(this,R.layout.jigouleixing1, trainTypes);
		listView.setAdapter(adapter);
	}
	
	private void initListener() {
		// Works only after initData, because listView is set by inject.
		listView.setOnItemClickListener(new JigouleixingActivity$2(this));
	}
	
	@OnClick(R.id.button_topBack) public void onTopBackClick() {
		onBackPressed();
	}
}
