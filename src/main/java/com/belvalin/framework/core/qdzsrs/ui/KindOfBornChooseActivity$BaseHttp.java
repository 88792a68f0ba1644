/*
 * Handles the JSON reply for one page of results. When the reply passes SysJson and its success
 * flag is true, each row of the result array is copied into the activity's items as a map of
 * data01 to data05; pageIndex then advances, the adapter refreshes and the pull indicator stops.
 * An empty array or a false flag stops the indicator and turns pulling off. The not-found panel
 * then appears only if nothing has been loaded yet.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class KindOfBornChooseActivity$BaseHttp extends BaseJsonHttpRequest {
    final KindOfBornChooseActivity activity;

    KindOfBornChooseActivity$BaseHttp(KindOfBornChooseActivity activity, Context context, boolean showLoadingDialog) {
        super(context, showLoadingDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject jo) {
        // When this check fails, the error panel is shown and the pull indicator is stopped.
        if (SysJson(responseString)) {
            try {
                JSONObject obj = new JSONObject(responseString);
                // obj.get throws JSONException when success is absent, and the catch below handles
                // it; the cast expects a JSON boolean.
                if ((Boolean) (obj.get("success"))) {
                    JSONArray array = (JSONArray) obj.get("result");
                    if (array.length() > 0) {
                        for (int j = 0; j < array.length(); j++) {
                            JSONObject datas = (JSONObject) array.get(j);
                            Map<String, String> map = new HashMap<String, String>();
                            // Each value is read with get and toString, so a number becomes its
                            // text, JSON null becomes the text null, and a missing key throws
                            // JSONException after earlier rows are already in items.
                            map.put("data01", datas.get("data01").toString().toString());
                            map.put("data02", datas.get("data02").toString().toString());
                            map.put("data03", datas.get("data03").toString().toString());
                            map.put("data04", datas.get("data04").toString().toString());
                            map.put("data05", datas.get("data05").toString().toString());
                            activity.items.add(map);
                        }
                        // Advances only when rows arrived, so the next pull asks for the following
                        // page; for example, page 1 with 10 rows sets pageIndex to 2.
                        activity.pageIndex++;
                        activity.adapter.notifyDataSetChanged();
                        activity.listView.onRefreshComplete();
                    } else {
                        activity.listView.onRefreshComplete();
                        // An empty page is treated as the end of the results, so pulling from the
                        // end is switched off.
                        activity.listView.setMode(PullToRefreshBase.Mode.DISABLED);
                    }

                } else {
                    activity.listView.onRefreshComplete();
                    activity.listView.setMode(PullToRefreshBase.Mode.DISABLED);
                    // Checks items so that when earlier pages loaded, their rows stay in view
                    // instead of the not-found panel.
                    if (activity.items.size() <= 0) {
                        activity.layout.setVisibility(View.VISIBLE);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            activity.listView.onRefreshComplete();
            activity.layout.setVisibility(View.VISIBLE);
        }
    }


}
