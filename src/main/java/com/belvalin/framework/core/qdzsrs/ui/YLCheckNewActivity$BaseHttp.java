/*
 * Handles the response to the binding request that bindSocialSecurity sends after the card check
 * passes. When SysJson accepts the body, it reads the success flag. On true it stores the entered
 * card number as bankId on the logged-in user, saves that user through login and shows a
 * confirmation dialog. On false it shows a failure dialog. The button on either dialog finishes
 * the activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.AlertDialog;
import android.content.Context;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class YLCheckNewActivity$BaseHttp extends BaseJsonHttpRequest {
    final YLCheckNewActivity activity;

    // 实名认证结束后给到网厅后台进行社保卡绑定
    protected YLCheckNewActivity$BaseHttp(YLCheckNewActivity activity, Context context, boolean isShowProgress) {
        super(context, isShowProgress);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content, JsonObject jsonObject) {
        super.onSuccess(statusCode, headers, content, jsonObject);
        if (SysJson(content)) {
            try {
                JSONObject json = new JSONObject(content);
                // The value has to be a JSON boolean for this cast. A missing key throws
                // JSONException, which is caught below, so no dialog appears and the screen stays
                // open.
                boolean isSuccess = ((Boolean) json.get("success")).booleanValue();
                if (isSuccess) {
                    MobileUserDTO dto = ((AppContext) this.activity.getApplication()).getMobileUser();
                    // bankId was taken from the card field in verifyCard, before the check request
                    // was sent.
                    dto.setBankId(this.activity.bankId);
                    ((AppContext) this.activity.getApplication()).login(VOUtils.getInstance().toJson(dto));
                    AlertDialog successDialog = new AlertDialog.Builder(this.activity).create();
                    successDialog.setTitle("提示");
                    successDialog.setMessage("实名认证完成，您的社保卡已经绑定成功");
                    successDialog.setButton("确定", new YLCheckNewActivity$BaseHttp$1(this));
                    successDialog.show();
                    return;
                }
                AlertDialog failDialog = new AlertDialog.Builder(this.activity).create();
                failDialog.setTitle("提示");
                failDialog.setMessage("您的社保卡绑定失败，请重新绑定");
                failDialog.setButton("确定", new YLCheckNewActivity$BaseHttp$2(this));
                failDialog.show();
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
