/*
 * Drives the online-appointment screens from the hub onward. Each screen is started from the
 * intent the previous one fired, and picker results are handed back with returnResult as the
 * user's flow would. Screens that load data are opened with open, which waits for their one
 * request. Their rows are then read with rowTexts and tapped with tapRow. The end-to-end test logs
 * in so the form is prefilled, books through every picker and cancels the booking. The other tests
 * cover my appointments, the traffic chart and the four statistics entries, with the app support
 * started before and reset after each test.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import static com.belvalin.framework.core.qdzsrs.wsyy.WsYyTestSupport.idle;
import static com.belvalin.framework.core.qdzsrs.wsyy.WsYyTestSupport.open;
import static com.belvalin.framework.core.qdzsrs.wsyy.WsYyTestSupport.openHub;
import static com.belvalin.framework.core.qdzsrs.wsyy.WsYyTestSupport.returnResult;
import static com.belvalin.framework.core.qdzsrs.wsyy.WsYyTestSupport.rowTexts;
import static com.belvalin.framework.core.qdzsrs.wsyy.WsYyTestSupport.tap;
import static com.belvalin.framework.core.qdzsrs.wsyy.WsYyTestSupport.tapRow;
import static com.belvalin.framework.core.qdzsrs.wsyy.WsYyTestSupport.workingDay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 网上预约 (home menu AX00) against the stand-in backend: the hub and its help, a booking end to
 * end then listed and cancelled, my appointments, the traffic chart and the statistics screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WsYyZyActivityTest {

    static final String ZHANG = AccountTestSupport.ZHANG_MING;
    /**
     * The phone number paired with the ID in appointment queries; the logged-in form prefills it.
     */
    static final String ZHANG_PHONE = "13800000001";

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    @Test
    public void theHubShowsItsNoticeAndOpensItsSixEntries() {
        // openHub ticks the notice's confirm box before closing it, which is what keeps the notice
        // away on the next start.
        WsYyZyActivity hub = openHub();
        assertEquals("网上预约", hub.top_title.getText().toString());
        // the notice was shown once; ticked, it stays away
        assertTrue(((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.notice_content))
                .getText().toString().startsWith("尊敬的用户您好：欢迎使用网上预约服务系统"));
        // Clears the recorded dialogs, so a null latest dialog after the second start means the
        // notice was not shown again.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(WsYyZyActivity.class).setup();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // tap asserts that the click started a screen and returns that screen's intent.
        Intent traffic = tap(hub, R.id.llcx);
        assertEquals(WsYyBeforeZyActivity.class.getName(), traffic.getComponent().getClassName());
        assertEquals("流量查询", traffic.getStringExtra("them"));
        assertEquals(WsYyYyspActivity.class.getName(), tap(hub, R.id.yysq).getComponent().getClassName());
        Intent mine = tap(hub, R.id.wdyy);
        assertEquals(WsYyWdyyActivity.class.getName(), mine.getComponent().getClassName());
        // 我的预约 and 预约取消 open the same screen. Only the flag extra tells them apart: 0 for listing
        // and 1 for cancelling.
        assertEquals(0, mine.getIntExtra("flag", -1));
        Intent cancel = tap(hub, R.id.yyqx);
        assertEquals(WsYyWdyyActivity.class.getName(), cancel.getComponent().getClassName());
        assertEquals(1, cancel.getIntExtra("flag", -1));
        assertEquals(WsYyTzbbActivity.class.getName(), tap(hub, R.id.tjbb).getComponent().getClassName());

        Intent help = tap(hub, R.id.help);
        WsYHelpActivity page = Robolectric.buildActivity(WsYHelpActivity.class, help).setup().get();
        assertEquals("帮助", page.top_title.getText().toString());
        String text = ((TextView) page.findViewById(R.id.help_content)).getText().toString();
        // The help text must name the three main functions.
        assertTrue(text, text.contains("预约申请") && text.contains("预约取消") && text.contains("流量查询"));
    }

    @Test
    public void aBookingGoesEndToEndIsListedThenCancelled() throws Exception {
        // Logging in lets the form prefill the ID and phone checked just below.
        AppTestSupport.logIn(ZHANG, "abc123");
        // Drains the queue of screens the login started, so later getNextStartedActivity calls see
        // only this test's screens.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens the login goes on to are not this test's
        }
        WsYyZyActivity hub = openHub();
        WsYyYyspActivity form = Robolectric.buildActivity(WsYyYyspActivity.class, tap(hub, R.id.yysq)).setup().get();
        assertEquals(ZHANG, form.idcard.getText().toString());
        assertEquals(ZHANG_PHONE, form.phonenum.getText().toString());

        // the agency
        Intent request = tap(form, R.id.typeplace);
        // Each picker is opened from the intent the form's click fired, so returnResult can hand
        // back a result for that same request.
        WsYyOrderOrgActivity agencies = open(WsYyOrderOrgActivity.class, request, "/jygjQuery");
        assertEquals(Arrays.asList("市人力资源和社会保障局综合服务大厅\n", "市南区人力资源和社会保障局服务大厅\n",
                "市北区人力资源和社会保障局服务大厅\n"), rowTexts(agencies.hospital_list));
        // Row 1, the second agency; its name comes back onto the form.
        tapRow(agencies.hospital_list, 1);
        returnResult(form, request, agencies);
        assertEquals("市南区人力资源和社会保障局服务大厅", form.typeplace.getText().toString());

        // the business type: a tree of the agency's types, a leaf with its notice
        request = tap(form, R.id.type);
        // The type tree loads from /z. Tapping a top-level row inserts its children directly below
        // it.
        WsYyOrederTypeTreeActivity types = open(WsYyOrederTypeTreeActivity.class, request, "/z");
        assertEquals(Arrays.asList("社会保险业务\n", "就业服务业务\n"), rowTexts(types.listView));
        tapRow(types.listView, 0);
        assertEquals(Arrays.asList("社会保险业务\n", "养老保险关系转移接续\n", "灵活就业人员参保登记\n", "就业服务业务\n"),
                rowTexts(types.listView));
        // Tapping a leaf fetches its notice from /y before the screen finishes.
        int notices = AppTestSupport.count("/y");
        tapRow(types.listView, 1);
        AppTestSupport.awaitRequests("/y", notices + 1);
        assertTrue(types.isFinishing());
        returnResult(form, request, types);
        assertEquals("养老保险关系转移接续", form.type.getText().toString());
        // With the notice loaded, bszn becomes visible, and clicking it shows a dialog containing
        // the notice text.
        assertEquals(View.VISIBLE, form.bszn.getVisibility());
        form.bszn.performClick();
        assertTrue(AppTestSupport.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView())
                .contains("本人身份证原件及复印件"));

        // the date: the next working day, 7 places left
        request = tap(form, R.id.bigname);
        WsYyCouldList dates = open(WsYyCouldList.class, request, "/jygjQuery");
        ListView dateList = dates.listView.getRefreshableView();
        List<String> dateRows = rowTexts(dateList);
        assertEquals(5, dateRows.size());
        String day = workingDay(1);
        // The first row is the next working day, written with yyyy年MM月. For example, a yyyyMMdd of
        // 12345678 must give a row starting 1234年56月.
        assertTrue(dateRows.get(0), dateRows.get(0).startsWith(day.substring(0, 4) + "年" + day.substring(4, 6) + "月"));
        // The row ends with its place count, 7.
        assertTrue(dateRows.get(0), dateRows.get(0).endsWith("\n7\n"));
        tapRow(dateList, 0);
        returnResult(form, request, dates);
        // The form shows the chosen date as yyyyMMdd.
        assertEquals(day, form.bigname.getText().toString());

        // the time: the first slot, 3 places left
        request = tap(form, R.id.smallname);
        WsYyTimeList times = open(WsYyTimeList.class, request, "/jygjQuery");
        assertEquals("09:00-10:00\n剩余\n3\n预约\n", rowTexts(times.id_tree).get(0));
        tapRow(times.id_tree, 0);
        returnResult(form, request, times);
        assertEquals("09:00-10:00", form.smallname.getText().toString());

        // submit: the check, then the booking, then the list of the ID number's appointments
        int checks = AppTestSupport.count("/jygjQuery");
        int bookings = AppTestSupport.count("/mmXiegai");
        form.findViewById(R.id.yysq).performClick();
        AppTestSupport.awaitRequests("/jygjQuery", checks + 1);
        AppTestSupport.awaitRequests("/mmXiegai", bookings + 1);
        assertEquals("您的预约申请已提交", ShadowToast.getTextOfLatestToast());
        // The form's next started screen is the list of the ID number's appointments; open waits
        // for that screen's query.
        WsYyListActivity list = open(WsYyListActivity.class, shadowOf(form).getNextStartedActivity(), "/jygjQuery");
        // Row fields in order: type, status, ID number, date as yyyy-MM-dd, slot. startsWith
        // leaves any later fields unchecked.
        String booked = "养老保险关系转移接续\n已预约\n" + ZHANG + "\n" + dashed(day) + "\n09:00-10:00\n";
        assertTrue(rowTexts(list.id_tree).toString(), rowTexts(list.id_tree).get(0).startsWith(booked));
        // Three rows in all, with the new booking first.
        assertEquals(3, rowTexts(list.id_tree).size());

        // cancel it: 预约取消 lists the live ones, a tap and a yes cancel one
        WsYyWdyyActivity cancel = Robolectric.buildActivity(WsYyWdyyActivity.class, tap(hub, R.id.yyqx)).setup().get();
        AccountTestSupport.clickAndAwait(cancel, R.id.qxsubmit, "/wsyy/query");
        // The cancel list has two rows, one fewer than the list screen's three.
        assertEquals(2, rowTexts(cancel.couldqxListview).size());
        assertTrue(rowTexts(cancel.couldqxListview).get(0).startsWith(booked));
        View row = tapRow(cancel.couldqxListview, 0);
        // The tap only asks for confirmation; nothing is sent until confirmDialog.
        assertEquals("您确定取消已选预约吗？", AccountTestSupport.dialogMessage());
        int cancels = AppTestSupport.count("/wsyy/cancel");
        AccountTestSupport.confirmDialog();
        AppTestSupport.awaitRequests("/wsyy/cancel", cancels + 1);
        assertEquals("您的预约已取消", ShadowToast.getTextOfLatestToast());
        // The tapped row updates in place: its status reads 取消 and wsbsqk_okbtn becomes visible.
        assertEquals("取消", ((TextView) row.findViewById(R.id.wsyywdyy_tv3)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.wsbsqk_okbtn).getVisibility());

        // A fresh query now offers a single row, and it is not the cancelled booking.
        WsYyWdyyActivity again = Robolectric.buildActivity(WsYyWdyyActivity.class, tap(hub, R.id.yyqx)).setup().get();
        AccountTestSupport.clickAndAwait(again, R.id.qxsubmit, "/wsyy/query");
        List<String> left = rowTexts(again.couldqxListview);
        assertEquals(1, left.size());
        assertFalse(left.get(0).startsWith(booked));
    }

    @Test
    public void myAppointmentsListsEveryOneWithItsStatus() throws Exception {
        WsYyZyActivity hub = openHub();
        WsYyWdyyActivity mine = Robolectric.buildActivity(WsYyWdyyActivity.class, tap(hub, R.id.wdyy)).setup().get();
        assertEquals("我的预约", mine.top_title.getText().toString());
        // No login in this test, so the ID and phone are typed by hand.
        mine.cardnumid.setText(ZHANG);
        mine.phonenumid.setText(ZHANG_PHONE);
        AccountTestSupport.clickAndAwait(mine, R.id.qxsubmit, "/wsyy/query");
        // After the query, top_linear is hidden.
        assertEquals(View.GONE, mine.top_linear.getVisibility());
        List<String> rows = rowTexts(mine.couldqxListview);
        // Each appointment is listed whatever its status, the cancelled one included, and each row
        // ends with 请按时前往办理.
        assertEquals(Arrays.asList(
                "养老保险关系转移接续\n已预约\n" + ZHANG + "\n" + dashed(workingDay(4)) + "\n10:00-11:00\n请按时前往办理\n",
                "失业登记\n已取消\n" + ZHANG + "\n" + dashed(workingDay(5)) + "\n09:00-10:00\n请按时前往办理\n"), rows);
    }

    @Test
    public void trafficDrawsTheLastThreeDaysOfAType() throws Exception {
        WsYyZyActivity hub = openHub();
        // The traffic entry first lists the agencies, three rows.
        WsYyBeforeZyActivity agencies = open(WsYyBeforeZyActivity.class, tap(hub, R.id.llcx), "/jygjQuery");
        assertEquals("流量查询", agencies.top_title.getText().toString());
        assertEquals(3, rowTexts(agencies.hospital_list).size());
        tapRow(agencies.hospital_list, 0);
        Intent typesIntent = shadowOf(agencies).getNextStartedActivity();
        // Tapping the first agency starts the type screen with that agency's orgid.
        assertEquals("370200", typesIntent.getStringExtra("orgid"));
        WsYyOrederTypeActivity types = open(WsYyOrederTypeActivity.class, typesIntent, "/y");
        assertEquals(Arrays.asList("社会保险业务\n", "就业服务业务\n", "社保卡挂失补办\n"), rowTexts(types.id_type_tree));
        // Row 2, the third type, starts the chart with its type code.
        tapRow(types.id_type_tree, 2);
        Intent chartIntent = shadowOf(types).getNextStartedActivity();
        assertEquals("SBK01", chartIntent.getStringExtra("type_order"));

        WsYyLlcxActivity chart = open(WsYyLlcxActivity.class, chartIntent, "/jygjQuery");
        // The three series are labelled today, yesterday and the day before.
        assertEquals("今天", chart.textone.getText().toString());
        assertEquals("昨天", chart.texttwo.getText().toString());
        assertEquals("前天", chart.textthree.getText().toString());
        // The chart view is added as fracan's only child.
        assertEquals(1, chart.fracan.getChildCount());
        WsYyView view = (WsYyView) chart.fracan.getChildAt(0);
        assertEquals(Arrays.asList("9:00", "10:00", "11:00", "14:00", "15:00"), Arrays.asList(view.xLabels));
        // series1 to series3 hold the three days' values at the five hours of xLabels, in the same
        // order.
        assertEquals(Arrays.asList("35", "62", "48", "70", "41"), Arrays.asList(view.series1));
        assertEquals(Arrays.asList("28", "55", "60", "52", "30"), Arrays.asList(view.series2));
        assertEquals(Arrays.asList("40", "71", "45", "66", "38"), Arrays.asList(view.series3));
        // Laying out and drawing on a 720x900 bitmap runs the view's drawing code; the test passes
        // if drawing finishes without throwing.
        view.layout(0, 0, 720, 900);
        view.draw(new Canvas(Bitmap.createBitmap(720, 900, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void statisticsOpenTheirConditionsSearchAndResults() {
        WsYyZyActivity hub = openHub();
        WsYyTzbbActivity menu = Robolectric.buildActivity(WsYyTzbbActivity.class, tap(hub, R.id.tjbb)).setup().get();
        assertEquals("统计报表", menu.top_title.getText().toString());
        String[] titles = {"业务经办量统计", "业务时效统计", "业务评价统计", "预约情况统计"};
        int[] entries = {R.id.jbtj_rl, R.id.sxtj_rl, R.id.pjtj_rl, R.id.yytj_rl};
        // For each entry, the title sent in "them" becomes the condition screen's title. Both the
        // condition screen and the search screen lead on through a view with id startfind.
        for (int i = 0; i < entries.length; i++) {
            Intent rules = tap(menu, entries[i]);
            assertEquals(titles[i], rules.getStringExtra("them"));
            WsYyTJRulesActivity conditions = Robolectric.buildActivity(WsYyTJRulesActivity.class, rules).setup().get();
            assertEquals(titles[i], conditions.top_title.getText().toString());
            WsYyTJGetActivity search = Robolectric.buildActivity(WsYyTJGetActivity.class,
                    tap(conditions, R.id.startfind)).setup().get();
            Intent results = tap(search, R.id.startfind);
            assertEquals(WsYyTJInforeActivity.class.getName(), results.getComponent().getClassName());
            // The results screen is only started; the check is that setup completes.
            Robolectric.buildActivity(WsYyTJInforeActivity.class, results).setup();
        }
    }

    /** yyyyMMdd as yyyy-MM-dd. */
    static String dashed(String day) {
        // Splits at fixed offsets, so 12345678 becomes 1234-56-78. The input must be exactly
        // yyyyMMdd.
        return day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6);
    }
}
