/*
 * Tests the Mine tab and the password screen for a user logged in before each test with a password
 * and a device value. mine opens the home screen and taps the fourth tab, and openChangePassword
 * goes on from there to ChangePassword through the intent the tab starts. The tests compare masked
 * profile labels, wait on request counters for the avatar, logout and password requests, and read
 * toasts, dialogs, cookies and login state. After a successful change the test goes on to the
 * login screen it opens and logs in with the new password.
 */
package com.belvalin.framework.core.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.ui.ChangePassword;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.utils.FileUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.apache.http.client.protocol.ClientContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab of a logged-in user (张明 on his bound device) and the account screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class Home4FragmentTest {

    /**
     * The login name used both in setUp and for logging in again with the new password.
     */
    static final String ZHANG = "370202198503120017";

    AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        AppTestSupport.logIn(ZHANG, "abc123", "860000000000001");
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** The home screen on its Mine tab. */
    HomeActivity mine() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((RadioButton) home.findViewById(R.id.rbTab4)).performClick();
        // Tabs count from 0, so the fourth tab is page 3.
        assertEquals(3, home.viewPager.getCurrentItem());
        return home;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    ChangePassword openChangePassword() {
        HomeActivity home = mine();
        home.findViewById(R.id.linlay_changepassword).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChangePassword.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChangePassword.class, intent).setup().get();
    }

    /**
     * Puts the same value in both new-password fields so only the old password and the new
     * password's own rules decide the outcome.
     */
    static void submit(ChangePassword screen, String password, String newPassword) {
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        ((EditText) screen.findViewById(R.id.changepassword)).setText(newPassword);
        ((EditText) screen.findViewById(R.id.confirmpassword)).setText(newPassword);
        screen.findViewById(R.id.btn_changepassword).performClick();
    }

    @Test
    public void theMineTabShowsTheUserMaskedAndTheAvatar() throws Exception {
        // Counted before the tab opens so the wait below covers the avatar request the tab starts.
        int photos = AppTestSupport.count("/getSbkPhoto");
        HomeActivity home = mine();
        assertEquals("明", text(home, R.id.home_user_name));
        // The id keeps its first six and last four characters with eight stars between; the phone
        // keeps three and three with five stars between.
        assertEquals("370202********0017", text(home, R.id.home_user_id));
        assertEquals("138*****001", text(home, R.id.wd_phone));
        assertEquals("青岛市市南区香港***", text(home, R.id.wd_address));
        assertEquals("zhangming@example.com", text(home, R.id.wd_mail));
        assertEquals("已认证", text(home, R.id.wd_bdsbk));
        assertEquals("未开启", text(home, R.id.lock_txt));
        assertEquals(View.VISIBLE, home.findViewById(R.id.logout).getVisibility());

        AppTestSupport.awaitRequests("/getSbkPhoto", photos + 1);
        ImageView avatar = (ImageView) home.findViewById(R.id.roundImageView);
        Bitmap photo = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        assertEquals(60, photo.getWidth());
        // The downloaded avatar is also saved to a file under the user's name.
        assertTrue(new FileUtils(home).avatarExists("张明"));
    }

    @Test
    public void logoutShowsTheServersMessageThenOpensLogin() throws Exception {
        HomeActivity home = mine();
        // The logout dialog appears only after the request, so its count is awaited before the
        // dialog is read.
        int logouts = AppTestSupport.count("/logout");
        home.findViewById(R.id.logout).performClick();
        AppTestSupport.awaitRequests("/logout", logouts + 1);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出成功", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog's button posted before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.isLoggedIn());
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The default of true makes this fail if the extra is missing as well as if it is true.
        assertFalse(login.getBooleanExtra("AUTO", true));
        assertEquals(View.GONE, home.findViewById(R.id.logout).getVisibility());
        assertEquals("", text(home, R.id.home_user_name));
    }

    @Test
    public void changingThePasswordLogsOutAndTheNewOneLogsIn() throws Exception {
        ChangePassword screen = openChangePassword();
        int changes = AppTestSupport.count("/changePassword");
        // A wrong old password is refused by the server; the user stays logged in.
        submit(screen, "abc124", "Qd2026ab");
        AppTestSupport.awaitRequests("/changePassword", changes + 1);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(app.isLoggedIn());

        submit(screen, "abc123", "Qd2026ab");
        AppTestSupport.awaitRequests("/changePassword", changes + 2);
        assertEquals("修改密码成功,退出重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(app.isLoggedIn());
        assertTrue(screen.isFinishing());
        // the saved session cookie is dropped
        assertNull(AsyncHttpClientUtil.client.getHttpContext().getAttribute(ClientContext.COOKIE_STORE));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        // the login screen it opens takes the new password and goes on to the home screen
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        int queries = AppTestSupport.count("/jygjQuery");
        // The login's /jygjQuery request is awaited as the sign that the login went through.
        AppTestSupport.submitLogin(login, ZHANG, "Qd2026ab");
        AppTestSupport.awaitRequests("/jygjQuery", queries + 1);
        assertTrue(app.isLoggedIn());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPasswordOnTheWeakListIsRefusedBeforeAnyCall() throws Exception {
        ChangePassword screen = openChangePassword();
        int changes = AppTestSupport.count("/changePassword");
        // A password on the weak list is refused on the screen: a toast, and both new-password
        // fields are cleared.
        submit(screen, "abc123", "123456");
        assertEquals("密码不符合要求，请不要用过于简单的密码", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.changepassword) + text(screen, R.id.confirmpassword));

        // Waiting for idle first means any request the click had queued would show in the count.
        AppTestSupport.awaitIdle();
        assertEquals(changes, AppTestSupport.count("/changePassword"));
        assertTrue(app.isLoggedIn());
    }
}
