package com.belvalin.framework.core;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;

import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

/**
 * Runs the stand-in backend for the tests, on the port of BaseURL's "qdzsrs.server" setting, and
 * waits for the app's requests.
 */
public final class AppTestSupport {

    public static final BackendServer SERVER = startServer();

    private static BackendServer startServer() {
        try {
            BackendServer server = new BackendServer(URI.create(BaseURL.SERVER).getPort(),
                    new File(System.getProperty("basedir", "."), "stubs/standin/backend-data.json"));
            server.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the server; call before the app's first request. */
    public static void start() {
    }

    private AppTestSupport() {
    }

    /**
     * Ends a test: restartApp(), and the stand-in backend reloads its data, forgetting what the
     * test's requests left.
     */
    public static void reset() {
        restartApp();
        try {
            SERVER.reload();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the app's late work finish (settle), then drops the app's singletons, as a new process
     * would: Robolectric gives each test a new application, but static fields live on. The device's
     * position goes back to the places file's. The stand-in backend keeps its state.
     */
    public static void restartApp() {
        settle();
        System.clearProperty("baidu.location");
        try {
            for (String[] f : new String[][] {{"com.belvalin.framework.core.utils.DBHelper", "instance"},
                    {"com.belvalin.framework.core.http.AsyncHttpClientUtil", "client"},
                    {"com.belvalin.framework.core.AppManager", "instance"},
                    {"com.belvalin.framework.core.qdzsrs.baidu.BaiduTool", "instance"}}) {
                Field field = Class.forName(f[0]).getDeclaredField(f[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the app's late work of the test (replies and background threads that post to the main
     * looper) finish inside the test: idles the main looper until no request has reached the server
     * for a while. Left over, it would run in the next test's start, on views of a gone activity.
     */
    static void settle() {
        int seen = -1;
        for (int i = 0; i < 50 && seen != SERVER.requests.size(); i++) {
            seen = SERVER.requests.size();
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The stand-in backend's data, for a test to set a case up or to read what the app sent. */
    public static JsonObject data() {
        try {
            Field data = BackendServer.class.getDeclaredField("data");
            data.setAccessible(true);
            return (JsonObject) data.get(SERVER);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Puts the device where the location stand-in finds it: its setting baidu.location,
     * "latitude,longitude[,address]", or "" for no position. Without it (after reset()) the
     * position is the places file's, in 市南区.
     */
    public static void setLocation(String setting) {
        System.setProperty("baidu.location", setting);
    }

    /** Idles the main looper until the server has answered count requests to path, or 10 s pass. */
    public static void awaitRequests(String path, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (count(path) < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // the reply is posted to the main looper a moment after the server answers
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static int count(String path) {
        int n = 0;
        for (String p : SERVER.requests) {
            if (p.equals(path)) {
                n++;
            }
        }
        return n;
    }

    /** Sets the device id (IMEI) that the app reads from TelephonyManager. */
    public static void setDeviceId(String deviceId) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(deviceId);
    }

    /** Types the login name and password into the login screen, clicks login and waits for the reply. */
    public static void submitLogin(LoginActivity login, String loginname, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.loginname)).setText(loginname);
        ((EditText) login.findViewById(R.id.passwords)).setText(password);
        int before = count("/login");
        // the button is R.id.login, the number its injector binds (not the code's R.id.login_btn)
        login.findViewById(R.id.login).performClick();
        awaitRequests("/login", before + 1);
    }

    /**
     * Logs a user in through the login screen (as a login-gated entry opens it), on the device
     * given; waits for the reply and, when it let the user in, for the device check.
     */
    public static LoginActivity logIn(String loginname, String password, String deviceId) throws InterruptedException {
        setDeviceId(deviceId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("AUTO", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        int before = count("/jygjQuery");
        submitLogin(login, loginname, password);
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        if (app.isLoggedIn() && !app.getMobileUser().getPhone().isEmpty()) {
            // the device check that follows a login with a phone
            awaitRequests("/jygjQuery", before + 1);
        }
        return login;
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Every shown text of a view tree, in layout order. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
