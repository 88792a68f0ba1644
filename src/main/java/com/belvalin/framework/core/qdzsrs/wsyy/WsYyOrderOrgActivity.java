/*
 * Lets the user pick one entry from a server-loaded list and returns that choice to the caller.
 * onCreate binds the views and starts loadHospitals. The BaseHttpNew handler fills hospitals with
 * maps keyed data01 and data02 and shows data02 through a SimpleAdapter. Tapping a row returns
 * that row's values and finishes; the back key or back button finishes without a result.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsYyOrderOrgActivity extends Activity
{

@InjectView(R.id.hospital_list)
public ListView hospital_list;
@InjectView(R.id.option_btn)
public LinearLayout option_btn;
@InjectView(R.id.top_title)
public TextView toptitle;

private List<String> selectedNames = new ArrayList<String>();
/**
 * Each row is a map with keys data01 and data02. The adapter is built over this same list, so a
 * list position indexes it directly.
 */
List<Map<String, String>> hospitals;
SimpleAdapter adapter;
/**
 * Sent back through setResult together with the chosen row.
 */
public int resultCode = 1;

public WsYyOrderOrgActivity()
{
  this.hospitals = new ArrayList<Map<String, String>>();
}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ws_yy_orderorg);

		ButterKnife.inject(this);

		toptitle.setText("选择经办机构");
		// 自定义弹出菜单
		option_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 弹出菜单
				PopMenuUtils.showPopMenu(WsYyOrderOrgActivity.this, option_btn);
			}
		});

		// The request is asynchronous, so this returns before any data arrives. The item listener
		// set below can fire only after the reply has filled the list and set the adapter.
		loadHospitals();
		 ListView listView = this.hospital_list;
		    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
		    {
		      @Override
		      public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		      {
		        Intent intent = new Intent();
		        Bundle bundle = new Bundle();
		        // Both values are copied as strings: data02 under the key name, and data01 under
		        // data01.
		        bundle.putString("name", ((Map)WsYyOrderOrgActivity.this.hospitals.get(position)).get("data02").toString());
		        bundle.putString("data01", ((Map)WsYyOrderOrgActivity.this.hospitals.get(position)).get("data01").toString());
		        intent.putExtras(bundle);
		        // Calling finish right after setResult delivers the intent to the activity that
		        // started this one for a result.
		        WsYyOrderOrgActivity.this.setResult(WsYyOrderOrgActivity.this.resultCode, intent);
		        WsYyOrderOrgActivity.this.finish();
		      }
		    };
		    listView.setOnItemClickListener(itemClickListener);
	}

	@OnClick(R.id.button_topBack)
	public void onBackClick() {
		onBackPressed();
	}
	  public void loadHospitals()
	  {
	   AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
	    RequestParams params = new RequestParams();
	    // Sends the fixed business id WSYY0011 and no other parameters.
	    params.put("siibusiid", "WSYY0011");
	    client.post(this, BaseURL.jygjQueryUrl, params,
          new BaseHttpNew(this, true));
	  }

	  class BaseHttpNew extends BaseJsonHttpRequest
	  {
	    BaseHttpNew(Context context, boolean addcache)
	    {
	      super(context, addcache);
	    }

	    @Override
	    public void onSuccess(int statusCode, Header[] headers, String response, JsonObject jsonObject) {
	    	 if (SysJson(response)){
	    	      // Logs the raw reply to standard output.
	    	      System.out.println(response + "经办机构");
	    	      try {
	    	        JSONObject json = new JSONObject(response);
	    	   	     Object success = json.get("success");
		    	    // The cast requires success to be a JSON boolean.
		    	    if((Boolean) success){
	    	          JSONArray array = (JSONArray)json.get("result");
	    	          Map map;
	    	          // Appends without clearing. loadHospitals is called only from onCreate, so
	    	          // the list holds one reply's rows.
	    	          for (int i = 0; i < array.length(); i++) {
	    	               JSONObject item = (JSONObject)array.get(i);
	    	               map = new HashMap();
	    	               map.put("data01", item.get("data01").toString());
	    	               map.put("data02", item.get("data02").toString());
	    	              WsYyOrderOrgActivity.this.hospitals.add(map);
	    	          }
	    	        // Maps each row's data02 into textView1 of griditem_list. data01 is not
	    	        // displayed but is kept for the result.
	    	        WsYyOrderOrgActivity.this.adapter = new SimpleAdapter(WsYyOrderOrgActivity.this, WsYyOrderOrgActivity.this.hospitals, R.layout.griditem_list, new String[] { "data02" }, new int[] { R.id.textView1 });
	    	       WsYyOrderOrgActivity.this.hospital_list.setAdapter(WsYyOrderOrgActivity.this.adapter);
	    	      }else{
	    	 		 ToastUtils.show(WsYyOrderOrgActivity.this, "数据获取失败，请检查您的网络连接");
	    		}
	    		 }catch (JSONException e) {
		    	      e.printStackTrace();
		    	    }
	    	  }else {
		    	 		 // Shows the same message as when success is false.
		    	 		 ToastUtils.show(WsYyOrderOrgActivity.this, "数据获取失败，请检查您的网络连接");
		    		}
	   }
	  }

	  @Override
	  public boolean onKeyDown(int keyCode, KeyEvent event)
	  {
	    // Calling finish without setResult gives the caller RESULT_CANCELED and no data.
	    if (keyCode == KeyEvent.KEYCODE_BACK)
	      finish();
	    // Returns false for every key, including back, and skips the superclass handling.
	    return false;
	  }
}
