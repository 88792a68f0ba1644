/*
 * Handles the reply to loadDetails. After SysJson passes and success is boolean true, it walks the
 * result array once. Each entry's data01, data02 and data04 go as a map into a fresh detailItems
 * list, and its data03 goes into a parallel list of row titles. Those titles back a new
 * JyGjListAdapter on the fragment's list. The click and long-press listeners it attaches both
 * index detailItems by row position.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.JyGjListAdapter;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JyGjSubFragment2$BaseHttpDiv extends BaseJsonHttpRequest {

	JyGjSubFragment2$BaseHttpDiv(JyGjSubFragment2 fragment, Context context, boolean mark) {
		super(context, mark);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String data,
			JsonObject jsonObject) {
		try {
			if (SysJson(data)) {
				JSONObject json = new JSONObject(data);
				List<String> items = new ArrayList<String>();
				if (!json.get("success").equals(true)) {
					// A false success flag returns without touching the list, so rows from the
					// last successful load stay on screen.
					return;
				} else {
					if (json.get("result") != null) {

						JSONArray ja = (JSONArray) json.get("result");
						fragment.detailItems = new ArrayList<Map<String, String>>();
						// The same index i refers to one entry in both lists; for example, the
						// third result becomes row 2 and detailItems.get(2).
						for (int i = 0; i < ja.length(); i++) {
							JSONObject jo = (JSONObject) ja.get(i);
							String data03 = (String) jo.get("data03");
							Map<String, String> map = new HashMap<String, String>();
							map.put("data01", (String) jo.get("data01"));
							map.put("data02", (String) jo.get("data02"));
							map.put("data04", (String) jo.get("data04"));
							fragment.detailItems.add(map);
							items.add(data03);

						}

						// The adapter is rebuilt on every reply rather than updated, so the list
						// shows exactly this response's entries.
						fragment.adapter = new JyGjListAdapter(fragment.getActivity(),
								R.layout.qdzsrs_common_single_listview_fragment,
								items);
						fragment.listView.setDivider(null);
						fragment.listView.setAdapter(fragment.adapter);
						fragment.listView.setOnItemClickListener(new JyGjSubFragment2$BaseHttpDiv$1(this));

						fragment.listView.setOnItemLongClickListener(new JyGjSubFragment2$BaseHttpDiv$2(this));
					}
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The list listeners reach the fragment's views and detailItems through this field.
	 */
	final JyGjSubFragment2 fragment;
}
