/*
 * Handles the reply to the failure record that commitCollect posts. When SysJson accepts the body
 * and the parsed success field is exactly "true", it shows a long toast centred on screen and
 * closes the activity. Any other reply leaves the screen open without a message.
 */
package com.belvalin.framework.core.facerecognize;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

class CommitHttp extends BaseJsonHttpRequest {

    final StartRecognizeAcitivity activity;
    CommitHttp(StartRecognizeAcitivity activity, Context context, boolean hasdialog) {
        super(context,hasdialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, String json, JsonObject jsonObject) {
        Log.e("result",json);
        if(this.SysJson(json)){
            Boolean flag = false;
            // success is compared as a string, so any value other than "true", including null,
            // leaves flag false.
            ResultDTO resultDTO = VOUtils.getInstance().fromJson(json,ResultDTO.class);
            String isSuccess = resultDTO.getSuccess();
            if("true".equals(isSuccess)){
                flag = true; //返回码成功
            }
            if (flag) {
                Toast toast = Toast.makeText(activity.getApplicationContext(),"采集照片失败,请按规定动作重试", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                activity.finish();
            }
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, String s, JsonObject jsonObject) {
        super.onFailure(i, headers, throwable, s, jsonObject);
    }


}
