/*
 * Handles the reply to the summary request sent by loadSummary. It checks the body with SysJson
 * and parses it. A false success flag shows the fragment's empty layout and stops there. On
 * success it reads only the first entry of the result array. That entry's data02 becomes the
 * shared static title and the title view text. Its data01 is stored as the single summary item and
 * passed to loadDetails, so a detail request follows only a successful summary.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JyGjSubFragment2$BaseHttp extends BaseJsonHttpRequest {

		final JyGjSubFragment2 fragment;

		JyGjSubFragment2$BaseHttp(JyGjSubFragment2 fragment, Context context, boolean mark) {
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
					// equals(true) matches only a boolean true, so a success value sent as the
					// string "true" takes the empty-layout branch.
					if (!json.get("success").equals(true)) {
						fragment.emptyLayout.setVisibility(View.VISIBLE);
						return;
					} else {
						if (json.get("result") != null) {

							JSONArray ja = (JSONArray) json.get("result");
							fragment.summaryItems = new ArrayList<Map<String, String>>();
							// Only index 0 is read; an empty array makes ja.get(0) throw
							// JSONException, which the catch logs, and then loadDetails is not
							// called.
							JSONObject jo = (JSONObject)ja.get(0);
							String name = (String)jo.get("data02");
							JyGjSubFragment2.title = name;
							Map<String, String> map = new HashMap<String, String>();
							map.put("data1", (String)jo.get("data01"));
							fragment.summaryItems.add(map);
							items.add(name);
							fragment.titleView.setText(name);
							fragment.loadDetails((String)fragment.summaryItems.get(0).get("data1"));

						}
					}

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
