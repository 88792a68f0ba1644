/*
 * Handles the reply to the query posted by PeopleInJobYanglaoInforeActivity.loadPage, rebuilding
 * the activity's shared dataList from the JSON result array and updating the list, adapter and
 * empty-state view. Failures go to the base handler and print a fixed message.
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

class PeopleInJobYanglaoInforeActivity$BaseHttp extends BaseJsonHttpRequest
{

    /**
     * Activity whose list, adapter and views this response updates.
     */
    final PeopleInJobYanglaoInforeActivity activity;

    PeopleInJobYanglaoInforeActivity$BaseHttp(PeopleInJobYanglaoInforeActivity activity, Context context, boolean flag)
    {
        super(context, flag);
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, Header aheader[], Throwable throwable, String s, JsonObject jsonobject) 
    {
            super.onFailure(i, aheader, throwable, s, jsonobject);
            System.out.println("\u6B64\u5904\u51FA\u73B0\u4E86\u9519\u8BEF");
    }

    @Override
    public void onSuccess(int i, Header aheader[], String s, JsonObject jsonobject) {
    	try {
			// json.get throws JSONException for a missing key, which the catch below prints and
			// swallows.
			if (SysJson(s)) {
				JSONObject json = new JSONObject(s);
				Boolean flag = (Boolean) json.get("success");
				if (flag) {
					JSONArray jsonArray = (JSONArray) json.get("result");
					// Clearing first makes each successful page replace the shown rows instead of
					// appending. The adapter is notified and the refresh indicator ended only when
					// the result array has entries.
					activity.dataList.clear();

					if (jsonArray.length() > 0) {

						for (int i1 = 0; i1 < jsonArray.length(); i1++) {

							JSONObject jObj = (JSONObject) jsonArray.get(i1);

							Map<String, Object> map = new HashMap<String, Object>();
							
							// String concatenation appends a fixed suffix character to data01, so
							// an int 12 becomes "12" followed by that character; the other seven
							// keys are copied unchanged.
							map.put("data01", jObj.get("data01")+"年");
							map.put("data02", jObj.get("data02"));
							map.put("data03", jObj.get("data03"));
							map.put("data04", jObj.get("data04"));
							map.put("data05", jObj.get("data05"));
							map.put("data06", jObj.get("data06"));
							map.put("data07", jObj.get("data07"));
							map.put("data08", jObj.get("data08"));
							activity.dataList.add(map);

						}

						activity.adapter.notifyDataSetChanged();
						activity.grxxfindListView.onRefreshComplete();

					}
				} else {
					// An unsuccessful reply with nothing loaded shows the empty-state view; with
					// rows already shown, it keeps them, shows a toast and ends the refresh
					// indicator.
					if (activity.dataList.size() == 0) {
						activity.noLayout.setVisibility(View.VISIBLE);
					} else {
						ToastUtils.show(activity, "数据加载完毕");
						activity.grxxfindListView.onRefreshComplete();
					}
				}
			} else {
				activity.noLayout.setVisibility(View.VISIBLE);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	
    }
}
