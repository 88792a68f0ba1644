/*
 * Drives the login screen under Robolectric, with request counting from AppTestSupport: each test
 * opens the screen from the home screen's fourth tab, submits a name and password, and checks the
 * outcome on the app context, in toasts and dialogs, and in the next screen started.
 * AppTestSupport.start and reset bracket every test. Request counts are therefore read just before
 * an action and awaited as that count plus one, never assumed to start at zero. Where a test sets
 * the device identifier, it does so before the login is submitted, because the tests with a
 * different identifier expect a different next screen.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.utils.CodeUtils;
import com.belvalin.framework.gesturelock.GestureLockUtils;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * ZHANG_DEVICE is the identifier under which a correct login closes the screen directly;
     * onAnotherDeviceTheBoundPhoneMustBeVerified uses another identifier and gets phone
     * verification instead.
     */
    static final String ZHANG = "370202198503120017";
    static final String ZHANG_DEVICE = "860000000000001";

    AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** The login screen as the Mine tab opens it when nobody is logged in. */
    LoginActivity openFromMine() throws InterruptedException {
        // Read before the home screen is built, so awaiting checks + 1 waits for exactly the one
        // login check this new home screen sends, whatever requests were sent earlier.
        int checks = AppTestSupport.count("/testLogin");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the home's first login check (nobody is logged in) is answered before a login starts:
        // its late "false" would log the new user out again
        AppTestSupport.awaitRequests("/testLogin", checks + 1);
        ((RadioButton) home.findViewById(R.id.rbTab4)).performClick();
        // With nobody logged in, tapping the fourth tab starts the login screen; its intent is
        // built into a real LoginActivity so the extras reach onCreate as Android would pass them.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void theRightPasswordLogsInOnTheBoundDevice() throws Exception {
        AppTestSupport.setDeviceId(ZHANG_DEVICE);
        LoginActivity login = openFromMine();
        // One more /jygjQuery request marks the end of the login's follow-up work; without
        // awaiting it, the assertions below could run before that work ends.
        int queries = AppTestSupport.count("/jygjQuery");
        AppTestSupport.submitLogin(login, ZHANG, "abc123");
        AppTestSupport.awaitRequests("/jygjQuery", queries + 1);

        assertTrue(app.isLoggedIn());
        assertEquals("张明", app.getMobileUser().getName());
        // push is started: the push stand-in has bound the device
        assertTrue(app.getSharedPreferences("pushservice", 0).contains("user_id"));
        // the device is the bound one: the login screen closes, back to the Mine tab
        assertTrue(login.isFinishing());
        // Null shows that the screen only finished and returned to its caller, without opening a
        // verification or binding screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aRememberedLoginKeepsTheNameButNoPassword() throws Exception {
        AppTestSupport.setDeviceId(ZHANG_DEVICE);
        LoginActivity login = openFromMine();
        // The remember box is checked before submitting, so the stored credentials keep the name;
        // index 1, the password slot, must then be an empty string.
        login.reme.setChecked(true);
        int queries = AppTestSupport.count("/jygjQuery");
        AppTestSupport.submitLogin(login, ZHANG, "abc123");
        AppTestSupport.awaitRequests("/jygjQuery", queries + 1);
        assertEquals(ZHANG, GestureLockUtils.getCredentials(app)[0]);
        assertEquals("", GestureLockUtils.getCredentials(app)[1]);
    }

    @Test
    public void wrongPasswordsShowTheServersMessageAndAfterThreeAPictureCodeIsAsked() throws Exception {
        LoginActivity login = openFromMine();
        View captcha = login.findViewById(R.id.captcha_layout);
        // Three wrong passwords, abc120 to abc122. The code row is checked as hidden before each
        // one, so it appears only after the third failure.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, captcha.getVisibility());
            AppTestSupport.submitLogin(login, ZHANG, "abc12" + i);
            assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(View.VISIBLE, captcha.getVisibility());
        assertFalse(app.isLoggedIn());

        // a wrong code stops the login before any call, the code shown lets the right password in
        int logins = AppTestSupport.count("/login");
        ((EditText) login.findViewById(R.id.login_auth_num)).setText("????");
        // With the wrong code the click only toasts; comparing logins + 1 after the correct
        // attempt proves that the rejected click sent no /login request.
        login.findViewById(R.id.login).performClick();
        assertEquals("验证码错误,请重新输入", ShadowToast.getTextOfLatestToast());
        // Runs the tasks the rejected click posted on the main looper before the field is refilled
        // and the next attempt starts.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.login_auth_num)).setText(CodeUtils.getInstance().getCode());
        // The bound device is set only now, so this successful login takes the path that sends
        // /jygjQuery, which is awaited below.
        AppTestSupport.setDeviceId(ZHANG_DEVICE);
        int queries = AppTestSupport.count("/jygjQuery");
        AppTestSupport.submitLogin(login, ZHANG, "abc123");
        AppTestSupport.awaitRequests("/jygjQuery", queries + 1);
        assertEquals(logins + 1, AppTestSupport.count("/login"));
        assertTrue(app.isLoggedIn());
    }

    @Test
    public void theInitialPasswordMustBeChangedFirst() throws Exception {
        LoginActivity login = openFromMine();
        int queries = AppTestSupport.count("/jygjQuery");
        // the login name is sent upper-cased: this ID number ends in X
        AppTestSupport.submitLogin(login, "37020319900718002x", "37020002");
        // The user already counts as logged in, yet the unchanged /jygjQuery count below shows
        // that the follow-up query is not sent for an initial password.
        assertTrue(app.isLoggedIn());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("1、初始密码无法登录系统，需修改密码后登录。"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the positive button lets the click's posted work start the password-change
        // screen before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ChangePassword.class.getName(), next.getComponent().getClassName());
        assertEquals(queries, AppTestSupport.count("/jygjQuery"));
    }

    @Test
    public void aUserWithoutAPhoneMustBindOne() throws Exception {
        LoginActivity login = openFromMine();
        // No device identifier is set and nothing is awaited: the binding screen with which set to
        // 4 is already started when the submit returns.
        AppTestSupport.submitLogin(login, "370211197811050032", "qwe456");

        assertTrue(app.isLoggedIn());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SJBDActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("which"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void onAnotherDeviceTheBoundPhoneMustBeVerified() throws Exception {
        // Any identifier other than ZHANG_DEVICE asks for verification of the bound phone: which
        // is 1 and bdsj carries the number to verify.
        AppTestSupport.setDeviceId("860000000000009");
        LoginActivity login = openFromMine();
        int queries = AppTestSupport.count("/jygjQuery");
        AppTestSupport.submitLogin(login, ZHANG, "abc123");
        AppTestSupport.awaitRequests("/jygjQuery", queries + 1);

        assertEquals("请先验证预留的手机号", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SJBDActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("which"));
        assertEquals("13800000001", next.getStringExtra("bdsj"));
        assertTrue(login.isFinishing());
    }
}
