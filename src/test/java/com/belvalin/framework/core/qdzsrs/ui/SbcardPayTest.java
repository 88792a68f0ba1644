/*
 * Robolectric tests of QR-code payment and of the card's bills, against the shared test server.
 * setUp logs in ZHANG_MING and opens the hub. Each test clicks a tile, builds the started activity
 * from nextStarted and waits until that screen's request count passes the value read before the
 * build. The pay test idles the main looper by fixed amounts to step through the status polls,
 * pays the code through SbcardRoutes and checks both the payment screen and the newest bill. The
 * bills test checks the first page, paging by pull-up, and opening one bill.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.AccountTestSupport.click;
import static com.belvalin.framework.core.AccountTestSupport.nextStarted;
import static com.belvalin.framework.core.AccountTestSupport.open;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.ZHANG_MING;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.logIn;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.openHub;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.pullUp;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.row;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.Ewmyy;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.SbcardRoutes;

/** Paying with the card's QR code (the hub's 付款 tile) and the card's bills (我的账单). */
@RunWith(RobolectricTestRunner.class)
public class SbcardPayTest {

    /**
     * Built fresh in setUp for each test; every tile click in a test goes through this one hub.
     */
    SbcardActivity hub;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        HomeActivity.backHomeFlag = null;
        logIn(ZHANG_MING);
        hub = openHub();
    }

    @After
    public void tearDown() {
        HomeActivity.backHomeFlag = null;
        AppTestSupport.reset();
    }

    /** Taps the 付款 tile and waits for the code. */
    SbCardPayActivity openPay() throws InterruptedException {
        click(hub, R.id.layout_item2);
        // The count is read before the screen is built because building it sends /applyQrNo, and
        // openPay returns once one more such request has arrived.
        int before = AppTestSupport.count("/applyQrNo");
        SbCardPayActivity pay = open(SbCardPayActivity.class, nextStarted());
        AppTestSupport.awaitRequests("/applyQrNo", before + 1);
        return pay;
    }

    @Test
    public void theCodeIsPolledUntilPaidThenThePaymentIsShown() throws Exception {
        SbCardPayActivity pay = openPay();
        assertEquals("社保卡付款", pay.top_title.getText().toString());
        // lastMsg holds the code number the screen received, and the polls and the payment are
        // keyed to it.
        String qrno = pay.lastMsg;
        assertTrue(qrno, qrno.startsWith("62"));
        // The code image is drawn 700 pixels wide.
        assertEquals(700, ((BitmapDrawable) pay.erweima.getDrawable()).getBitmap().getWidth());
        assertEquals(View.VISIBLE, pay.updateText.getVisibility());

        // three seconds on the gateway is asked; it answers unpaid, and is asked again each second
        int polls = AppTestSupport.count("/c2bGetStatu");
        AppTestSupport.idleFor(3000);
        AppTestSupport.awaitRequests("/c2bGetStatu", polls + 1);
        AppTestSupport.idleFor(1000);
        AppTestSupport.awaitRequests("/c2bGetStatu", polls + 2);
        assertNull(nextStarted());

        // the test's own call pays the code: the next poll opens the payment
        SbcardRoutes.pay(AppTestSupport.SERVER, qrno, "1250", "青岛医保城药店");
        AppTestSupport.idleFor(1000);
        AppTestSupport.awaitRequests("/c2bGetStatu", polls + 3);
        Intent paid = nextStarted();
        assertEquals(SbcardPayItemOneActivity.class.getName(), paid.getComponent().getClassName());
        // The started intent carries the paid record as a serializable Ewmyy whose code matches
        // the one polled.
        Ewmyy ewmyy = (Ewmyy) paid.getSerializableExtra("ewmyy");
        assertEquals(qrno, ewmyy.getQrno());
        SbcardPayItemOneActivity one = open(SbcardPayItemOneActivity.class, paid);
        assertEquals("12.5元", one.teAmx.getText().toString());
        assertEquals("青岛医保城药店", one.shopname.getText().toString());
        assertEquals("交易成功", one.status.getText().toString());
        assertEquals("二维码扫描付款", one.type.getText().toString());
        assertEquals(qrno, one.theaccount.getText().toString());
        // The creation time begins with today's date in yyyy-MM-dd form.
        assertTrue(one.creattime.getText().toString()
                .startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));

        // and it is the newest bill
        click(hub, R.id.layout_item3);
        int bills = AppTestSupport.count("/c2bGetAll");
        SbcardPayItemActivity list = open(SbcardPayItemActivity.class, nextStarted());
        AppTestSupport.awaitRequests("/c2bGetAll", bills + 1);
        assertTrue(row(list.listView.getRefreshableView(), 0).startsWith("青岛医保城药店\n"
                + new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    @Test
    public void theBillsListTheirPaymentsAndOpenOne() throws Exception {
        click(hub, R.id.layout_item3);
        int before = AppTestSupport.count("/c2bGetAll");
        SbcardPayItemActivity bills = open(SbcardPayItemActivity.class, nextStarted());
        AppTestSupport.awaitRequests("/c2bGetAll", before + 1);
        assertEquals("我的账单", bills.title.getText().toString());
        ListView list = bills.listView.getRefreshableView();
        // The first page has 10 rows. One pull-up brings the list to 12, and a second pull-up adds
        // nothing. The layout view stays gone because the list is not empty.
        assertEquals(10, rows(list));
        assertEquals("青岛医保城药店\n2026-12-10 00:00:00\n12.5元\n", row(list, 0));
        assertEquals("青岛市立医院\n2026-12-06 00:00:00\n36.0元\n", row(list, 1));

        pullUp(bills.listView, "/c2bGetAll");
        assertEquals(12, rows(list));
        pullUp(bills.listView, "/c2bGetAll");
        assertEquals(12, rows(list));
        assertEquals(View.GONE, bills.layout.getVisibility());

        // the list's header row comes first: the second row is the second bill
        list.performItemClick(null, 2, 2);
        Intent one = nextStarted();
        assertEquals(SbcardPayItemOneActivity.class.getName(), one.getComponent().getClassName());
        SbcardPayItemOneActivity bill = open(SbcardPayItemOneActivity.class, one);
        assertEquals("36.0元", bill.teAmx.getText().toString());
        assertEquals("青岛市立医院", bill.shopname.getText().toString());
        assertEquals("2026-12-06 00:00:00", bill.creattime.getText().toString());
        assertEquals("6220261206000101", bill.theaccount.getText().toString());
        assertNotNull(bill.type.getText());
    }
}
