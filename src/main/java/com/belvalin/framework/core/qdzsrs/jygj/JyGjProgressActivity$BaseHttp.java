/*
 * Callback for loadProgress. Once SysJson accepts the body, it parses the body into a PageResult
 * and updates the activity's cards list, its adapter and the empty view. A success value of "true"
 * reads the result back as a List<CardProgressDTO>, replaces the contents of cards and hides
 * noLayout.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.CardProgressDTO;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.VOUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.Header;

class JyGjProgressActivity$BaseHttp extends BaseJsonHttpRequest
{
  final JyGjProgressActivity activity;

  JyGjProgressActivity$BaseHttp(JyGjProgressActivity activity, Context context, boolean isShow)
  {
    super(context, isShow);
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject mjson)
  {
    if (SysJson(responseString))
    {
      PageResult result = VOUtils.getInstance().fromJson(responseString, PageResult.class);
      if ("true".equals(result.getSuccess()))
      {
        // The result is written back to JSON and parsed again with the TypeToken type, which turns
        // its elements into CardProgressDTO objects.
        String json = VOUtils.getInstance().toJson(result.getResult().toArray());
        Type type = new JyGjProgressActivity$BaseHttp$1(this).getType();
        List<CardProgressDTO> tabs = (List<CardProgressDTO>)VOUtils.getInstance().fromJson(json, type);
        // cards is cleared and refilled in place rather than reassigned, which keeps the list
        // object that onCreate handed to the adapter.
        this.activity.cards.clear();
        this.activity.cards.addAll(tabs);
        this.activity.adapter.notifyDataSetChanged();
        this.activity.noLayout.setVisibility(View.GONE);
      }
      else if ("false".equals(result.getSuccess()))
      {
        // "false" shows the empty layout and clears the current cards. Any other value
        // changes nothing.
        this.activity.cards.clear();
        this.activity.adapter.notifyDataSetChanged();
        this.activity.noLayout.setVisibility(View.VISIBLE);
      }
    }
  }
}
