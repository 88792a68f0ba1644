/*
 * Checks a server for a newer app version and, if there is one, offers to download and install the
 * package. checkVersion stores the context and showResult flag, then posts an empty request.
 * BaseHttp reads the reply into the remote fields and starts CheckVersionTask on a new thread,
 * which compares the remote number with the local version code. The reply handler, the compare
 * thread and the download thread all report their outcome as a message code to handler, which
 * shows the matching dialog or toast. The fields are the state these steps share, so checkVersion
 * must run before any of them.
 */
package com.belvalin.framework.core.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.facerecognize.DownLoadManager;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.AppVersionDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;

import org.apache.http.Header;

import java.io.File;

/**
 * 下载apk更新版本工具
 */
public class VersionUpdata {
    final String tag = this.getClass().getName();
    /* 更新之后的版本号 */
    String remoteVersion;
    /* 本版本号 */
    Integer localVersionCode;
    /**
     * Set by checkVersion. Dialogs, toasts, the install intent and the application-context lookup
     * in CheckVersionTask all go through it.
     */
    Context context;
    /* 更新文件URL */
    String downloadUrl;

    /*
     * 版本更新提示信息
     */
    String updateMessage;
    /*
     * 是否强制更新
     */
    String forced;


    public VersionUpdata() {
    }

    /**
     * showResult only decides whether the up-to-date dialog appears. The update dialog and the
     * failure toasts show either way. Both fields are set before the request because the later
     * callbacks read them.
     */
    public void checkVersion(Context context, boolean showResult) {
        this.context = context;
        this.showResult = showResult;
        requestVersionInfo();
    }

    private void requestVersionInfo() {
        AsyncHttpClient httpClient = AsyncHttpClientUtil.getClient(context);
        RequestParams params = new RequestParams();
        // The request carries no parameters. BaseHttp gets this instance so it can fill the remote
        // fields from the reply.
        httpClient.post(context, BaseURL.VERSION_UPDATE_URL, params, new BaseHttp(this));
    }

    /**
     * Message codes sent to handler by the reply handler, the compare thread and the download
     * thread.
     */
    final private int msgUpToDate = 0;
    final private int msgNeedUpdate = 1;
    final private int msgCheckFailed = 2;
    final private int msgUnused = 3;
    final private int msgDownloadFailed = 4;

    boolean showResult = true;

    /**
     * Switches on msg.what, and a code with no case does nothing. The background threads post
     * codes here rather than building dialogs and toasts themselves.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case msgUpToDate:
                    if (showResult) {
                        showUpToDateDialog();
                    }
                    break;

                case msgNeedUpdate:
                    showUpdateDialog();
                    break;

                case msgCheckFailed:
                    Toast.makeText(context.getApplicationContext(), "获取服务器更新信息失败",
                            Toast.LENGTH_LONG).show();
                    break;

                case msgDownloadFailed:
                    Toast.makeText(context.getApplicationContext(), "下载新版本失败",
                            Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * 有新版本更新的提示
     *
     */
    protected void showUpdateDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("版本升级");
        dialog.setCancelable(false);
        dialog.setMessage(updateMessage);
        dialog.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.i(tag, "下载apk,更新");
                downloadApk();
            }
        });

        // Only a forced value of exactly "0" adds the later button. Any other value, null
        // included, leaves just the update button on a dialog that cannot be cancelled, so the
        // user cannot dismiss it without updating.
        if ("0".equals(forced)) {
            dialog.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();

    }

    /**
     * 没有新版本的提示
     *
     */
    protected void showUpToDateDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("版本检测");
        dialog.setMessage("已经是最新版本");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.i(tag, "下载apk,更新");
            }
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * The progress dialog is shown before the thread starts and is handed to the download call. It
     * is dismissed after the installer is launched or after a failure.
     */
    protected void downloadApk() {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage("正在下载更新");
        dialog.setCancelable(false);
        dialog.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = DownLoadManager.downloadApk(downloadUrl, dialog);
                    // Pauses 3000 ms, three seconds, between the end of the download and the
                    // launch of the installer.
                    sleep(3000);
                    installApk(file);
                    dialog.dismiss();
                } catch (Exception e) {
                    // Any exception from the download, the sleep or the install ends here. The
                    // dialog closes and msgDownloadFailed makes handler show the download-failed
                    // toast.
                    dialog.dismiss();
                    Message msg = new Message();
                    msg.what = msgDownloadFailed;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }

        }.start();
    }

    /**
     * 安装新版本 apk
     *
     * @param file
     */
    protected void installApk(File file) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package-archive MIME type on a file URI routes the intent to the system package
        // installer.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Writes its results into the VersionUpdata it was given. As a nested class it can read that
     * instance's private message codes.
     */
    static class BaseHttp extends BaseJsonHttpResponseHandler<JsonObject> {
        final VersionUpdata outer;

        BaseHttp(VersionUpdata that) {
            outer = that;
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, String s, JsonObject jsonObject) {
            handleFailure(statusCode, headers, throwable, s, jsonObject);
        }

        /**
         * Network and HTTP errors map to msgCheckFailed, so the user sees the check-failed toast.
         */
        public void handleFailure(int statusCode, Header[] headers, Throwable throwable, String s, JsonObject jsonObject) {
            Message msg = new Message();
            msg.what = outer.msgCheckFailed;
            outer.handler.sendMessage(msg);
        }

        protected JsonObject parseJson(String rawJsonData, boolean isFailure) {
            // Because this returns null, the JsonObject argument of both callbacks is null and
            // handleSuccess parses the raw string itself.
            return null;
        }

        @Override
        protected JsonObject parseResponse(String rawJsonData, boolean isFailure) {
            return parseJson(rawJsonData, isFailure);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJSONResponse, JsonObject jsonObject) {
            handleSuccess(statusCode, headers, rawJSONResponse, jsonObject);
        }

        public void handleSuccess(int statusCode, Header[] headers, String rawJSONResponse, JsonObject jsonObject) {
            // The success flag is compared with the string "true", so any other value counts as a
            // failed check.
            ResultDTO resultVersionInfoDTO = VOUtils.getInstance().fromJson(rawJSONResponse, ResultDTO.class);
            Log.e("dada", rawJSONResponse);
            if ("true".equals(resultVersionInfoDTO.getSuccess())) {
                // result is serialized again and re-parsed so that the generic result value
                // becomes an AppVersionDTO.
                AppVersionDTO s = VOUtils.getInstance().fromJson(VOUtils.getInstance().toJson(resultVersionInfoDTO.getResult()), AppVersionDTO.class);
                outer.downloadUrl = (s.getV_url());
                outer.updateMessage = s.getV_message();
                outer.remoteVersion = s.getV_numver();
                outer.forced = s.getForced();
                Log.i("updataVersion", s.getV_numver());
                // The compare runs on its own thread and reads the four fields set just above, so
                // they are written before it starts.
                CheckVersionTask cv = new CheckVersionTask(outer);
                new Thread(cv).start();
            } else {
                Message msg = new Message();
                msg.what = outer.msgCheckFailed;
                outer.handler.sendMessage(msg);
            }
        }
    }

    /**
     * 用于检测版本变化的线程
     *
     */
    public static class CheckVersionTask implements Runnable {
        final VersionUpdata outer;

        public CheckVersionTask(VersionUpdata that) {
            outer = that;
        }

        @Override
        public void run() {
            try {
                outer.localVersionCode = ((AppContext) outer.context.getApplicationContext())
                        .getVersionCode();
                // Example: remote "12" against local 11 needs an update, while "11" or "10" is up
                // to date. A null or non-integer remoteVersion throws NumberFormatException. A
                // ClassCastException follows if the application context is not an AppContext. Both
                // land in the catch below as msgCheckFailed.
                if (Integer.valueOf(outer.remoteVersion) <= outer.localVersionCode) {
                    // 不需要更新版本
                    Message msg = new Message();
                    msg.what = outer.msgUpToDate;
                    outer.handler.sendMessage(msg);
                } else {
                    Message msg = new Message();
                    msg.what = outer.msgNeedUpdate;
                    outer.handler.sendMessage(msg);
                }
            } catch (Exception e) {
                // 发生异常，提示用户获取更新信息失败
                Message msg = new Message();
                msg.what = outer.msgCheckFailed;
                outer.handler.sendMessage(msg);
                e.printStackTrace();
            }
        }
    }
}
