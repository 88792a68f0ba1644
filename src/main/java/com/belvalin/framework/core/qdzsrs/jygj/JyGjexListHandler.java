/*
 * Turns the query reply into a three-group expandable list. onSuccess checks the raw body with
 * SysJson, takes the first object of the result array, reads data01, data02 and data03 through
 * field, and builds one group label and one single-child list for each, in matching order. It then
 * installs a JygjSubListAdapter on the activity's list, opens group 0 and adds a listener that
 * keeps at most one group open.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.adapter.JygjSubListAdapter;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JyGjexListHandler extends BaseJsonHttpRequest {
	/**
	 * Held so the reply can reach the activity's public list field.
	 */
	final JyGjexListActivity activity;

	JyGjexListHandler(final JyGjexListActivity act, Context context,
			boolean isDialog) {
		super(context, isDialog);
		this.activity =  act;
	}

	@Override
	public void onSuccess(int i, Header[] headers, String s, JsonObject j) {
		try {
			// Parsing runs only when the base class's SysJson accepts the raw body s; the parsed j
			// argument is not used.
			if (SysJson(s)) {
				JSONObject json_values = new JSONObject(s);
				if (json_values.get("result") != null) {
					// 定义Group+Item的数组
					List<Map<String, String>> Group = new ArrayList<Map<String, String>>();
					// 定义Group
					Map<String, String> g0 = new HashMap<String, String>();
					// 修改 Group数据
					g0.put("group",  "办理条件");
					Map<String, String> g1 = new HashMap<String, String>();
					// 修改 Group数据
					g1.put("group",  "申请材料");
					Map<String, String> g2 = new HashMap<String, String>();
					// 修改 Group数据
					g2.put("group",  "政策依据");
					// 添加Group数据
					Group.add(g0);
					Group.add(g1);
					Group.add(g2);
					
					//解析data
					JSONArray resultArray=(JSONArray) json_values.get("result"); 
					// Only the first element is read; an empty array throws JSONException, which
					// the catch below absorbs.
					JSONObject value  = (JSONObject)resultArray.get(0);
					String data01 = field(value, "data01");
					
					// 定义Children
					List<Map<String, String>> Chlidren0 = new ArrayList<Map<String, String>>();
					Map<String, String> c0 = new HashMap<String, String>();
					// 修改 Child数据
					c0.put("child", "   "+data01);
					Chlidren0.add(c0);
					List<Map<String, String>> Chlidren1 = new ArrayList<Map<String, String>>();
					Map<String, String> c1 = new HashMap<String, String>();
					// 修改 Child数据
					c1.put("child", field(value, "data02"));
					Chlidren1.add(c1);
					List<Map<String, String>> Chlidren2 = new ArrayList<Map<String, String>>();
					Map<String, String> c2 = new HashMap<String, String>();
					// 修改 Child数据
					c2.put("child", field(value, "data03"));
					Chlidren2.add(c2);
					// Children is filled in the same order as Group, so index 1 in both holds the
					// second label and data02.
					List<List<Map<String, String>>> Children = new ArrayList<List<Map<String, String>>>();
					Children.add(Chlidren0);
					Children.add(Chlidren1);
					Children.add(Chlidren2);
					JygjSubListAdapter adapter = new JygjSubListAdapter(activity, Group, Children);
					activity.expandableListView1.setAdapter(adapter);
					// Group 0 is opened before the listener is set, so this expansion collapses
					// nothing.
					activity.expandableListView1.expandGroup(0);
					activity.expandableListView1.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
					    @Override
					    public void onGroupExpand(int groupPosition) {
					    	// Example: with three groups, expanding group 1 collapses groups 0 and
					    	// 2, leaving only group 1 open.
					    	int groupCount = activity.expandableListView1.getExpandableListAdapter().getGroupCount();
					        //收起其他分组
					        for (int i = 0; i < groupCount; i++) {
					            if (groupPosition != i) {
					            	activity.expandableListView1.collapseGroup(i);
					            }
					        }
					    }
					});
				}
			}
		} catch (JSONException e) {
			// On a parse failure the error is only printed and the list is left as it was.
			e.printStackTrace();
		}
	}

	/**
	 * Returns an empty string for a JSON null; any other value is cast to String, so a number
	 * there throws ClassCastException, which is not a JSONException and so escapes the catch in
	 * onSuccess, and a missing key throws JSONException.
	 */
	private static String field(JSONObject value, String key) throws JSONException {
		Object o = value.get(key);
		return o == JSONObject.NULL ? "" : (String) o;
	}
}
