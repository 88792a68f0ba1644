/*
 * Response handler for the submit request. The base class gets the context and the progress-dialog
 * flag. onSuccess parses the body into PageResult only when SysJson accepts it. It shows a toast
 * for a success value of "true" or "false" and finishes the activity in both cases. Any other
 * value leaves the activity open with no message.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class FindJobEduResumeAddActivity$BaseHttp extends BaseJsonHttpRequest{
  final FindJobEduResumeAddActivity activity;

  FindJobEduResumeAddActivity$BaseHttp(FindJobEduResumeAddActivity activity, Context context, boolean isProgressDialog) {
    super(context, isProgressDialog);
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers,String response, JsonObject jsonobject) {
    if(SysJson(response)){
      PageResult base = VOUtils.getInstance().fromJson(response, PageResult.class);
      // success is compared as a string, so null or any other text matches neither branch.
      if("true".equals(base.getSuccess())){
        ToastUtils.show(activity.getApplicationContext(), "保存成功");
        activity.finish();
      }else if("false".equals(base.getSuccess())){
        ToastUtils.show(activity.getApplicationContext(), "保存失败");
        activity.finish();
      }
    }
  }
}
