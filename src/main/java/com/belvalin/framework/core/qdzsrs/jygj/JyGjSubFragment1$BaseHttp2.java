/*
 * Handles the subscription state reply and then starts the category load. It is the first step of
 * the fragment's request chain and runs again each time the subscribe button is pressed.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JyGjSubFragment1$BaseHttp2 extends BaseJsonHttpRequest
{
  final JyGjSubFragment1 fragment;

  JyGjSubFragment1$BaseHttp2(JyGjSubFragment1 fragment, Context context, boolean showLoading)
  {
    super(context, showLoading);
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String response, JsonObject json)
  {
    try
    {
      if (SysJson(response))
      {
        new ArrayList<Object>();
        JSONObject jsonObj = new JSONObject(response);
        if (jsonObj.get("success").equals(false))
        {
          this.fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
        else
        {
          // A missing result key throws JSONException, which stops the chain before the categories
          // load.
          JSONArray result = (JSONArray) jsonObj.get("result");
          this.fragment.categoryItems = new ArrayList<java.util.Map<String, String>>();
          //获取自己订阅的政策类别
          String status = result.length() == 0 ? null : (String) ((JSONObject) result.get(0)).get("data02");
          this.fragment.subscribedCategory = status;
          //初始化失业人员的界面
          this.fragment.loadUnemployedPolicies();
        }
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
