/*
 * Handles the reply to the result-log post made by commitResult. When the body passes SysJson and
 * maps to a ResultDTO whose success value is the string "true", it shows the success or fail image
 * and opens the result dialog, choosing by the activity's resultCode. Failures are passed to the
 * base class unchanged.
 */
package com.belvalin.framework.core.facerecognize;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class ResultActivity$CommitHttp extends BaseJsonHttpRequest{
  final ResultActivity activity;

  ResultActivity$CommitHttp(ResultActivity activity, Context context, boolean isShowDialog) {
    super(context, isShowDialog);
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String response, JsonObject json) {
    Log.e("result", response);
    // If SysJson rejects the body, or success is anything other than "true", the screen is left as
    // it is and no dialog opens.
    if(SysJson(response))
    {
      ResultDTO resultDTO = VOUtils.getInstance().fromJson(response, ResultDTO.class);
      if("true".equals(resultDTO.getSuccess()))
      {
        // resultCode was set by the backendRecognize reply before commitResult posted, so 1 means
        // pass and 2 means fail.
        if (activity.resultCode == 1) {
          activity.messageText.setText("");

          activity.resultImage.setImageResource(R.drawable.verify_success_pic);
          activity.resultImage.setVisibility(View.VISIBLE);

          activity.showResultDialog(activity.resultCode);

        } else {
          activity.messageText.setText("");

          activity.resultImage.setImageResource(R.drawable.verify_fail_pic);
          activity.resultImage.setVisibility(View.VISIBLE);

          activity.showResultDialog(activity.resultCode);

        }
      }
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData,
                        JsonObject errorResponse) {
    super.onFailure(statusCode, headers, throwable, rawJsonData, errorResponse);
  }
}
