/*
 * Drives the wallet payment from PayMainActivity's wallet option through login, choosing the pay
 * method and entering the pay password, to the result shown back on the main pay screen. The order
 * is set statically before PayMainActivity opens; opening it posts /saveUnionPay, and the wallet
 * option starts LPFragmentActivity, which follow() picks up. Every wallet call is awaited by its
 * running count on the path, then the main looper is idled. PayTestSupport.begin() prepares the
 * pay routes after the app is started.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.await;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.click;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.follow;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.lastToast;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.logInZhang;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.open;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.text;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.mirero.lianpay.LPFragmentActivity;
import standin.PayRoutes;

/**
 * Job 9: the wallet, opened by PayMainActivity's 钱包支付: login, the order with its pay method,
 * the pay password, and the result back through LPPayApi.payCallback.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
        PayTestSupport.begin();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** Waits for the wallet's background task and its answer on the main looper. */
    void settle(String path, int count) throws InterruptedException {
        // The wallet handles each answer on the main thread, so the looper is idled after the
        // request is seen or the screen would not yet show it.
        await(path, count);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theWalletLogsInAndAnswersUnpaidUntilTheTestSaysPaid() throws Exception {
        logInZhang();
        PayMainActivity.Order order = new PayMainActivity.Order();
        order.type = "2";
        order.subject = "居民医保缴费";
        order.aac001 = "37020001";
        order.aac003 = "张明";
        order.caz219 = "YB2026000101";
        order.amount = "380.00";
        // PayMainActivity reads the static order when it is created, so the order must be set
        // before the screen opens.
        PayMainActivity.setOrder(order);
        PayMainActivity main = open(PayMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayMainActivity.class));
        await("/saveUnionPay", 1);
        click(main, R.id.pay_main_wallet);
        LPFragmentActivity wallet = follow(LPFragmentActivity.class);

        type(wallet, R.id.edt_login_account, "13800000001");
        // A wrong password gives the error toast; the right one is then the second /lianpay/login
        // call.
        type(wallet, R.id.pge_login_password, "wrong-password");
        click(wallet, R.id.btn_login);
        settle("/lianpay/login", 1);
        assertEquals("用户名或密码错误152", lastToast());
        type(wallet, R.id.pge_login_password, "wallet123");
        click(wallet, R.id.btn_login);
        settle("/lianpay/login", 2);

        assertEquals("示例银行(0001)", text(wallet, R.id.tv_order_payment_method));
        // After login the order page shows the default card and the amount, "380.00" shown as
        // 380.0元.
        assertEquals("380.0元", text(wallet, R.id.tv_order_sum));
        // the pay method list: the account's card
        click(wallet, R.id.rl_order_payment_method);
        ListView methods = (ListView) wallet.findViewById(R.id.lv_method_list);
        // The account has exactly one card; choosing it keeps the same method.
        assertEquals(1, methods.getAdapter().getCount());
        shadowOf(methods).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();

        type(wallet, R.id.edt_passguard_pay_password, "111111");
        click(wallet, R.id.btn_order_pay);
        settle("/lianpay/pay", 1);
        // A wrong pay password is refused; the right one then fails for lack of balance and the
        // wallet stays open.
        assertEquals("支付密码错误", lastToast());
        type(wallet, R.id.edt_passguard_pay_password, "654321");
        click(wallet, R.id.btn_order_pay);
        settle("/lianpay/pay", 2);
        assertEquals("余额不足，支付失败", lastToast());
        assertFalse(wallet.isFinishing());

        // Only after answerPaidNext does the next pay call, the third, answer paid.
        PayRoutes.answerPaidNext();
        click(wallet, R.id.btn_order_pay);
        settle("/lianpay/pay", 3);
        assertEquals("支付成功", text(wallet, R.id.tv_result_info));
        // Going back from the result page closes the wallet, and the result reaches the main pay
        // screen's result view.
        click(wallet, R.id.btn_result_back);
        assertTrue(wallet.isFinishing());
        assertEquals("支付成功", text(main, R.id.pay_main_result));
    }

    @Test
    public void withoutItsOrderTheWalletStillStartsAndCloses() {
        // its super.onCreate runs whatever the extras
        ActivityController<LPFragmentActivity> controller = Robolectric.buildActivity(LPFragmentActivity.class,
                new Intent()).setup();
        // Runs the whole lifecycle through destroy; the test passes if nothing throws.
        controller.pause().stop().destroy();
    }
}
