/*
 * Handles the response to one bill history page request and updates PayBillActivity's list state
 * directly.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.dao.HistoryDTO;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

class PayBillHttp extends BaseJsonHttpRequest {
	   final PayBillActivity activity;

	   PayBillHttp(PayBillActivity activity1, Context context, boolean flag) {
	      super(context, flag);
	      activity = activity1;
	   }
 
	   @Override
	   public void onSuccess(int statusCode, Header[] headers, String json, JsonObject jsonObject) {
	      // A response that fails SysJson leaves records, pageIndex and the list untouched.
	      if(this.SysJson(json)) {
	         PageResult pageResult = (PageResult)VOUtils.getInstance().fromJson(json, PageResult.class);
	         if("true".equals(pageResult.getSuccess())) {
	            // The result list is turned back into JSON and parsed again as List<HistoryDTO>
	            // through PayBillRecordType, which gives typed records.
	            List<HistoryDTO> pageRecords = (List)VOUtils.getInstance().fromJson(VOUtils.getInstance().toJson(pageResult.getResult().toArray()), (new PayBillRecordType(this)).getType());
	            activity.records.addAll(pageRecords);
	            // Advanced only after records arrive, so the next loadPage asks for the following
	            // page.
	            activity.pageIndex=activity.pageIndex+1;
	            activity.adapter.notifyDataSetChanged();
	            activity.listView.onRefreshComplete();
	         } else if("false".equals(pageResult.getSuccess())) {
	            activity.listView.onRefreshComplete();
	            activity.listView.setMode(Mode.DISABLED);
	            ToastUtils.show(activity.getApplicationContext(), "数据加载完成");
	            if(activity.records.size()==0){
	            	activity.layout.setVisibility(View.VISIBLE);
	            }
	            
	         }

	      }
	   }
}
