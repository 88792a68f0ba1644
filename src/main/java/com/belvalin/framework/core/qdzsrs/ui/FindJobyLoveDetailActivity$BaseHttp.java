/*
 * Handles the reply to the add-favorite request. Once the inherited SysJson check accepts the
 * reply, it parses the body as a PageResult and shows a success or failure toast based on that
 * result's success flag.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

// 添加收藏的回调
class FindJobyLoveDetailActivity$BaseHttp extends BaseJsonHttpRequest
{
  final FindJobyLoveDetailActivity activity;

  FindJobyLoveDetailActivity$BaseHttp(FindJobyLoveDetailActivity activity, Context context, boolean isShowDialog)
  {
    super(context, isShowDialog);
    this.activity = activity;
  }

  public void onSuccess(int statusCode, Header[] headers, String responseStr, JsonObject response)
  {
    // When SysJson rejects the reply, this handler shows no toast at all.
    if (SysJson(responseStr))
    {
      // Only the exact string "true" counts as success. Any other value, including null, shows the
      // failure toast.
      if ("true".equals(((PageResult)VOUtils.getInstance().fromJson(responseStr, PageResult.class)).getSuccess()))
      {
        ToastUtils.show(this.activity, "收藏成功");
      }
      else
      {
        ToastUtils.show(this.activity, "收藏失败");
      }
    }
  }
}
