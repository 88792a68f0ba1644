package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class InsuranceInfoCountHttp extends BaseJsonHttpRequest {
	final InsuranceInfoActivity activity;
	  InsuranceInfoCountHttp(InsuranceInfoActivity activity, Context context, boolean Loading) {
		  super(context,Loading);
		  this.activity=activity;	  
	  }
	  
	  /**
	   * Closes the loading dialog at once and shows the 0→85 sweep instead.
	   */
	  @Override
		public void onStart() {
			super.onStart();
			dialogUtils.dismiss();
			activity.animateProgress(0, 85, 3);
		}
	  @Override
		public void  onSuccess(int statusCode,Header[] headers,String responseBody,JsonObject returnValue) {
		  if(this.SysJson(responseBody))
		  {
			try {
				JSONObject js=new JSONObject(responseBody);
				// A missing result key throws JSONException, which is caught and only logged.
				if(js.get("result")!=null){
				JSONArray ja=(JSONArray) js.get("result");
				for(int i=0;i<ja.length();i++){
					JSONObject obj=(JSONObject) ja.get(i);
					// data01 must hold an integer. Otherwise parseInt throws
					// NumberFormatException, which is caught below and only logged.
					String str=obj.getString("data01");
					
					activity.currentScore=Integer.parseInt(str);//第一步获取得分
					// Sent once, after the last row, so a single countdown runs with the score from
					// the last row.
					if(i==ja.length()-1)
					activity.handler.sendEmptyMessage(1);//第二步显示信息	
					
				    	
						
				}
				}
				
			} catch (JSONException e) {
				
				e.printStackTrace();
			} catch (NumberFormatException e) {
				
				e.printStackTrace();
			}
		  }
		}
}
