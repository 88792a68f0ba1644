/*
 * Offers a fixed list of three training types built in code, with no server request, and returns
 * the tapped one with result code 2 and extra "TrainType". initView inflates the layout also used
 * by the organisation screen, injects the views, fills trainTypes and only then attaches the
 * adapter, so all three rows show without a refresh; bindItemClick follows once listView is set.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.adapter.TrainSelectProAdapter;
import com.belvalin.framework.core.qdzsrs.model.TrainType;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrainSelectHba1Activity extends Activity{
	
	@InjectView(R.id.sign)
	public TextView sign;
	@InjectView(R.id.chooselist)
	public ListView listView;
	@InjectView(R.id.gone)
	public LinearLayout gone;
	//保存从Intent传过来的值
	private String unitCode;
	private String levelCode;
	private String typeCode;
	private TrainSelectProAdapter adapter;
	List<TrainType> trainTypes = new ArrayList<TrainType>();
	View menuAnchor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		bindItemClick();
	}
	private void initView() {
		setContentView(R.layout.trainchoose_activity_hb40);
		ButterKnife.inject(this);
		Intent intent = this.getIntent();
		unitCode = intent.getStringExtra("aab301");
		levelCode = intent.getStringExtra("ahc415");
		typeCode = intent.getStringExtra("ahb400");
		// The order of these adds sets the row positions: 0 is "400", 1 is "100" and 2 is "600".
		TrainType trainType1 = new TrainType("400", "就业技能培训");
		trainTypes.add(trainType1);
		TrainType trainType2 = new TrainType("100", "创业培训");
		trainTypes.add(trainType2);
		TrainType trainType3 = new TrainType("600", "劳动预备制培训");
		trainTypes.add(trainType3);
		//菜单
		menuAnchor = (LinearLayout) this.findViewById(R.id.button_topHome);
		menuAnchor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(TrainSelectHba1Activity.this, menuAnchor);
			}
		});
		adapter = new TrainSelectProAdapter(this,R.layout.job_position_item, trainTypes);
		listView.setAdapter(adapter);
	}
	private void bindItemClick() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				// The tapped position indexes trainTypes directly; tapping the second row returns
				// the "100" entry.
				intent.putExtra("TrainType", (Serializable) trainTypes.get(position));
				setResult(2, intent);
				finish();
			}
		});
	}
	// Click Methods
	@OnClick(R.id.button_topBack)
	public void onBackClick() {
		// Backing out sets no result, so the caller gets no TrainType extra.
		onBackPressed();
	}
	
	
}
