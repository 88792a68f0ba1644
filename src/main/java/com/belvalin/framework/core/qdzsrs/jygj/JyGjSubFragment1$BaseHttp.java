/*
 * Handles the category query reply. Each result entry's data01 code goes into the fragment's
 * categoryItems, and its data02 name goes into a local list at the same index. The first
 * category's policies are then loaded. A radio listener that holds the name list lets the user
 * switch categories. A reply whose success is false, an empty array, or a malformed body shows the
 * fragment's empty layout instead.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;
import android.view.View;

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

class JyGjSubFragment1$BaseHttp extends BaseJsonHttpRequest
{
  final JyGjSubFragment1 fragment;

  JyGjSubFragment1$BaseHttp(JyGjSubFragment1 fragment, Context context, boolean showLoading)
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
        List<String> policyList = new ArrayList<String>();
        JSONObject jsonObj = new JSONObject(response);
        // Boolean.equals, so only a real false value takes this branch. A missing key makes get
        // throw JSONException, which is caught below.
        if (jsonObj.get("success").equals(false))
        {
          this.fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
        else if (jsonObj.get("result") != null)
        {
          JSONArray result = (JSONArray) jsonObj.get("result");
          // Replaced rather than appended, so a repeated query leaves only the latest categories.
          this.fragment.categoryItems = new ArrayList<Map<String, String>>();
          for (int i = 0; i < result.length(); i++)
          {
            JSONObject o = (JSONObject) result.get(i);
            String status = (String) o.get("data02");
            Map<String, String> item = new HashMap<String, String>();
            item.put("data1", (String) o.get("data01"));
            this.fragment.categoryItems.add(item);
            policyList.add(status);
          }
          JyGjSubFragment1.setGridViewHeight(this.fragment.gridView);
          // An empty result array has no first category, so the empty layout is shown instead.
          if (policyList.isEmpty())
          {
            this.fragment.emptyLayout.setVisibility(View.VISIBLE);
            return;
          }
          // Loads the first category right away, so the list is filled before any radio button is
          // touched.
          this.fragment.loadPolicies(this.fragment.categoryItems.get(0).get("data1"), policyList.get(0));
          this.fragment.categoryGroup.setOnCheckedChangeListener(new JyGjSubFragment1$BaseHttp$1(this, policyList));
        }
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      this.fragment.emptyLayout.setVisibility(View.VISIBLE);
    }
  }
}
