/*
 * Handles the reply to the ID-card query by reading a result array from the JSON body and opening
 * a screen for each element based on its data01 value. A value of "0" opens
 * FindPasswordBackActivity. Any other value opens SJBDActivity with that value, the marker "3" and
 * the typed ID number. Parsing failures are caught and only printed, so the user stays on the
 * input screen.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class InputIdCardActivity$BaseHttp extends BaseJsonHttpRequest
{
	final InputIdCardActivity activity;

	InputIdCardActivity$BaseHttp(InputIdCardActivity activity, Context context, boolean isShowDialog)
	{
		super(context, isShowDialog);
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseBody, JsonObject responseObject)
	{
		Log.e("json", responseBody);
		try
		{
			JSONObject jsonObject = new JSONObject(responseBody);
			// If the body has no result key, get throws JSONException and the catch block below
			// handles it.
			if (jsonObject.get("result") != null)
			{
				JSONArray resultArray = (JSONArray) jsonObject.get("result");
				// Each element starts its own activity, so a two-element array opens two screens
				// in turn.
				for (int i = 0; i < resultArray.length(); i++)
				{
					JSONObject item = (JSONObject) resultArray.get(i);
					String phone = (String) item.get("data01");
					Log.e("手机号", phone);
					if (phone.equals("0"))
					{
						Intent findPasswordIntent = new Intent(activity, FindPasswordBackActivity.class);
						activity.startActivity(findPasswordIntent);
					}
					else
					{
						Intent bindPhoneIntent = new Intent(activity, SJBDActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("bdsj", phone);
						bundle.putString("which", "3");
						// The ID is upper-cased as in the request, so a trailing lowercase x is
						// passed on as X.
						bundle.putString("loginname", activity.idCardInput.getText().toString().toUpperCase());
						bindPhoneIntent.putExtras(bundle);
						activity.startActivity(bindPhoneIntent);
					}
				}
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
}
