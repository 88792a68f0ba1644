package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.await;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.click;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.count;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.lastToast;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.logInZhang;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.next;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.open;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.yftpay.YFTPayActivity;
import com.unionpay.uppay.PayActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 4: the freelancer's contribution through the web pay client: its key, the agreement gate,
 * the order saved and sent to the web pay gateway, its pay page and the UnionPay control's
 * unpaid answer.
 */
@RunWith(RobolectricTestRunner.class)
public class FreelancerPayTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
        PayTestSupport.begin();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** The wdpay:// link of the gateway's pay page, as a user would tap it. */
    static String payLink(String page) throws Exception {
        try (InputStream in = new URL(page).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("href=\"(wdpay://[^\"]+)\"").matcher(html);
            assertTrue(html, m.find());
            return m.group(1);
        }
    }

    @Test
    public void theFreelancerPaysThroughTheWebPayPageAndIsAnsweredUnpaid() throws Exception {
        logInZhang();
        PayDebtsListActivity hub = open(PayDebtsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayDebtsListActivity.class));
        click(hub, R.id.pay_freelance);
        PayIndividualActivity pay = PayTestSupport.follow(PayIndividualActivity.class);
        await("/api/auth/key", 1);
        await("/queryFreeLanceAlt", 1);

        click(pay, R.id.heding);
        assertEquals("请阅读自助服务协议并勾选同意选项", lastToast());
        assertEquals(0, count("/api/pay/request"));

        click(pay, R.id.check);
        click(pay, R.id.heding);
        await("/api/pay/request", 1);
        await("/saveUnionPay", 1);
        Intent toPage = next(YFTPayActivity.class);
        YFTPayActivity page = open(YFTPayActivity.class, toPage);
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppTestSupport.SERVER.getBase() + "/api/pay/page?order_no="));

        // certificate errors stop the page
        final boolean[] cancelled = {false};
        shadowOf(web).getWebViewClient().onReceivedSslError(web, new android.webkit.SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);

        // the page's UnionPay link opens the UnionPay control, which answers unpaid
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, payLink(url));
        Intent toControl = next(PayActivity.class);
        assertTrue(toControl.getStringExtra("tn").startsWith("TN"));
        PayActivity control = open(PayActivity.class, toControl);
        returnResult(page, control, toControl);
        assertEquals("fail", shadowOf(page).getResultIntent().getStringExtra("pay_result"));
        returnResult(pay, page, toPage);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
