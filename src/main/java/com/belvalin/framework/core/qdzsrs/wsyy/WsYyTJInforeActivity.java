/*
 * Result screen that uses the same layout as the query screen. It shows the caller's title if one
 * was passed, offers the shared pop-up menu and a back button, and binds no search handler.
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

public class WsYyTJInforeActivity extends Activity {
	@InjectView(R.id.main_option_btn)
	public LinearLayout option_btn;
	@InjectView(R.id.textView_top)
	public TextView top_title; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tui_jian_main);	
		ButterKnife.inject(this); 
		
		//获取传输过来的数据
		Intent intent=getIntent();
		//Intent是从Activity传过来的Bundle
		Bundle bundle =intent.getExtras();
		//调用方可能未传标题
		Object them=bundle.get("them");
		// If no title was passed, the layout's default text stays, instead of the code failing on
		// toString of null.
		if(them!=null){
			top_title.setText(them.toString());
		}
		
		//右上角popupWindow
		option_btn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PopMenuUtils.showPopMenu(WsYyTJInforeActivity.this, option_btn);
					}
				});
		
	}
	
	//返回
	@OnClick(R.id.topBtn_back)
	public void topBack(){
		onBackPressed();
	}
		
	
	
}
