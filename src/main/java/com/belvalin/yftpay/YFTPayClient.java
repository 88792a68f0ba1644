package com.belvalin.yftpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.belvalin.yftpay.callback.IPayResponse;
import com.belvalin.yftpay.entities.PayEntity;
import com.belvalin.yftpay.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The web pay client. After init (the paying screen, the key the gateway gave it and the app id)
 * and setServiceApiUrl, pay posts the order to the gateway, signed with the key, and opens the
 * gateway's pay page (YFTPayActivity) for the paying screen's result: its onActivityResult gets
 * "pay_result" ("success", "fail" or "cancel"). A payment the gateway refuses goes to the
 * IPayResponse with the gateway's message.
 */
public class YFTPayClient {

    /** The request code of the pay page's answer. */
    public static final int REQUEST_CODE = 1001;

    /** Test mode: the payment controls run against the bank's test system. */
    public static boolean isDemo = false;

    private static YFTPayClient instance;
    private static String serviceApiUrl;
    private static IPayResponse response;

    private final Context context;
    private final String key;
    private final String appId;

    private YFTPayClient(Context context, String key, String appId) {
        this.context = context;
        this.key = key;
        this.appId = appId;
    }

    public static void init(Context context, String key, String appId) {
        instance = new YFTPayClient(context, key, appId);
    }

    public static void setServiceApiUrl(String url) {
        serviceApiUrl = url;
    }

    public static void setOnResponse(IPayResponse onResponse) {
        response = onResponse;
    }

    /** The client init made; null before init. */
    public static YFTPayClient getInstance() {
        return instance;
    }

    /** Sends the order to the gateway (on a background thread) and opens its pay page. */
    public void pay(final PayEntity entity) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String code = "fail";
                String desc;
                try {
                    final JSONObject answer = new JSONObject(post(order(entity)));
                    if ("true".equals(answer.optString("success"))) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(context, YFTPayActivity.class);
                                intent.putExtra("url", answer.optString("url"));
                                ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
                            }
                        });
                        return;
                    }
                    desc = answer.optString("msg");
                } catch (IOException | JSONException e) {
                    LogUtil.d("pay request failed: " + e);
                    desc = "网络异常，请重试";
                }
                final String c = code;
                final String d = desc;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response != null) {
                            response.onResp(c, d);
                        }
                    }
                });
            }
        }).start();
    }

    /** The order's fields and its sign: MD5 of the fields' values joined by "|" and the key. */
    private Map<String, String> order(PayEntity entity) {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        fields.put("appid", appId);
        fields.put("order_no", entity.getOrder_no());
        fields.put("amount", entity.getAmount());
        fields.put("subject", entity.getSubject());
        fields.put("body", entity.getBody());
        fields.put("description", entity.getDescription());
        fields.put("channel", entity.getChannel());
        fields.put("extra", entity.getExtra());
        fields.put("mode", isDemo ? "01" : "00");
        StringBuilder text = new StringBuilder();
        for (String value : fields.values()) {
            text.append(value).append('|');
        }
        fields.put("sign", md5(text.append(key).toString()));
        return fields;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String post(Map<String, String> fields) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        LogUtil.d("pay request: " + form);
        HttpURLConnection connection = (HttpURLConnection) new URL(serviceApiUrl).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }
}
