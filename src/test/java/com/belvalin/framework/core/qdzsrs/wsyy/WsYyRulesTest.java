/*
 * Checks the booking rules of the online-appointment screens under Robolectric: the ID validator
 * on its own, then the date list, the time list, the booking form and the cancel screen. Requests
 * are counted per path with AppTestSupport.count. A test reads a count before it acts, then either
 * waits for that count plus the number of requests it expects or compares against it unchanged.
 * setUp starts and tearDown resets the shared app support around every test. The filledForm and
 * book helpers at the end give the form the results its pickers would return, so the pickers
 * themselves are skipped.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import static com.belvalin.framework.core.qdzsrs.wsyy.WsYyTestSupport.open;
import static com.belvalin.framework.core.qdzsrs.wsyy.WsYyTestSupport.rowTexts;
import static com.belvalin.framework.core.qdzsrs.wsyy.WsYyTestSupport.tapRow;
import static com.belvalin.framework.core.qdzsrs.wsyy.WsYyTestSupport.workingDay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.zhy.bean.IdcardValidator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules bookings rest on: the ID number check, the places of a date and of a time slot, a
 * booking taking a place and a cancel giving it back, two bookings a day of one type.
 */
@RunWith(RobolectricTestRunner.class)
public class WsYyRulesTest {

    /**
     * ID number of the shared test account. The booking tests rely on it passing the form's ID
     * check and on it owning the appointments the cancel screen lists.
     */
    static final String ZHANG = AccountTestSupport.ZHANG_MING;

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    @Test
    public void theIdNumberNeedsItsCheckDigitADateAndAProvince() {
        IdcardValidator validator = new IdcardValidator();
        // A valid 18-digit number. The failing cases below each change it in one respect.
        assertTrue(validator.isValidatedAllIdcard("370202198503120017"));
        assertTrue(validator.isValidatedAllIdcard("37020319900718002X"));
        // The final X is accepted in lower case as well as upper case.
        assertTrue(validator.isValidatedAllIdcard("37020319900718002x"));
        // Same as the first number except for the last digit, so only the check digit is wrong.
        assertFalse(validator.isValidatedAllIdcard("370202198503120018"));
        // The birth-date part reads 19850230, a day February never has.
        assertFalse(validator.isValidatedAllIdcard("370202198502300015"));
        // Only the leading two digits differ from the first number, so the province code is what
        // fails.
        assertFalse(validator.isValidatedAllIdcard("990202198503120017"));
        // The first number with its last digit dropped: 17 digits is refused.
        assertFalse(validator.isValidatedAllIdcard("37020219850312001"));
        // A 15-digit number, with a two-digit year and no check digit, is still accepted.
        assertTrue(validator.isValidatedAllIdcard("370202850312001"));
    }

    @Test
    public void aWrongIdNumberIsNotSent() throws Exception {
        // A complete form whose ID is then replaced by one with a wrong check digit, so the ID is
        // the only fault.
        WsYyYyspActivity form = filledForm("SB01", 4, "01");
        form.idcard.setText("370202198503120018");
        // Both counts are taken before the click; neither the check nor the booking may be sent
        // after it.
        int queries = AppTestSupport.count("/jygjQuery");
        int bookings = AppTestSupport.count("/mmXiegai");
        form.findViewById(R.id.yysq).performClick();
        // Gives the click time to send whatever it would, so unchanged counts mean nothing was
        // sent, not merely that nothing was sent yet.
        AppTestSupport.idleFor(500);
        AppTestSupport.awaitIdle();
        assertEquals(queries, AppTestSupport.count("/jygjQuery"));
        assertEquals(bookings, AppTestSupport.count("/mmXiegai"));
        // No next screen is started either.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aDateWithoutPlacesIsRefusedAndTheTappedDateIsReturned() throws Exception {
        WsYyCouldList dates = open(WsYyCouldList.class, new Intent(RuntimeEnvironment.getApplication(), WsYyCouldList.class)
                .putExtra("type_order", "SB01"), "/jygjQuery");
        ListView list = dates.listView.getRefreshableView();
        // Rows start at the first working day, so row 1 is the second working day, and its row
        // ends with a place count of 0. The message argument shows the row text if the check
        // fails.
        assertTrue(rowTexts(list).get(1), rowTexts(list).get(1).endsWith("\n0\n"));
        // Tapping the full date only toasts; the list stays open.
        tapRow(list, 1);
        assertEquals("今日已没有预约名额，请重新选择预约日期", ShadowToast.getTextOfLatestToast());
        assertFalse(dates.isFinishing());

        // Row i returns workingDay(i + 1), so row 2 gives the third working day.
        tapRow(list, 2);
        assertTrue(dates.isFinishing());
        // Result code 3 is the code filledForm hands the form with a date.
        assertEquals(3, shadowOf(dates).getResultCode());
        assertEquals(workingDay(3), shadowOf(dates).getResultIntent().getStringExtra("data01"));
    }

    @Test
    public void aFullTimeSlotIsRefused() throws Exception {
        // The type's slots on the first working day.
        WsYyTimeList times = times("SB01", 1);
        // The third slot, 13:30-14:30. The expected text lists each field of the row followed by a
        // newline, with the place count between 剩余 and 预约.
        assertEquals("13:30-14:30\n剩余\n0\n预约\n", rowTexts(times.id_tree).get(2));
        tapRow(times.id_tree, 2);
        assertEquals("此时间段预约人数已满，请重新选择", ShadowToast.getTextOfLatestToast());
        assertFalse(times.isFinishing());
    }

    @Test
    public void aBookingTakesAPlaceAndACancelGivesItBack() throws Exception {
        // the third working day has one place, at 09:00
        int bookings = AppTestSupport.count("/mmXiegai");
        // Takes the only place, the 09:00 slot on the third working day.
        book(filledForm("SB01", 3, "01"));
        // Booking the slot's last place drops its count to 0. The date list's row 2, the same day,
        // drops to 0 as well.
        assertEquals("09:00-10:00\n剩余\n0\n预约\n", rowTexts(times("SB01", 3).id_tree).get(0));
        WsYyCouldList dates = open(WsYyCouldList.class, new Intent(RuntimeEnvironment.getApplication(), WsYyCouldList.class)
                .putExtra("type_order", "SB01"), "/jygjQuery");
        assertTrue(rowTexts(dates.listView.getRefreshableView()).get(2).endsWith("\n0\n"));

        // a second booking of that date is refused by the check, with its reason
        WsYyYyspActivity late = filledForm("SB01", 3, "01");
        // A different valid ID, so the refusal comes from the full date and not from the per-ID
        // daily limit.
        late.idcard.setText("37020319900718002X");
        int checks = AppTestSupport.count("/jygjQuery");
        late.findViewById(R.id.yysq).performClick();
        // Only the check is awaited. The unchanged booking count afterwards shows that no booking
        // request followed the refusal.
        AppTestSupport.awaitRequests("/jygjQuery", checks + 1);
        assertEquals("该日期已没有预约名额，请重新选择预约日期", AccountTestSupport.dialogMessage());
        assertEquals(bookings + 1, AppTestSupport.count("/mmXiegai"));

        // Flag 1 is the same extra the hub puts on its 预约取消 entry.
        WsYyWdyyActivity cancel = Robolectric.buildActivity(WsYyWdyyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WsYyWdyyActivity.class).putExtra("them", "预约取消").putExtra("flag", 1))
                .setup().get();
        cancel.cardnumid.setText(ZHANG);
        cancel.phonenumid.setText("13800000001");
        // Querying by ID and phone fills couldqxListview. Row 0 is taken as the booking just made,
        // and the slot count at the end confirms it.
        AccountTestSupport.clickAndAwait(cancel, R.id.qxsubmit, "/wsyy/query");
        tapRow(cancel.couldqxListview, 0);
        // Counted before the confirm, because the cancel request goes out only once the dialog is
        // accepted.
        int cancels = AppTestSupport.count("/wsyy/cancel");
        AccountTestSupport.confirmDialog();
        AppTestSupport.awaitRequests("/wsyy/cancel", cancels + 1);
        // The cancelled place is back: the slot shows 1 again.
        assertEquals("09:00-10:00\n剩余\n1\n预约\n", rowTexts(times("SB01", 3).id_tree).get(0));
    }

    @Test
    public void oneIdNumberBooksOneTypeTwiceADay() throws Exception {
        int bookings = AppTestSupport.count("/mmXiegai");
        // The two accepted bookings are for different dates, working days 4 and 5. The limit
        // therefore counts applications made in one day, not bookings for one date.
        book(filledForm("JY01", 4, "01"));
        book(filledForm("JY01", 5, "02"));
        WsYyYyspActivity third = filledForm("JY01", 4, "03");
        int checks = AppTestSupport.count("/jygjQuery");
        third.findViewById(R.id.yysq).performClick();
        AppTestSupport.awaitRequests("/jygjQuery", checks + 1);
        // The third application is refused at the check, with the limit's reason.
        assertEquals("同一身份证号同一业务类型一天内只能申请2次预约", AccountTestSupport.dialogMessage());
        // Only the two accepted applications reached the booking path.
        assertEquals(bookings + 2, AppTestSupport.count("/mmXiegai"));
    }

    /** The time slots of the type on the n-th working day. */
    static WsYyTimeList times(String type, int day) throws Exception {
        String date = workingDay(day);
        // data02 is 星期 plus the ISO weekday number. Since workingDay skips weekends it runs from 1
        // to 5; a Wednesday, for example, gives 星期3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WsYyTimeList.class).putExtra("type_order", type)
                .putExtra("data01", date).putExtra("data02", "星期" + java.time.LocalDate.parse(date,
                        java.time.format.DateTimeFormatter.BASIC_ISO_DATE).getDayOfWeek().getValue());
        // Waits for the list's one query so its rows are filled before the caller reads them.
        return open(WsYyTimeList.class, intent, "/jygjQuery");
    }

    /**
     * The booking form of 张明 with the agency, the type, the n-th working day and the slot chosen:
     * the pickers' results as they return them.
     */
    static WsYyYyspActivity filledForm(String type, int day, String timeid) {
        // Started with only the 预约申请 title extra; no picker is ever opened.
        WsYyYyspActivity form = Robolectric.buildActivity(WsYyYyspActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WsYyYyspActivity.class).putExtra("them", "预约申请")).setup().get();
        form.idcard.setText(ZHANG);
        form.phonenum.setText("13800000001");
        // Request and result codes match, 1 to 4 in turn: agency, type, date and slot. Each call
        // passes the extras that picker's result carries.
        form.onActivityResult(1, 1, new Intent().putExtra("data01", "370200").putExtra("name", "市人力资源和社会保障局综合服务大厅"));
        form.onActivityResult(2, 2, new Intent().putExtra("type_order", type).putExtra("message", "").putExtra("name", type));
        // The weekday text is fixed at 星期1 whatever the date.
        form.onActivityResult(3, 3, new Intent().putExtra("data01", workingDay(day)).putExtra("data02", "星期1"));
        // The slot id is also given as its displayed time.
        form.onActivityResult(4, 4, new Intent().putExtra("time", timeid).putExtra("timeid", timeid));
        return form;
    }

    /** Submits the form and waits for the check and the booking. */
    static void book(WsYyYyspActivity form) throws Exception {
        int checks = AppTestSupport.count("/jygjQuery");
        int bookings = AppTestSupport.count("/mmXiegai");
        // The click sends the check and then the booking. Waiting for both before reading the
        // toast keeps the assertion from racing the requests.
        form.findViewById(R.id.yysq).performClick();
        AppTestSupport.awaitRequests("/jygjQuery", checks + 1);
        AppTestSupport.awaitRequests("/mmXiegai", bookings + 1);
        // A refused check shows a dialog instead, so this toast is what confirms the booking went
        // through.
        assertEquals("您的预约申请已提交", ShadowToast.getTextOfLatestToast());
    }
}
