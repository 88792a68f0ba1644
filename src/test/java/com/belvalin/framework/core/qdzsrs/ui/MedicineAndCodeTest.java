/*
 * Tests the payment-code screen and paying for medicine by QR scan, both reached from the payment
 * hub, through the helpers of PayTestSupport over Robolectric activities. Each test runs between
 * AppTestSupport.start plus PayTestSupport.begin and AppTestSupport.reset. A scan is made by
 * typing the code into the scanner screen's first child and pressing its second, after which the
 * payment screen it starts is followed. Calling PayRoutes.answerPaidNext before a second scan
 * turns the payment check's answer from failed to paid, so one test covers both outcomes.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.await;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.click;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.follow;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.logInZhang;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.next;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.open;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.text;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.mining.app.zxing.MipcaActivityCapture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.PayRoutes;

/**
 * Jobs 5 and 6: the payment code (login first, redrawn every minute) and buying medicine by
 * scanning the pharmacy's QR code, paid from the medical account.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineAndCodeTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
        PayTestSupport.begin();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /**
     * Builds a fresh hub on each call; the tests open it again after logging in, so the tile sees
     * the new login state.
     */
    PayDebtsListActivity hub() {
        return open(PayDebtsListActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayDebtsListActivity.class));
    }

    /**
     * The cast chain assumes the screen set a BitmapDrawable; any other drawable fails the test
     * with a ClassCastException.
     */
    static Bitmap code(PaymentCodeActivity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.pay_code)).getDrawable()).getBitmap();
    }

    @Test
    public void thePaymentCodeNeedsALoginAndIsRedrawnEveryMinute() throws Exception {
        click(hub(), R.id.pay_hub_code);
        // Without a login the tile opens the login screen with AUTO false; because the default
        // passed to getBooleanExtra is true, a missing extra also fails.
        assertFalse(next(LoginActivity.class).getBooleanExtra("AUTO", true));

        logInZhang();
        click(hub(), R.id.pay_hub_code);
        PaymentCodeActivity code = follow(PaymentCodeActivity.class);
        Bitmap first = code(code);
        assertNotNull(first);
        assertEquals(500, first.getWidth());
        // After the clock advances 60,000 ms, one minute, the bitmap must be another object:
        // assertNotSame checks identity, so redrawing into the same bitmap would not pass.
        AppTestSupport.idleFor(60 * 1000);
        assertNotSame(first, code(code));
    }

    /** The scanner stand-in hands the typed code on, as a scan would. */
    QRCodeViewActivity scan(GycardActivity gycard, String text) {
        click(gycard, R.id.payment_code);
        MipcaActivityCapture scanner = follow(MipcaActivityCapture.class);
        // The scanner screen's content holds a LinearLayout with the EditText at index 0 and the
        // button at index 1; the test depends on that layout.
        LinearLayout content = (LinearLayout) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((android.widget.EditText) content.getChildAt(0)).setText(text);
        content.getChildAt(1).performClick();
        assertTrue(scanner.isFinishing());
        return follow(QRCodeViewActivity.class);
    }

    @Test
    public void aScannedPharmacyIsPaidFromTheMedicalAccountOnlyWhenTheTestSaysPaid() throws Exception {
        logInZhang();
        click(hub(), R.id.pay_hub_gycard);
        GycardActivity gycard = follow(GycardActivity.class);
        assertEquals("购药", text(gycard, R.id.title));

        QRCodeViewActivity pay = scan(gycard, "37020000100122001");
        // The await counts add up over the whole test: 1 and 2 for the two scans. The count of 3
        // for Ydjyaction also includes the requests sent earlier in the test.
        await("/qrcodePayHis", 1);
        assertEquals("青岛示例大药房（香港中路店）", text(pay, R.id.his_name));
        assertTrue(pay.findViewById(R.id.QRCode_Pay).isEnabled());
        type(pay, R.id.amount, "12.50");
        click(pay, R.id.QRCode_Pay);
        await("/sendQrcodePay", 1);
        String shown = AppTestSupport.texts(pay.findViewById(android.R.id.content));
        // Without answerPaidNext the payment check answers failed: 交易失败 is shown and the pay
        // button is disabled, so another tap cannot send the payment again.
        assertTrue(shown, shown.contains("交易失败"));
        assertFalse(pay.findViewById(R.id.QRCode_Pay).isEnabled());

        PayRoutes.answerPaidNext();
        pay = scan(gycard, "37020000100122001");
        await("/qrcodePayHis", 2);
        type(pay, R.id.amount, "12.50");
        click(pay, R.id.QRCode_Pay);
        await("/sendQrcodePay", 2);
        await("/QdNxServiceAgent/Ydjyaction.action", 3);
        QRCodeViewSuccess success = follow(QRCodeViewSuccess.class);
        assertEquals("12.50", text(success, R.id.medPayamt));
        // Both amounts are compared as shown text, so their formatting, two decimals, is part of
        // the check.
        assertEquals("1510.50", text(success, R.id.balance));
        assertEquals("青岛示例大药房（香港中路店）", text(success, R.id.his_name));
    }

    @Test
    public void anUnknownPharmacyCodeIsRefused() throws Exception {
        logInZhang();
        click(hub(), R.id.pay_hub_gycard);
        QRCodeViewActivity pay = scan(follow(GycardActivity.class), "37020000100199999");
        await("/qrcodePayHis", 1);
        String shown = AppTestSupport.texts(pay.findViewById(android.R.id.content));
        // An unknown code ends with the refusal text and a disabled pay button; no amount is typed
        // and no payment request is sent.
        assertTrue(shown, shown.contains("未找到该商户，请重新扫码"));
        assertFalse(pay.findViewById(R.id.QRCode_Pay).isEnabled());
    }

    @Test
    public void theCardPaymentTileOfTheMedicineScreenNeedsALogin() throws Exception {
        GycardActivity gycard = open(GycardActivity.class, new Intent(RuntimeEnvironment.getApplication(), GycardActivity.class));
        // The second tile sends the user to the login screen first; after logInZhang the same tile
        // opens SbCardPayActivity on the same GycardActivity instance.
        click(gycard, R.id.payment_code2);
        next(LoginActivity.class);
        logInZhang();
        click(gycard, R.id.payment_code2);
        next(SbCardPayActivity.class);
    }
}
