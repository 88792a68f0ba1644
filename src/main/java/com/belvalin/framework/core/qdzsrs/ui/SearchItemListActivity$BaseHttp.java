/*
 * Response handler for one page of the item search started by loadPage. It parses the JSON body,
 * appends each row to the activity's shared resultList as a map of data01 to data06 strings, and
 * notifies the adapter. Each path handled here ends the pull-to-refresh animation. Pulling is
 * disabled when a page comes back empty or the server reports failure, and that is how paging
 * stops.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SearchItemListActivity$BaseHttp extends BaseJsonHttpRequest {

    final SearchItemListActivity activity;

    /**
     * show_dialog goes to the base request; loadPage passes true and the activity as both activity
     * and context.
     */
    SearchItemListActivity$BaseHttp(SearchItemListActivity activity, Context context, boolean show_dialog) {
        super(context, show_dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject json) {
        // When SysJson returns false, the refresh is completed and the empty-state layout shows if there are no rows.
        if (SysJson(responseString)) {
            try {
                JSONObject injson = new JSONObject(responseString);
                // A missing success key makes get throw JSONException, which the catch below
                // handles.
                if ((Boolean) injson.get("success") == true) {
                    JSONArray array = (JSONArray) injson.get("result");
                    // An empty result array means there are no more pages, so pulling is disabled
                    // and the refresh listener stops asking for higher page numbers.
                    if (array.length() <= 0) {
                        activity.listView.onRefreshComplete();
                        activity.listView.setMode(Mode.DISABLED);
                    }
                    for (int i = 0; i < array.length(); i++) {

                        JSONObject object = (JSONObject) array.get(i);
                        Map<String, String> map = new HashMap<String, String>();
                        // Each row must carry all six keys data01 to data06. A missing key throws
                        // JSONException, which is caught below. Rows already added from this page
                        // then stay in resultList, and the adapter is notified there.
                        map.put("data01", object.get("data01").toString());
                        // toString turns numbers into their text, so 12.5 becomes "12.5", and a
                        // JSON null becomes the string "null".
                        map.put("data02",object.get("data02").toString());
                        map.put("data03", object.get("data03").toString());
                        map.put("data04", object.get("data04").toString());
                        map.put("data05", object.get("data05").toString());
                        map.put("data06", object.get("data06").toString());
                        activity.resultList.add(map);
                    }
                    activity.adapter.notifyDataSetChanged();
                    activity.listView.onRefreshComplete();
                } else {
                    activity.listView.onRefreshComplete();
                    activity.listView.setMode(Mode.DISABLED);
                    // The empty-state layout appears only when no earlier page added rows, so a
                    // failure on page 3 keeps the rows of pages 1 and 2 on screen.
                    if (activity.resultList.size() <= 0) {
                        activity.layout.setVisibility(View.VISIBLE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                activity.adapter.notifyDataSetChanged();
                activity.listView.onRefreshComplete();
            }
        } else {
            activity.listView.onRefreshComplete();
            if (activity.resultList.size() <= 0) {
                activity.layout.setVisibility(View.VISIBLE);
            }
        }
    }
}
