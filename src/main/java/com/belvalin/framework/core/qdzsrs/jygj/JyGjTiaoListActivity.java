/*
 * Shows details for one item as an expandable list of three fixed sections, filled from a query
 * posted to the server. onCreate reads a condition from the launching intent and posts it. The
 * response handler takes the first result record, builds three group titles with one child text
 * each and installs the adapter. Only one section is open at a time. The header buttons go back or
 * return home.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.JygjSubListAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JyGjTiaoListActivity extends Activity{
	/**
	 * Read from the data11 extra and sent to the server as condition1.
	 */
	private String condition;
	
	@InjectView(R.id.expandableListView1)
	public ExpandableListView expandableListView1;
	@InjectView(R.id.topView)
	public TextView topView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jygj_tiao_list);
		ButterKnife.inject(this);
		
		Intent intent=getIntent();
		// The launching intent is expected to carry extras holding a data11 string.
		Bundle bundle=intent.getExtras();
		condition=bundle.getString("data11");
		
		// Removes the default group indicator and the dividers between rows.
		expandableListView1.setGroupIndicator(null);
		expandableListView1.setDivider(null);
		
		requestData(condition);
		
	}
	private void requestData(String prm){
		AsyncHttpClient client=AsyncHttpClientUtil.getClient(this);
		RequestParams params=new RequestParams();
		// The request carries a fixed business code together with the condition.
		params.put("siibusiid", "JYGJ003");
		params.put("condition1", prm);
		// The second constructor argument is passed to the base handler as isShow; the reply
		// arrives later in onSuccess.
		client.post(this, BaseURL.jygjQueryUrl, params,new BaseHttp(this, true));
	}
	class BaseHttp extends BaseJsonHttpRequest {
		
		public BaseHttp(Context context, boolean isShow) {
			super(context, isShow);
		}
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				String rawJsonResponse, JsonObject response) {
			try {
				// SysJson from the base class decides whether the body is processed at all; when
				// it returns false nothing is built.
				if (SysJson(rawJsonResponse)) {
					JSONObject obs=new JSONObject(rawJsonResponse);
					Object obj=obs.get("result");
					// JSONObject.get throws JSONException for a missing key rather than returning
					// null, so that case lands in the catch below.
					if(obj!=null){
						// result must be a JSON array holding at least one object; only element 0
						// is read.
						JSONArray array=(JSONArray) obs.get("result");
						//存放group级别的参数  
						    List<Map<String,String>> title = new ArrayList<Map<String,String>>();  
						    Map<String,String> t1 = new HashMap<String,String>();  
						    t1.put("group","办理条件");  
						    Map<String,String> t2 = new HashMap<String,String>();  
						    t2.put("group","申请材料");  
						    Map<String,String> t3 = new HashMap<String,String>();  
						    t3.put("group", "政策依据");  
						    title.add(t1);  
						    title.add(t2);  
						    title.add(t3);  
						    // Parallel to title: entry i holds the single child of group i, so the
						    // order of adds below must match t1, t2, t3.
						    List<List<Map<String,String>> > subrightItem = new ArrayList<List<Map<String,String>>>();  
						      
						    JSONObject json=(JSONObject) array.get(0);
						    String str=(String) json.get("data01");//办理条件
						    List<Map<String,String>> list1 = new ArrayList<Map<String,String>>(); 
						    Map<String,String> tm = new HashMap<String,String>();  
						    // Only the first section's text gets three leading spaces.
						    tm.put("child","   "+str);  
						    list1.add(tm);
						    String str1=(String) json.get("data02");//申请材料
						    List<Map<String,String>> list2 = new ArrayList<Map<String,String>>(); 
						    Map<String,String> tm1 = new HashMap<String,String>();  
						    tm1.put("child",str1);  
						    list2.add(tm1); 
						    String str2=(String) json.get("data03");//政策依据
						    List<Map<String,String>> list3 = new ArrayList<Map<String,String>>(); 
						    Map<String,String> tm2 = new HashMap<String,String>();  
						    tm2.put("child",str2);  
						    list3.add(tm2);   
						
						      
						    subrightItem.add(list1);  
						    subrightItem.add(list2);  
						    subrightItem.add(list3);  
						    JygjSubListAdapter adapter=new JygjSubListAdapter(JyGjTiaoListActivity.this, title, subrightItem);
						    // Group 0 is expanded before the expand listener exists, so that first
						    // expansion collapses nothing.
						    expandableListView1.setAdapter(adapter);
						    
							  //默认展开第一组  
						    expandableListView1.expandGroup(0); 
						    //这里监听group打开时将其他的group关闭，也就是只允许打开一个gruop  
					        expandableListView1.setOnGroupExpandListener(   
					                        new OnGroupExpandListener(){  
					                                @Override
					                                public void onGroupExpand(int skuIndex){  
					                                        // On each expand, every other group is collapsed,
					                                        // e.g. opening group 2 collapses 0 and 1, so at most
					                                        // one section stays open.
					                                        int groupCount = expandableListView1.getExpandableListAdapter().getGroupCount();  
					                                        for(int i=0;i < groupCount;i++){  
					                                                if(skuIndex!= i){  
					                                                	expandableListView1.collapseGroup(i);  
					                                                }  
					                                        }  
					                                }  
					        });
						    
						}
					}
				} catch (JSONException e) {
					// A parse failure is only logged; the list is left without an adapter.
					e.printStackTrace();
				}
		}
	}
	
	 @OnClick(R.id.BackImg)
	    public void onBackClick() {
	        onBackPressed();
	    }
	 @OnClick(R.id.dingbu_right)
	 public void onHomeClick(){
		 Intent intent = new Intent(JyGjTiaoListActivity.this, HomeActivity.class);
			// HomeActivity receives BackHome set to "1".
			intent.putExtra("BackHome", "1");
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//关闭目标Activity之上的Activity
			startActivity(intent);
	 }
}
