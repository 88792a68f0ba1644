/*
 * Starts the web-page screens with Robolectric and checks the address each loads, the session
 * cookie, and how a page's JavaScript alert is handled. alertAndConfirm calls the screen's
 * WebChromeClient as a page alert would, confirms the dialog and reports whether the JsResult
 * completed. An alert whose text holds "onBack" closes the screen once confirmed. A separate test
 * checks that the web container's JavaScript bridge gives the page the logged-in user.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;

import mobile.wonders.octopus.webcontainer.WondersWebContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URI;

/**
 * The web pages: the session's cookies go with them, and a page's alert holding "onBack" closes the
 * page once it is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /**
     * Builds the intent WebActivity and NewsWebActivity read: str_url on the test server's base
     * plus the path, and the page title.
     */
    static Intent page(Class<?> screen, String path, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("str_url", AppTestSupport.SERVER.getBase() + path).putExtra("title", title);
    }

    /** The page's JavaScript calls alert(message); the user confirms the dialog. */
    static boolean[] alertAndConfirm(WebView webView, String message) {
        // A one-element array, so the anonymous receiver can record that the alert was completed.
        final boolean[] confirmed = new boolean[1];
        JsResult result = new JsResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult r) {
                confirmed[0] = true;
            }
        });
        // Calls the screen's own WebChromeClient directly, as the page's alert would.
        shadowOf(webView).getWebChromeClient().onJsAlert(webView, webView.getUrl(), message, result);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows the message with "onBack" removed, so "已提交onBack" is shown as 已提交.
        assertEquals(message.replace("onBack", ""), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets work posted by the confirm click run before the caller checks finishing.
        AppTestSupport.idleFor(10);
        return confirmed;
    }

    @Test
    public void aWebPageGetsTheSessionCookieAndAnOnBackAlertClosesIt() throws Exception {
        AppTestSupport.logIn(AccountTestSupport.ZHANG_MING, "abc123");
        // Logged in first so a session exists; its JSESSIONID cookie must be set for the server's
        // host, and the assert message prints the cookie when it is missing.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page(WebActivity.class, "/helpFourth", "")).setup().get();
        WebView webView = (WebView) web.findViewById(R.id.web_view);
        assertEquals(AppTestSupport.SERVER.getBase() + "/helpFourth", shadowOf(webView).getLastLoadedUrl());
        String host = URI.create(AppTestSupport.SERVER.getBase()).getHost();
        assertTrue(String.valueOf(CookieManager.getInstance().getCookie(host)),
                CookieManager.getInstance().getCookie(host).contains("JSESSIONID="));

        // A plain alert keeps the page open; only the onBack alert finishes it, with RESULT_OK.
        assertTrue(alertAndConfirm(webView, "已阅读")[0]);
        assertFalse(web.isFinishing());
        assertTrue(alertAndConfirm(webView, "已提交onBack")[0]);
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
    }

    @Test
    public void aNewsPageShowsItsTitleClosesOnAnOnBackAlertAndGoesHome() {
        NewsWebActivity news = Robolectric.buildActivity(NewsWebActivity.class,
                page(NewsWebActivity.class, "/helpFirst", "社保新闻")).setup().get();
        WebView webView = (WebView) news.findViewById(R.id.id_webview);
        assertEquals(AppTestSupport.SERVER.getBase() + "/helpFirst", shadowOf(webView).getLastLoadedUrl());
        assertEquals("社保新闻", ((TextView) news.findViewById(R.id.id_top_content_title)).getText().toString());

        // The top home button starts HomeActivity with BackHome "1".
        news.findViewById(R.id.button_topHome).performClick();
        Intent home = shadowOf(news).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("1", home.getStringExtra("BackHome"));

        alertAndConfirm(webView, "办理完成onBack");
        assertTrue(news.isFinishing());
    }

    @Test
    public void theMedicalInsurancePageLoadsTheAddressItIsGiven() {
        // YBWebActivity reads its address from "url", not "str_url"; back press finishes it.
        Intent intent = new Intent(app, YBWebActivity.class)
                .putExtra("url", AppTestSupport.SERVER.getBase() + "/helpThird").putExtra("uid", "37020001");
        YBWebActivity yb = Robolectric.buildActivity(YBWebActivity.class, intent).setup().get();
        assertEquals(AppTestSupport.SERVER.getBase() + "/helpThird",
                shadowOf((WebView) yb.findViewById(R.id.webView)).getLastLoadedUrl());
        yb.onBackPressed();
        assertTrue(yb.isFinishing());
    }

    @Test
    public void theWebContainerShowsItsServiceAndGivesItTheUser() throws Exception {
        AppTestSupport.logIn(AccountTestSupport.ZHANG_MING, "abc123");
        int before = AppTestSupport.count("/webcontainer/service");
        YYYWebActivity yyy = Robolectric.buildActivity(YYYWebActivity.class).setup().get();
        // The container asks /webcontainer/service as the screen starts, then loads the service
        // page in its inner web view.
        AppTestSupport.awaitRequests("/webcontainer/service", before + 1);
        WondersWebContainer container = (WondersWebContainer) yyy.findViewById(R.id.content_webview);
        assertEquals(AppTestSupport.SERVER.getBase() + "/webcontainer/page/service",
                shadowOf(container.mWebview).getLastLoadedUrl());

        Object bridge = shadowOf(container.mWebview).getJavascriptInterface("HuidaoJSSDK");
        // The bridge's type is not known here, so getUserInfo is called through reflection; its
        // JSON must carry the user id and a session_token starting with jsessionid=.
        String user = (String) bridge.getClass().getMethod("getUserInfo").invoke(bridge);
        assertTrue(user, user.contains("\"userid\":\"37020001\"") && user.contains("\"session_token\":\"jsessionid="));
    }
}
