/*
 * Parses the reply to the credentials query and fills the activity's list. The reply must first
 * pass SysJson, and its "success" value must equal the string "true". Then each entry of the "yh"
 * array inside the first "result" element becomes a CodeType built from aaa100, aaa102 and aaa103.
 * These are appended to activity.gradeTypes, which is then shown through an SbcApplyAdapter on
 * gradelist.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.SbcApplyAdapter;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.CodeType;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SbcardApplyOneActivityBaseHttp extends BaseJsonHttpRequest {
	/**
	 * The activity whose gradeTypes and gradelist this handler writes.
	 */
	final SbcardApplyOneActivity activity;
	SbcardApplyOneActivityBaseHttp(SbcardApplyOneActivity context,Context c, boolean show) {
		super(c, show);
		this.activity = context;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString,JsonObject jsonObject) {
		boolean boo = SysJson(responseString);
		try {
			if (boo) {
				JSONObject jsona = new JSONObject(responseString);
				// Expected shape:
				// {"success":"true","result":[{"yh":[{"aaa100":...,"aaa102":...,"aaa103":...}]}]}.
				// A missing key makes get throw JSONException, which is caught below.
				if(jsona.get("success").equals("true")){
					JSONArray jsbaja = (JSONArray) ((JSONObject)((JSONArray)jsona.get("result")).get(0)).get("yh");
					for (int j = 0; j < jsbaja.length(); j++) {
						CodeType codetype = new CodeType();
						codetype.setAaa100(((JSONObject)jsbaja.get(j)).get("aaa100").toString());
						codetype.setAaa102(((JSONObject)jsbaja.get(j)).get("aaa102").toString());
						codetype.setAaa103(((JSONObject)jsbaja.get(j)).get("aaa103").toString());
						activity.gradeTypes.add(codetype);
					}
					
					// The adapter is built after the loop, so it covers every parsed entry; a
					// JSONException midway leaves a partly filled list with no adapter set.
					SbcApplyAdapter spinneradapter = new SbcApplyAdapter(activity, R.layout.qd_dbbj_spinner_item, activity.gradeTypes);
					activity.gradelist.setAdapter(spinneradapter);
				
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error,String responseString, JsonObject jsonObject) {
		// Runs the base failure handling first, then logs the raw reply, which may be null.
		super.onFailure(statusCode, headers, error, responseString, jsonObject);
		Log.e("失败", String.valueOf(responseString));
	}
	
}
