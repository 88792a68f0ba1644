/*
 * Tests the gesture lock end to end by feeding synthetic touches to the real GestureLockView and
 * reading the screens' hint labels, the stored gesture and the login state. Each test starts
 * AppTestSupport and resets it afterwards, and reaches screens either through the Mine tab or by
 * enabling a gesture directly with GestureLockUtils. The background test makes the shadow
 * ActivityManager report the app's process as not in the foreground. It then stops and restarts
 * activities with real sleeps in between.
 */
package com.belvalin.framework.core.demo;

import static com.belvalin.framework.core.AccountTestSupport.click;
import static com.belvalin.framework.core.AccountTestSupport.confirmDialog;
import static com.belvalin.framework.core.AccountTestSupport.dialogMessage;
import static com.belvalin.framework.core.AccountTestSupport.nextStarted;
import static com.belvalin.framework.core.AccountTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.ui.AboutActivity;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.gesturelock.CheckGestureLockActivity;
import com.belvalin.framework.gesturelock.GestureLockUtils;
import com.belvalin.framework.gesturelock.SetGestureLockActivity;
import com.belvalin.framework.gesturelock.view.GestureLockView;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The gesture lock: set from the Mine tab, asked for when the app comes back, 5 failures log out. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    /** An "L": down the left column, along the bottom row. */
    static final int[] L = {0, 3, 6, 7, 8};

    /**
     * The Robolectric application, read for login state and passed to GestureLockUtils to enable
     * or read the stored gesture.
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

    /** Draws the gesture through the dots (0 top left to 8 bottom right) with the finger. */
    static void draw(Activity screen, int... dots) {
        // The pad must already be laid out: with zero size every dot would map to the same point
        // and no gesture would register.
        GestureLockView pad = (GestureLockView) screen.findViewById(R.id.gesturelock);
        assertTrue(pad.getWidth() > 0);
        // The grid is a square of three cells centred in the pad, e.g. a 900x1200 pad gives cell
        // 300, left 0 and top 150, so dot 7 is touched at (450, 900).
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        float left = (pad.getWidth() - 3 * cell) / 2;
        float top = (pad.getHeight() - 3 * cell) / 2;
        long down = SystemClock.uptimeMillis();
        // Runs dots.length + 1 times: DOWN on the first dot, MOVE through the rest, then one extra
        // UP that the min clamp keeps on the last dot; events share one down time and are 20 ms
        // apart.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < dots.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            pad.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, action,
                    left + cell * (dot % 3 + 0.5f), top + cell * (dot / 3 + 0.5f), 0));
        }
        // Runs work the pad posted to the main looper, so the hint text is current when the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String hint(Activity screen) {
        return ((TextView) screen.findViewById(R.id.hint_text)).getText().toString();
    }

    static String lockState(ActivityController<HomeActivity> home) {
        // The pause and resume cycle lets the Mine tab's label pick up a change made on another
        // screen before it is read.
        home.pause().resume();
        return ((TextView) home.get().findViewById(R.id.lock_txt)).getText().toString();
    }

    @Test
    public void aGestureDrawnTwiceIsKeptForTheUserAndThenOpensTheLock() throws Exception {
        ActivityController<HomeActivity> home = AccountTestSupport.mineTabOfZhangMing();
        assertEquals("未开启", lockState(home));
        click(home.get(), R.id.lock);
        assertEquals("您确定开启手势密码?", dialogMessage());
        confirmDialog();

        // The set screen needs the same gesture twice: the first draw only asks for confirmation.
        SetGestureLockActivity set = open(SetGestureLockActivity.class, nextStarted());
        draw(set, L);
        assertEquals("请确认手势密码！", hint(set));
        draw(set, L);
        assertEquals("手势密码验证成功！", hint(set));
        AppTestSupport.idleFor(1000);
        assertTrue(set.isFinishing());
        // The stored value is L's dot indices joined in drawing order.
        assertEquals("03678", GestureLockUtils.getString(app, "37020001"));
        assertEquals("已开启", lockState(home));

        // the Mine tab's lock entry now asks for the gesture first
        click(home.get(), R.id.lock);
        Intent checkIntent = nextStarted();
        assertEquals("请先确认手势密码", checkIntent.getStringExtra("hint"));
        CheckGestureLockActivity check = open(CheckGestureLockActivity.class, checkIntent);
        // The top row is wrong; the hint counts down from five chances, so one failure leaves
        // four.
        draw(check, 0, 1, 2);
        assertEquals("密码错误！剩余4次机会", hint(check));
        assertFalse(check.isFinishing());
        draw(check, L);
        assertEquals("密码正确！", hint(check));
        AppTestSupport.idleFor(1000);
        assertTrue(check.isFinishing());
        assertTrue(app.isLoggedIn());
    }

    @Test
    public void fiveWrongGesturesLogTheUserOut() throws Exception {
        AppTestSupport.logIn(AccountTestSupport.ZHANG_MING, "abc123");
        // Enabling the gesture directly skips the set screen; the check screen is opened with a
        // bare intent.
        GestureLockUtils.enableGesture(app, "37020001", "03678");
        CheckGestureLockActivity check = open(CheckGestureLockActivity.class,
                new Intent(app, CheckGestureLockActivity.class));
        for (int i = 1; i <= 4; i++) {
            draw(check, 0, 1, 2);
        }
        assertEquals("密码错误！剩余1次机会", hint(check));
        assertFalse(check.isFinishing());

        // Counting before the fifth failure lets awaitRequests wait for exactly the one logout it
        // sends.
        int logouts = AppTestSupport.count("/logout");
        draw(check, 0, 1, 2);
        assertEquals("5次机会已经用完，请重新登陆!", ShadowToast.getTextOfLatestToast());
        // the lock screen carries the logout's dialogs, so it stays until they are answered
        assertFalse(check.isFinishing());
        // The fifth failure both starts the home screen and sends the logout; the lock screen
        // finishes and login opens only once the logout dialog is confirmed.
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        AppTestSupport.awaitRequests("/logout", logouts + 1);
        assertEquals("退出成功", dialogMessage());
        confirmDialog();
        assertTrue(check.isFinishing());
        assertFalse(app.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theAppAsksForTheGestureWhenItComesBackAfterMoreThanTwoSecondsInTheBackground() throws Exception {
        ActivityController<HomeActivity> home = AccountTestSupport.mineTabOfZhangMing();
        GestureLockUtils.enableGesture(app, "37020001", "03678");
        click(home.get(), R.id.layout_about);
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class, nextStarted()).setup();

        // the user leaves the app: no process of it is in the foreground any more
        RunningAppProcessInfo process = new RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        // A cached importance marks the only listed process as not in the foreground, which is
        // what the app checks on coming back.
        process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));

        // Without a pause longer than two seconds, a stop and restart asks for nothing.
        about.pause().stop();
        about.restart().resume();
        assertNull(nextStarted());

        about.pause().stop();
        // A real sleep just over the two-second threshold the test name gives.
        Thread.sleep(2100);
        about.restart().resume();
        assertEquals(CheckGestureLockActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the home screen, left the same way, asks too
        about.pause().stop().destroy();
        home.pause().stop();
        Thread.sleep(2100);
        home.restart().resume();
        assertEquals(CheckGestureLockActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
