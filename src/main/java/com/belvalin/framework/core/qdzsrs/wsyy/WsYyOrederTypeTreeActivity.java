/*
 * Tree screen for choosing a business type. onCreate binds views, reads the optional orgid extra
 * and posts the root-type request, whose handler builds the node list and the tree adapter. A leaf
 * click stores selectedCode and selectedName and calls loadSubTypes. The handler for that request
 * returns code, message and name to the caller with result code 2 and finishes the activity.
 * Fields are package-visible because the separate handler and listener classes read and write
 * them, and code through remark are scratch values used while parsing each entry.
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
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.zhy.bean.FileBeanNew;
import com.zhy.tree.bean.TreeListViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 以树形列表选择业务类型，选中叶子节点后将所选类型返回给调用方
 */
public class WsYyOrederTypeTreeActivity extends Activity{
	@InjectView(R.id.notfounddataid)
	public RelativeLayout notfounddataid;
	
	@InjectView(R.id.option_btn)
	public LinearLayout option_btn;
    
	@InjectView(R.id.top_title)
	public TextView top_title;
	
	/**
	 * ButterKnife does not inject this field; onCreate looks it up by tree_listview before posting
	 * the root request, so it is set by the time the response arrives.
	 */
	ListView listView;

	TreeListViewAdapter treeAdapter;
	
	List<Map<String,String>> items = new ArrayList<Map<String,String>>();
	private String orgId;
	String code,parentId,id,name,extra,remark,selectedCode,message,selectedName;
	
	List<FileBeanNew> nodes = new ArrayList<FileBeanNew>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qdzs_activity_wsyy_type_tree);
		ButterKnife.inject(this);
		
		top_title.setText("请选择业务类型");
		
		// Extras are optional here; without them, orgId stays null when it is passed to
		// loadRootTypes.
		if(this.getIntent().getExtras()!=null){
			orgId = this.getIntent().getExtras().getString("orgid");//组织机构代码
		}
		listView=(ListView)this.findViewById(R.id.tree_listview);//树状列表
		
		loadRootTypes(orgId,"");
		option_btn = (LinearLayout)this.findViewById(R.id.option_btn);
		option_btn.setOnClickListener(new WsYyOrederTypeTreeActivity$1(this));
	}
	
	
	/**
	 * 加载所选业务类型的信息
	 * @param param 业务类型编码
	 */
		final void loadSubTypes(String param) {
			AsyncHttpClient client = AsyncHttpClientUtil.getClient(WsYyOrederTypeTreeActivity.this);
			RequestParams params = new RequestParams();
			params.put("siibusiid", "WSYY002");
			params.put("condition1",param);
			
			// Passes false as the progress-dialog flag, whereas the root-type request passes true.
			client.post(WsYyOrederTypeTreeActivity.this, BaseURL.Y, params, new WsYyOrederTypeTreeActivity$BaseHttpDiv(WsYyOrederTypeTreeActivity.this, WsYyOrederTypeTreeActivity.this, false));
		}
	
	/**
	 * 加载树形列表业务类型
	 * @param siibusiid
	 */
		private void loadRootTypes(String siibusiid, String value) {
			AsyncHttpClient client = AsyncHttpClientUtil.getClient(WsYyOrederTypeTreeActivity.this);
			RequestParams params = new RequestParams();
			params.put("siibusiid", "WSYY001");
			params.put("condition1",siibusiid);
			
			// The parameter named siibusiid carries the organization id as condition1, while the
			// service id sent under that key is fixed as WSYY001.
			client.post(WsYyOrederTypeTreeActivity.this, BaseURL.Z, params, new WsYyOrederTypeTreeActivity$BaseHttp(WsYyOrederTypeTreeActivity.this, WsYyOrederTypeTreeActivity.this, true));
		}

	@OnClick(R.id.btn_back)
	public void onBackClick(){
	    onBackPressed();
    }
	 
}
