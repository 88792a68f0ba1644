/*
 * Keeps one shared AsyncHttpClient and builds request URLs that carry the session cookie. The
 * client is created on the first getClient call, with cookies saved in a PersistentCookieStore
 * from the given context and a 120-second timeout. buildUrl reads cookies from its own
 * PersistentCookieStore on the same context, then appends them and a time or person parameter to
 * the URL.
 */
package com.belvalin.framework.core.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.belvalin.framework.core.utils.StringUtils;

import java.util.List;

import org.apache.http.cookie.Cookie;

public class AsyncHttpClientUtil
{

        public static AsyncHttpClient client;
        /**
         * In milliseconds: 120000 ms is 120 seconds, applied to the client when it is created.
         */
        private static int timeout = 120000;

        /**
         * 得到AsyncHttpClient对象
         */
        public static AsyncHttpClient getClient(Context context)
        {
                // Later calls return the existing client and ignore their context, so the first
                // caller's context backs the cookie store.
                if (client == null)
                {
                        // The false disables the no-HTTP-response workaround, and 7001 and 7002
                        // are the default HTTP and HTTPS ports.
                        client = new AsyncHttpClient(false, 7001, 7002);
                        PersistentCookieStore myCookie = new PersistentCookieStore(context);
                        client.setCookieStore(myCookie);
                        client.setTimeout(timeout); // 超时时间设置
                }
                return client;
        }

        /**
         * 拼接url
         * 
         * @param context
         *                上下文
         * @param url
         *                要访问的URL地址
         * @param isPublic
         *                为true时拼接时间戳，否则拼接aac001
         * @param aac001
         *                如果包含aac001则需要传入个人号
         * @return 拼接会话信息后的URL
         */
        public static String buildUrl(Context context, String url, boolean isPublic, String aac001)
        {
                String us = "";
                PersistentCookieStore myCookie = new PersistentCookieStore(context);
                List<Cookie> cs = myCookie.getCookies();
                for (Cookie cookie : cs)
                {
                        // Every cookie whose name contains JSESSIONID is appended, so several
                        // matches give several segments.
                        if (StringUtils.isNotEmpty(cookie.getName()) && cookie.getName().contains("JSESSIONID"))
                        {
                                // For a cookie JSESSIONID=abc the segment is ";jsessionid=abc",
                                // with the name lowercased and the value unchanged.
                                us += ";" + cookie.getName().toLowerCase() + "=" + cookie.getValue();
                        }
                }
                String nurl = "";
                if (isPublic)
                {
                        nurl = url + us + ";t=" + System.currentTimeMillis();
                } else
                {
                        // aac001 is appended as given, so a null value becomes the text "null".
                        nurl = url + us + ";aac001=" + aac001;
                }
                return nurl;
        }
}
