/*
 * Base response handler for JSON requests. It shows a progress dialog while a request runs and
 * turns the raw body into a Gson JsonObject. onStart replaces the shared dialogUtils field with a
 * new dialog, and onFinish and onCancel dismiss that same dialog, so one handler keeps at most one
 * dialog of its own open. onFailure shows the error as a toast. Subclasses override the empty
 * onSuccess and can pass the raw body to SysJson, which checks for a lost session or server errors
 * before the data is used.
 */
package com.belvalin.framework.core.http;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.utils.L;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.widget.DialogUtils;

import java.net.ConnectException;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseJsonHttpRequest extends BaseJsonHttpResponseHandler<JsonObject>
{
        private static final String TAG = "BaseJsonHttpRequest";
        /**
         * Passed to the dialog factory and decides whether the user can dismiss the progress
         * dialog.
         */
        private boolean cancelable = true;
        /**
         * Always true here; it gates the failure toasts and the server-error toast in SysJson.
         */
        private boolean IsDeBug = true;
        public DialogUtils dialogUtils;
        private Context context;
        /**
         * Dialog text used by the two-argument constructor; the three-argument one replaces it.
         */
        private String msg = "正在加载";

        protected BaseJsonHttpRequest(Context context, boolean cancelable)
        {
                this.context = context;
                this.cancelable = cancelable;
        }

        protected BaseJsonHttpRequest(Context context, boolean cancelable, String msg)
        {
                this.context = context;
                this.cancelable = cancelable;
                this.msg = msg;
        }

        @Override
        public void onStart()
        {
                super.onStart();
                // Dismisses any dialog left from an earlier start of the same handler before a new
                // one takes the field, so the old one does not stay on screen.
                DialogUtils.Dismiss(dialogUtils);
                dialogUtils = DialogUtils.DialogFactor(context, msg, cancelable);
                // Any exception from show is swallowed, so a dialog that cannot be shown does not
                // stop the request.
                try
                {
                        dialogUtils.show();
                } catch (Exception e)
                {
                }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable e, String rawJsonData, JsonObject response)
        {
                if (IsDeBug)
                {
                        // A ConnectException gets a fixed message; any other throwable shows its
                        // own message.
                        if (e instanceof ConnectException)
                        {
                                ToastUtils.show(context, "无法连接服务器");
                        } else
                        {
                                ToastUtils.show(context, e.getMessage());
                        }
                        L.info(e.getMessage() + "hh");
                }
        }

        @Override
        protected JsonObject parseResponse(String rawJsonData, boolean isFailure)
        {
                // the reply as a JSON object; null when it is none (empty, an array, not JSON)
                try
                {
                        JsonElement json = JsonParser.parseString(rawJsonData);
                        // A JSON array or primitive body becomes null rather than a wrong type, so
                        // onSuccess and onFailure must accept a null response.
                        return json.isJsonObject() ? json.getAsJsonObject() : null;
                } catch (JsonParseException e)
                {
                        return null;
                }
        }

        @Override
        public void onFinish()
        {
                super.onFinish();
                // loopj calls onFinish after success or failure, so the dialog is dismissed on
                // both paths.
                DialogUtils.Dismiss(dialogUtils);
        }

        @Override
        public void onCancel()
        {
                super.onCancel();
                // Cancellation is handled here as well, so a cancelled request does not leave its
                // dialog open.
                DialogUtils.Dismiss(dialogUtils);
        }

        @Override
        public void onProgress(int bytesWritten, int totalSize)
        {
                super.onProgress(bytesWritten, totalSize);
        }

        /**
         * success情况下自动会调用
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, JsonObject response)
        {
        }

        /**
         * Despite its name, the argument is the response body. It returns true only when the text
         * parses as a JSON object with no "islogin" of "false" and no non-empty "errors" array;
         * {"errors":[]} gives true and {"errors":[{"msg":"x"}]} gives false.
         */
        public boolean SysJson(String url)
        {
                boolean flag = false;
                if (StringUtils.isNotEmpty(url))
                {
                        JSONObject acaJsonObject;
                        try
                        {
                                // Text that is not a JSON object throws here; the catch below logs
                                // it and the method returns false.
                                acaJsonObject = new JSONObject(url);

                                // 首先判断是否是退出登录了
                                if (url.contains("islogin"))
                                {
                                        flag = false; // 如果会话丢失则需要重新登录
                                        String islogin = acaJsonObject.getString("islogin");
                                        // Only the exact text "false" logs the user out; any other
                                        // value falls through to the errors check.
                                        if ("false".equals(islogin))
                                        {
                                                ((AppContext) context.getApplicationContext()).logout();

                                                // 跳转到登录界面。
                                                Intent intent = new Intent(context, LoginActivity.class);
                                                Bundle bundle = new Bundle();
                                                // Tells the login screen not to log in
                                                // automatically.
                                                bundle.putBoolean("AUTO", false);
                                                intent.putExtras(bundle);
                                                context.startActivity(intent);
                                                Log.e(TAG, islogin);
                                                return flag;
                                        }
                                }

                                // 其次判断服务器端是否有什么错误
                                if (url.contains("errors"))
                                {
                                        // getJSONArray throws if "errors" is not an array, which
                                        // also ends in false.
                                        JSONArray array = acaJsonObject.getJSONArray("errors");
                                        if (array.length() > 0)
                                        {
                                                flag = false;
                                                // Only the first entry's msg is logged and shown,
                                                // and later errors are ignored.
                                                String err = array.getJSONObject(0).getString("msg");
                                                Log.e(TAG, err);
                                                if (IsDeBug)
                                                {
                                                        ToastUtils.show(context, err);
                                                }
                                                return flag;
                                        }
                                }
                                flag = true;

                        } catch (JSONException e)
                        {
                                L.error("JSON转换异常");
                        }
                }
                return flag;
        }
}
