/*
 * Handles the response to the tier query posted by PayPopActivity.loadPayItems. When SysJson
 * accepts the body, it is parsed as a PageResult. A success flag of "true" replaces the activity's
 * results with the returned PayResultDTO list and refreshes the adapter. A flag of "false" shows a
 * dialog whose button closes the activity. On failure, the base handling runs first and then a
 * toast reports that the server cannot be reached.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.AlertDialog;
import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

class PayPopActivity$BaseHttp extends BaseJsonHttpRequest
{
  final PayPopActivity activity;

  PayPopActivity$BaseHttp(PayPopActivity activity, Context context, boolean showDialog)
  {
    super(context, showDialog);
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String response, JsonObject headerResults) {
    // A rejected body, or a success value other than "true" or "false", leaves the list and the
    // screen unchanged.
    if (SysJson(response)) {
      PageResult page = VOUtils.getInstance().fromJson(response, PageResult.class);
      if ("true".equals(page.getSuccess())) {
        // The result array is serialized and re-parsed with the TypeToken's type, so that each
        // element arrives as a PayResultDTO.
        List carPageList = (List)VOUtils.getInstance().fromJson(VOUtils.getInstance().toJson(page
          .getResult().toArray()), new PayPopActivity$BaseHttp$1(this).getType());

        // The list is cleared and refilled in place because the adapter holds this same instance;
        // notifyDataSetChanged then redraws the rows.
        this.activity.results.clear();
        this.activity.results.addAll(carPageList);
        this.activity.adapter.notifyDataSetChanged();
      } else if ("false".equals(page.getSuccess())) {
        new AlertDialog.Builder(this.activity).setTitle("提示")
          .setMessage("没有需要缴纳的款项")
          .setPositiveButton("返回", new PayPopActivity$BaseHttp$2(this)).show();
      }
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable error, String response, JsonObject headerResults)
  {
    super.onFailure(statusCode, headers, error, response, headerResults);
    ToastUtils.show(this.activity.getApplicationContext(), "连接不到服务器，请检查网络");
  }
}
