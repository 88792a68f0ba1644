/*
 * Handles the reply to one subscribe request. A toast appears only when success is not true, a
 * successful reply changes nothing on screen, and a malformed body is only logged.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.utils.ToastUtils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class JyGjSubFragment1$BaseHttpDiv extends BaseJsonHttpRequest
{
  final JyGjSubFragment1 fragment;

  JyGjSubFragment1$BaseHttpDiv(JyGjSubFragment1 fragment, Context context, boolean showLoading)
  {
    super(context, showLoading);
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String response, JsonObject json)
  {
    try
    {
      // Any value other than Boolean true, including the string "true", counts as failure.
      if (!new JSONObject(response).get("success").equals(true))
        ToastUtils.show(this.fragment.getActivity(), "订阅失败");
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
