/*
 * Response callback for the update post. If SysJson accepts the raw body, the body is parsed into
 * a PageResult and its success string decides the toast. Both a "true" and a "false" result close
 * the screen after the toast. Any other value, or a body that SysJson rejects, leaves the screen
 * open with no message.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class FindJobEduResumeUpdActivity$BaseHttp extends BaseJsonHttpRequest {
  final FindJobEduResumeUpdActivity activity;

  FindJobEduResumeUpdActivity$BaseHttp(FindJobEduResumeUpdActivity activity, Context context, boolean iskeepLoginStatus) {
    super(context, iskeepLoginStatus);
    this.activity = activity;
  }

  @Override public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, JsonObject response) {
    if (SysJson(rawJsonResponse)) {
      PageResult list = VOUtils.getInstance().fromJson(rawJsonResponse, PageResult.class);

      // success is compared as a string, so a null or differently spelled value matches neither
      // branch.
      if ("true".equals(list.getSuccess())) {
        ToastUtils.show(activity.getApplicationContext(), "保存成功");
        activity.finish();
      } else if ("false".equals(list.getSuccess())) {
        ToastUtils.show(activity.getApplicationContext(), "保存失败");
        activity.finish();
      }
    }
  }
}
