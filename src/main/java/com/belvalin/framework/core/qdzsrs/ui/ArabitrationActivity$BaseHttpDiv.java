/*
 * Handles a request's JSON reply. When the content passes SysJson and the PageResult reports
 * "true", it rebuilds the result as a List<Ef03VO>, stores it in the activity's ef03List and shows
 * the first record's fields in six text views. A "false" result shows a toast; any other value, or
 * content that SysJson rejects, leaves the screen unchanged.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.Ef03VO;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

class ArabitrationActivity$BaseHttpDiv extends BaseJsonHttpRequest
{
  final ArabitrationActivity activity;

  ArabitrationActivity$BaseHttpDiv(ArabitrationActivity activity, Context context, boolean cancelable)
  {
    super(context, cancelable);
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String content, JsonObject response)
  {
    if (SysJson(content))
    {
      PageResult pageResult = VOUtils.getInstance().fromJson(content, PageResult.class);
      if ("true".equals(pageResult.getSuccess()))
      {
        // The result array is serialized and parsed again so that the TypeToken can turn each
        // element of getResult into an Ef03VO.
        this.activity.ef03List = ((List)VOUtils.getInstance().fromJson(VOUtils.getInstance().toJson(pageResult.getResult().toArray()), new ArabitrationActivity$BaseHttpDiv$1(this).getType()));
        // Takes the first record only when the list holds at least one.
        Ef03VO applicant = this.activity.ef03List.isEmpty() ? null : this.activity.ef03List.get(0);
        if (applicant != null)
        {
          this.activity.textViewname.setText(applicant.getAac003());
          this.activity.textViewcard.setText(applicant.getAac147());
          this.activity.textViewsex.setText(applicant.getAac004());
          // Phone and address go through String.valueOf, while the other four fields are passed
          // directly.
          this.activity.textViewdh.setText(String.valueOf(applicant.getAae005()));
          this.activity.textViewdz.setText(String.valueOf(applicant.getAae006()));
          this.activity.textViewmz.setText(applicant.getAac005());
        }
      }
      else if ("false".equals(pageResult.getSuccess()))
      {
        ToastUtils.show(this.activity.getApplicationContext(), "数据加载失败");
      }
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable error, String content, JsonObject errorResponse)
  {
    // Failures go only to the base class handling; no view is touched.
    super.onFailure(statusCode, headers, error, content, errorResponse);
  }
}
