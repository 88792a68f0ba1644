/*
 * Handles the reply to the activity's menu request. When SysJson accepts the body and the success
 * flag is "true", it refills the activity's shared static menu list and puts a new adapter over it
 * on the grid; on "false" it shows the server's message. Failure and start are only logged before
 * deferring to the base class.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.adapter.SingleDragAdapter;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.MobileMenu;
import com.belvalin.framework.core.qdzsrs.model.ResultListDTO;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

class InsuranceInfoMenuHttp extends BaseJsonHttpRequest {
	  final InsuranceInfoActivity activity;
	  InsuranceInfoMenuHttp(InsuranceInfoActivity activity, Context context, boolean Loading) {
		  super(context,Loading);
		  this.activity=activity;	  
	  }
	  @Override
		public void onFailure(int statusCode, Header[] headers,Throwable flag,
				String failMsg, JsonObject errorConnection) {
			Log.e("isFail?", "fail");
			super.onFailure(statusCode, headers, flag,failMsg, errorConnection);
		}
	  @Override
		public void onStart() {
			super.onStart();
			Log.e("onstart", "onstart");
		}
	  @Override
		public void  onSuccess(int statusCode,Header[] headers,String responseBody,JsonObject returnValue) {
		  if(this.SysJson(responseBody))
		  {
				Log.e("菜单稽核", responseBody);
			ResultListDTO result=VOUtils.getInstance().fromJson(responseBody,ResultListDTO.class);
			// Any success value other than "true" or "false" leaves the grid and the list as they
			// are.
			if("true".equals(result.getSuccess()))
			{
				// Cleared before adding, so repeated responses, such as the one from onResume,
				// don't stack duplicates.
				InsuranceInfoActivity.menuList.clear();
			// Round-trips the untyped result list through JSON to get typed MobileMenu objects.
			String	json=VOUtils.getInstance().toJson(result.getResult().toArray());
			List<MobileMenu>	menulist=(List<MobileMenu>)VOUtils.getInstance().fromJson(json, new TypeToken<List<MobileMenu>>() {	}.getType());
				InsuranceInfoActivity.menuList.addAll(menulist);															   
						activity.gridAdapter=new SingleDragAdapter(activity,InsuranceInfoActivity.menuList);
						activity.grid_view.setAdapter(activity.gridAdapter);
					
			}else if("false".equals(result.getSuccess()))
			{
				ToastUtils.show(activity.getApplicationContext(), result.getMsg());				
			}		
		  }
		  // The base handler runs on every success callback, whether or not SysJson accepted the
		  // body.
		  super.onSuccess(statusCode, headers, responseBody, returnValue);
		}
		@Override
		public void onFinish()
	   {
			
			super.onFinish();			
	   }
	  }
