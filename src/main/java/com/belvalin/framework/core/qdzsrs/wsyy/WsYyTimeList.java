/*
 * Time-slot picker. onCreate reads the business type and date from the caller's extras, writes the
 * formatted date and weekday into the title, and posts a query for that day's slots. The BaseHttp
 * callback parses the JSON reply into timeItems and sets a new adapter on the list, or it shows
 * the empty-result layout. Tapping a slot either warns that it is full or returns its time and id
 * to the caller with result code 4 and closes. timeItems is shared by the callback that fills it
 * and the click listener that reads it by position.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.WsYyTimeListAdapter;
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

public class WsYyTimeList extends Activity{
	@InjectView(R.id.pxted_tree) public ListView id_tree;
	/**处理时间**/
	List<Map<String,String>> timeItems=new ArrayList<Map<String,String>>();
	WsYyTimeListAdapter adapter;
	@InjectView(R.id.total_layout) public RelativeLayout layout;
	@InjectView(R.id.top_title) public TextView title;
	/**业务类型(用以网络请求)**/
	private String typeOrder;
	/**日期(用以网络请求)**/
	private String date;
	/**右上角选项**/
	LinearLayout optionBtn;
     @Override
   protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.ws_yy_trainee_time);
	  ButterKnife.inject(this);
	  Bundle bundle=getIntent().getExtras();
	  typeOrder=bundle.get("type_order").toString();
	  date=bundle.get("data01").toString();
	  // date must have at least 8 characters in yyyyMMdd form. Characters 0–3, 4–5 and 6–7 become
	  // the year, month and day, joined by 年, 月 and 日.
	  String yymm=date.substring(0,4)+"年"+date.substring(4,6)+"月"+date.substring(6,8)+"日";
	  String week=null;
	  // Only the third character of data02 is read. Digits 1 to 6 give 一 to 六 and 7 gives 日; any
	  // other character leaves week null.
	  switch(bundle.get("data02").toString().substring(2, 3)){
      case "1":
      	week="一";
      	break;
      case "2":
      	week="二";
      	break;
      case "3":
      	week="三";
      	break;
      case "4":
      	week="四";
      	break;
      case "5":
      	week="五";
      	break;
      case "6":
      	week="六";
      	break;
      case "7":
      	week="日";
      	break;
      default:
      	break;
   }
	  title.setText(yymm+" "+week);
		//右上角popupWindow
		optionBtn=(LinearLayout)findViewById(R.id.main_option_btn);
		optionBtn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
				       PopMenuUtils.showPopMenu(WsYyTimeList.this, optionBtn);
					}
				});
		//请求网络数据
		requestTimes(typeOrder, date);
		id_tree.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes timeItems directly, which works because the adapter is built on
				// that same list.
				if(timeItems.get(position).get("data02").equals("0")){
					ToastUtils.show(WsYyTimeList.this, "此时间段预约人数已满，请重新选择");
				}else{
					Intent intent = new Intent();
					Bundle b=new Bundle();
					b.putString("time", timeItems.get(position).get("data01"));
					b.putString("timeid", timeItems.get(position).get("data03"));
			    	intent.putExtras(b);
				    // Callers must check for result code 4, not RESULT_OK, in onActivityResult.
				    setResult(4, intent);
			        finish();
				}
			}
		});
   }
     
     //网络请求时间
     private void requestTimes(String typeOrder,String date){
    	 AsyncHttpClient http=AsyncHttpClientUtil.getClient(this);
    	 RequestParams params=new RequestParams();
    	 // The fixed siibusiid goes with every slot query; condition1 and condition2 carry the
    	 // type and the date, in that order.
    	 params.put("siibusiid", "WSYY0033");
    	 params.put("condition1",typeOrder);
    	 params.put("condition2", date);
    	 http.post(this,BaseURL.jygjQueryUrl, params, new BaseHttp(this, true));
     }
     
	//返回
	@OnClick(R.id.topBtn_back)
	public void topBack(){
		onBackPressed();
	}
     class BaseHttp extends BaseJsonHttpRequest{
    	 public BaseHttp(Context context, boolean showProgress) {
			super(context, showProgress);
		}

		@Override
    	public void onSuccess(int statusCode, Header[] headers, String content,
    			JsonObject jsonObject) {
    		// When SysJson rejects the content, the handler stops and the list stays as it was.
    		if (!SysJson(content)){
    			return;
    		}
    		try {
    			JSONObject json=new JSONObject(content);
    			if((Boolean)json.get("success")){
    				JSONArray a=json.optJSONArray("result");
    				if(a!=null){
    					// An empty array shows the empty-result layout and still goes on to set an
    					// empty adapter.
    					if(a.length()==0){
    						layout.setVisibility(View.VISIBLE);
    					}
    					for(int i=0;i<a.length();i++){
    						JSONObject o=(JSONObject)a.get(i);
    						Map<String,String> map=new HashMap<String,String>();
        					map.put("data01", o.get("data01").toString());
        					map.put("data02", o.get("data02").toString());
        					map.put("data03", o.get("data03").toString());
        					// Rows are appended to earlier ones rather than replacing them, so
        					// timeItems only matches one reply if each screen gets just one
        					// response.
        					timeItems.add(map);
    					}
    					// A new adapter is made on every reply, wrapping the same shared timeItems
    					// list.
    					adapter=new WsYyTimeListAdapter(WsYyTimeList.this, R.layout.ws_trainee_timelist_item, timeItems);
					    id_tree.setAdapter(adapter);
					    adapter.notifyDataSetChanged();
    				}
    				else 
    					ToastUtils.show(WsYyTimeList.this, "未查到任何培训机构");
    			}else{
    				// A reply with success false shows the same empty-result layout as an empty
    				// result array.
    				layout.setVisibility(View.VISIBLE);
    			}
    		} catch (JSONException e) {
    			// A parse error is only logged; rows added before it stay in timeItems, but no
    			// adapter is set for them.
    			e.printStackTrace();
    		}
    	}
     }
}
