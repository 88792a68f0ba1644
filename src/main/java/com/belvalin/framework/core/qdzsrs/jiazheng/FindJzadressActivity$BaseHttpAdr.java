/*
 * Response handler for the address-list request that loadAddresses makes. On success it empties
 * the activity's addressList and parses the body as a JSON array of objects with title, code and
 * parent_code. It then refills the list and sets a fresh MyAdapter over it on gradelist. The
 * item-click listener shares that list and reads taps from it by position.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.JzFwAdress;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class FindJzadressActivity$BaseHttpAdr extends BaseJsonHttpRequest {
	final FindJzadressActivity activity;

	protected FindJzadressActivity$BaseHttpAdr(
			FindJzadressActivity activity2,
			Context context,
			boolean showProgressDialog
	) {
		super(context, showProgressDialog);
		this.activity = activity2;
	}

	public void onSuccess(
			int statusCode,
			Header[] headers,
			String responseString,
			JsonObject response
	) {
		super.onSuccess(statusCode, headers, responseString, response);
		// Clearing happens before parsing, so a body that fails to parse leaves the list empty
		// rather than holding the previous entries.
		activity.addressList.clear();
		try {
			Object json = null;
			// The parsed value is turned back into text and parsed again as an array; a body that
			// is a JSON object or a bare string makes the JSONArray constructor throw, and the
			// catch only prints it.
			json = new JSONTokener(responseString).nextValue();
			String str = json.toString();
			JSONArray resuly = new JSONArray(str);
			// An empty array gets its own (empty) adapter, as the list it showed is cleared.
			if (resuly != null) {
				for (int i = 0; i < resuly.length(); i++) {
					JSONObject object = (JSONObject) resuly.get(i);
					JzFwAdress fwAdress = new JzFwAdress();
					// Each field is read with get and toString, so a missing key throws and stops
					// the loop with only the earlier entries added and no new adapter set; numeric
					// codes become their decimal text.
					fwAdress.setTitle(object.get("title").toString());
					fwAdress.setCode(object.get("code").toString());
					fwAdress.setParent_code(object.get("parent_code").toString());
					activity.addressList.add(fwAdress);
				}
				FindJzadressActivity$MyAdapter adapterA = new FindJzadressActivity$MyAdapter(
						activity,
						activity, R.layout.tree_pop_item, activity.addressList
				);
				activity.gradelist.setAdapter(adapterA);
			}
			// Logs the entry count, for example 12 after a twelve-item response.
			Log.e("adre", new StringBuilder(String.valueOf(activity.addressList.size())).toString());
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
	}
}
