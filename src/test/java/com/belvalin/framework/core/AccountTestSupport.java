package com.belvalin.framework.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.belvalin.framework.core.demo.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Steps the account tests share: logging a user in through the login screen, opening screens
 * and confirming the app's message dialogs.
 */
public final class AccountTestSupport {

    /** The device id bound to 张明 in the data file: the test phone's IMEI. */
    public static final String DEVICE_ID = AppTestSupport.DEVICE_ID;

    /** 张明's ID number, his login name; password abc123, phone 13800000001, user key 37020001. */
    public static final String ZHANG_MING = "370202198503120017";

    private AccountTestSupport() {
    }

    /**
     * Logs 张明 in through the login screen and opens the home screen's Mine tab, as the user
     * does; returns the home screen.
     */
    public static ActivityController<HomeActivity> mineTabOfZhangMing() throws InterruptedException {
        AppTestSupport.logIn(ZHANG_MING, "abc123");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        click(home.get(), R.id.rbTab4);
        return home;
    }

    /** Taps the view (a debounced click needs the main looper idled before the next one). */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and waits for the one request to path that the tap sends. */
    public static void clickAndAwait(Activity activity, int id, String path) throws InterruptedException {
        int before = AppTestSupport.count(path);
        click(activity, id);
        AppTestSupport.awaitRequests(path, before + 1);
    }

    /** The next activity the app started. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen that the intent names, as Android does. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The message of the dialog shown last. */
    public static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Taps the positive button of the dialog shown last. */
    public static void confirmDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
