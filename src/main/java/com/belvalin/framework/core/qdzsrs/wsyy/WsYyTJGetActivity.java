/*
 * Screen that shows a title passed by the caller. Its search button opens WsYyTJInforeActivity
 * with four fixed string extras, data01 to data04. onCreate must set the layout before
 * ButterKnife.inject, because injection finds views in the content view and the injected title and
 * option button are used right after. The option button opens the shared pop-up menu, anchored to
 * itself.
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

public class WsYyTJGetActivity extends Activity {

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
		if(them!=null){
			top_title.setText(them.toString());
		}
		
		//右上角popupWindow
		option_btn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						PopMenuUtils.showPopMenu(WsYyTJGetActivity.this, option_btn);
					}
				});
		
	}
	
	//返回
	@OnClick(R.id.topBtn_back)
	public void topBack(){
		// Acts like the system back key, which finishes this screen unless that behaviour is
		// overridden.
		onBackPressed();
	}
	
	@OnClick(R.id.button_search)
	public void getTJInfore(){
		// All four extras carry the same fixed label text; none of them take a value from this
		// screen.
		Intent intent=new Intent(this,WsYyTJInforeActivity.class);
		Bundle b=new Bundle();
		b.putString("data01", "业务机构");
		b.putString("data02", "业务机构");
		b.putString("data03", "业务机构");
		b.putString("data04", "业务机构");
		intent.putExtras(b);
		startActivity(intent);
	}
	
}
