/*
 * Screen for looking up the street (街道) that a road belongs to. A search button reads the road
 * text; empty input shows a toast, and any other input starts GuishudiXxActivity with the text.
 * The top-bar buttons open HomeActivity or act as back, and tapping the outer layout shows a pop
 * menu from PopMenuUtils. onCreate must bind the views before initSearch and the title setup use
 * them.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;

/**   
 * 类描述 ：归属地查询
 * 所属包名 : com.belvalin.framework.core.qdzsrs.jygj
*/
public class GsdChaxunActivity extends Activity {

	@InjectView(R.id.btn_gsdcx_search)
	Button btnSearch;
	
	@InjectView(R.id.et_gsd_search)
	EditText etKeyWord;
	
	@InjectView(R.id.tv_topTitle)
	public TextView top_title;
	@InjectView(R.id.btn_topHome)
	public ImageButton imageButton;
	
	LinearLayout menuLayout;
	
	private Intent searchIntent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gsdcx);
		// Must come after setContentView, which creates the views, and before top_title.setText
		// and initSearch; otherwise those fields are still null.
		ButterKnife.inject(this);
		top_title.setText("归属街道查询");
		initData();
		initSearch();
		
		// menuLayout has no @InjectView, so it is looked up by hand after injection.
		menuLayout=(LinearLayout)findViewById(R.id.Linearlayout_gsdcx);
		menuLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(GsdChaxunActivity.this, menuLayout);
			}
		});
	}
	
	
	
	private void initData(){
	}
	
	/*方法描述:初始化搜索，跳转到归属地信息列表*/
	private void initSearch(){
		searchIntent=new Intent();
		btnSearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only an exactly empty string is rejected; input of two spaces has length 2 and
				// is passed on unchanged.
				if(etKeyWord.getText().toString().length()==0){
					ToastUtils.show(GsdChaxunActivity.this, "路号不能为空，请输入路号查询");
				}else{
					Intent intent=new Intent(GsdChaxunActivity.this, GuishudiXxActivity.class);
					// The untrimmed text goes under the extra key "road".
					intent.putExtra("road", etKeyWord.getText().toString());
					startActivity(intent);
				}
			}
		});
	}
	
	/*方法描述:打开首页*/
	@OnClick(R.id.btn_topHome)
	public void openHome(){
		Intent intent = new Intent(GsdChaxunActivity.this,HomeActivity.class);
		Bundle bundle=new Bundle();
		// HomeActivity is sent the string extra "BackHome" with value "1", packed in a Bundle.
		bundle.putString("BackHome", "1");
		intent.putExtras(bundle);
		GsdChaxunActivity.this.startActivity(intent);
	}
	
	@OnClick(R.id.btn_topBack)
	public void onBackClick(){
		// The top-bar back button behaves like the system back key.
		onBackPressed();
	}

}
