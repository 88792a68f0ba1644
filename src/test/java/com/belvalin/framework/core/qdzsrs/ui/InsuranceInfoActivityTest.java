/*
 * Tests the personal menu opened from home item AB00: the login gate, the tiles the server
 * returns, every record screen those tiles open, paged loading by pull-up and by button, the
 * completeness ring, and the form that completes the personal information. The helpers chain
 * together: openPersonalMenu builds the menu and waits for its two tile requests, tapTile finds a
 * tile by its label and returns the intent it started, open builds that screen by class name and
 * waits for its query, and shown flattens the screen's texts and every list row into one string
 * for contains checks. Each wait compares against a request count taken just before the action,
 * because many screens share /mobileQuery.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.AppTestSupport.logIn;
import static com.belvalin.framework.core.AppTestSupport.openFromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.PeopleFileManagerAdapter;
import com.belvalin.framework.core.demo.CompletePersonInfoAcitivty;
import com.belvalin.framework.core.facerecognize.PersonalSummryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * 个人信息 (home menu AB00): the personal menu, every record screen its tiles open, and the
 * completion of the personal information, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceInfoActivityTest {

    /**
     * The ID numbers of the two test users: ZHANG has a phone on file and records, while WANG has
     * no phone and no rows in the lists tested here.
     */
    static final String ZHANG = "370202198503120017";
    static final String WANG = "370211197811050032";

    AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** The personal menu, opened from the home menu, with its tiles loaded. */
    InsuranceInfoActivity openPersonalMenu() throws Exception {
        Intent intent = openFromHome("AB00");
        assertEquals(InsuranceInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The count is read before the menu is built, so the wait below is relative to it and not
        // to requests made by earlier screens.
        int menus = AppTestSupport.count("/personalMenus");
        InsuranceInfoActivity menu = Robolectric.buildActivity(InsuranceInfoActivity.class, intent).setup().get();
        // onCreate and onResume each ask for the tiles
        AppTestSupport.awaitRequests("/personalMenus", menus + 2);
        return menu;
    }

    /** Taps the tile of the label; returns the intent it starts. */
    static Intent tapTile(InsuranceInfoActivity menu, String label) {
        // Each tile is rendered from the adapter to read its label, and the click passes that view
        // with i as both the position and the id.
        GridView grid = menu.grid_view;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            if (label.equals(((TextView) tile.findViewById(R.id.textview)).getText().toString())) {
                grid.performItemClick(tile, i, i);
                Intent intent = shadowOf(menu).getNextStartedActivity();
                // The label is the assertion message, so a tile that starts nothing names itself
                // in the failure.
                assertNotNull(label, intent);
                return intent;
            }
        }
        // A label with no tile fails the test here instead of returning null to the caller.
        throw new AssertionError("no tile " + label);
    }

    /** Starts the screen of the intent and waits for its query. */
    static Activity open(Intent intent, String path) throws Exception {
        int before = AppTestSupport.count(path);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppTestSupport.awaitRequests(path, before + 1);
        return activity;
    }

    /** The texts the screen shows: its views, then every row of its lists, in order. */
    static String shown(Activity activity) {
        // Starting at the decor view takes in the title bar as well as the content.
        View root = activity.getWindow().getDecorView();
        StringBuilder sb = new StringBuilder(AppTestSupport.texts(root));
        // List rows are rendered from each list's adapter and appended after the plain view texts,
        // which is the order the expected substrings are written in.
        for (AdapterView<?> list : lists(root, new ArrayList<AdapterView<?>>())) {
            for (View row : rows(list)) {
                sb.append(AppTestSupport.texts(row));
            }
        }
        return sb.toString();
    }

    static List<AdapterView<?>> lists(View view, List<AdapterView<?>> found) {
        // Recursion stops at an AdapterView, so views inside list rows are not searched here;
        // every other ViewGroup is walked depth first into the shared found list.
        if (view instanceof AdapterView) {
            found.add((AdapterView<?>) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The list's rows, without the pull-to-refresh header and footer. */
    static List<View> rows(AdapterView<?> list) {
        Adapter adapter = list.getAdapter();
        // Unwrapping the header adapter leaves out the pull-to-refresh header and footer, so
        // counts match data rows.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        List<View> rows = new ArrayList<View>();
        // A list without an adapter yields no rows rather than throwing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(adapter.getView(i, null, list));
        }
        return rows;
    }

    /** Pulls the list up, as the user does past its end. */
    static void pullUp(PullToRefreshListView list) throws Exception {
        // The library keeps its pull listener in the private field mOnRefreshListener2; reading it
        // by reflection and calling onPullUpToRefresh runs the load-more path without a touch
        // gesture, and a renamed field would throw NoSuchFieldException.
        Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        listener.setAccessible(true);
        @SuppressWarnings("unchecked")
        PullToRefreshBase.OnRefreshListener2<?> pull = (PullToRefreshBase.OnRefreshListener2<?>) listener.get(list);
        pull.onPullUpToRefresh(null);
    }

    /** Taps the information area: the completeness check, its count-down on the ring. */
    static void checkCompleteness(InsuranceInfoActivity menu) throws Exception {
        // The tap on the information area starts one /mobileQueryV3 request, which is awaited
        // before the ring animation is.
        int before = AppTestSupport.count("/mobileQueryV3");
        menu.infoLayout.performClick();
        AppTestSupport.awaitRequests("/mobileQueryV3", before + 1);
        // the sweep up and the count-down step every 30 ms on threads of their own
        AppTestSupport.awaitIdle();
    }

    @Test
    public void withNobodyLoggedInThePersonalMenuAsksForALogin() {
        // Only create() runs: with nobody logged in the menu already finishes there and starts the
        // login screen.
        InsuranceInfoActivity menu = Robolectric.buildActivity(InsuranceInfoActivity.class, openFromHome("AB00")).create().get();
        assertTrue(menu.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePersonalMenuShowsTheUserTheServersTilesAndTheCompleteness() throws Exception {
        logIn(ZHANG, "abc123");
        InsuranceInfoActivity menu = openPersonalMenu();

        assertEquals("明", menu.nameText.getText().toString());
        assertEquals("138*****001", menu.phoneText.getText().toString());
        // The grid holds the 22 tiles that /personalMenus returned for this user.
        assertEquals(22, menu.grid_view.getAdapter().getCount());
        assertEquals("信息完整度检测", menu.completenessText.getText().toString());

        checkCompleteness(menu);
        // For this user the check yields 65, below the full 85, so the prompt to complete the
        // information is shown.
        assertEquals(65, menu.progressBar.getProgress());
        assertEquals("信息不完整，请点击完善", menu.completenessText.getText().toString());

        // a tile the app has no screen for opens its page with the business and the user
        Intent web = tapTile(menu, "医保个人账户");
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // A tile with no screen of its own opens WebActivity on a URL built from the server base,
        // the page path, the tile's siibusiid and the user's aac001.
        assertEquals(AppTestSupport.SERVER.getBase() + "/page/ybzh?siibusiid=SII00013&aac001=37020001",
                web.getExtras().getString("str_url"));
        assertEquals("医保个人账户", web.getExtras().getString("title"));
        // The URL is fetched for real to check that the page exists and names the tile;
        // readAllBytes needs Java 9 or later.
        try (java.io.InputStream page = new java.net.URL(web.getExtras().getString("str_url")).openStream()) {
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("医保个人账户"));
        }
    }

    @Test
    public void everyRecordTileListsTheUsersRows() throws Exception {
        logIn(ZHANG, "abc123");
        InsuranceInfoActivity menu = openPersonalMenu();

        // tile -> screen, what it shows of 张明's rows
        Map<String, Object[]> tiles = new LinkedHashMap<String, Object[]>();
        tiles.put("个人基本信息", new Object[] {PeopleBaseInforeActivity.class, "姓名\n张明\n", "370202********0017", "民族\n汉族\n"});
        tiles.put("个人参保信息", new Object[] {PeopleInsuranceInfore.class, "企业职工基本养老保险\n正常参保\n", "城乡居民基本医疗保险\n暂停参保\n"});
        tiles.put("职业年金缴费信息", new Object[] {PeopleZYNJActivity.class, "职业年金累计缴费：36个月", "缴费年月\n2025年12月\n", "单位缴费\n544.00\n"});
        tiles.put("医疗缴费信息", new Object[] {PeopleYiLiaoInforeActivity.class, "医疗累计缴费月数：216个月", "划入个人账户\n204.00\n", "险种\n城镇职工基本医疗保险\n"});
        tiles.put("本年度缴费基数", new Object[] {PeopleThisYearPollingInforeActivity.class, "险种\n失业保险\n缴费基数\n6800.00\n"});
        tiles.put("失业缴费信息", new Object[] {PeopleShiYeInforeActivity.class, "单位缴费\n47.60\n", "单位编号\n37020100123\n"});
        tiles.put("在职养老帐户", new Object[] {PeopleInJobYanglaoInforeActivity.class, "年度\n2025年\n", "个人缴费本金\n6528.00\n",
                "当年利息\n1563.20\n", "账户累计储存额\n95870.40\n"});
        tiles.put("就业登记查询", new Object[] {PeopleJobPollingInforeActivity.class, "就业单位\n青岛海岸电子有限公司\n", "登记机构\n市南区就业服务中心\n"});
        tiles.put("失业登记查询", new Object[] {PeopleOutJobActivity.class, "失业原因\n劳动合同期满\n"});
        tiles.put("工伤待遇发放明细", new Object[] {PeopleInjuryInforeActivity.class, "发放年月\n202403\n待遇项目\n一次性伤残补助金\n发放金额\n20400.00\n"});
        tiles.put("失业金申领明细", new Object[] {PeopleOutJobMoneyActivity.class, "待遇项目\n失业保险金\n领取年月\n200612\n发放金额\n1080.00\n"});
        tiles.put("养老金调待明细", new Object[] {PeopleOldPensionActivity.class, "调整后待遇\n3740.00\n", "人员类别\n企业退休人员\n"});
        tiles.put("养老金发放明细", new Object[] {PeopleOldPensionMoneyActivity.class, "发放银行\n中国建设银行\n"});
        tiles.put("劳动能力鉴定查询", new Object[] {PeopleWorkAbilityActivity.class, "鉴定机构\n青岛市劳动能力鉴定委员会\n"});
        tiles.put("居民医保缴费明细", new Object[] {PeopleYiBaoJiaoFeiMingXiActivity.class, "待遇享受期\n2025-01-01至2025-12-31\n", "点击加载更多信息"});
        tiles.put("档案信息查询", new Object[] {PeopleFileManagerActivity.class, "存档机构\n市南区人才服务中心\n", "档案编号\nDA2007070123\n"});
        tiles.put("居民养老缴费明细", new Object[] {PeopleEndowmentInsurenceActivity.class, "缴费账号\n62148*********0001\n"});
        tiles.put("公积金查询", new Object[] {PeopleGjjActivity.class, "余额\n86540.00\n"});
        // Two tiles open the same PeopleYiBaoJiaoFeiMingXiActivity; the type extra, 1 or 2, tells
        // them apart and is checked after the loop.
        tiles.put("居民养老待遇发放明细", new Object[] {PeopleYiBaoJiaoFeiMingXiActivity.class, "待遇项目\n基础养老金\n发放年月\n202512\n"});
        for (Map.Entry<String, Object[]> tile : tiles.entrySet()) {
            Intent intent = tapTile(menu, tile.getKey());
            Object[] expected = tile.getValue();
            assertEquals(tile.getKey(), ((Class<?>) expected[0]).getName(), intent.getComponent().getClassName());
            // Every record screen makes exactly one /mobileQuery on opening, which open waits for
            // before the texts are read.
            String shown = shown(open(intent, "/mobileQuery"));
            for (int i = 1; i < expected.length; i++) {
                assertTrue(tile.getKey() + " shows " + expected[i] + " in:\n" + shown, shown.contains((String) expected[i]));
            }
        }
        assertEquals(1, tapTile(menu, "居民医保缴费明细").getIntExtra("type", 0));
        assertEquals(2, tapTile(menu, "居民养老待遇发放明细").getIntExtra("type", 0));
        // This tile opens a screen outside this package and is only checked by class, not opened.
        assertEquals(PersonalSummryActivity.class.getName(), tapTile(menu, "社保证明打印").getComponent().getClassName());

        // 12 months of pension payments: 10 a page, more on a pull up, then the end of the data
        PeopleYangLaoActivity pension = (PeopleYangLaoActivity) open(tapTile(menu, "养老缴费信息"), "/mobileQuery");
        // With 12 months and 10 rows to a page, page one runs from 2025年12月 down to 2025年03月, so
        // 2025年02月 must be absent.
        assertEquals(10, rows(pension.grxxfindListView.getRefreshableView()).size());
        String shown = shown(pension);
        assertTrue(shown, shown.contains("累计缴费月数：216个月") && shown.contains("缴费年月\n2025年12月\n")
                && shown.contains("缴费年月\n2025年03月\n") && !shown.contains("2025年02月"));
        int queries = AppTestSupport.count("/mobileQuery");
        pullUp(pension.grxxfindListView);
        AppTestSupport.awaitRequests("/mobileQuery", queries + 1);
        // After the pull the adapter holds only page two's 12 - 10 = 2 rows, ending at 2025年01月.
        assertEquals(2, rows(pension.grxxfindListView.getRefreshableView()).size());
        assertTrue(shown(pension).contains("缴费年月\n2025年01月\n"));
        pullUp(pension.grxxfindListView);
        AppTestSupport.awaitRequests("/mobileQuery", queries + 2);
        // A pull past the last page still makes a request, then shows the end-of-data toast and
        // leaves the two rows as they were.
        assertEquals("数据加载完毕", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows(pension.grxxfindListView.getRefreshableView()).size());
        // The no-data view stays hidden because the list has rows; the test for an empty user
        // expects it visible.
        assertEquals(View.GONE, pension.layout.getVisibility());
    }

    @Test
    public void aPageOfTheAnnuityThatFailsIsAskedForAgain() throws Exception {
        logIn(ZHANG, "abc123");
        // 12 months of annuity payments: page 2 holds two
        JsonObject records = AppTestSupport.data().getAsJsonObject("records").getAsJsonObject("37020001");
        JsonArray months = records.getAsJsonArray("SII00050");
        // Deep copies of the first month pad the list to 12, so page one has 10 rows and page two
        // has 2.
        while (months.size() < 12) {
            months.add(months.get(0).deepCopy());
        }
        PeopleZYNJActivity annuity = (PeopleZYNJActivity) open(tapTile(openPersonalMenu(), "职业年金缴费信息"), "/mobileQuery");
        assertEquals(10, rows(annuity.grxxfindListView.getRefreshableView()).size());
        // the host fails on page 2 (its records cannot be read), then is back
        records.addProperty("SII00050", "");
        int queries = AppTestSupport.count("/mobileQuery");
        pullUp(annuity.grxxfindListView);
        AppTestSupport.awaitRequests("/mobileQuery", queries + 1);
        assertFalse(annuity.grxxfindListView.isRefreshing());
        // The same padded array is put back, and the retry shows page two's 2 rows, so the failed
        // page was asked for again rather than skipped.
        records.add("SII00050", months);
        queries = AppTestSupport.count("/mobileQuery");
        pullUp(annuity.grxxfindListView);
        AppTestSupport.awaitRequests("/mobileQuery", queries + 1);
        assertEquals(2, rows(annuity.grxxfindListView.getRefreshableView()).size());
    }

    @Test
    public void aUserWithoutRecordsSeesTheNoDataView() throws Exception {
        logIn(WANG, "qwe456");
        InsuranceInfoActivity menu = openPersonalMenu();
        assertEquals("您还没有绑定手机", menu.phoneText.getText().toString());

        PeopleYangLaoActivity pension = (PeopleYangLaoActivity) open(tapTile(menu, "养老缴费信息"), "/mobileQuery");
        // With no records the no-data view shows and the list has no data rows.
        assertEquals(View.VISIBLE, pension.layout.getVisibility());
        assertEquals(0, rows(pension.grxxfindListView.getRefreshableView()).size());
    }

    @Test
    public void aPullOnAListWithoutRecordsEnds() throws Exception {
        logIn(WANG, "qwe456");
        InsuranceInfoActivity menu = openPersonalMenu();
        PeopleOutJobMoneyActivity money = (PeopleOutJobMoneyActivity) open(tapTile(menu, "失业金申领明细"), "/mobileQuery");
        assertEquals(View.VISIBLE, money.noLayout.getVisibility());
        int queries = AppTestSupport.count("/mobileQuery");
        // the list shows its spinner, then asks for the next page, as a pull released does
        money.grxxfindListView.setRefreshing(false);
        pullUp(money.grxxfindListView);
        AppTestSupport.awaitRequests("/mobileQuery", queries + 1);
        // Even on a list without records the pull ends with the spinner stopped.
        assertFalse(money.grxxfindListView.isRefreshing());
    }

    @Test
    public void thePersonCompletesTheirInformationAndAnEmptyRequiredFieldIsRefused() throws Exception {
        logIn(WANG, "qwe456");
        InsuranceInfoActivity menu = openPersonalMenu();
        checkCompleteness(menu);
        // Before the form is filled in, this user scores 55 out of 85.
        assertEquals(55, menu.progressBar.getProgress());
        menu.infoLayout.performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(CompletePersonInfoAcitivty.class.getName(), intent.getComponent().getClassName());

        CompletePersonInfoAcitivty form = (CompletePersonInfoAcitivty) open(intent, "/mobileQueryEncrypt");
        assertEquals("完善个人信息", ((TextView) form.findViewById(R.id.titleView)).getText().toString());
        // The address field starts empty, since the /mobileQueryEncrypt reply holds nothing for it
        // yet.
        assertEquals("", ((EditText) form.findViewById(R.id.data11)).getText().toString());

        ((EditText) form.findViewById(R.id.data11)).setText("青岛市崂山区海尔路3号");
        ((EditText) form.findViewById(R.id.data12)).setText("266100");
        ((Spinner) form.findViewById(R.id.data15)).setSelection(4);
        // idleFor(0) runs what is pending on the main looper, so the spinner's selection is
        // settled before the submit.
        AppTestSupport.idleFor(0);
        int saves = AppTestSupport.count("/mobileSave");
        form.findViewById(R.id.submitButton).performClick();
        AppTestSupport.awaitRequests("/mobileSave", saves + 1);
        // With data13, data14 and data16 still empty, the submit still reaches /mobileSave but
        // fails, and the form stays open for another try.
        assertEquals("提交失败,请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.data13)).setText("王芳");
        ((EditText) form.findViewById(R.id.data14)).setText("13900000003");
        ((EditText) form.findViewById(R.id.data16)).setText("wangqiang@example.com");
        form.findViewById(R.id.submitButton).performClick();
        AppTestSupport.awaitRequests("/mobileSave", saves + 2);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The form finishes about a second after the success toast, so the clock is advanced by
        // 1000 ms before the check.
        AppTestSupport.idleFor(1000);
        assertTrue(form.isFinishing());

        // the form shows what was kept, and the information is complete
        form = (CompletePersonInfoAcitivty) open(intent, "/mobileQueryEncrypt");
        assertEquals("王芳", ((EditText) form.findViewById(R.id.data13)).getText().toString());
        assertEquals(4, ((Spinner) form.findViewById(R.id.data15)).getSelectedItemPosition());
        menu = openPersonalMenu();
        checkCompleteness(menu);
        // With every field filled the score reaches the full 85, and the complete message is
        // shown.
        assertEquals(85, menu.progressBar.getProgress());
        assertEquals("恭喜！信息已经完整.", menu.completenessText.getText().toString());
    }

    @Test
    public void theIdIsShownWithItsMiddleEightDigitsMasked() throws Exception {
        logIn(ZHANG, "abc123");
        InsuranceInfoActivity menu = openPersonalMenu();
        // The 18-digit ID keeps its first six and last four digits, with eight asterisks in
        // between, on both the menu and the basic-info screen.
        assertEquals("370202********0017", menu.idText.getText().toString());
        PeopleBaseInforeActivity base = (PeopleBaseInforeActivity) open(tapTile(menu, "个人基本信息"), "/mobileQuery");
        assertEquals("370202********0017", base.textView32.getText().toString());
        // rows 6 to 9 show data07, data08, data10, data09
        assertEquals("2007-07-01", base.textView62.getText().toString());
        assertEquals("正常参保", base.textView82.getText().toString());
        assertEquals("在职人员", base.textView92.getText().toString());
    }

    @Test
    public void theRingCountsDownFromFullToTheScoreOutOf85() throws Exception {
        logIn(ZHANG, "abc123");
        InsuranceInfoActivity menu = openPersonalMenu();
        for (int score : new int[] {70, 85}) {
            // The score is set directly and message 1 starts the ring, so the count-down can be
            // checked without a /mobileQueryV3 reply.
            menu.currentScore = score;
            menu.handler.sendEmptyMessage(1);
            // the count-down steps every 30 ms on a thread of its own
            AppTestSupport.awaitIdle();
            assertEquals(score, menu.progressBar.getProgress());
            assertEquals(score == 85 ? "恭喜！信息已经完整." : "信息不完整，请点击完善", menu.completenessText.getText().toString());
        }
        // a complete score shows its message for 8 seconds, then the check can run again
        AppTestSupport.idleFor(8000);
        assertEquals("信息完整度检测", menu.completenessText.getText().toString());
    }

    @Test
    public void theResidentListsLoadOnePageMoreATap() throws Exception {
        logIn(ZHANG, "abc123");
        InsuranceInfoActivity menu = openPersonalMenu();
        PeopleYiBaoJiaoFeiMingXiActivity payments = (PeopleYiBaoJiaoFeiMingXiActivity) open(tapTile(menu, "居民医保缴费明细"), "/mobileQuery");
        // The first page shows three rows; each tap on the button asks for the next page and
        // raises pageIndex, to 2 and then 3.
        assertEquals(3, payments.listView.getAdapter().getCount());
        for (int page = 2; page <= 3; page++) {
            int before = AppTestSupport.count("/mobileQuery");
            payments.button_click1.performClick();
            AppTestSupport.awaitRequests("/mobileQuery", before + 1);
            assertEquals(page, payments.pageIndex);
        }
        // After page 3 the button says there is nothing more and stops taking taps, and the list
        // still holds the same three rows.
        assertEquals("没有更多信息需要加载", payments.button_click1.getText().toString());
        assertFalse(payments.button_click1.isClickable());
        assertEquals(3, payments.listView.getAdapter().getCount());
    }

    @Test
    public void theFilesAdapterShowsEachFieldOnce() {
        Map<String, Object> file = new HashMap<String, Object>();
        // The keys data01 to data04 map to the four labelled fields; the expected text shows each
        // label once, followed by its value, in that order.
        for (String[] kv : new String[][] {{"data01", "市南区人才服务中心"}, {"data02", "2007-07-10"}, {"data03", "DA2007070123"}, {"data04", "在库"}}) {
            file.put(kv[0], kv[1]);
        }
        List<Map<String, Object>> files = new ArrayList<Map<String, Object>>();
        files.add(file);
        // A plain Activity serves as the context the adapter needs to inflate its row.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View row = new PeopleFileManagerAdapter(files, activity).getView(0, null, null);
        assertEquals("存档机构\n市南区人才服务中心\n存档日期\n2007-07-10\n档案编号\nDA2007070123\n档案状态\n在库\n",
                AppTestSupport.texts(row));
    }
}
