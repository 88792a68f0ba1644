package com.belvalin.framework.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.dao.MenuItem;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.utils.CreateDB;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.ResponseHandlerInterface;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.BackendServer;

/**
 * Runs the stand-in backend for the tests, on the port of BaseURL's "qdzsrs.server" setting, waits
 * for the app's requests and their replies, and holds the steps every test shares: logging in,
 * opening a home menu item.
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

    /** Starts the server and gives the app its shared HTTP client (useClient); call before its first request. */
    public static void start() {
        useClient();
    }

    /**
     * Sets the app's shared HTTP client (AsyncHttpClientUtil.client) up as getClient would, except
     * that each request gets an HttpContext of its own over the client's. loopj runs all the
     * requests of a client in one context, where each puts its connection: when one request's
     * thread is held up, another may put its connection there and release it first, and the first
     * request then fails with "Connection has been shut down" before it reaches the server, which a
     * busy machine makes happen now and then.
     */
    static void useClient() {
        AsyncHttpClient client = new AsyncHttpClient(false, 7001, 7002) {
            @Override
            protected RequestHandle sendRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest,
                    String contentType, ResponseHandlerInterface responseHandler, Context context) {
                return super.sendRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler,
                        context);
            }
        };
        client.setCookieStore(new PersistentCookieStore(RuntimeEnvironment.getApplication()));
        client.setTimeout(120000);
        AsyncHttpClientUtil.client = client;
    }

    private AppTestSupport() {
    }

    /**
     * Ends a test: lets the app's late work finish (settle) and drops the app's singletons
     * (dropApp); the stand-in backend reloads its data, forgetting what the test's requests left.
     */
    public static void reset() {
        settle();
        dropApp();
        try {
            SERVER.reload();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the app anew within a test, as a new process would: settle, dropApp and a new shared
     * HTTP client (useClient). The stand-in backend keeps its state.
     */
    public static void restartApp() {
        settle();
        dropApp();
        useClient();
    }

    /**
     * Drops the app's singletons, as a new process would: Robolectric gives each test a new
     * application, but static fields live on. The device's position goes back to the places file's.
     * The timers of the screens the test opened (the code screens' count-downs, a page's time-out)
     * are cancelled: they would go on posting to the main looper of the tests that follow.
     */
    private static void dropApp() {
        System.clearProperty("baidu.location");
        try {
            Field activities = AppManager.class.getDeclaredField("activityStack");
            activities.setAccessible(true);
            for (Object activity : ((List<?>) activities.get(AppManager.getInstance())).toArray()) {
                for (Class<?> c = activity.getClass(); c != Activity.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (field.getType() == Timer.class) {
                            field.setAccessible(true);
                            Timer timer = (Timer) field.get(activity);
                            if (timer != null) {
                                timer.cancel();
                            }
                        }
                    }
                }
            }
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
     * looper) finish inside the test: waits until the app is idle and no new request has reached
     * the server for a while. Left over, it would run in the next test's start, on views of a gone
     * activity.
     */
    static void settle() {
        long end = System.currentTimeMillis() + TIMEOUT;
        for (int seen = -1; seen != SERVER.requests.size(); ) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app still sends requests: " + SERVER.requests);
            }
            seen = SERVER.requests.size();
            awaitIdle();
            idleAndSleep(200);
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

    /**
     * Waits until count requests to path have reached the server, idling the main looper meanwhile
     * (a reply may be what sends the request), then until their replies are handled (awaitIdle).
     */
    public static void awaitRequests(String path, int count) throws InterruptedException {
        await(() -> count(path) >= count,
                () -> "waited for " + count + " requests to " + path + ", got " + count(path));
    }

    /**
     * Idles the main looper until the condition holds, then awaitIdle; fails with the message if it
     * does not hold within TIMEOUT.
     */
    public static void await(BooleanSupplier condition, Supplier<String> message) {
        long end = System.currentTimeMillis() + TIMEOUT;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(message.get());
            }
            idleAndSleep(10);
        }
        awaitIdle();
    }

    /** How long a wait for the app may take before the test fails: long, for a busy machine. */
    static final long TIMEOUT = 60000;

    /**
     * Idles the main looper until the app's work is done: no thread other than the test's runs the
     * app's code, its HTTP client or the stand-ins (a request on its way or being answered, a reply
     * being read, a background task), seen several times in a row, so what they posted to the main
     * looper has run.
     */
    public static void awaitIdle() {
        long end = System.currentTimeMillis() + TIMEOUT;
        for (int quiet = 0; quiet < 3; ) {
            List<String> busy = busyThreads();
            quiet = busy.isEmpty() ? quiet + 1 : 0;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app is still busy: " + busy);
            }
            idleAndSleep(10);
        }
    }

    /** The packages of the app's code, the stand-ins and its HTTP client. */
    private static final String[] APP_CODE = {"com.belvalin.", "com.mirolio.", "cn.", "com.syrirex.", "com.zhy.",
            "mobile.", "com.example.", "com.baidu.", "org.kymjs.", "com.lidroid.", "com.loopj.", "com.handmark.",
            "standin.", "android.os.AsyncTask"};

    /**
     * The threads (but the test's) that run the app's code now, or have just been started,
     * and the requests of the app's shared HTTP client not yet done (from the moment they are sent).
     */
    private static List<String> busyThreads() {
        List<String> busy = new ArrayList<String>();
        if (AsyncHttpClientUtil.client != null) {
            try {
                Field field = AsyncHttpClient.class.getDeclaredField("requestMap");
                field.setAccessible(true);
                Map<?, ?> requests = (Map<?, ?>) field.get(AsyncHttpClientUtil.client);
                synchronized (requests) {
                    for (Object handles : requests.values()) {
                        synchronized (handles) {
                            for (Object handle : (List<?>) handles) {
                                if (!((RequestHandle) handle).isFinished()) {
                                    busy.add("a request of AsyncHttpClientUtil's client");
                                }
                            }
                        }
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        ThreadGroup system = Thread.currentThread().getThreadGroup();
        while (system.getParent() != null) {
            system = system.getParent();
        }
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            Thread thread = t.getKey();
            if (thread == Thread.currentThread() || thread.getThreadGroup() == system) {
                continue;
            }
            // a thread the app has just started (not a daemon, as the runtime's own) has no frames yet
            boolean app = t.getValue().length == 0 && !thread.isDaemon() && thread.getState() == Thread.State.RUNNABLE;
            for (StackTraceElement frame : t.getValue()) {
                if (frame.getClassName().equals("android.os.MessageQueue") && frame.getMethodName().equals("next")) {
                    break; // a looper thread waiting for its next message
                }
                for (String prefix : APP_CODE) {
                    app |= frame.getClassName().startsWith(prefix);
                }
            }
            if (app) {
                busy.add(thread.getName() + (t.getValue().length > 0 ? " at " + t.getValue()[0] : ""));
            }
        }
        return busy;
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

    /** The device id bound to 张明 (370202198503120017, password abc123) in the data file: his phone's IMEI. */
    public static final String DEVICE_ID = "860000000000001";

    /** Logs a user in through the login screen, as logIn(loginname, password, DEVICE_ID). */
    public static LoginActivity logIn(String loginname, String password) throws InterruptedException {
        return logIn(loginname, password, DEVICE_ID);
    }

    /**
     * Logs a user in through the login screen (as a login-gated entry opens it), on the device
     * given, so the stand-in's session has the user too; waits for the reply and what it goes on
     * to (the device check of a user with a phone), and fails if it did not let the user in. The
     * screens the login goes on to are forgotten: they are not the test's.
     */
    public static LoginActivity logIn(String loginname, String password, String deviceId) throws InterruptedException {
        setDeviceId(deviceId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("AUTO", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        submitLogin(login, loginname, password);
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        if (!app.isLoggedIn()) {
            throw new AssertionError(loginname + " could not log in");
        }
        shadowOf(app).clearNextStartedActivities();
        return login;
    }

    /** Opens the home screen with its menu, as the app's start leaves it; forgets what it started. */
    public static HomeActivity home() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        CreateDB.initMenuItems(controller.get());
        HomeActivity home = controller.setup().get();
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** Taps the menu item of the id on a new home screen (home()); returns the intent it starts. */
    public static Intent openFromHome(String menuId) {
        return openFromHome(home(), menuId);
    }

    /** Taps the home screen's menu item of the id, as the user does; returns the intent it starts. */
    public static Intent openFromHome(HomeActivity home, String menuId) {
        GridView grid = (GridView) home.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (menuId.equals(((MenuItem) grid.getAdapter().getItem(i)).getMenuid())) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("no menu item " + menuId);
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper, lets the other threads run for the real time given, idles it again. */
    private static void idleAndSleep(long millis) {
        idleFor(0);
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
        idleFor(0);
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
