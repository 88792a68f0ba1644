/*
 * Drives the app's push receiver with broadcasts and checks what it leaves behind: registrations
 * recorded by the backend that AppTestSupport starts, rows in DBHelper's push message store, and
 * notifications whose content intent opens the screen chosen by open_type. setUp starts
 * AppTestSupport before each test and tearDown resets it afterwards; the tests read their first
 * stored message back as id 1. deliver sends a message, and notification and opens follow it to
 * the intent it fires.
 */
package com.belvalin.framework.core.qdzsrs.baidu.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.baidu.android.pushservice.PushConstants;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.qdzsrs.dao.PushMessageDTO;
import com.belvalin.framework.core.qdzsrs.ui.StartActivity;
import com.belvalin.framework.core.qdzsrs.ui.WebActivity;
import com.belvalin.framework.core.utils.DBHelper;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Push: the bind answer registers the device's channel with the backend; a pass-through message is
 * stored and shown as a notification that opens what its open_type says.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPushMessageReceiverTest {

    AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** The push service delivers a pass-through message to the app, as the push stand-in's broadcasts do. */
    void deliver(String message) {
        // setPackage keeps the broadcast inside this app, so the app's own receiver gets
        // ACTION_MESSAGE with the raw message text in the push extra.
        app.sendBroadcast(new Intent(PushConstants.ACTION_MESSAGE).setPackage(app.getPackageName())
                .putExtra(PushConstants.EXTRA_PUSH_MESSAGE_STRING, message));
        // AppTestSupport.idleFor(10) lets queued work run, so the receiver has stored the message
        // and posted its notification before any assertion reads them.
        AppTestSupport.idleFor(10);
    }

    List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The shown notification of this title. */
    Notification notification(String title) {
        for (Notification n : notifications()) {
            // Notifications are matched on EXTRA_TITLE in their extras; the first match is
            // returned.
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                return n;
            }
        }
        // Throwing here fails the test with the missing title named, instead of returning null to
        // the caller.
        throw new AssertionError("no notification " + title);
    }

    /** The screen the notification opens: the last intent of its task stack. */
    static Intent opens(Notification notification) {
        // The pending intent's saved intents form a task stack; the screen the user lands on is
        // the last one, which is also the only one when just one intent was saved.
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    /** The push registrations the stand-in backend keeps, by channel id. */
    static JsonObject pushRegistrations() {
        return AppTestSupport.data().getAsJsonObject("pushRegistrations");
    }

    @Test
    public void theAppsStartRegistersTheDevicesPushChannelWithTheBackend() throws Exception {
        // The count is taken before launch, so the wait below needs one new /pushUser request and
        // is not satisfied by an earlier one.
        int before = AppTestSupport.count("/pushUser");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Starting StartActivity with the launcher intent begins the app as the home screen would.
        Robolectric.buildActivity(StartActivity.class, launcher).setup();
        AppTestSupport.idleFor(100);
        AppTestSupport.awaitRequests("/pushUser", before + 1);
        // The channel id and user id saved in the pushservice preferences must match what the
        // backend received: the channel keys the registration, and the user id must equal its
        // userid.
        String channel = app.getSharedPreferences("pushservice", Context.MODE_PRIVATE).getString("channel_id", null);
        JsonObject registration = pushRegistrations().getAsJsonObject(channel);
        assertEquals("370200", registration.get("appid").getAsString());
        assertEquals(app.getSharedPreferences("pushservice", Context.MODE_PRIVATE).getString("user_id", null),
                registration.get("userid").getAsString());
    }

    @Test
    public void aMessageIsStoredAndItsNotificationOpensItsPage() {
        // open_type 1 with an open_url leads to WebActivity, with the url as str_url and the
        // message title as title.
        deliver("{\"title\":\"缴费提醒\",\"description\":\"本月社保费尚未缴纳\",\"message_type\":\"1\","
                + "\"open_type\":\"1\",\"open_url\":\"" + AppTestSupport.SERVER.getBase() + "/helpFirst\"}");
        assertEquals(1, notifications().size());
        Intent page = opens(notification("缴费提醒"));
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppTestSupport.SERVER.getBase() + "/helpFirst", page.getStringExtra("str_url"));
        assertEquals("缴费提醒", page.getStringExtra("title"));

        // The first stored message is row 1; its isread starts at 0 because the notification has
        // not been opened.
        PushMessageDTO stored = DBHelper.getInstance(app).getPushMessage(1L);
        assertEquals("本月社保费尚未缴纳", stored.getDescription());
        assertEquals("0", stored.getIsread());
    }

    @Test
    public void openTypeZeroShowsTheStoredMessageAndMarksItRead() {
        deliver("{\"title\":\"系统通知\",\"description\":\"系统维护完成\",\"message_type\":\"1\",\"open_type\":\"0\"}");
        Intent view = opens(notification("系统通知"));
        assertEquals(PushMessageViewActivity.class.getName(), view.getComponent().getClassName());
        // The notification carries the stored row's id; -1 is only the value returned when the
        // extra is missing.
        long id = view.getLongExtra("id", -1);

        PushMessageViewActivity activity = Robolectric.buildActivity(PushMessageViewActivity.class, view).setup().get();
        String shown = AppTestSupport.texts(activity.getWindow().getDecorView());
        // Passing shown as the assertion message prints every text on the screen if the check
        // fails; 刚刚 is the time text the screen shows for a message just received.
        assertTrue(shown, shown.contains("系统通知") && shown.contains("系统维护完成") && shown.contains("刚刚"));
        // Opening the message view marks the same row read, changing isread from 0 to 1.
        assertEquals("1", DBHelper.getInstance(app).getPushMessage(id).getIsread());
    }

    @Test
    public void openTypesTwoAndThreeOpenTheBrowserAndTheNamedScreen() {
        // open_type 2 opens open_url in a plain ACTION_VIEW intent, so any browser can handle it.
        deliver("{\"title\":\"外部链接\",\"description\":\"d\",\"message_type\":\"1\",\"open_type\":\"2\","
                + "\"open_url\":\"http://example.com/news\"}");
        Intent browser = opens(notification("外部链接"));
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.com/news", browser.getDataString());

        // open_type 3 reads open_pkg_content as a comma-separated list: a class name, then
        // key:value pairs that become string extras. Here it gives WebActivity with str_url
        // /helpSecond and title 帮助.
        deliver("{\"title\":\"打开页面\",\"description\":\"d\",\"message_type\":\"1\",\"open_type\":\"3\","
                + "\"open_pkg_content\":\"com.belvalin.framework.core.qdzsrs.ui.WebActivity,str_url:/helpSecond,title:帮助\"}");
        Intent screen = opens(notification("打开页面"));
        assertEquals(WebActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("/helpSecond", screen.getStringExtra("str_url"));
        assertEquals("帮助", screen.getStringExtra("title"));
    }

    @Test
    public void aSilentMessageIsStoredWithoutANotification() {
        // message_type 0 stores the message but posts no notification; it is still the first row.
        deliver("{\"title\":\"静默\",\"description\":\"d\",\"message_type\":\"0\",\"open_type\":\"0\"}");
        assertEquals(0, notifications().size());
        assertEquals("静默", DBHelper.getInstance(app).getPushMessage(1L).getTitle());
    }
}
