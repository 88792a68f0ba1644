/*
 * Handles the response to the mail binding request that submitMail posts. When SysJson accepts the
 * body, it maps it to ResultDTO and shows its message in a toast. Only a success value equal to
 * the string "true" also closes the screen and saves the new mail address on the logged-in user.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class YXBDActivity$BaseHttp extends BaseJsonHttpRequest
{
  final YXBDActivity activity;

  YXBDActivity$BaseHttp(YXBDActivity activity, Context context, boolean isShowProgress)
  {
    super(context, isShowProgress);
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String content, JsonObject jsonObject)
  {
    if (SysJson(content))
    {
      ResultDTO resultDTO = VOUtils.getInstance().fromJson(content, ResultDTO.class);
      VOUtils.getInstance().toJson(resultDTO.getResult());
      if ("true".equals(resultDTO.getSuccess()))
      {
        ToastUtils.show(activity.getApplicationContext(), resultDTO.getMsg());
        activity.finish();
        MobileUserDTO mobileUserDTO = ((AppContext) activity.getApplication()).getMobileUser();
        // The address is read from the input field, whose view object still exists after finish.
        // login then stores the re-serialized user, so it carries the new mail.
        mobileUserDTO.setMail(activity.wd_yx.getText().toString());
        ((AppContext) activity.getApplication()).login(VOUtils.getInstance().toJson(mobileUserDTO));
      }
      else
      {
        ToastUtils.show(activity.getApplicationContext(), resultDTO.getMsg());
      }
    }
  }
}
