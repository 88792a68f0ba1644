package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.await;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.click;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.count;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.lastToast;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.logInZhang;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 4: the freelancer's contribution through the web pay client: its key, the agreement gate,
 * then the payment channel the code hides, where the job stops.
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

    @Test
    public void theFreelancersPaymentGetsTheKeyAndTheAgreementGateThenStopsAtTheHiddenChannel() throws Exception {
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

        // the channel startPayment is given is hidden (""): it picks no payment, so nothing is
        // asked of the web pay gateway, and saving the order it never made stops the job
        click(pay, R.id.check);
        assertThrows(NullPointerException.class, () -> click(pay, R.id.heding));
        assertEquals(0, count("/api/pay/request"));
        assertEquals(0, count("/saveUnionPay"));
    }
}
