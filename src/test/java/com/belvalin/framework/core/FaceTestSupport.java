package com.belvalin.framework.core;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syrirex.face.view.RecognizeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.FaceStandIn;

/**
 * Steps the face certification, face login and exam tests share: the screens the app starts,
 * the stand-in camera and the face server's round trips.
 */
public final class FaceTestSupport {

    /** 张明: a user (password abc123, device 860000000000001) with a benefit to certify; photo key 37020001. */
    public static final String ZHANG = "370202198503120017";
    /** 刘秀英: a retiree, not a user, to certify this year; photo key 37020101. */
    public static final String LIU = "370203194805120029";
    /** 赵德明: a retiree already certified this year. */
    public static final String ZHAO = "370202195001010017";
    /** The face server's address, as the stand-in serves it. */
    public static final String FACE_SERVER = "/ws/services/MainServlet";

    private FaceTestSupport() {
    }

    /** The screen of that type the app started last after what was already looked at; fails if none. */
    public static Intent started(Class<? extends Activity> type) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** Forgets the screens started so far. */
    public static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // not this test's
        }
    }

    /** Starts the screen the app started, of that type, as Android does. */
    public static <T extends Activity> T openStarted(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The SDK's capture screen, opened as the capture started it. */
    public static RecognizeActivity captureScreen() {
        return openStarted(RecognizeActivity.class);
    }

    /**
     * Shows the stand-in camera the face whose photo the backend keeps under that key: the capture
     * screen takes its two pictures and hands them on.
     */
    public static void showFace(String photoKey) {
        captureScreen().capture(FaceStandIn.photo(photoKey), FaceStandIn.photo(photoKey));
        idle();
    }

    /**
     * Taps the view and waits for the calls of the face server that the tap leads to, one after
     * another (each answers the last).
     */
    public static void tapAndAwaitFaceServer(View view, int calls) throws InterruptedException {
        int before = AppTestSupport.count(FACE_SERVER);
        view.performClick();
        for (int i = 1; i <= calls; i++) {
            AppTestSupport.awaitRequests(FACE_SERVER, before + i);
        }
    }

    /** Taps the view of the dialog shown last (a dialog made of its own layout). */
    public static void clickInDialog(int id) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog", dialog);
        dialog.findViewById(id).performClick();
        idle();
    }
}
