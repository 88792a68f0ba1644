/*
 * Handles the reply to the request sent by requestData. Once SysJson accepts the body, it parses
 * it as JSON and turns each element of the "result" array into a map keyed padata01 and padata03,
 * which it stores in the activity's results. It also puts the data02 of the first and second
 * elements into textView1 and textView2.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;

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

//数据请求回调类
class JyGjNoJobActivity$BaseHttpDiv extends BaseJsonHttpRequest
{
  final JyGjNoJobActivity activity;

  JyGjNoJobActivity$BaseHttpDiv(JyGjNoJobActivity activity, Context context, boolean isShowProgress)
  {
    super(context, isShowProgress);
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject mjson)
  {
    try
    {
      // When SysJson returns false, the method returns and the activity's results keep their
      // earlier value.
      if (!SysJson(responseString))
        return;
      List<String> data = new ArrayList<>();
      JSONObject jsRes = new JSONObject(responseString);
      if (jsRes.get("result") != null)
      {
        JSONArray jsonArray = (JSONArray)jsRes.get("result");
        // results is replaced rather than appended to, so only the entries from the newest reply
        // remain.
        this.activity.results = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++)
        {
          Map<String, String> map = new HashMap<>();
          JSONObject json = (JSONObject)jsonArray.get(i);
          // A missing key makes get throw JSONException, which the catch below handles; results
          // then holds only the entries added before that element.
          String data02 = (String)json.get("data02");
          String data04 = (String)json.get("data04");
          String data01 = (String)json.get("data01");
          String data03 = (String)json.get("data03");
          map.put("padata01", data01);
          map.put("padata03", data03);
          data.add(data02);
          this.activity.results.add(map);
        }
        // With one element only textView1 changes, and with none neither text view changes.
        if (data.size() > 0)
          this.activity.textView1.setText(data.get(0));
        if (data.size() > 1)
          this.activity.textView2.setText(data.get(1));
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
