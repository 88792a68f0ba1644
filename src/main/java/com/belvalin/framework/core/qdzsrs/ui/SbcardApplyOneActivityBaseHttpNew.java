/*
 * Parses the reply to the aea001One query and fills the activity's alternate list. After SysJson
 * accepts the reply and "success" equals the string "true", each element of the "result" array
 * becomes a CodeType built from aaa100, aaa102 and aaa103. These are appended to
 * activity.altGradeTypes, and gradelist then gets an SbcApplyAdapter over that list.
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

class SbcardApplyOneActivityBaseHttpNew extends BaseJsonHttpRequest {
	/**
	 * The activity whose altGradeTypes and gradelist this handler writes.
	 */
	final SbcardApplyOneActivity activity;
	SbcardApplyOneActivityBaseHttpNew(SbcardApplyOneActivity context,Context c, boolean show) {
		super(c, show);
		this.activity = context;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString,JsonObject jsonObject) {
		boolean boo = SysJson(responseString);
		try {
			if (boo) {
				JSONObject jsona = new JSONObject(responseString);
				if(jsona.get("success").equals("true")){
					// Here "result" is the entry array itself, not a wrapper holding "yh":
					// {"success":"true","result":[{"aaa100":...,"aaa102":...,"aaa103":...}]}.
					JSONArray jsbaja = (JSONArray)jsona.get("result");
					for (int j = 0; j < jsbaja.length(); j++) {
						CodeType codetype = new CodeType();
						// A missing field makes get throw JSONException, which ends the loop and
						// skips setting the adapter.
						codetype.setAaa100(((JSONObject)jsbaja.get(j)).get("aaa100").toString());
						codetype.setAaa102(((JSONObject)jsbaja.get(j)).get("aaa102").toString());
						codetype.setAaa103(((JSONObject)jsbaja.get(j)).get("aaa103").toString());
						activity.altGradeTypes.add(codetype);
					}
					
					// The adapter is set only after every entry is parsed, so the mode "1" click
					// positions line up with altGradeTypes.
					SbcApplyAdapter spinneradapter = new SbcApplyAdapter(activity, R.layout.qd_dbbj_spinner_item, activity.altGradeTypes);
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
