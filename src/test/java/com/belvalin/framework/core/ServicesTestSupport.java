package com.belvalin.framework.core;

import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.DigestUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

/** Logs the test user in, at the stand-in backend (the app's session) and in the app. */
public final class ServicesTestSupport {

    /** 张明 of the stand-in's data file, as the login reply gives him to the app. */
    public static final String USER = "{\"userkey\":\"37020001\",\"loginname\":\"370202198503120017\",\"name\":\"张明\","
            + "\"sexcode\":\"1\",\"phone\":\"13800000001\",\"mail\":\"zhangming@example.com\",\"address\":\"青岛市市南区香港中路1号\","
            + "\"sbkkh\":\"100000001\",\"bankId\":\"6214830000000001\",\"passwords\":\"e99a18c428cb38d5f260853678922e03\"}";

    private ServicesTestSupport() {
    }

    /** Posts the login as LoginActivity does (password md5, encrypted), through the app's client. */
    public static void logIn(AppContext app) throws InterruptedException {
        RequestParams params = new RequestParams();
        params.put("loginname", "370202198503120017");
        params.put("passwords", app.encryptText(DigestUtils.md5("abc123")));
        int before = AppTestSupport.count("/login");
        AsyncHttpClientUtil.getClient(app).post(app, BaseURL.loginUrl, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
        AppTestSupport.awaitRequests("/login", before + 1);
        app.login(USER);
    }
}
