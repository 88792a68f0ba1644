/*
 * Tests the messages tab by logging a user in, building HomeActivity, tapping the third tab and
 * waiting until the tab's /pushMessage request has been counted. The tests then read the
 * fragment's adapter and list, load a second page through Home2FragmentTest.pullUp, tap a message
 * and long-press one. Positions on the ListView are one higher than adapter indices because the
 * pull-to-refresh header takes row 0. The read mark is checked again after restartApp, to show it
 * is kept by the server.
 */
package com.belvalin.framework.core.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.baidu.push.PushOneMessageViewActivity;
import com.belvalin.framework.core.qdzsrs.model.PushMessage;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The messages tab: the server's message list for the user, reading and deleting messages. */
@RunWith(RobolectricTestRunner.class)
public class Home3FragmentTest {

    /**
     * Set by openMessages; the tap test reads the activity it starts through its shadow.
     */
    HomeActivity home;

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** Logs 张明 in, opens the home screen, taps the messages tab and waits for the first page. */
    Home3Fragment openMessages() throws InterruptedException {
        AppTestSupport.logIn(AccountTestSupport.ZHANG_MING, "abc123");
        // Counting before the activity exists means the wait below is for the tab's own request;
        // counting after could already include it and wait for one that never comes.
        int before = AppTestSupport.count("/pushMessage");
        home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        ((RadioButton) home.findViewById(R.id.rbTab3)).performClick();
        AppTestSupport.awaitRequests("/pushMessage", before + 1);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof Home3Fragment) {
                return (Home3Fragment) f;
            }
        }
        throw new AssertionError("no messages tab");
    }

    ListView list(Home3Fragment messages) {
        // The ListView inside the pull-to-refresh wrapper, whose row 0 is the header.
        return ((PullToRefreshListView) messages.getView().findViewById(R.id.push)).getRefreshableView();
    }

    @Test
    public void messagesShowTheServersListAndTheNextPageOnPullUp() throws Exception {
        Home3Fragment messages = openMessages();
        // The layout is hidden once the first page has rows.
        assertEquals(View.GONE, messages.layout.getVisibility());
        assertEquals(10, messages.adapter.getCount());
        // the user's own message, then those to everybody
        PushMessage first = (PushMessage) messages.adapter.getItem(0);
        assertEquals("您的社保卡已制卡完成", first.getTitle());
        // A json_obj of "0" is an unread message; reading it turns it to "1".
        assertEquals("0", first.getJson_obj());
        assertEquals("社保卡线上服务开通", ((PushMessage) messages.adapter.getItem(1)).getTitle());

        int before = AppTestSupport.count("/pushMessage");
        Home2FragmentTest.pullUp(messages.pullListView);
        AppTestSupport.awaitRequests("/pushMessage", before + 1);
        // The second page adds three messages to the first ten.
        assertEquals(13, messages.adapter.getCount());
    }

    @Test
    public void aTapMarksTheMessageReadAndShowsIt() throws Exception {
        Home3Fragment messages = openMessages();
        int before = AppTestSupport.count("/updatePushMessage");
        // row 0 of the list is the pull-to-refresh header: row 2 is the second message
        list(messages).performItemClick(null, 2, list(messages).getAdapter().getItemId(2));
        Intent shown = shadowOf(home).getNextStartedActivity();
        assertEquals(PushOneMessageViewActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("社保卡线上服务开通", ((PushMessage) shown.getSerializableExtra("msg")).getTitle());
        // The local item is marked before the server's update request is awaited.
        assertEquals("1", ((PushMessage) messages.adapter.getItem(1)).getJson_obj());
        AppTestSupport.awaitRequests("/updatePushMessage", before + 1);

        PushOneMessageViewActivity view = Robolectric.buildActivity(PushOneMessageViewActivity.class, shown).setup().get();
        assertTrue(AppTestSupport.texts(view.getWindow().getDecorView()).contains("社保卡挂失、解挂、进度查询现已可在手机上办理。"));

        // the server keeps the mark: the list shows the message read next time
        AppTestSupport.restartApp();
        Home3Fragment again = openMessages();
        assertEquals("1", ((PushMessage) again.adapter.getItem(1)).getJson_obj());
        assertEquals("0", ((PushMessage) again.adapter.getItem(0)).getJson_obj());
    }

    @Test
    public void aLongPressDeletesThePressedMessage() throws Exception {
        Home3Fragment messages = openMessages();
        ListView list = list(messages);
        // The listener is called directly; position 3 is adapter item 2, the third message.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 3, list.getAdapter().getItemId(3));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // (the dialog's texts are hidden in the code: its buttons have no label)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleFor(10);
        // Ten messages less the deleted one.
        assertEquals(9, messages.adapter.getCount());
        // the third message is gone, the others keep their order
        assertEquals("社保卡线上服务开通", ((PushMessage) messages.adapter.getItem(1)).getTitle());
        assertEquals("就业援助月活动通知", ((PushMessage) messages.adapter.getItem(2)).getTitle());
    }
}
