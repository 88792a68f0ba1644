/*
 * Rules screen that takes its title from the caller's "them" extra. Its search button opens
 * WsYyTJGetActivity with four label strings as data01 to data04. The pop-up menu and back button
 * work the same as on the other screens in this package.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.utils.PopMenuUtils;

public class WsYyTJRulesActivity extends Activity {
	@InjectView(R.id.textView_top)
	public TextView top_title; 
	@InjectView(R.id.main_option_btn)
	public LinearLayout option_btn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tui_jian_main);	
		ButterKnife.inject(this); 
		
		//获取传输过来的数据
		Intent intent=getIntent();
		//Intent是从Activity传过来的Bundle
		Bundle bundle =intent.getExtras();
		// There is no null check here, so a caller must always pass a "them" extra, or onCreate
		// throws.
		top_title.setText(bundle.get("them").toString());
		
		//右上角popupWindow
		option_btn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PopMenuUtils.showPopMenu(WsYyTJRulesActivity.this, option_btn);
					}
				});
		
	}
	
	//返回
	@OnClick(R.id.topBtn_back)
	public void topBack(){
		onBackPressed();
	}
	
	@OnClick(R.id.button_search)
	public void getTJInfore(){
		// The extras hold labels naming the fields: business organisation id, business type id,
		// start time and end time. They do not hold values.
		Intent intent=new Intent(this,WsYyTJGetActivity.class);
		Bundle b=new Bundle();
		b.putString("data01", "业务机构id");
		b.putString("data02", "业务类型id");
		b.putString("data03", "开始时间");
		b.putString("data04", "结束时间");
		intent.putExtras(b);
		startActivity(intent);
	}
}
