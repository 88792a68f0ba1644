/*
 * Handles the response to the yanglao tier query. When SysJson accepts the body and its PageResult
 * success flag is "true", the result array is re-parsed as a list of Aa05 and copied into the
 * static popItems list, and the adapter is refreshed. A "false" flag, any other value, or a
 * rejected body leaves the list unchanged. Failures are handled by BaseJsonHttpRequest.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

class PayYanglaoPopActivity$BaseHttp extends BaseJsonHttpRequest
{
  final PayYanglaoPopActivity activity;

  PayYanglaoPopActivity$BaseHttp(PayYanglaoPopActivity activity, Context context, boolean showDialog)
  {
    super(context, showDialog);
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String response, JsonObject headerResults) {
    if (SysJson(response)) {
      PageResult page = VOUtils.getInstance().fromJson(response, PageResult.class);
      if ("true".equals(page.getSuccess())) {
        List carPageList = (List)VOUtils.getInstance().fromJson(VOUtils.getInstance().toJson(page
          .getResult().toArray()), new PayYanglaoPopActivity$BaseHttp$1(this).getType());

        // popItems is static, so clearing it before addAll keeps entries from an earlier load out
        // of the new list.
        PayYanglaoPopActivity.popItems.clear();
        PayYanglaoPopActivity.popItems.addAll(carPageList);
        this.activity.adapter.notifyDataSetChanged();
      } else if ("false".equals(page.getSuccess())) {
        // no items: the list stays as it is
      }
    }
  }
}
