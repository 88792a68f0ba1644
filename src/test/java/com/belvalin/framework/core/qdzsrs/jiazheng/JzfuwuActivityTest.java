/*
 * Tests the household-service screens, reached from home menu item AT00, for a user logged in as
 * ZHANG. The services screen leads to a service request form and to a job seeker post. The request
 * form gets its area and service from two pickers started for a result, whose results are handed
 * back with receiveResult. It then takes a date from a dialog and sends the order to ORDER. Every
 * wait records an AppTestSupport request count first and then waits for it to rise, so a reply has
 * arrived before a list or toast is read.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import static com.belvalin.framework.core.AppTestSupport.logIn;
import static com.belvalin.framework.core.AppTestSupport.openFromHome;
import static com.belvalin.framework.core.EmploymentTestSupport.ZHANG;
import static com.belvalin.framework.core.EmploymentTestSupport.click;
import static com.belvalin.framework.core.EmploymentTestSupport.next;
import static com.belvalin.framework.core.EmploymentTestSupport.rowTexts;
import static com.belvalin.framework.core.EmploymentTestSupport.start;
import static com.belvalin.framework.core.EmploymentTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.google.gson.JsonArray;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JzfuwuActivityTest {

    /**
     * The order endpoint; submit waits for one more request to it after each tap.
     */
    static final String ORDER = "/order/reservation/yunpingtai/edit/0";
    /**
     * The job seeker endpoint; its request count shows that refused taps send nothing.
     */
    static final String SEEKER = "/member/person/submit_jlapi.php";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        logIn(ZHANG, "abc123");
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** 家政服务 from the home menu, then the button of the form. */
    Intent fromServices(int button) {
        Intent intent = openFromHome("AT00");
        assertEquals(JzfuwuActivity.class.getName(), intent.getComponent().getClassName());
        JzfuwuActivity services = start(intent);
        assertEquals("家政服务", services.top_title.getText().toString());
        click(services.findViewById(button));
        // The tap only starts the next screen; its intent is read from the shadow and started by
        // the caller.
        return shadowOf(services).getNextStartedActivity();
    }

    findjiazhengActivity request() {
        Intent intent = fromServices(R.id.findjiazheng);
        assertEquals(findjiazhengActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** Opens the picker the view leads to; returns the request and the picker started. */
    static <T extends Activity> T picker(Activity form, int chooser, ShadowActivity.IntentForResult[] request) {
        // request works as an out parameter: its single slot receives the started-for-result
        // intent, so the caller can hand the picker's result back later.
        click(form.findViewById(chooser));
        request[0] = shadowOf(form).getNextStartedActivityForResult();
        return start(request[0].intent);
    }

    static void hand(Activity form, ShadowActivity.IntentForResult request, Activity picker) {
        // The picker must already have finished after setting its result; receiveResult then
        // delivers its code and data to the form as onActivityResult would.
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Picks 市南区 / 八大湖街道 in the area picker. */
    static void pickArea(findjiazhengActivity form) throws InterruptedException {
        // Each count is taken before its tap, so each wait covers that tap's reply. Tapping 市南区,
        // the first city row, fetches its streets under code 370202.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        String cities = "/order/address/list/0";
        int n = AppTestSupport.count(cities);
        FindJzadressActivity areas = picker(form, R.id.getAdress, request);
        AppTestSupport.awaitRequests(cities, n + 1);
        assertEquals("市南区\n市北区\n", rowTexts(areas.gradelist));
        n = AppTestSupport.count("/order/address/list/370202");
        tapRow(areas.gradelist, 0);
        AppTestSupport.awaitRequests("/order/address/list/370202", n + 1);
        assertEquals("八大湖街道\n湛山街道\n", rowTexts(areas.gradelist));
        // Tapping a street, the last level, ends the picker with the chosen area as its result.
        tapRow(areas.gradelist, 0);
        hand(form, request[0], areas);
    }

    @Test
    public void aDistrictWithoutStreetsListsNoStreets() throws Exception {
        findjiazhengActivity form = request();
        // 市北区 loses its one street (辽宁路街道)
        JsonArray areas = AppTestSupport.data().getAsJsonObject("employment").getAsJsonArray("jzAreas");
        // The loop walks backwards so that removing an element does not shift the indexes still to
        // be visited; it removes every area whose parent is 370203.
        for (int i = areas.size() - 1; i >= 0; i--) {
            if ("370203".equals(areas.get(i).getAsJsonObject().get("parent_code").getAsString())) {
                areas.remove(i);
            }
        }
        int n = AppTestSupport.count("/order/address/list/0");
        // A fresh one-slot array is passed because this test never hands the picker's result back.
        FindJzadressActivity picker = picker(form, R.id.getAdress, new ShadowActivity.IntentForResult[1]);
        AppTestSupport.awaitRequests("/order/address/list/0", n + 1);
        n = AppTestSupport.count("/order/address/list/370203");
        // Row 1 is 市北区, code 370203, whose streets were just removed.
        tapRow(picker.gradelist, 1);
        AppTestSupport.awaitRequests("/order/address/list/370203", n + 1);
        // the list itself is told: it holds no rows (not the two districts' any more)
        assertEquals(0, picker.gradelist.getCount());
    }

    /** Picks 家政服务 / 保洁 / 日常保洁 in the service picker (its list is read as it opens). */
    static void pickService(findjiazhengActivity form) {
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        // The service list is read as the picker opens, so nothing is awaited. Three taps at row 0
        // descend through category, kind and item.
        FindJzServiceActivity services = picker(form, R.id.getService1, request);
        assertEquals("家政服务\n养老服务\n", rowTexts(services.gradelist));
        tapRow(services.gradelist, 0);
        assertEquals("保洁\n保姆\n", rowTexts(services.gradelist));
        tapRow(services.gradelist, 0);
        tapRow(services.gradelist, 0);
        hand(form, request[0], services);
    }

    /** Takes the date the dialog starts at (today). */
    static void pickToday(findjiazhengActivity form) {
        // order_time opens a date dialog; its set_time button takes the date the dialog shows,
        // which starts at today.
        click(form.order_time);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getWindow().findViewById(R.id.set_time));
    }

    void submit(findjiazhengActivity form) throws InterruptedException {
        // Counting ORDER requests first makes the wait cover this tap only.
        int orders = AppTestSupport.count(ORDER);
        click(form.ssbtn);
        AppTestSupport.awaitRequests(ORDER, orders + 1);
    }

    @Test
    public void aServiceRequestFromTheUsersDetailsAPlaceAServiceAndADay() throws Exception {
        findjiazhengActivity form = request();
        // The contact fields start from the logged-in user's details: ZHANG's name, phone and
        // address.
        assertEquals("张明", form.linkman.getText().toString());
        assertEquals("13800000001", form.phone.getText().toString());
        assertEquals("青岛市市南区香港中路1号", form.address.getText().toString());

        pickArea(form);
        assertEquals("市南区/八大湖街道", form.areaText.getText().toString());
        pickService(form);
        assertEquals("家政服务/保洁/日常保洁", form.tebigname.getText().toString());
        pickToday(form);
        Date today = new Date();
        // The field shows the date with 年, 月 and 日 and no leading zeros, while orderDate keeps the
        // same day as year-month-day with dashes, also without leading zeros.
        assertEquals(new SimpleDateFormat("yyyy年M月d日").format(today), form.order_time.getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-M-d").format(today), form.orderDate);
        form.service_content.setText("每周两次，每次三小时");

        // the host drops the connection (its store of orders is gone): the form says so and stays
        JsonArray orders = AppTestSupport.data().getAsJsonObject("employment").remove("orders").getAsJsonArray();
        submit(form);
        assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
        // A failed send leaves the button clickable so the order can be sent again.
        assertTrue(form.ssbtn.isClickable());
        // Restoring the same array lets the retry succeed, after which the button is no longer
        // clickable.
        AppTestSupport.data().getAsJsonObject("employment").add("orders", orders);
        submit(form);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(form.ssbtn.isClickable());
    }

    @Test
    public void theRequestFormRefusesWhatIsMissingBeforeSending() throws Exception {
        findjiazhengActivity form = request();
        // The checks run in a fixed order, one toast per tap: contact name, an 11-digit phone (the
        // 10 digits here are refused), time, requirements, area and then service. No refused tap
        // sends anything, as the count check further down confirms.
        int orders = AppTestSupport.count(ORDER);
        form.linkman.setText("");
        click(form.ssbtn);
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        form.linkman.setText("张明");
        form.phone.setText("1380000000");
        click(form.ssbtn);
        assertEquals("请输入11位号码的联系电话", ShadowToast.getTextOfLatestToast());
        form.phone.setText("13800000001");
        click(form.ssbtn);
        assertEquals("请输入预约时间", ShadowToast.getTextOfLatestToast());
        pickToday(form);
        click(form.ssbtn);
        assertEquals("请输入具体要求", ShadowToast.getTextOfLatestToast());
        form.service_content.setText("开荒保洁");
        click(form.ssbtn);
        assertEquals("请输入完整的区域名称", ShadowToast.getTextOfLatestToast());

        // a city, back to the city level, the city again, and out before a street: no street
        String cities = "/order/address/list/0";
        String streets = "/order/address/list/370202";
        int c = AppTestSupport.count(cities);
        int st = AppTestSupport.count(streets);
        // The picker taps 市南区, returns to the city level with linear1, taps 市南区 again, and leaves
        // with topBack before choosing a street. The form gets the city code but an empty street
        // code.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        FindJzadressActivity areas = picker(form, R.id.getAdress, request);
        AppTestSupport.awaitRequests(cities, c + 1);
        tapRow(areas.gradelist, 0);
        AppTestSupport.awaitRequests(streets, st + 1);
        click(areas.linear1);
        AppTestSupport.awaitRequests(cities, c + 2);
        tapRow(areas.gradelist, 0);
        AppTestSupport.awaitRequests(streets, st + 2);
        areas.topBack();
        hand(form, request[0], areas);
        assertEquals("370202", form.cityCode);
        // the city level's street code is the code's hidden text: the form takes it, the service
        // host refuses a request with no street
        assertEquals("", form.streetCode);
        click(form.ssbtn);
        // The service check comes after the area check, and the area check passed even with an
        // empty street.
        assertEquals("请输入完整服务类", ShadowToast.getTextOfLatestToast());
        // None of the refused taps reached ORDER.
        assertEquals(orders, AppTestSupport.count(ORDER));
        pickService(form);
        submit(form);
        assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachCategoryOffersItsOwnTypes() {
        findjiazhengActivity form = request();
        Spinner category = (Spinner) form.findViewById(R.id.zhiliao);
        // The main looper is idled after each setSelection so that the selection has been handled
        // before the form is read. Index 1 is 养老, whose types begin with 居家养老; index 0 brings back
        // 保洁.
        category.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("养老", form.serviceCategory);
        assertEquals("居家养老", form.typeSpinner.getAdapter().getItem(0));
        category.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保洁", form.typeSpinner.getAdapter().getItem(0));
    }

    @Test
    public void aJobSeekersPostFromTheUsersDetails() throws Exception {
        // The 求职 button leads to qiuzhiActivity, filled from ZHANG's name, sex and phone.
        Intent intent = fromServices(R.id.qiuzhi);
        assertEquals(qiuzhiActivity.class.getName(), intent.getComponent().getClassName());
        qiuzhiActivity post = start(intent);
        assertEquals("张明", post.name.getText().toString());
        assertEquals("男", post.sex.getText().toString());
        assertEquals("13800000001", post.phone.getText().toString());

        // The intention is checked before the post; neither refusal reaches SEEKER.
        int posts = AppTestSupport.count(SEEKER);
        click(post.qiuzhi);
        assertEquals("请输入求职意向", ShadowToast.getTextOfLatestToast());
        post.yixiang.setText("家政");
        click(post.qiuzhi);
        assertEquals("请输入求职岗位", ShadowToast.getTextOfLatestToast());
        assertEquals(posts, AppTestSupport.count(SEEKER));

        post.zhiwei.setText("住家保姆");
        click(post.qiuzhi);
        AppTestSupport.awaitRequests(SEEKER, posts + 1);
        assertEquals("已发布成功，如信息无误，将有服务人员电话联系你！", ShadowToast.getTextOfLatestToast());
        // After a successful post, the button is no longer clickable, so the same post cannot be
        // sent twice.
        assertFalse(post.qiuzhi.isClickable());
    }
}
