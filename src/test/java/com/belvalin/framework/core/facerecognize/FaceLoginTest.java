/*
 * Tests face login, reached from the login screen's 更多登录方式 button. openFaceLogin types the ID
 * number and name, submit sends /checkInfo and opens the capture start screen, and compare shows a
 * face and has ResultLoginActivity run the face server calls. On a match the app requests
 * /face/login/password, logs in through /login and checks the device with /jygjQuery, and the
 * device ID set beforehand decides whether home or a phone verification follows. Request counts
 * are taken just before the step awaited, and homeStarted drains the started-screen queue, so it
 * is called last.
 */
package com.belvalin.framework.core.facerecognize;

import static com.belvalin.framework.core.FaceTestSupport.ZHANG;
import static com.belvalin.framework.core.FaceTestSupport.tapAndAwaitFaceServer;
import static com.belvalin.framework.core.FaceTestSupport.openStarted;
import static com.belvalin.framework.core.FaceTestSupport.showFace;
import static com.belvalin.framework.core.FaceTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.FaceTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.qdzsrs.ui.LoginMoreActivity;
import com.belvalin.framework.core.qdzsrs.ui.SJBDActivity;
import com.syrirex.face.view.RecognizeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * 刷脸登录: from the login screen's 更多登录方式, the name and ID number checked, the face captured
 * and compared by the face server, then the password it gives logs the user in.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceLoginTest {

    /**
     * The ID number whose login ends in the initial-password dialog, used by the last test.
     */
    static final String LI = "37020319900718002X";

    AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** The face login screen, reached from the login screen's 更多登录方式, with name and ID typed. */
    LoginMoreActivity openFaceLogin(String idCard, String name) {
        Intent intent = new Intent(app, LoginActivity.class).putExtra("AUTO", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        login.findViewById(R.id.login_more).performClick();
        LoginMoreActivity more = openStarted(LoginMoreActivity.class);
        // The loginname field takes the ID number and the name field the person's name.
        more.loginname.setText(idCard);
        more.name.setText(name);
        return more;
    }

    /** Submits the face login screen and opens the face capture the check leads to. */
    StartLoginRecognizeAcitivity submit(LoginMoreActivity more) throws Exception {
        int checks = AppTestSupport.count("/checkInfo");
        more.findViewById(R.id.loginbyface).performClick();
        // The check must return before the capture start screen is started.
        AppTestSupport.awaitRequests("/checkInfo", checks + 1);
        return openStarted(StartLoginRecognizeAcitivity.class);
    }

    /**
     * Captures the face, then has the result screen compare it (getBaseInfo, ifCanIdentify,
     * backendRecognize, and the calls given beyond them).
     */
    ResultLoginActivity compare(String photoKey, int more) throws Exception {
        showFace(photoKey);
        ResultLoginActivity result = openStarted(ResultLoginActivity.class);
        // The three named calls plus any extra: compare("37020101", 1) waits for four calls in
        // all.
        tapAndAwaitFaceServer(result.findViewById(R.id.recog_button), 3 + more);
        return result;
    }

    /** Whether the app started the home screen (taking every screen started so far). */
    static boolean homeStarted() {
        boolean home = false;
        Intent intent;
        // Each call removes one intent from the queue, so this consumes every screen started so
        // far and later started() calls will not find them.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            home |= HomeActivity.class.getName().equals(intent.getComponent().getClassName());
        }
        return home;
    }

    @Test
    public void theFaceLogsTheUserInOnTheBoundPhone() throws Exception {
        // Sets the device ID bound to the account, which leads to home rather than phone
        // verification.
        AppTestSupport.setDeviceId(AccountTestSupport.DEVICE_ID);
        submit(openFaceLogin(ZHANG, "张明"));
        int passwords = AppTestSupport.count("/face/login/password");
        int logins = AppTestSupport.count("/login");
        int devices = AppTestSupport.count("/jygjQuery");
        // A match needs no face server call beyond the three, after which the app fetches the
        // password and logs in with it.
        ResultLoginActivity result = compare("37020001", 0);
        AppTestSupport.awaitRequests("/face/login/password", passwords + 1);
        AppTestSupport.awaitRequests("/login", logins + 1);
        AppTestSupport.awaitRequests("/jygjQuery", devices + 1);

        assertEquals("登录人脸检测成功！", result.messageView.getText().toString());
        assertTrue(app.isLoggedIn());
        assertEquals("张明", app.getMobileUser().getName());
        assertNotNull(started(HomeActivity.class));
        assertTrue(result.isFinishing());
    }

    @Test
    public void theResultScreenLeftAWhileStillComparesThePersonTyped() throws Exception {
        AppTestSupport.setDeviceId(AccountTestSupport.DEVICE_ID);
        submit(openFaceLogin(ZHANG, "张明"));
        showFace("37020001");
        ActivityController<ResultLoginActivity> result =
                Robolectric.buildActivity(ResultLoginActivity.class, started(ResultLoginActivity.class)).setup();
        // Cycling the screen through pause, stop, restart and resume checks the typed person is
        // still known when the comparison runs afterwards.
        result.pause().stop().restart().resume();
        int logins = AppTestSupport.count("/login");
        tapAndAwaitFaceServer(result.get().findViewById(R.id.recog_button), 3);
        AppTestSupport.awaitRequests("/login", logins + 1);
        assertTrue(app.isLoggedIn());
    }

    @Test
    public void anotherFaceDoesNotLogIn() throws Exception {
        submit(openFaceLogin(ZHANG, "张明"));
        int passwords = AppTestSupport.count("/face/login/password");
        // A mismatch makes one face server call beyond the three.
        ResultLoginActivity result = compare("37020101", 1);

        assertEquals("登录比对失败！", result.messageView.getText().toString());
        assertFalse(result.recogButton.isEnabled());
        // The unchanged count proves no password was requested after a failed comparison.
        assertEquals(passwords, AppTestSupport.count("/face/login/password"));
        assertFalse(app.isLoggedIn());
    }

    @Test
    public void aNameThatIsNotTheIdNumbersIsRefused() throws Exception {
        LoginMoreActivity more = openFaceLogin(ZHANG, "张三");
        int checks = AppTestSupport.count("/checkInfo");
        more.findViewById(R.id.loginbyface).performClick();
        AppTestSupport.awaitRequests("/checkInfo", checks + 1);
        assertTrue(ShadowToast.showedToast("用户名跟身份证号码不匹配，请重新确认"));
        // A refused name keeps the face login screen open for correction.
        assertFalse(more.isFinishing());
    }

    @Test
    public void aFailedOrLateCaptureGoesBackToTheFaceLoginScreen() throws Exception {
        StartLoginRecognizeAcitivity start = submit(openFaceLogin(ZHANG, "张明"));
        RecognizeActivity capture = FaceTestSupport.captureScreen();
        capture.failLiveness();
        FaceTestSupport.idle();
        // A failed liveness check shows its toast and returns to the face login screen.
        assertTrue(ShadowToast.showedToast("采集活体失败,请按规定动作重试"));
        assertNotNull(started(LoginMoreActivity.class));

        // a second capture that nobody finishes: its time (30 s by default) runs out
        start.startRecognition(ZHANG, "张明");
        FaceTestSupport.captureScreen();
        // No timeout toast after 29 s but one after 31 s, so the capture times out between the
        // two.
        AppTestSupport.idleFor(29000);
        assertFalse(ShadowToast.showedToast("超时失败,请按规定动作重试"));
        AppTestSupport.idleFor(2000);
        assertTrue(ShadowToast.showedToast("超时失败,请按规定动作重试"));
        assertNotNull(started(LoginMoreActivity.class));
    }

    @Test
    public void onAnotherPhoneTheFaceLoginAsksToVerifyThePhone() throws Exception {
        // A device ID other than the bound one makes the login succeed but ask for phone
        // verification.
        AppTestSupport.setDeviceId("860000000000999");
        submit(openFaceLogin(ZHANG, "张明"));
        int devices = AppTestSupport.count("/jygjQuery");
        compare("37020001", 0);
        AppTestSupport.awaitRequests("/jygjQuery", devices + 1);

        assertTrue(app.isLoggedIn());
        assertTrue(ShadowToast.showedToast("请先验证预留的手机号"));
        Intent verify = started(SJBDActivity.class);
        // The verification screen receives "1" as its "which" extra.
        assertEquals("1", verify.getStringExtra("which"));
        // homeStarted drains every started screen, confirming home was never started after the
        // verification screen.
        assertFalse(homeStarted());
    }

    @Test
    public void anInitialPasswordMustBeChangedBeforeHome() throws Exception {
        submit(openFaceLogin(LI, "李丽"));
        int logins = AppTestSupport.count("/login");
        compare("37020002", 0);
        AppTestSupport.awaitRequests("/login", logins + 1);

        assertTrue(app.isLoggedIn());
        // The login succeeds, but the initial-password dialog appears and home is not started.
        assertTrue(AccountTestSupport.dialogMessage().startsWith("1、初始密码无法登录系统，需修改密码后登录。"));
        assertFalse(homeStarted());
    }
}
