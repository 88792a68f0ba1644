/*
 * Exercises the three binding screens that open from the Mine tab of a logged-in account, each
 * test starting from the home controller that AccountTestSupport prepares. A tap on a Mine item
 * yields the next started intent, whose extras are checked and then used to open the binding
 * screen. Input is typed into the screen's fields, the submit button is tapped and the helper
 * waits for the named server path. The test then compares the toast or dialog message, whether the
 * screen finishes, the user held by AppContext and the masked value on the Mine tab.
 */
package com.belvalin.framework.core.demo;

import static com.belvalin.framework.core.AccountTestSupport.click;
import static com.belvalin.framework.core.AccountTestSupport.clickAndAwait;
import static com.belvalin.framework.core.AccountTestSupport.confirmDialog;
import static com.belvalin.framework.core.AccountTestSupport.dialogMessage;
import static com.belvalin.framework.core.AccountTestSupport.nextStarted;
import static com.belvalin.framework.core.AccountTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.ui.DZBDActivity;
import com.belvalin.framework.core.qdzsrs.ui.SJBDActivity;
import com.belvalin.framework.core.qdzsrs.ui.YXBDActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Binding a phone, an e-mail address and an address from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineBindingTest {

    /**
     * The application object Robolectric created, cast so the test can read the current user after
     * each binding.
     */
    AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** The Mine tab's text of the view, after the user comes back to it. */
    static String shownAfterReturn(ActivityController<HomeActivity> home, int id) {
        // Pausing and resuming mirrors the user leaving the binding screen, so the tab re-reads
        // the user before its text is taken.
        home.pause().resume();
        return ((TextView) home.get().findViewById(id)).getText().toString();
    }

    @Test
    public void theCodeSentToANewPhoneBindsItAndAWrongCodeShowsTheServersMessage() throws Exception {
        ActivityController<HomeActivity> home = AccountTestSupport.mineTabOfZhangMing();
        click(home.get(), R.id.linlay_bdsj);
        Intent intent = nextStarted();
        assertEquals("2", intent.getStringExtra("which"));
        SJBDActivity bind = open(SJBDActivity.class, intent);

        bind.bdsj11.setText("13900000009");
        clickAndAwait(bind, R.id.reste_btn, "/fsdx");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.reste_btn.isEnabled());
        String countdown = bind.reste_btn.getText().toString();
        // The pattern bounds the remaining seconds to 170–189, so shortly after sending the button
        // reads, for example, 重新发送(179).
        assertTrue(countdown, countdown.matches("重新发送\\(1[78]\\d\\)"));
        // The code the test server recorded for that number is read back, so the test can send
        // both a wrong code and the right one.
        String code = AppTestSupport.SERVER.sentCodes.get("13900000009");

        // Sending 111111 when the real code is 000000, and 000000 otherwise, ensures the first
        // attempt never matches.
        bind.yzm11.setText(code.equals("000000") ? "111111" : "000000");
        clickAndAwait(bind, R.id.ok_btn, "/yzmjy");
        assertEquals("验证码错误", dialogMessage());
        confirmDialog();
        assertFalse(bind.isFinishing());
        // A failed check leaves the screen open and the stored phone at its earlier value.
        assertEquals("13800000001", app.getMobileUser().getPhone());

        bind.yzm11.setText(code);
        clickAndAwait(bind, R.id.ok_btn, "/yzmjy");
        assertEquals("验证成功", dialogMessage());
        confirmDialog();
        assertTrue(bind.isFinishing());
        assertEquals("13900000009", app.getMobileUser().getPhone());
        // The tab keeps the first three and last three digits with five asterisks between them, so
        // 13900000009 becomes 139*****009.
        assertEquals("139*****009", shownAfterReturn(home, R.id.wd_phone));
    }

    @Test
    public void aWellFormedMailAddressIsBoundAndAMalformedOneIsRefusedWithoutACall() throws Exception {
        ActivityController<HomeActivity> home = AccountTestSupport.mineTabOfZhangMing();
        click(home.get(), R.id.linlay_bdyx);
        Intent intent = nextStarted();
        assertEquals("zhangming@example.com", intent.getStringExtra("bdyx"));
        YXBDActivity bind = open(YXBDActivity.class, intent);

        // This baseline lets the later check prove that the malformed address produced no /bdxx
        // request.
        int calls = AppTestSupport.count("/bdxx");
        // The address has nothing after example, and the screen rejects it with a toast without
        // calling the server.
        bind.wd_yx.setText("ming.zhang@example");
        click(bind, R.id.buttonYX);
        assertEquals("请输入正确格式的邮箱地址。", ShadowToast.getTextOfLatestToast());

        bind.wd_yx.setText("ming.zhang@example.cn");
        clickAndAwait(bind, R.id.buttonYX, "/bdxx");
        // only the well-formed address was sent
        assertEquals(calls + 1, AppTestSupport.count("/bdxx"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        assertEquals("ming.zhang@example.cn", app.getMobileUser().getMail());
        assertEquals("ming.zhang@example.cn", shownAfterReturn(home, R.id.wd_mail));
    }

    @Test
    public void anAddressIsBound() throws Exception {
        ActivityController<HomeActivity> home = AccountTestSupport.mineTabOfZhangMing();
        click(home.get(), R.id.linlay_bddz);
        DZBDActivity bind = open(DZBDActivity.class, nextStarted());

        ((EditText) bind.findViewById(R.id.bddz)).setText("青岛市崂山区海尔路9号");
        clickAndAwait(bind, R.id.buttonDZ, "/bdxx");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        assertEquals("青岛市崂山区海尔路9号", app.getMobileUser().getAddress());
        // The expected masking keeps the first seven characters of the address and appends three
        // asterisks.
        assertEquals("青岛市崂山区海***", shownAfterReturn(home, R.id.wd_address));
    }
}
