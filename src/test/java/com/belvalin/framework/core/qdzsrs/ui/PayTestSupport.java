package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Helpers of the payments tests: following the screens a click starts, and reading dialogs and
 * toasts.
 */
final class PayTestSupport {

    static final String ZHANG_ID = "370202198503120017";
    static final String ZHANG_PASSWORD = "abc123";

    private PayTestSupport() {
    }

    /** Where this test's requests start in the server's list (the server lives for all tests). */
    private static int baseline;

    /** Call first in a test: requests are counted from here. */
    static void begin() {
        baseline = AppTestSupport.SERVER.requests.size();
    }

    /** The paths of the requests this test made (a copy: the server adds to its list meanwhile). */
    static java.util.List<String> requests() {
        java.util.List<String> all = new java.util.ArrayList<String>(AppTestSupport.SERVER.requests);
        return all.subList(Math.min(baseline, all.size()), all.size());
    }

    /** How many requests of the path this test made. */
    static int count(String path) {
        int n = 0;
        for (String p : requests()) {
            if (p.equals(path)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Waits until this test made count requests of the path, idling the main looper meanwhile, and
     * until their answers are handled (AppTestSupport.await).
     */
    static void await(String path, int count) throws InterruptedException {
        AppTestSupport.await(() -> count(path) >= count,
                () -> "waited for " + count + " " + path + ", got " + count(path) + " in " + requests());
    }

    static AppContext app() {
        return (AppContext) RuntimeEnvironment.getApplication();
    }

    /** Logs 张明 in through the login screen (AppTestSupport.logIn). */
    static void logInZhang() throws InterruptedException {
        AppTestSupport.logIn(ZHANG_ID, ZHANG_PASSWORD);
    }

    /** The activity the last click started: its intent is checked to be for the class. */
    static Intent next(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Builds the activity as Android would from the intent its caller sent. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity the last click started, built from its intent. */
    static <T extends Activity> T follow(Class<T> cls) {
        return open(cls, next(cls));
    }

    /** Hands the finished activity's result to the caller that started it for a result. */
    static void returnResult(Activity caller, Activity finished, Intent requestIntent) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(requestIntent, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest dialog shown that holds the view (a progress dialog may have come after it). */
    static Dialog dialogWith(int viewId) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(viewId) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog holds view " + viewId);
    }

    /** The message of the latest dialog shown (an AlertDialog). */
    static String lastDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return shadowOf((AlertDialog) dialog).getMessage().toString();
    }
}
