/*
 * Handles the reply to the query posted by PeopleInjuryInforeActivity.loadPage, rebuilding the
 * activity's shared dataList from the JSON result array. Every outcome except a thrown
 * JSONException ends the pull-to-refresh indicator, so the list does not stay in its refreshing
 * state.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PeopleInjuryInforeActivity$BaseHttp extends BaseJsonHttpRequest
{

    final PeopleInjuryInforeActivity activity;

    PeopleInjuryInforeActivity$BaseHttp(PeopleInjuryInforeActivity activity, Context context, boolean flag)
    {
    	super(context, flag);
    	this.activity = activity;
    }

    @Override
    public void onFailure(int i, Header aheader[], Throwable throwable, String s, JsonObject jsonobject)
    {
        super.onFailure(i, aheader, throwable, s, jsonobject);
        // Ends the refresh animation on a network failure too, before printing a fixed message.
        activity.grxxfindListView.onRefreshComplete();
        System.out.println("\u6B64\u5904\u51FA\u73B0\u4E86\u9519\u8BEF");
    }

    @Override
    public void onSuccess(int i, Header aheader[], String s, JsonObject jsonobject)
    {	
    	try {
    		if (SysJson(s)) {
    			
    			JSONObject json = new JSONObject(s);
				Boolean flag = (Boolean) json.get("success");

				if (flag) {
					JSONArray jsonArray = (JSONArray) json.get("result");
					// Clearing first makes each successful page replace the shown rows; an empty
					// result array leaves the list empty, and the adapter is still notified below.
					activity.dataList.clear();
					if (jsonArray.length() > 0) {

						for (int i1 = 0; i1 < jsonArray.length(); i1++) {

							JSONObject jObj = (JSONObject) jsonArray
									.get(i1);

							Map<String, Object> map = new HashMap<String, Object>();
							// data01 and data02 are swapped while copying: the server's data02 is
							// stored under data01 and its data01 under data02, while data03 to
							// data06 keep their names.
							map.put("data01", jObj.get("data02"));
							map.put("data02", jObj.get("data01"));
							map.put("data03", jObj.get("data03"));
							map.put("data04", jObj.get("data04"));
							map.put("data05", jObj.get("data05"));
							map.put("data06", jObj.get("data06"));
							activity.dataList.add(map);

						}

					}
					// Runs whether or not the result array has entries.
					activity.adapter.notifyDataSetChanged();
					activity.grxxfindListView.onRefreshComplete();
				} else {
					// An unsuccessful reply with no rows loaded shows the empty-state view; with
					// rows already shown, it keeps them and shows a toast.
					if(activity.dataList.size() == 0) {
						activity.noLayout.setVisibility(View.VISIBLE);
						activity.grxxfindListView.onRefreshComplete();
					} else {
						ToastUtils.show(activity, "数据加载完毕");
						activity.grxxfindListView.onRefreshComplete();
					}
				}
    		} else {
    			activity.noLayout.setVisibility(View.VISIBLE);
    			activity.grxxfindListView.onRefreshComplete();
    		}
    	} catch (JSONException e) {
    		e.printStackTrace();
		}
    	
    }
}
