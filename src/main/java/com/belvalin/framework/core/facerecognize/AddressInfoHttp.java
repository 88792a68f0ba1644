/*
 * Parses the address-query reply for StartRecognizeAcitivity and writes the address, phone,
 * message text and return code straight into that activity's fields. It then fills the activity's
 * address and phone boxes and enables submit. Values saved in the activity's preferences win over
 * the server values when they belong to the same login. The activity's submit handler later reads
 * the retCode and retMessage set here.
 */
package com.belvalin.framework.core.facerecognize;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.utils.ToastUtils;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AddressInfoHttp extends BaseJsonHttpRequest {

    final StartRecognizeAcitivity activity;
    AddressInfoHttp(StartRecognizeAcitivity activity, Context context, boolean hasdialog) {
        super(context,hasdialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, String json, JsonObject jsonObject) {
        Log.e("result",json);
        try{
            // Nothing is parsed or shown unless SysJson accepts the body, and a false success flag
            // only shows a toast.
            if(this.SysJson(json)){
                JSONObject jsonInfo = new JSONObject(json);
                if((Boolean) jsonInfo.get("success")){
                    JSONArray resultArray = (JSONArray) jsonInfo.get("result");

                    // Each entry overwrites the same activity fields, so the last entry wins. An
                    // empty array leaves the earlier values in place, retCode included.
                    for(int index = 0;index<resultArray.length();index++){
                        JSONObject info1 = (JSONObject)resultArray.get(index);
                        activity.address = (String) info1.get("addr");
                        activity.phone = (String) info1.get("phone");
                        activity.rawRetMessage = info1.getString("retmsg");
                        // The message is cut in two steps. For "X类别：A信息：B" the first split gives
                        // ["X", "A信息：B"] and only index 1 is used; the second split then gives
                        // info "A" and retMessage "B". If the second marker is absent, info
                        // becomes the whole index-1 piece and retMessage is left unchanged. If the
                        // first marker is absent, neither field changes.
                        if(activity.rawRetMessage.length()>0){
                            String[] shuzi = activity.rawRetMessage.split("类别：");
                            for(int j=0;j<shuzi.length;j++){
                                Log.e("shuzi",shuzi[j]);
                                if(j==1){
                                    activity.info = shuzi[j];
                                    String[] shuzi1 = shuzi[j].split("信息：");
                                    for(int k=0;k<shuzi1.length;k++){
                                        if(k==0){
                                            activity.info = shuzi1[k];
                                        }else if(k==1){
                                            activity.retMessage= shuzi1[k];
                                        }
                                    }
                                }
                            }
                        }else {
                            activity.info = "";
                            activity.retMessage= "";
                        }
                        activity.retCode = Integer.valueOf(info1.getString("retcode"));
                    }

                    activity.infoView.setText(activity.info);
                    // idcard_new holds the loginName stored by the last validated submit. When it
                    // matches the current loginName, the saved address and phone each replace the
                    // server value unless the saved one is empty. In every other case the server
                    // values are shown.
                    String his_name = activity.prefs.getString("idcard_new","");

                    if(!his_name.equals("")){
                        if(his_name.equals(activity.loginName))
                        {
                            if(!activity.prefs.getString("address_name","").equals("")){
                                activity.addressEdit.setText(activity.prefs.getString("address_name",""));
                            }else{
                                activity.addressEdit.setText(activity.address);
                            }
                            if(!activity.prefs.getString("phone_name","").equals("")){
                                activity.phoneEdit.setText(activity.prefs.getString("phone_name",""));
                            }
                            else{
                                activity.phoneEdit.setText(activity.phone);
                            }
                        }else {
                            activity.addressEdit.setText(activity.address);
                            activity.phoneEdit.setText(activity.phone);
                        }
                    }else {
                        activity.addressEdit.setText(activity.address);
                        activity.phoneEdit.setText(activity.phone);
                    }

                    activity.submitButton.setEnabled(true);
                }else {
                    ToastUtils.show(activity,"数据获取失败");
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
            ToastUtils.show(activity,"数据获取失败");
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, String s, JsonObject jsonObject) {
        super.onFailure(i, headers, throwable, s, jsonObject);
    }


}
