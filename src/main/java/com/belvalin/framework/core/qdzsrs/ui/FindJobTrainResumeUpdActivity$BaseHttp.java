/*
 * Handles the reply to the update request. When SysJson accepts the body, it is read as a
 * PageResult, and its success string decides the toast. Both "true" and "false" show a message and
 * finish the activity. Any other value leaves the screen open with no message.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class FindJobTrainResumeUpdActivity$BaseHttp extends BaseJsonHttpRequest {
  final FindJobTrainResumeUpdActivity activity;
				
	FindJobTrainResumeUpdActivity$BaseHttp(
			FindJobTrainResumeUpdActivity activity, Context mContext,
			boolean isAddClose) {
		// isAddClose is passed to the base class unchanged; the submit listener passes true.
		super(mContext, isAddClose);
		this.activity = activity;
	}

  @Override
  public void onSuccess(
    int statusCode,
    Header[] headers,
    String response,
    JsonObject json
  ) {
    if (SysJson(response)){
      PageResult pageResult = VOUtils.getInstance().fromJson(response, PageResult.class);
      if ("true".equals(pageResult.getSuccess())){
        ToastUtils.show(activity.getApplicationContext(), "保存成功");
        activity.finish();
      } else if ("false".equals(pageResult.getSuccess())){
        ToastUtils.show(activity.getApplicationContext(), "保存失败");
        activity.finish();
      }
    }
  }
}
