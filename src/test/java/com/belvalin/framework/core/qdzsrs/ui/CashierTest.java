/*
 * Drives a contribution payment from PayMainActivity through the cashier desk and each of its pay
 * methods, checking server requests, the screens started, toasts, and the result shown back on
 * PayMainActivity. setUp logs in, hands a fixed 380.00 order to the static
 * PayMainActivity.setOrder, opens the main screen and waits for its /saveUnionPay request.
 * cashierWith then opens the desk and picks a method row. Request counts given to await and count
 * add up within a test, so a second attempt waits for 2. The last test opens the account and
 * points screen directly with its own extras.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.click;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.follow;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.lastToast;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.logInZhang;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.next;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.open;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.returnResult;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.text;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.view.View;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.mirolio.pay.activity.LzBankPayActivity;
import com.mirolio.pay.activity.PayAccountIntegralActivity;
import com.mirolio.pay.activity.PayCashierDeskActivity;
import com.mirolio.pay.activity.PayCheckNoteActivity;
import com.mirolio.pay.activity.PayFinishActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.uppay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.PayRoutes;

/**
 * Job 8: the cashier desk, opened by PayMainActivity for a contribution, with each of its pay
 * methods against the stand-in gateways: unpaid answers, the SMS code and pay password checks,
 * and paid answers set by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierTest {

    /**
     * Set fresh in setUp and read by cashierWith and result, so every test starts from the same
     * opened screen.
     */
    PayMainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        PayTestSupport.begin();
        logInZhang();
        PayMainActivity.Order order = new PayMainActivity.Order();
        order.type = "2";
        order.subject = "居民医保缴费";
        order.aac001 = "37020001";
        order.aac003 = "张明";
        order.caz219 = "YB2026000101";
        order.date = "2025";
        order.amount = "380.00";
        // The order is handed over statically, so it must be set before open starts the activity.
        PayMainActivity.setOrder(order);
        // as the confirmation screens start it
        main = open(PayMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayMainActivity.class));
        // Waiting for the first /saveUnionPay request keeps the clicks in the tests from racing
        // the screen's startup call.
        PayTestSupport.await("/saveUnionPay", 1);
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** The cashier desk with the method row picked. */
    PayCashierDeskActivity cashierWith(int method) {
        // Pay on the main screen starts the desk, which follow picks up. The total shown there
        // must match the 380.00 order amount.
        click(main, R.id.pay_main_pay);
        PayCashierDeskActivity cashier = follow(PayCashierDeskActivity.class);
        assertEquals("380.00元", text(cashier, R.id.pay_self_pay_ordersum_tv));
        click(cashier, method);
        return cashier;
    }

    String result() {
        View view = main.findViewById(R.id.pay_main_result);
        // A hidden result view reads as an empty string, which lets a test assert that no outcome
        // was shown.
        return view.getVisibility() == View.VISIBLE ? text(main, R.id.pay_main_result) : "";
    }

    @Test
    public void unionPayAnswersUnpaidUnlessTheTestSaysPaid() throws Exception {
        PayCashierDeskActivity cashier = cashierWith(R.id.pay_cashier_desk_pay_unionpay_ll);
        click(cashier, R.id.pay_cashier_desk_pay_btn);
        PayTestSupport.await("/cashier/pushOrder", 1);
        Intent toControl = next(PayActivity.class);
        PayActivity control = open(PayActivity.class, toControl);
        // returnResult feeds the control's answer back to the cashier. With no answer set by the
        // test, that answer shows as a failure and the desk closes.
        returnResult(cashier, control, toControl);
        assertEquals("支付失败", result());
        assertTrue(cashier.isFinishing());

        // Only the next control answers success, so this round opens a fresh desk, and the
        // pushOrder count is now 2.
        PayActivity.answerNext("success");
        cashier = cashierWith(R.id.pay_cashier_desk_pay_unionpay_ll);
        click(cashier, R.id.pay_cashier_desk_pay_btn);
        PayTestSupport.await("/cashier/pushOrder", 2);
        toControl = next(PayActivity.class);
        control = open(PayActivity.class, toControl);
        returnResult(cashier, control, toControl);
        assertEquals("支付成功", result());
    }

    @Test
    public void weChatIsHandedTheRequestAndNothingIsPaid() throws Exception {
        // SENT keeps earlier entries, so its size is recorded first and only the one request added
        // by this click is checked.
        int sent = WXAPIFactory.SENT.size();
        PayCashierDeskActivity cashier = cashierWith(R.id.pay_cashier_desk_pay_unionpay_ll1);
        click(cashier, R.id.pay_cashier_desk_pay_btn);
        PayTestSupport.await("/cashier/pushOrder", 1);
        assertEquals(sent + 1, WXAPIFactory.SENT.size());
        assertEquals("wxlocal00000000", WXAPIFactory.SENT.get(sent).appId);
        assertEquals("", result());
    }

    @Test
    public void bankCardPaymentNeedsTheTextMessageCodeAndIsDeclined() throws Exception {
        PayCashierDeskActivity cashier = cashierWith(R.id.pay_cashier_desk_pay_unionpay_ll2);
        click(cashier, R.id.pay_cashier_desk_pay_btn);
        LzBankPayActivity card = follow(LzBankPayActivity.class);
        type(card, R.id.pay_self_bankno_edt, "6214830000000001");
        type(card, R.id.pay_self_name_edt, "张明");
        type(card, R.id.pay_self_idcard_edt, "370202198503120017");
        type(card, R.id.pay_self_phone_edt, "12800000001");
        click(card, R.id.pay_activity_bank_pay_name_btn);
        // A number starting with 128 is refused with a format toast. The corrected number is the
        // one that reaches /cashier/quickPaySendCode.
        assertEquals("手机号格式不正确", lastToast());
        type(card, R.id.pay_self_phone_edt, "13800000001");
        click(card, R.id.pay_activity_bank_pay_name_btn);
        PayTestSupport.await("/cashier/quickPaySendCode", 1);
        PayCheckNoteActivity note = follow(PayCheckNoteActivity.class);
        // The server records the code it sent for each phone number, which lets the test type it
        // back.
        String code = AppTestSupport.SERVER.sentCodes.get("13800000001");

        // Picks a code that is certainly wrong: if the sent code is 000000 it types 111111,
        // otherwise it types 000000.
        type(note, R.id.pay_input_code_edt, code.equals("000000") ? "111111" : "000000");
        click(note, R.id.pay_self_pay_ok);
        PayTestSupport.await("/cashier/plugPay", 1);
        assertEquals("短信验证码错误", lastToast());

        type(note, R.id.pay_input_code_edt, code);
        click(note, R.id.pay_self_pay_ok);
        PayTestSupport.await("/cashier/plugPay", 2);
        PayFinishActivity finish = follow(PayFinishActivity.class);
        // Even with the right code the card is declined, so the finish screen shows its error
        // block with the bank's reason.
        assertEquals(View.VISIBLE, finish.findViewById(R.id.self_pay_result_error_msg_linlay).getVisibility());
        assertEquals("错误原因：银行扣款失败：卡内余额不足", text(finish, R.id.self_error_countdown_tv));
        click(finish, R.id.self_pay_go_main_btn);
        assertEquals("支付失败", result());
    }

    @Test
    public void accountPaymentNeedsThePayPasswordAndPaysWhenTheTestSaysPaid() throws Exception {
        PayCashierDeskActivity cashier = cashierWith(R.id.pay_cashier_desk_pay_unionpay_ll3);
        click(cashier, R.id.pay_cashier_desk_pay_btn);
        // Choosing the account method first queries the balance, which the next screen shows as
        // 120.0 and 500 points.
        PayTestSupport.await("/cashier/qurBalanceByTrans", 1);
        PayAccountIntegralActivity account = follow(PayAccountIntegralActivity.class);
        assertEquals("120.0元", text(account, R.id.pay_self_pay_amounts_tv));
        assertEquals("500积分", text(account, R.id.pay_activity_account_usable_integral_tv));

        click(account, R.id.pay_activity_account_pay_btn);
        assertEquals("请输入支付密码", lastToast());
        // An empty password is stopped with a toast before any /cashier/plugPay request is made.
        assertEquals(0, PayTestSupport.count("/cashier/plugPay"));

        type(account, R.id.pay_activity_account_pay_password_et, "111111");
        click(account, R.id.pay_activity_account_pay_btn);
        PayTestSupport.await("/cashier/plugPay", 1);
        PayFinishActivity finish = follow(PayFinishActivity.class);
        assertEquals("错误原因：支付密码错误", text(finish, R.id.self_error_countdown_tv));

        // The right password passes the check, but the answer still declines for low balance.
        type(account, R.id.pay_activity_account_pay_password_et, "123456");
        click(account, R.id.pay_activity_account_pay_btn);
        PayTestSupport.await("/cashier/plugPay", 2);
        finish = follow(PayFinishActivity.class);
        assertEquals("错误原因：账户余额不足，支付失败", text(finish, R.id.self_error_countdown_tv));

        // The next plugPay answers paid. The field still holds 123456, so clicking again is
        // enough, and the count reaches 3.
        PayRoutes.answerPaidNext();
        click(account, R.id.pay_activity_account_pay_btn);
        PayTestSupport.await("/cashier/plugPay", 3);
        finish = follow(PayFinishActivity.class);
        assertEquals(View.VISIBLE, finish.findViewById(R.id.self_pay_result_suc_linlay).getVisibility());
        click(finish, R.id.self_pay_go_main_btn);
        assertEquals("支付成功", result());
        // A paid result closes the account screen as well as showing success on the main screen.
        assertTrue(account.isFinishing());
    }

    /**
     * The timeout turns a points check that never returns into a test failure.
     */
    @Test(timeout = 20000)
    public void withNoPointRateThePointsAreRefusedInsteadOfHanging() {
        Bundle bundle = new Bundle();
        bundle.putString("totalFee", "380.00");
        bundle.putString("balanceA", "120.00");
        bundle.putString("integral", "500");
        // A point rate of 0 is the case under test; the other extras only fill the screen.
        bundle.putString("pointRate", "0");
        bundle.putString("platTransNo", "PT1");
        bundle.putString("bankName", "青岛市人力资源和社会保障局");
        PayAccountIntegralActivity account = open(PayAccountIntegralActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayAccountIntegralActivity.class).putExtras(bundle));
        EditText points = (EditText) account.findViewById(R.id.pay_activity_account_use_integral_et);
        points.setText("100");
        // Calling the focus listener with false acts as leaving the field, which is when the
        // entered points are checked.
        points.getOnFocusChangeListener().onFocusChange(points, false);
        assertEquals("输入的积分必须为0的整数倍", PayTestSupport.lastDialogMessage());
        // The refused entry is cleared from the field as well as reported in a dialog.
        assertEquals("", points.getText().toString());
    }
}
