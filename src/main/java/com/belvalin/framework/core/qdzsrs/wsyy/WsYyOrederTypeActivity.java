/*
 * Screen that lists the business types of an organization. onCreate inflates the layout, binds
 * views through ButterKnife, reads the orgid extra and posts a request whose handler fills
 * typeList and sets the ListView adapter. Tapping a row opens the query screen for that type, the
 * option button opens the pop-up menu, and the back button goes back. typeList and typeAdapter are
 * package-visible so that the separate listener and handler classes can read and replace them.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.WsYyTypeAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WsYyOrederTypeActivity extends Activity{
	
	
	@InjectView(R.id.notfounddataid)
	public RelativeLayout notfounddataid;
	
	@InjectView(R.id.option_btn)
	public LinearLayout option_btn;
    
	@InjectView(R.id.top_title)
	public TextView top_title;
	
	@InjectView(R.id.id_type_tree)
	public ListView id_type_tree;
	
	/**
	 * The response handler fills this list and the row listener reads it by position. It starts
	 * empty, so there are no rows until the response arrives.
	 */
	List<Map<String,String>> typeList = new ArrayList<Map<String,String>>();
	WsYyTypeAdapter typeAdapter;
	private String orgId;
	private int index = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qdzs_fragment_wsyy_type);
		ButterKnife.inject(this);
		
		top_title.setText("选择业务类型");
		
		// The caller must supply an orgid extra; with no extras or no orgid value, this line
		// throws NullPointerException.
		orgId = getIntent().getExtras().get("orgid").toString();//组织机构ID
		
		// Requests the types under parent type "1", sent as condition2 next to the organization as
		// condition1.
		loadTypes(orgId,"1");//加载根节点
		
		
		option_btn.setOnClickListener(new WsYyOrederTypeActivity$1(this));
		id_type_tree.setOnItemClickListener(new WsYyOrederTypeActivity$2(this));
	}
	
	/**
	 * 加载业务类型
	 * @param orgid 组织机构ID
	 * @param type 上级类型
	 */
		private void loadTypes(String orgid,String type) {
			AsyncHttpClient client = AsyncHttpClientUtil.getClient(WsYyOrederTypeActivity.this);
			RequestParams params = new RequestParams();
			params.put("siibusiid", "WSYY001");
			params.put("condition1", orgid);
			params.put("condition2", type);
			
			client.post(WsYyOrederTypeActivity.this, BaseURL.Y, params, new WsYyOrederTypeActivity$BaseHttp(WsYyOrederTypeActivity.this, WsYyOrederTypeActivity.this, true));
		}

	@OnClick(R.id.btn_back)
	public void onBackClick(){
	    onBackPressed();
    }
	 
}
