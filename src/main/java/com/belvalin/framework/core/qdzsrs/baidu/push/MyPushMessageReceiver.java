/*
 * Receives callbacks from the Baidu push SDK. On binding, it posts the user and channel ids to the
 * app server. On a pass-through message, it stores the message through DBHelper and may post a
 * system notification; the remaining callbacks only log. showNotification turns a stored message's
 * open type into the notification's tap action: an in-app detail screen, an in-app web page, a URL
 * viewer or a named component. The notification, tag and unbind callbacks also append their log
 * line with a time stamp to the static Utils.defaultValue string, so they build one shared text
 * across calls.
 */
package com.belvalin.framework.core.qdzsrs.baidu.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.dao.PushMessageDTO;
import com.belvalin.framework.core.qdzsrs.ui.WebActivity;
import com.belvalin.framework.core.utils.DBHelper;
import com.belvalin.framework.core.utils.VOUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPushMessageReceiver extends PushMessageReceiver {
    /**
     * Log tag for the Log.d calls here; onBind and onNotificationArrived also log under the
     * separate "tuisong" tag.
     */
    public static final String TAG = MyPushMessageReceiver.class
            .getSimpleName();
	private int errorCount = 0;
    /**
     * 绑定请求的结果回调，将获取的channel id和user id上传到应用server。
     *
     * @param context
     *            BroadcastReceiver的执行Context
     * @param errorCode
     *            绑定接口返回值，0 - 成功
     * @param appid
     *            应用id。errorCode非0时为null
     * @param userId
     *            应用user id。errorCode非0时为null
     * @param channelId
     *            应用channel id。errorCode非0时为null
     * @param requestId
     *            向服务端发起的请求id。在追查问题时有用；
     */
    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        Log.e("tuisong", "onBind errorCode=" + errorCode + " appid="
                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId);
        // Registration runs whatever errorCode is, so after a failed bind the ids may be null;
        // registerChannel replaces a null or empty channel id with a fixed string.
        registerChannel(context,userId,channelId);
    }

    /**
     * Sends the bind result to the app server as an asynchronous form POST to BaseURL.pushUserUrl;
     * none of the handler's callbacks are overridden, so the server's reply is not acted on here.
     */
    public void registerChannel(final Context context, String userid, String channelid){
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(context);
        RequestParams params = new RequestParams();
        // The city code from AppContext, not the SDK's appid, is what the server receives under
        // the appid key.
        String cityCode = ((AppContext)context.getApplicationContext()).getCityCode();
        // Null and empty channel ids both become "000000", so channelid is never empty; userid is
        // passed on as it arrives.
        if(channelid==null||channelid.length()<=0){
            channelid="000000";
        }
        params.put("appid", cityCode);
        params.put("userid", userid);
        params.put("channelid", channelid);
        client.post(BaseURL.pushUserUrl, params, new JsonHttpResponseHandler());
    }

    /**
     * 接收透传消息的函数。
     *
     * @param context
     *            上下文
     * @param message
     *            推送的消息
     * @param customContentString
     *            自定义内容,为空或者json字符串
     */
    @Override
    public void onMessage(Context context, String message,
                          String customContentString) {
        String messageString = "透传消息 message=\"" + message
                + "\" customContentString=" + customContentString;
        Log.d(TAG, messageString);
        // The message body is read as JSON matching PushMessageDTO; the receive time and an unread
        // flag of "0" are set here before the row is stored.
        PushMessageDTO dto = VOUtils.getInstance().fromJson(message,PushMessageDTO.class);
        dto.setCreate_time(new Date());
        dto.setIsread("0");
        // insertPushMessage returns the new row id, which showNotification uses to read the same
        // record back.
        Long id = DBHelper.getInstance(context).insertPushMessage(dto);
        // Type "0" messages are only stored; any other type, including a null one, also posts a
        // notification, e.g. message_type "1" inserts the row and then shows its title and
        // description.
        if(!"0".equals(dto.getMessage_type())){
            showNotification(id,dto.getTitle(),dto.getDescription(),context);
        }
    }

    /**
     * 接收通知点击的函数。注：推送通知被用户点击前，应用无法通过接口获取通知的内容。
     *
     * @param context
     *            上下文
     * @param title
     *            推送的通知的标题
     * @param description
     *            推送的通知的描述
     * @param customContentString
     *            自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "通知点击 title=\"" + title + "\" description=\""
                + description + "\" customContent=" + customContentString;
        Log.d(TAG, notifyString);

        // 自定义内容获取方式，mykey和myvalue对应通知推送时自定义内容中设置的键和值
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject customJson = null;
            try {
                customJson = new JSONObject(customContentString);
                String myvalue = null;
                if (!customJson.isNull("mykey")) {
                    myvalue = customJson.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        appendToLog(context, notifyString);
    }

    /**
     * 接收通知到达的函数。
     *
     * @param context
     *            上下文
     * @param title
     *            推送的通知的标题
     * @param description
     *            推送的通知的描述
     * @param customContentString
     *            自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContentString) {
        String notifyString = "onNotificationArrived  title=\"" + title
                + "\" description=\"" + description + "\" customContent="
                + customContentString;
        Log.d(TAG, notifyString);
        Log.e("tuisong", notifyString);
        // 自定义内容获取方式，mykey和myvalue对应通知推送时自定义内容中设置的键和值
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject customJson = null;
            try {
                customJson = new JSONObject(customContentString);
                String myvalue = null;
                if (!customJson.isNull("mykey")) {
                    myvalue = customJson.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        appendToLog(context, notifyString);
    }

    /**
     * setTags() 的回调函数。
     *
     * @param context
     *            上下文
     * @param errorCode
     *            错误码。0表示某些tag已经设置成功；非0表示所有tag的设置均失败。
     * @param sucessTags
     *            设置成功的tag
     * @param failTags
     *            设置失败的tag
     * @param requestId
     *            分配给对云推送的请求的id
     */
    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.d(TAG, responseString);

        // Tag results are only logged and appended; nothing is retried or stored.
        appendToLog(context, responseString);
    }

    /**
     * delTags() 的回调函数。
     *
     * @param context
     *            上下文
     * @param errorCode
     *            错误码。0表示某些tag已经删除成功；非0表示所有tag均删除失败。
     * @param sucessTags
     *            成功删除的tag
     * @param failTags
     *            删除失败的tag
     * @param requestId
     *            分配给对云推送的请求的id
     */
    @Override
    public void onDelTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.d(TAG, responseString);

        appendToLog(context, responseString);
    }

    /**
     * listTags() 的回调函数。
     *
     * @param context
     *            上下文
     * @param errorCode
     *            错误码。0表示列举tag成功；非0表示失败。
     * @param tags
     *            当前应用设置的所有tag。
     * @param requestId
     *            分配给对云推送的请求的id
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags="
                + tags;
        Log.d(TAG, responseString);
        appendToLog(context, responseString);
    }

    /**
     * PushManager.stopWork() 的回调函数。
     *
     * @param context
     *            上下文
     * @param errorCode
     *            错误码。0表示从云推送解绑定成功；非0表示失败。
     * @param requestId
     *            分配给对云推送的请求的id
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;
        Log.d(TAG, responseString);

        appendToLog(context, responseString);
    }

    /**
     * Appends one line to the shared Utils.defaultValue text: a newline if the text is non-empty,
     * then the time as HH-mm-ss, a colon and the message. E.g. an empty value plus a call at
     * 14:05:09 with "onUnbind errorCode=0 requestId = r1" gives "14-05-09: onUnbind errorCode=0
     * requestId = r1"; the next call adds "\n" and another line, so the text only grows.
     */
    private void appendToLog(Context mContext, String last) {
        Log.d(TAG, "updateContent");
        String logText = "" + Utils.defaultValue;
        if (!logText.equals("")) {
            logText += "\n";
        }
        SimpleDateFormat sDateFormat = new SimpleDateFormat("HH-mm-ss");
        String date = sDateFormat.format(new java.util.Date());
        logText += date + ": ";
        logText += last;

        Utils.defaultValue = logText;
    }
    /**
     * 显示通知
     */
    @SuppressLint("NewApi")
    public void showNotification(Long id, String title, String description, Context context) {
        PushMessageDTO dto = DBHelper.getInstance(context).getPushMessage(id);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        builder.setTicker(title);
        builder.setSmallIcon(R.drawable.ic_launcher_small);
        builder.setContentTitle(title);
        builder.setContentText(description);
        // Auto-cancel removes the notification when its tap action fires; DEFAULT_ALL requests the
        // default sound, vibration and lights.
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_ALL);
        if("0".equals(dto.getOpen_type())){                         //0：程序打开动作
            Intent resultIntent = new Intent(context, PushMessageViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("id", id);
            resultIntent.putExtras(bundle);
            // Each branch wraps its intent the same way: HomeActivity's parent chain goes into a
            // new task stack with the target intent on top, and the whole stack becomes one
            // PendingIntent.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

            // Adds the back stack for the Intent (but not the Intent itself)
            stackBuilder.addParentStack(HomeActivity.class);
            // Adds the Intent that starts the Activity to the top of the stack
            stackBuilder.addNextIntent(resultIntent);
            // The request code is the current millisecond time cast to int, which keeps only its
            // low 32 bits. Each notification therefore normally gets its own PendingIntent, and
            // FLAG_UPDATE_CURRENT does not overwrite an earlier notification's extras.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(),PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(resultPendingIntent);
        }else if("1".equals(dto.getOpen_type())){                  //1：内部URL跳转
            Intent resultIntent = new Intent(context, WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("str_url",dto.getOpen_url());
            bundle.putString("title", dto.getTitle());
            resultIntent.putExtras(bundle);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

            // Adds the back stack for the Intent (but not the Intent itself)
            stackBuilder.addParentStack(HomeActivity.class);
            // Adds the Intent that starts the Activity to the top of the stack
            stackBuilder.addNextIntent(resultIntent);

            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(),PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(resultPendingIntent);
        }else if("2".equals(dto.getOpen_type())){                  //2：外部URL跳转
            Intent resultIntent = new Intent();
            resultIntent.setAction("android.intent.action.VIEW");
            // No component is set, so the system chooses an app that can view the URL.
            resultIntent.setData(Uri.parse(dto.getOpen_url()));//url是一个String类型的url
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

            // Adds the back stack for the Intent (but not the Intent itself)
            stackBuilder.addParentStack(HomeActivity.class);
            // Adds the Intent that starts the Activity to the top of the stack
            stackBuilder.addNextIntent(resultIntent);

            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(),PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(resultPendingIntent);
        }else if("3".equals(dto.getOpen_type())){                  //3：组件包名跳转
            Intent resultIntent = new Intent();
            // 格式：类名,键:值,键:值...
            String[] contents = dto.getOpen_pkg_content().split(",");
            // split drops trailing empty strings, so content made only of commas gives an empty
            // array and the intent gets no class or extras.
            if(contents.length>0){
                resultIntent.setClassName(context,contents[0]);
                Bundle bundle = new Bundle();
                for (int i=1;i<contents.length;i++){
                    // Only the text before the first colon and the text up to the second colon are
                    // used, so "k:v:w" stores k=v.
                    bundle.putString(contents[i].split(":")[0],contents[i].split(":")[1]);
                }
                resultIntent.putExtras(bundle);
            }
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

            // Adds the back stack for the Intent (but not the Intent itself)
            stackBuilder.addParentStack(HomeActivity.class);
            // Adds the Intent that starts the Activity to the top of the stack
            stackBuilder.addNextIntent(resultIntent);

            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(),PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(resultPendingIntent);
        }

        // The notification id uses the same cast of the current time, so each new message posts a
        // separate notification instead of replacing the previous one.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
