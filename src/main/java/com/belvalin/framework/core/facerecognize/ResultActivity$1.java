/*
 * Turns each JSON reply from the server into the next step of a face verification chain run by the
 * owning ResultActivity. A getBaseInfo reply stores the record id and starts the model-creation or
 * identification check. An ifCanIdentify reply stores the batch id and sends backend recognition.
 * A backendRecognize reply records pass or fail, posts the result log and reports completion. The
 * handler writes straight into the activity's package-visible fields and views, so recordId and
 * batchId must come from earlier replies before later requests read them.
 */
package com.belvalin.framework.core.facerecognize;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.belvalin.framework.core.utils.ToastUtils;

/**
 * Bound to a single activity instance so that reply handling can update that activity's state and
 * widgets.
 */
class ResultActivity$1 extends HttpHandler {
  final ResultActivity activity;

  ResultActivity$1(ResultActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  protected void logLine(String text) {
    JSONObject recvJSON;
    try {
      // Malformed text makes parseObject throw a JSONException, which is caught at the end, so a
      // bad reply is only printed.
      recvJSON = JSONObject.parseObject(text);

      // The string read here picks the branch. A reply whose value matches none of the names below
      // changes nothing.
      String method = recvJSON.getString("");

      if (method.equals("getBaseInfo")) {
        int isReUpload = 0, respCode = -1;
        String respMsg = null;

        JSONObject dataJSON = recvJSON.getJSONObject("data");

        respCode = dataJSON.getIntValue("respCode");
        isReUpload = dataJSON.getIntValue("isReUpload");
        respMsg = dataJSON.getString("respMsg");

        // An absent or empty respData array is treated as "no such user". A toast is shown and the
        // page closes before respCode is checked at all.
        if(dataJSON.getJSONArray("respData")==null || dataJSON.getJSONArray("respData").isEmpty())
        {
          ToastUtils.show(activity.getApplicationContext(),"无此用户,请重新输入");

          activity.exitPage();
        }else
        {
          JSONArray dataArray = dataJSON.getJSONArray("respData");
          // Only the first entry is used when the array holds several.
          JSONObject subJSON = (JSONObject) dataArray.get(0);
          Log.e("respData", dataArray.toJSONString());

          // respCode 0 continues the chain. Any other code shows respMsg and stops here.
          if (respCode == 0) {
            activity.recordId = subJSON.getIntValue("");
            Log.e("", activity.logPrefix + ":        " + activity.recordId);

            // The recognize button sets RECOG before loadBaseInfo. MODEL leads to
            // ifCanCreateModel, whose reply has no branch in this handler.
            if (activity.status.equals(ResultActivity$Status.MODEL)) {
              activity.checkCanCreateModel();
            } else {
              activity.checkCanIdentify();
            }
          } else {
            activity.messageText.setText(respMsg);

            Log.e("", method + ":" + respCode + ":" + respMsg);
          }
        }

      } else if (method.equals("ifCanIdentify")) {
        int isReUpload = 0, respCode = -1;
        String respMsg = null;

        JSONObject dataJSON = recvJSON.getJSONObject("data");

        respCode = dataJSON.getIntValue("respCode");
        isReUpload = dataJSON.getIntValue("isReUpload");
        respMsg = dataJSON.getString("respMsg");

        // Here respData is an object, unlike the array in the getBaseInfo reply.
        JSONObject subJSON = dataJSON.getJSONObject("respData");

        if (respCode == 0) {

          // batchId must be stored before sendBackendRecognize, because that call puts it in the
          // request body.
          activity.batchId = subJSON.getIntValue("batchId");

          activity.sendBackendRecognize();
        } else {
          // A failure message is shown only when the saved model preference is empty.
          if (activity.model.equals("")) {
            activity.messageText.setText(respMsg);
          }
          Log.e("", method + ":" + respCode + ":" + respMsg);
        }
      } else if (method.equals("backendRecognize")) {
        int isReUpload = 0, respCode = -1;
        String respMsg = null;

        JSONObject dataJSON = recvJSON.getJSONObject("data");

        respCode = dataJSON.getIntValue("respCode");
        isReUpload = dataJSON.getIntValue("isReUpload");
        respMsg = dataJSON.getString("respMsg");

        JSONObject subJSON = dataJSON.getJSONObject("respData");

        if (respCode == 0) {

          // The three scores are read only for the log line below.
          String avgScore = null, maxScore = null, minScore = null;

          JSONObject scoreJSON = subJSON.getJSONObject("score");

          avgScore = scoreJSON.getString("avgScore");
          maxScore = scoreJSON.getString("maxScore");
          minScore = scoreJSON.getString("minScore");

          // A result of 1 maps to resultCode 1 (pass). Any other value, for example 0, maps to 2
          // (fail). commitResult posts this flag, and the CommitHttp reply later shows the image
          // and dialog.
          activity.backendResult = subJSON.getIntValue("result");
          if (activity.backendResult == 1) {
            activity.messageText.setText("");

            activity.resultCode = 1;
            activity.commitResult(activity.resultCode);

            // Nothing in this code re-enables the button once a verdict has arrived.
            activity.recogButton.setEnabled(false);
            activity.resultImage.setImageResource(R.drawable.verify_success_pic);
            activity.resultImage.setVisibility(View.GONE);
          } else {
            activity.messageText.setText("");

            activity.resultCode = 2;
            activity.commitResult(activity.resultCode);

            activity.recogButton.setEnabled(false);
            activity.resultImage.setImageResource(R.drawable.verify_fail_pic);
            activity.resultImage.setVisibility(View.VISIBLE);
          }

          // The liveness setting picks the alive data sent: result 1 with score 0.9 when enabled,
          // otherwise 0 with 0.0.
          SettingData settingData = SettingData.getInstance();
          if (settingData.isAlive()) {
            activity.sendCompleteIdentify(1, 0.9f, "");//活体检测
          } else {
            activity.sendCompleteIdentify(0, 0.0f, "");
          }

          Log.e("", avgScore + ":" + maxScore + ":" + minScore);

        } else {
          // On failure the button stays enabled, so the user can press it and run the chain again.
          activity.messageText.setText(respMsg);
          activity.resultImage.setVisibility(View.INVISIBLE);
          Log.e("", method + ":" + respCode + ":" + respMsg);

        }
      } else if (method.equals("completeIdentify")) {

      }

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onError(Message msg) {
    // Any transport error only resets the message text. The chain stops at whatever step it had
    // reached.
    activity.messageText.setText("");
  }
}
