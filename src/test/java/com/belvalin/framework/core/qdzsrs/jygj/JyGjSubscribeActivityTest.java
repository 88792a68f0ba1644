/*
 * Exercises the personal-butler screen that the hub opens for a logged-in user. butler() starts it
 * through an ActivityController and waits for its status request and two policy queries. The other
 * helpers find a fragment by type, switch the policy category, subscribe a ticked row, reload the
 * subscribed list by pausing and resuming, and cancel a subscription through a long-press dialog.
 * Each of these helpers reads a request count before acting and waits for it to grow. The tests
 * chain them: subscribing, then following a matter's steps and giving a licence date, then
 * cancelling; the one-category rule; unticking a row; and the progress tab.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import static com.belvalin.framework.core.AppTestSupport.logIn;
import static com.belvalin.framework.core.AppTestSupport.openFromHome;
import static com.belvalin.framework.core.EmploymentTestSupport.ZHANG;
import static com.belvalin.framework.core.EmploymentTestSupport.click;
import static com.belvalin.framework.core.EmploymentTestSupport.next;
import static com.belvalin.framework.core.EmploymentTestSupport.rowTexts;
import static com.belvalin.framework.core.EmploymentTestSupport.rowView;
import static com.belvalin.framework.core.EmploymentTestSupport.start;
import static com.belvalin.framework.core.EmploymentTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JyGjSubscribeActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        // Logging in first matters, because with nobody logged in the hub's butler row opens the
        // login screen instead, as the hub test shows.
        logIn(ZHANG, "abc123");
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** 专属管家 as the hub opens it for a logged-in user, its policies loaded. */
    ActivityController<JyGjSubscribeActivity> butler() throws InterruptedException {
        JyGjZyActivity hub = start(openFromHome("AA00"));
        click(hub.findViewById(R.id.linear2));
        Intent intent = next(hub, JyGjSubscribeActivity.class);
        int status = AppTestSupport.count("/subscription/status");
        int queries = AppTestSupport.count("/policy/query");
        // setup() drives the activity to resumed; the controller is kept so that later steps can
        // pause and resume the same screen.
        ActivityController<JyGjSubscribeActivity> controller = Robolectric.buildActivity(JyGjSubscribeActivity.class, intent).setup();
        // each request goes out when the one before has answered
        AppTestSupport.awaitRequests("/subscription/status", status + 1);
        // Both policy waits count from the same baseline, so the second one needs queries + 2.
        AppTestSupport.awaitRequests("/policy/query", queries + 1);
        AppTestSupport.awaitRequests("/policy/query", queries + 2);
        return controller;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(JyGjSubscribeActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // The unchecked cast is sound, because isInstance has just checked the type.
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Checks a policy category tab of 可享受政策 and waits for its policies. */
    static void category(JyGjSubFragment1 policies, int id) throws InterruptedException {
        // Reading the count before the click ties the wait to the single query the new tab sends.
        int queries = AppTestSupport.count("/policy/query");
        ((RadioButton) policies.getView().findViewById(id)).performClick();
        AppTestSupport.awaitRequests("/policy/query", queries + 1);
    }

    /** Ticks the policy row and subscribes. */
    static void subscribe(JyGjSubFragment1 policies, int row) throws InterruptedException {
        tapRow(policies.listView, row);
        // The count is read after the row is ticked and before the button is pressed, so the wait
        // matches the one /subscribe request.
        int subscribes = AppTestSupport.count("/subscribe");
        policies.subscribeButton.performClick();
        AppTestSupport.awaitRequests("/subscribe", subscribes + 1);
    }

    /**
     * Reloads 已定制信息 as resuming the screen does (the subscribed category, then, if there is one,
     * its policies); returns its list.
     */
    static ListView subscribed(ActivityController<JyGjSubscribeActivity> controller, int queries) throws InterruptedException {
        // queries is the number of /mobileQuery requests a resume sends: 2 when a category is
        // subscribed, 1 when nothing is. Each request is awaited in turn from the same starting
        // count.
        int sent = AppTestSupport.count("/mobileQuery");
        controller.pause().resume();
        for (int i = 1; i <= queries; i++) {
            AppTestSupport.awaitRequests("/mobileQuery", sent + i);
        }
        return fragment(controller.get(), JyGjSubFragment2.class).listView;
    }

    /** Long-presses the row and confirms the cancel. */
    static void cancel(ListView list, int row) throws InterruptedException {
        // The long-press listener is called directly with the row's view and with row as both
        // position and id, which opens the confirmation dialog.
        list.getOnItemLongClickListener().onItemLongClick(list, rowView(list, row), row, row);
        int saves = AppTestSupport.count("/mobileSave");
        // The positive button sends the cancellation to /mobileSave; the count read just before
        // lets the wait target that request.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        AppTestSupport.awaitRequests("/mobileSave", saves + 1);
    }

    @Test
    public void subscribeFollowTheStepsGiveTheLicenceDateThenCancel() throws Exception {
        ActivityController<JyGjSubscribeActivity> controller = butler();
        JyGjSubFragment1 policies = fragment(controller.get(), JyGjSubFragment1.class);
        assertTrue(rowTexts(policies.listView).contains("职业介绍补贴"));
        // Switching to the business tab replaces the list with that tab's two policies.
        category(policies, R.id.radioqiye);
        assertEquals("一次性小微企业创业补贴\n创业担保贷款\n", rowTexts(policies.listView));
        subscribe(policies, 0);

        // 2 because a category is now subscribed: the resume sends the category request and then
        // its policy request.
        ListView list = subscribed(controller, 2);
        JyGjSubFragment2 mine = fragment(controller.get(), JyGjSubFragment2.class);
        assertEquals("创办企业", mine.titleView.getText().toString());
        assertEquals("一次性小微企业创业补贴\n", rowTexts(list));

        // the small-business subsidy asks first whether a business licence is held
        tapRow(list, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) mine.bottomView.findViewById(R.id.qdzsrs_jygj_subfragment_fragment2_bottom_2)).setChecked(true);
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent intent = next(controller.get(), JyGjFindNewActivity.class);
        assertEquals("2", intent.getStringExtra("data03"));

        int steps = AppTestSupport.count("/jygj/find/progress");
        JyGjFindNewActivity matter = start(intent);
        AppTestSupport.awaitRequests("/jygj/find/progress", steps + 1);
        assertEquals("步骤1:\n先办理营业执照\n提示\n", AppTestSupport.texts(rowView(matter.list, 0)));
        // The steps screen has four rows, the licence step first, and tjcl is visible for this
        // matter.
        assertEquals(4, matter.list.getAdapter().getCount());
        assertEquals(View.VISIBLE, matter.tjcl.getVisibility());

        // the licence step asks for the date
        tapRow(matter.list, 0);
        AlertDialog date = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) matter.dialogView.findViewById(R.id.et_licensedata)).setText("2026-01-05");
        int dates = AppTestSupport.count("/jygj/license/date");
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        AppTestSupport.awaitRequests("/jygj/license/date", dates + 1);
        assertEquals("营业执照日期添加成功", ShadowToast.getTextOfLatestToast());

        // a plain hint just shows
        tapRow(matter.list, 3);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("满一年"));

        // tjcl opens the conditions list for item SY201, whose /jygjQuery answer has three groups.
        click(matter.tjcl);
        intent = next(matter, JyGjTiaoListActivity.class);
        assertEquals("SY201", intent.getStringExtra("data11"));
        int queries = AppTestSupport.count("/jygjQuery");
        JyGjTiaoListActivity conditions = start(intent);
        AppTestSupport.awaitRequests("/jygjQuery", queries + 1);
        assertEquals(3, conditions.expandableListView1.getExpandableListAdapter().getGroupCount());

        // Cancelling reuses the list from the earlier reload, which still belongs to the running
        // screen.
        cancel(list, 0);
        assertEquals("取消订阅成功", ShadowToast.getTextOfLatestToast());
        // opened again, nothing is subscribed
        assertNull(subscribed(butler(), 1).getAdapter());
    }

    @Test
    public void withOneCategorySubscribedTheOthersCannotBeTicked() throws Exception {
        // This first screen is used only to subscribe the default tab's first row; a second screen
        // is opened to read the saved category.
        JyGjSubFragment1 policies = fragment(butler().get(), JyGjSubFragment1.class);
        subscribe(policies, 0);

        ActivityController<JyGjSubscribeActivity> controller = butler();
        policies = fragment(controller.get(), JyGjSubFragment1.class);
        assertEquals("求职就业", policies.subscribedCategory);
        category(policies, R.id.radioqiye);
        // Tapping a row of another category shows a dialog that names the subscribed category, and
        // it ticks nothing.
        tapRow(policies.listView, 0);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("您已经订阅了求职就业类政策"));
        assertTrue(policies.selectedCodes.isEmpty());

        // The reload sends two queries because one category is still subscribed; the only row is
        // then cancelled.
        cancel(subscribed(controller, 2), 0);
        // Idling the main looper lets the cancellation finish before a new screen is opened.
        shadowOf(Looper.getMainLooper()).idle();
        // nothing subscribed: every category can be ticked
        policies = fragment(butler().get(), JyGjSubFragment1.class);
        assertNull(policies.subscribedCategory);
        category(policies, R.id.radioqiye);
        tapRow(policies.listView, 1);
        // Row 1 of the business tab ticks code P202, which shows that selectedCodes holds the
        // codes of ticked rows.
        assertEquals("[P202]", policies.selectedCodes.toString());
    }

    @Test
    public void aSecondTapUnticksThePolicy() throws Exception {
        JyGjSubFragment1 policies = fragment(butler().get(), JyGjSubFragment1.class);
        tapRow(policies.listView, 0);
        // A second tap on the same row toggles it off, so no code stays selected.
        tapRow(policies.listView, 0);
        assertTrue(policies.selectedCodes.isEmpty());
    }

    @Test
    public void theMattersInHandShowTheirProgress() throws Exception {
        ActivityController<JyGjSubscribeActivity> controller = butler();
        // tab_rb3 moves the pager to index 2, the third page, where JyGjSubFragment3 lists three
        // matters.
        click(controller.get().findViewById(R.id.tab_rb3));
        assertEquals(2, controller.get().baseViewPager.getCurrentItem());
        JyGjSubFragment3 matters = fragment(controller.get(), JyGjSubFragment3.class);
        ListView list = (ListView) matters.getView().findViewById(R.id.listv);
        assertEquals("提供招聘信息服务\n就业技能培训\n灵活性就业社会补贴\n", rowTexts(list));

        tapRow(list, 1);
        Intent intent = next(controller.get(), JyGjProgressActivity.class);
        // The count is read after the intent is taken but before the screen starts, since starting
        // the screen sends the request.
        int progress = AppTestSupport.count("/progress");
        JyGjProgressActivity steps = start(intent);
        AppTestSupport.awaitRequests("/progress", progress + 1);
        assertEquals("就业技能培训", steps.title.getText().toString());
        assertEquals(3, steps.listView.getAdapter().getCount());
        assertEquals("培训结业，等待补贴发放\n2026-03-10\n", AppTestSupport.texts(rowView(steps.listView, 0)));

        // each item asks for its own progress: this one has none
        tapRow(list, 2);
        // The second progress screen sends its own request, so the wait rises to progress + 2; it
        // gets no steps, and noLayout shows.
        steps = start(next(controller.get(), JyGjProgressActivity.class));
        AppTestSupport.awaitRequests("/progress", progress + 2);
        assertEquals(View.VISIBLE, steps.noLayout.getVisibility());
    }
}
