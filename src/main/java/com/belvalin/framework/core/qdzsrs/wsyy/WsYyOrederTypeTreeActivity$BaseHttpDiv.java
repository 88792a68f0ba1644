/*
 * Response handler for the detail request on the selected type. When SysJson accepts the body, it
 * reads the success flag. If the flag is true, the message is data02 of the first result entry;
 * otherwise the message is null. Both branches put the selected code, message and name into an
 * intent, set result code 2 and finish, so the caller gets the choice through onActivityResult. If
 * SysJson rejects the body or a JSON error occurs, the activity stays open and no result is set.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WsYyOrederTypeTreeActivity$BaseHttpDiv extends BaseJsonHttpRequest {
  final WsYyOrederTypeTreeActivity activity;

  WsYyOrederTypeTreeActivity$BaseHttpDiv(WsYyOrederTypeTreeActivity activity, Context context, boolean is_show_progress_dialog) {
    super(context, is_show_progress_dialog);
    this.activity = activity;
  }

  @Override public void onSuccess(int statusCode, Header[] headers, String rep_string, JsonObject responseBody) {
    try {
      if(SysJson(rep_string)){
        
      JSONObject rep_object = new JSONObject(rep_string);
      Boolean flag = (Boolean) rep_object.get("success");
      // success must be a JSON boolean: a missing key throws JSONException, and any other value
      // type fails the cast.
      if(flag){
        JSONArray category = (JSONArray) rep_object.get("result");//取出字段为result的内容
        // Only the first entry is read; its data02 becomes the message returned to the caller,
        // and an empty result returns a null message.
        JSONObject feed = category.length() > 0 ? (JSONObject) category.get(0) : null;
        
        activity.message = feed != null ? feed.get("data02").toString() : null;
        
        Intent intent = new Intent();
          Bundle bundle=new Bundle();
          bundle.putString("type_order", activity.selectedCode);//业务类型编码
          bundle.putString("message", activity.message);//设置转达信息
          bundle.putString("name", activity.selectedName);//业务类型名称
          intent.putExtras(bundle);
          //设置返回数据
          
          activity.setResult(2, intent);
          //关闭Activity
          activity.finish();
      
      }else{
        
        // A false flag still returns the selected code and name, only without a message.
        activity.message = null;

        Intent intent = new Intent();
          Bundle bundle=new Bundle();
          bundle.putString("type_order", activity.selectedCode);//业务类型编码
          bundle.putString("message", activity.message);//设置转达信息
          bundle.putString("name", activity.selectedName);//业务类型名称
          intent.putExtras(bundle);
          //设置返回数据
          
          activity.setResult(2, intent);
          //关闭Activity
          activity.finish();
      }
        }
    } catch (JSONException e) {
      e.printStackTrace();
    }

  }
}
