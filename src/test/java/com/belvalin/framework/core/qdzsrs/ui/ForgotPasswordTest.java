/*
 * Drives the forgot-password flow end to end: from the login screen's link, through the ID-card
 * lookup, to either the SMS-code screen (for a user with a phone on file) or the form that takes a
 * phone and a code (for a user without one), then to the password reset, and finally to a login
 * that must take the new password. Each step taps a view, uses clickAndAwait to wait for the named
 * backend path to be requested, and then opens the next started intent, so the steps only work in
 * this order. setUp starts the app support and tearDown resets it, so each test begins from the
 * same data.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.AccountTestSupport.click;
import static com.belvalin.framework.core.AccountTestSupport.clickAndAwait;
import static com.belvalin.framework.core.AccountTestSupport.nextStarted;
import static com.belvalin.framework.core.AccountTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    @Test
    public void theCodeSentToTheUsersPhoneLetsHimSetANewPasswordThatTheServerThenTakes() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("AUTO", false)).setup().get();
        click(login, R.id.forget_password);

        // The intent the forget-password tap started is built into the ID-card screen; submitting
        // the ID number waits for the /jygjQuery lookup.
        InputIdCardActivity idCard = open(InputIdCardActivity.class, nextStarted());
        ((EditText) idCard.findViewById(R.id.inputcard_editid)).setText(AccountTestSupport.ZHANG_MING);
        clickAndAwait(idCard, R.id.btn_findpassword_submit, "/jygjQuery");

        // the phone on file goes on, masked and fixed, to the code screen
        Intent codeIntent = nextStarted();
        // The code screen is told which flow it serves through the "which" extra, pinned here as
        // "3".
        assertEquals("3", codeIntent.getStringExtra("which"));
        SJBDActivity codeScreen = open(SJBDActivity.class, codeIntent);
        // The phone on file shows its first three and last three digits, with five asterisks
        // between, and the field is disabled so it cannot be edited.
        assertEquals("138*****001", codeScreen.bdsj11.getText().toString());
        assertFalse(codeScreen.bdsj11.isEnabled());

        // Asking for a code hits /fsdxYz; on success a toast confirms it and the button turns into
        // a disabled count-down.
        clickAndAwait(codeScreen, R.id.reste_btn, "/fsdxYz");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(codeScreen.reste_btn.isEnabled());
        String countdown = codeScreen.reste_btn.getText().toString();
        // The pattern accepts any remaining count from 170 to 189, so the check doesn't depend on
        // how many seconds have ticked before the label is read.
        assertTrue(countdown, countdown.matches("重新发送\\(1[78]\\d\\)"));

        // The code is read from what the server recorded as sent to that phone, so the test never
        // needs to know its value.
        codeScreen.yzm11.setText(AppTestSupport.SERVER.sentCodes.get("13800000001"));
        clickAndAwait(codeScreen, R.id.ok_btn, "/yzmjyMdl");

        // The reset screen receives the phone and the ID number as extras, taken from the lookup
        // and the code check.
        Intent resetIntent = nextStarted();
        assertEquals("13800000001", resetIntent.getStringExtra("phoneNum"));
        assertEquals(AccountTestSupport.ZHANG_MING, resetIntent.getStringExtra("idnum"));
        ChangePasswordActivity reset = open(ChangePasswordActivity.class, resetIntent);
        ((EditText) reset.findViewById(R.id.changePassword)).setText("xyz789");
        ((EditText) reset.findViewById(R.id.confirmpasswrod)).setText("xyz789");
        clickAndAwait(reset, R.id.changepassword_submit, "/changePassword");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A successful change finishes the reset screen and starts the login screen in its place.
        assertTrue(reset.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        AppTestSupport.submitLogin(Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("AUTO", false)).setup().get(), AccountTestSupport.ZHANG_MING, "abc123");
        // The old password must now be refused and the new one accepted, which proves the server
        // stored the change.
        assertFalse(app.isLoggedIn());
        AppTestSupport.logIn(AccountTestSupport.ZHANG_MING, "xyz789");
        assertTrue(app.isLoggedIn());
        assertEquals("张明", app.getMobileUser().getName());
    }

    @Test
    public void aUserWithNoPhoneOnFileGivesThePhoneAndTheCodeTheBureauGaveHim() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("AUTO", false)).setup().get();
        click(login, R.id.forget_password);
        InputIdCardActivity idCard = open(InputIdCardActivity.class, nextStarted());
        ((EditText) idCard.findViewById(R.id.inputcard_editid)).setText("370211197811050032");
        clickAndAwait(idCard, R.id.btn_findpassword_submit, "/jygjQuery");

        // With no phone on file, the lookup opens the form that asks for the name, ID, phone and a
        // code, instead of the code screen.
        FindPasswordBackActivity form = open(FindPasswordBackActivity.class, nextStarted());
        form.userName.setText("王强");
        form.idNum.setText("370211197811050032");
        form.phoneNum.setText("13900000003");
        // A wrong code is sent to the same /jygjQuery path and refused with a toast; the form
        // stays open, so the second submit below runs on the same screen.
        form.verifyCode.setText("000000");
        clickAndAwait(form, R.id.FPsubmit, "/jygjQuery");
        assertEquals("您输入的信息有误，请重新输入", ShadowToast.getTextOfLatestToast());
        form.verifyCode.setText("520731");
        clickAndAwait(form, R.id.FPsubmit, "/jygjQuery");

        Intent resetIntent = nextStarted();
        assertEquals("13900000003", resetIntent.getStringExtra("phoneNum"));
        ChangePasswordActivity reset = open(ChangePasswordActivity.class, resetIntent);
        ((EditText) reset.findViewById(R.id.changePassword)).setText("new456");
        ((EditText) reset.findViewById(R.id.confirmpasswrod)).setText("new456");
        clickAndAwait(reset, R.id.changepassword_submit, "/changePassword");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // This logIn call takes a third argument, "0", which the first test's two-argument call
        // does not pass.
        AppTestSupport.logIn("370211197811050032", "new456", "0");
        assertTrue(((AppContext) RuntimeEnvironment.getApplication()).isLoggedIn());
    }
}
