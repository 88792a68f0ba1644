/*
 * Handles a policy list reply for one category. Each entry's data01 code goes into the fragment's
 * policyItems, and its data03 description goes into the adapter's rows at the same index, so a row
 * position maps to its code. It then sets the selectable flag, fills and resizes the list, shows
 * the subscribe button, and attaches the row click and subscribe listeners.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.adapter.JyGjCouldZhengAdapter;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JyGjSubFragment1$BaseHttp1 extends BaseJsonHttpRequest
{
  final JyGjSubFragment1 fragment;

  JyGjSubFragment1$BaseHttp1(JyGjSubFragment1 fragment, Context context, boolean showLoading)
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
        List<String> lst = new ArrayList<String>();
        JSONObject jsonObj = new JSONObject(response);
        if (jsonObj.get("success").equals(false))
        {
          ToastUtils.show(this.fragment.getActivity(), "获取数据失败，请刷新重试！");
        }
        else if (jsonObj.get("result") != null)
        {
          JSONArray result = (JSONArray) jsonObj.get("result");
          // Rebuilt on each reply. The row click listener indexes this list by position, so it
          // must stay aligned with the adapter's rows.
          this.fragment.policyItems = new ArrayList<Map<String, String>>();
          for (int i = 0; i < result.length(); i++)
          {
            JSONObject o = (JSONObject) result.get(i);
            String policyDescription = (String) o.get("data03");
            Map<String, String> item = new HashMap<String, String>();
            item.put("data1", (String) o.get("data01"));
            this.fragment.policyItems.add(item);
            lst.add(policyDescription);
          }
          //条件判断
          this.fragment.selectable = this.fragment.subscribedCategory == null || this.fragment.subscribedCategory.equals(this.fragment.firstCategory);
          JyGjCouldZhengAdapter adapter = new JyGjCouldZhengAdapter(this.fragment.getActivity(), R.layout.jygjsubfra1_one, lst, this.fragment.selectable);
          this.fragment.listView.setAdapter(adapter);
          // Resized after setAdapter, because the height helper measures the adapter's rows and
          // returns early without an adapter.
          JyGjSubFragment1.setListViewHeight(this.fragment.listView);
          this.fragment.subscribeButton.setVisibility(View.VISIBLE);
          this.fragment.listView.setOnItemClickListener(new JyGjSubFragment1$BaseHttp1$1(this));
          this.fragment.subscribeButton.setOnClickListener(new JyGjSubFragment1$BaseHttp1$2(this));
        }
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
