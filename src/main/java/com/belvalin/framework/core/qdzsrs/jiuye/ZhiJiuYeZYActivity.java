/*
 * Menu screen with eight query entries. Each tap starts one of three detail activities and passes
 * a fixed code in the "param" extra. The activity itself is the click listener for all eight
 * entries, and onClick maps the tapped view's id to a code and a target class. The option button
 * opens the shared pop menu.
 */
package com.belvalin.framework.core.qdzsrs.jiuye;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.utils.PopMenuUtils;

public class ZhiJiuYeZYActivity extends Activity implements View.OnClickListener {
	@InjectView(R.id.chaxun0) public LinearLayout chaxun0;
	@InjectView(R.id.chaxun1) public LinearLayout chaxun1;
	@InjectView(R.id.chaxun2) public LinearLayout chaxun2;
	@InjectView(R.id.chaxun3) public LinearLayout chaxun3;
	@InjectView(R.id.chaxun4) public LinearLayout chaxun4;
	@InjectView(R.id.chaxun5) public LinearLayout chaxun5;
	@InjectView(R.id.chaxun6) public LinearLayout chaxun6;
	@InjectView(R.id.chaxun7) public LinearLayout chaxun7;
	@InjectView(R.id.option_btn) public LinearLayout option_btn;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.jiu_ye_chaxun_shouye_acitvity);

		ButterKnife.inject(this);

		// All eight entries share this activity as listener, so the single switch in onClick
		// handles every tap.
		chaxun0.setOnClickListener(this);
		chaxun1.setOnClickListener(this);
		chaxun2.setOnClickListener(this);
		chaxun3.setOnClickListener(this);
		chaxun4.setOnClickListener(this);
		chaxun5.setOnClickListener(this);
		chaxun6.setOnClickListener(this);
		chaxun7.setOnClickListener(this);
		option_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				PopMenuUtils.showPopMenu(ZhiJiuYeZYActivity.this, option_btn);
			}
		});
	}

	// 根据点击的查询项打开对应页面，并传入业务编号
	@Override
	public void onClick(View v) {

		Intent intent = new Intent();
        Bundle bundle = new Bundle();
		// Example: tapping chaxun3 puts "JY00006" under "param" and targets ZhiJiuYeCXBTActivity.
		// chaxun1 and chaxun2 go to ZhiJiuYeCXActivity. chaxun0 goes to ZhiJiuYeDanActivity, which
		// sends the code as siibusiid.
		switch (v.getId()){
			case R.id.chaxun0:
				bundle.putString("param", "JY00008");
				intent.setClass(ZhiJiuYeZYActivity.this,ZhiJiuYeDanActivity.class);

				break;
			case R.id.chaxun1:
				bundle.putString("param", "JY00002");
				intent.setClass(ZhiJiuYeZYActivity.this,ZhiJiuYeCXActivity.class);

				break;
			case R.id.chaxun2:
				bundle.putString("param", "JY00004");
				intent.setClass(ZhiJiuYeZYActivity.this,ZhiJiuYeCXActivity.class);

				break;
			case R.id.chaxun3:
				bundle.putString("param", "JY00006");
				intent.setClass(ZhiJiuYeZYActivity.this,ZhiJiuYeCXBTActivity.class);

				break;
			case R.id.chaxun4:
				bundle.putString("param", "JY00005");
				intent.setClass(ZhiJiuYeZYActivity.this,ZhiJiuYeCXBTActivity.class);

				break;
			case R.id.chaxun5:
				bundle.putString("param", "JY00007");
				intent.setClass(ZhiJiuYeZYActivity.this,ZhiJiuYeCXBTActivity.class);

				break;
			case R.id.chaxun6:
				bundle.putString("param", "JY00001");
				intent.setClass(ZhiJiuYeZYActivity.this,ZhiJiuYeCXBTActivity.class);

				break;
			case R.id.chaxun7:
				bundle.putString("param", "JY00003");
				intent.setClass(ZhiJiuYeZYActivity.this,ZhiJiuYeCXBTActivity.class);

				break;
			// Each of the eight registered entries matches a case; any other id would leave the
			// intent without a target class.
			default:

		}
		// ZhiJiuYeDanActivity reads this value back through getExtras().getString("param").
		intent.putExtras(bundle);
		ZhiJiuYeZYActivity.this.startActivity(intent);
	}

	/**
	 * 返回
	 */
	@OnClick(R.id.button_top_back)
	public void onBackClick() {
		// Behaves the same as the system back key.
		onBackPressed();
	}

}
