/*
 * Robolectric tests of the bank card's real-name check, run against the shared test server through
 * PayTestSupport. Each test logs in, builds the screen from an intent and waits on request counts
 * before it reads dialogs and the logged-in user. The counts start from the mark that begin sets
 * after start, so requests from earlier tests on the same server never count. The page route
 * checks the loaded address, the served page, the certificate handling and the save that follows a
 * finished page. The form route checks that the first phone number is refused without a save and
 * that the second is accepted and saved.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.app;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.await;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.click;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.count;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.follow;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.lastDialogMessage;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.logInZhang;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.next;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.open;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.http.BaseURL;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 7: the bank card's real-name check, through the bank's page (YLCheckActivity) and through
 * the form (YLCheckNewActivity); each binds the card to the user and refreshes the login.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameCheckTest {

    @Before
    public void setUp() {
        // begin has to run after start so that the baseline sits below every request this test
        // sends, the login included.
        AppTestSupport.start();
        PayTestSupport.begin();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    @Test
    public void theBanksPageEndsInTheCardBound() throws Exception {
        logInZhang();
        // as the Mine tab opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YLCheckActivity.class).putExtra("card",
                PayTestSupport.ZHANG_ID);
        // open runs setup, so the activity's creation has already loaded the bank's page by the
        // time the WebView is read.
        YLCheckActivity check = open(YLCheckActivity.class, intent);
        WebView web = (WebView) check.findViewById(R.id.ylcheck_webyl);
        String url = shadowOf(web).getLastLoadedUrl();
        // The expected address is the jump address followed by the card extra, which the app has
        // encrypted and which is then URL-encoded as UTF-8, so a change in either step makes the
        // two differ.
        assertEquals(BaseURL.ylJumpWithParamUrl
                + URLEncoder.encode(app().encryptText(PayTestSupport.ZHANG_ID), "UTF-8"), url);
        // The address is really fetched from the test server, whose page must name the holder; the
        // page itself is the failure message.
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("张明"));
        }

        // certificate errors stop the page
        final boolean[] cancelled = {false};
        // The client is called directly with a handler that records its cancel and with a null
        // error, and the test passes only if the client cancels.
        shadowOf(web).getWebViewClient().onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);

        // Reporting the bank's front response page as finished is what starts the save, so the
        // test waits for one /mobileSaveV2 before it reads the dialog.
        shadowOf(web).getWebViewClient().onPageFinished(web, BaseURL.frontResponsePageUrl);
        await("/mobileSaveV2", 1);
        assertEquals("实名认证完成，您的社保卡已经绑定成功", lastDialogMessage());
        // On this route the stored bank id is the server's value 100001 and not a typed card
        // number.
        assertEquals("100001", app().getMobileUser().getBankId());
    }

    @Test
    public void theFormBindsTheCardOnlyWhenTheBankConfirmsTheHolder() throws Exception {
        logInZhang();
        PayDebtsListActivity hub = open(PayDebtsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayDebtsListActivity.class));
        // follow checks that the hub tile started YLCheckNewActivity and then builds it from that
        // intent.
        click(hub, R.id.pay_hub_ylcheck);
        YLCheckNewActivity check = follow(YLCheckNewActivity.class);
        type(check, R.id.id_ylcard_input, "6214830000000001");
        type(check, R.id.yl_phone, "13800000009");
        click(check, R.id.sbk_yz);
        // The first phone number fails the server's check, so a refusal dialog shows and no
        // /mobileSaveV2 is sent.
        await("/checkYl", 1);
        assertEquals("认证失败，请使用本人的银行卡进行实名认证！", lastDialogMessage());
        assertEquals(0, count("/mobileSaveV2"));

        // A fresh form is opened from the hub. Counts run on from begin, so this check is the
        // second /checkYl while its save is the first /mobileSaveV2.
        click(hub, R.id.pay_hub_ylcheck);
        check = follow(YLCheckNewActivity.class);
        type(check, R.id.id_ylcard_input, "6214830000000001");
        type(check, R.id.yl_phone, "13800000001");
        click(check, R.id.sbk_yz);
        await("/checkYl", 2);
        await("/mobileSaveV2", 1);
        assertEquals("实名认证完成，您的社保卡已经绑定成功", lastDialogMessage());
        // Here the bank id is the typed card number.
        assertEquals("6214830000000001", app().getMobileUser().getBankId());
    }

    @Test
    public void theFormAsksForALoginFirst() {
        // With no login, opening the form starts the login screen with CLS naming the form and
        // AUTO true, and the form finishes even though its layout was set.
        YLCheckNewActivity check = open(YLCheckNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YLCheckNewActivity.class));
        Intent login = next(LoginActivity.class);
        assertEquals(YLCheckNewActivity.class.getName(), login.getStringExtra("CLS"));
        assertTrue(login.getBooleanExtra("AUTO", false));
        assertTrue(check.findViewById(R.id.sbk_yz) != null);
        assertTrue(check.isFinishing());
    }
}
