/*
 * Opens the query zone from its home menu item (AW00) and walks each of its catalogue and record
 * searches from the form, through any dictionary picker, to the result list, checking the texts
 * the list renders. Small static helpers carry every test: tap clicks a view and returns the
 * intent it started, start builds a screen from an intent, and load also waits for that screen's
 * backend request. pickFromList, pickFetched and pick open a picker, tap one of its rows and feed
 * the picker's result back to the calling form through Robolectric's receiveResult. Each test
 * checks the picked text on the form before it taps the form's search.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.dict.SearchDictActivity;
import com.belvalin.framework.dict.SearchDictNewActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 查询专区 (AW00) and the catalogue searches it shares with 医保: each from its entry to its list. */
@RunWith(RobolectricTestRunner.class)
public class InquiryActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /**
     * setup() drives the screen through create, start and resume, so its views and listeners exist
     * before the test taps anything.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent from the shadow's queue, so repeated taps on
        // one screen each read the intent that their own tap started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the view and returns the screen it starts, checking its class. */
    static Intent tap(Activity activity, int id, Class<?> screen) {
        activity.findViewById(id).performClick();
        // ButterKnife's listeners take one tap until the main looper runs again
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = next(activity);
        // If the tap started nothing, intent is null and this line throws instead of failing the
        // assertion.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen and waits for the count-th request to path since before. */
    static <T extends Activity> T load(Class<T> screen, Intent intent, String path) throws Exception {
        // The count is taken before the screen starts, and the wait is for one more request than
        // that, so load stays correct when an earlier screen already used the same path, as the
        // picker and the list both do with /mobileQuery.
        int before = AppTestSupport.count(path);
        T activity = start(screen, intent);
        AppTestSupport.awaitRequests(path, before + 1);
        return activity;
    }

    /** Opens the list picker the caller started, taps its row and hands the pick back. */
    static void pickFromList(Activity caller, Intent request, int row) {
        SearchDictActivity dict = start(SearchDictActivity.class, request);
        // Position and id are passed as the same number, so row 1 selects the second entry of the
        // picker's list.
        dict.listView.performItemClick(null, row, row);
        assertTrue(dict.isFinishing());
        // The picker's result code and intent are handed to the caller as onActivityResult would
        // receive them, which is how the pick reaches the form's text.
        shadowOf(caller).receiveResult(request, shadowOf(dict).getResultCode(), shadowOf(dict).getResultIntent());
    }

    /** Opens the fetched-dictionary picker the caller started, taps its row and hands the pick back. */
    static void pickFetched(Activity caller, Intent request, int row) throws Exception {
        // The fetched picker loads its rows from /mobileQuery, so it must be awaited before a row
        // can be clicked.
        SearchDictNewActivity dict = load(SearchDictNewActivity.class, request, "/mobileQuery");
        // the pull-to-refresh list's header comes first
        rows(dict).performItemClick(null, row + 1, row + 1);
        shadowOf(caller).receiveResult(request, shadowOf(dict).getResultCode(), shadowOf(dict).getResultIntent());
    }

    /** The list of a fetched-dictionary picker. */
    static ListView rows(SearchDictNewActivity dict) {
        // PullToRefreshListView wraps a ListView; getRefreshableView returns that inner list,
        // which holds the adapter and the rows.
        return ((PullToRefreshListView) dict.findViewById(R.id.pull_refresh_list)).getRefreshableView();
    }

    /** The texts of the adapter's row. */
    static String row(Adapter adapter, int position) {
        // The row is rendered with no recycled view and no parent; the expected strings in the
        // tests show each text followed by a newline.
        return AppTestSupport.texts(adapter.getView(position, null, null));
    }

    /** 查询专区, opened from its home menu item. */
    static InquiryActivity inquiry() {
        Intent intent = AppTestSupport.openFromHome("AW00");
        // The class check fails early if AW00 opens some other screen.
        assertEquals(InquiryActivity.class.getName(), intent.getComponent().getClassName());
        return start(InquiryActivity.class, intent);
    }

    @Test
    public void theMenuOpensTheEightQueries() {
        // Each tap consumes its own started intent, so eight taps on the same screen check eight
        // different targets in turn.
        InquiryActivity inquiry = inquiry();
        assertEquals("查询专区", inquiry.top_title.getText().toString());
        tap(inquiry, R.id.zjjg, ZhiYeJieShaoActivity.class);
        tap(inquiry, R.id.bzml, KindOfIllActivity.class);
        tap(inquiry, R.id.zlxm, SearchItemActivity.class);
        tap(inquiry, R.id.ybhc, SearchConsumActivity.class);
        tap(inquiry, R.id.ypcx, SearchDrugActivity.class);
        tap(inquiry, R.id.sybz, KindOfBornActivity.class);
        tap(inquiry, R.id.jdcjcx, SearchGradeActivity.class);
        tap(inquiry, R.id.jdzscx, SearchCertificationActivity.class);
    }

    @Test
    public void diseaseCatalogueByCategory() throws Exception {
        KindOfIllActivity form = start(KindOfIllActivity.class, tap(inquiry(), R.id.bzml, KindOfIllActivity.class));
        Intent request = tap(form, R.id.menu_job_position_layout, SearchDictActivity.class);
        assertEquals("病种类型", request.getStringExtra("title"));
        pickFromList(form, request, 1);
        // Row 1 of the disease-type picker sets the form's text to 乙类病种, which the search then
        // uses.
        assertEquals("乙类病种", form.txtDic.getText().toString());

        KindOfIllChooseActivity list = load(KindOfIllChooseActivity.class,
                tap(form, R.id.menu_findjob_btn, KindOfIllChooseActivity.class), "/searchDisease");
        // The /searchDisease reply gives three rows; the first one joins name, type, start and end
        // dates and the covered groups.
        assertEquals(3, list.adapter.getCount());
        assertEquals("恶性肿瘤门诊放化疗\n乙类病种\n启用日期:2015年01月01日\n停用日期:2999年12月31日\n适用人群:职工,居民\n",
                row(list.adapter, 0));
    }

    @Test
    public void maternityDiseasesOfACategory() throws Exception {
        KindOfBornActivity form = start(KindOfBornActivity.class, tap(inquiry(), R.id.sybz, KindOfBornActivity.class));
        Intent request = tap(form, R.id.menu_job_position_layout, SearchDictNewActivity.class);
        // The siibusiid extra tells the fetched picker which business to query, SII00041 for
        // maternity categories.
        assertEquals("SII00041", request.getStringExtra("siibusiid"));
        pickFetched(form, request, 1);
        assertEquals("分娩", form.txtDic.getText().toString());

        KindOfBornChooseActivity list = load(KindOfBornChooseActivity.class,
                tap(form, R.id.menu_findjob_btn, KindOfBornChooseActivity.class), "/service");
        assertEquals(3, list.adapter.getCount());
        // Row 1 is checked here, not row 0, so the second result's texts are pinned as well.
        assertEquals("剖宫产\n生育病种\n启用日期:2016年01月01日\n停用日期:2999年12月31日\n适用人群:职工,居民\n",
                row(list.adapter, 1));
    }

    @Test
    public void treatmentItemsByName() throws Exception {
        SearchItemActivity form = start(SearchItemActivity.class, tap(inquiry(), R.id.zlxm, SearchItemActivity.class));
        Intent request = tap(form, R.id.menu_job_position_layout, SearchDictNewActivity.class);
        assertEquals("SII00039", request.getStringExtra("siibusiid"));
        SearchDictNewActivity dict = load(SearchDictNewActivity.class, request, "/mobileQuery");
        // The picker's adapter is wrapped in a HeaderViewListAdapter because of the
        // pull-to-refresh header; unwrapping it gives the four category rows alone.
        Adapter categories = ((HeaderViewListAdapter) rows(dict).getAdapter()).getWrappedAdapter();
        assertEquals(4, categories.getCount());
        assertEquals("综合医疗服务类\n", row(categories, 0));

        // The keyword is typed before the search is tapped; no category is picked, so the search
        // runs on the name alone.
        form.etKeyWord.setText("推拿");
        SearchItemListActivity list = load(SearchItemListActivity.class,
                tap(form, R.id.menu_findjob_btn, SearchItemListActivity.class), "/mobileQuery");
        assertEquals(1, list.adapter.getCount());
        assertEquals("推拿\n自付比例:100%\n计价单位:次\n最高支付限额:不限\n适用人群:职工\n", row(list.adapter, 0));
    }

    @Test
    public void consumablesOfAClass() throws Exception {
        SearchConsumActivity form = start(SearchConsumActivity.class, tap(inquiry(), R.id.ybhc, SearchConsumActivity.class));
        pickFromList(form, tap(form, R.id.menu_job_position_layout, SearchDictActivity.class), 2);
        assertEquals("外伤", form.txtDic.getText().toString());

        SearchConsumListActivity list = load(SearchConsumListActivity.class,
                tap(form, R.id.menu_findjob_btn, SearchConsumListActivity.class), "/searchConsum");
        assertEquals(2, list.adapter.getCount());
        assertEquals("骨科钢板\n自付比例:20.0%\n项目分类:外伤\n生育标志:否\n适用人群:职工,居民\n", row(list.adapter, 0));
    }

    @Test
    public void drugsOfADosageForm() throws Exception {
        SearchDrugActivity form = start(SearchDrugActivity.class, tap(inquiry(), R.id.ypcx, SearchDrugActivity.class));
        // The drug form uses its own ids, choose_Dic and btnSearch, for the picker and the search;
        // row 6 is the injection dosage form.
        pickFromList(form, tap(form, R.id.choose_Dic, SearchDictActivity.class), 6);
        assertEquals("注射剂", form.txtDic.getText().toString());
        form.etKeyWord.setText("胰岛素");

        SearchDrugListActivity list = load(SearchDrugListActivity.class,
                tap(form, R.id.btnSearch, SearchDrugListActivity.class), "/searchDrug");
        assertEquals(1, list.adapter.getCount());
        assertEquals("胰岛素注射液\n自付比例:10.0%\n剂型:注射剂\n最高支付限额:限糖尿病\n适用人群:职工,居民\n", row(list.adapter, 0));
    }

    @Test
    public void appraisalResultsOfANameAndID() throws Exception {
        SearchGradeActivity form = start(SearchGradeActivity.class, tap(inquiry(), R.id.jdcjcx, SearchGradeActivity.class));
        form.edname.setText("张明");
        form.edcardnum.setText("370202198503120017");
        SearchGradeDetailActivity detail = load(SearchGradeDetailActivity.class,
                tap(form, R.id.findgrade, SearchGradeDetailActivity.class), "/jygjQuery");
        Adapter rows = detail.gradelist.getAdapter();
        assertEquals(2, rows.getCount());
        assertEquals("姓名：张明\n证件号码：370202198503120017\n职业（工种）：电工\n级别：四级/中级技能\n理论知识成绩：82\n"
                + "操作技能成绩：88\n综合评审成绩：85\n鉴定日期：20190615\n鉴定结果：合格\n", row(rows, 0));
    }

    @Test
    public void certificatesOfANameAndID() throws Exception {
        SearchCertificationActivity form = start(SearchCertificationActivity.class,
                tap(inquiry(), R.id.jdzscx, SearchCertificationActivity.class));
        form.edname.setText("李丽");
        form.edcardnum.setText("37020319900718002x");
        SearchCerDetailActivity detail = load(SearchCerDetailActivity.class,
                tap(form, R.id.findcertification, SearchCerDetailActivity.class), "/jygjQuery");
        Adapter rows = detail.gradelist.getAdapter();
        assertEquals(1, rows.getCount());
        // The row shows the ID's final letter in upper case, though the form was given it in lower
        // case.
        assertEquals("李丽\n育婴员 五级/初级技能\n李丽\n2005000000200456\n20200601\n37020319900718002X\n有效\n",
                row(rows, 0));
    }

    @Test
    public void careerAgenciesThroughTheFourPickers() throws Exception {
        ZhiYeJieShaoActivity form = start(ZhiYeJieShaoActivity.class,
                tap(inquiry(), R.id.zjjg, ZhiYeJieShaoActivity.class));
        // Each of the four fields opens its own picker class, and the row chosen in each sets one
        // of the four texts checked below.
        pick(form, tap(form, R.id.menu_job_position_layout, FuwufangshiActivity.class), FuwufangshiActivity.class, 0);
        pick(form, tap(form, R.id.menu_job_industry_layout, JigouleixingActivity.class), JigouleixingActivity.class, 1);
        pick(form, tap(form, R.id.menu_job_career_layout, JigouxingzhiActivity.class), JigouxingzhiActivity.class, 1);
        pick(form, tap(form, R.id.jigouleibie, JigouleibieActivity.class), JigouleibieActivity.class, 0);
        assertEquals("主营", form.txtDic.getText().toString());
        assertEquals("职业中介", form.txtDep.getText().toString());
        assertEquals("事业法人", form.txtPro.getText().toString());
        assertEquals("人力资源社会保障部主办", form.txtJGLB.getText().toString());

        ZhiyejieshaoqueryActivity list = load(ZhiyejieshaoqueryActivity.class,
                tap(form, R.id.menu_findjob_btn, ZhiyejieshaoqueryActivity.class), "/searchMedical");
        // The agency list exposes its loaded rows as items as well as through its adapter, and two
        // agencies match.
        assertEquals(2, list.items.size());
        assertEquals("市南区职业介绍所\n联系人：陈刚\n电话：0532-80000002\n服务方式：主营\n机构类别：人力资源社会保障部主办\n"
                + "机构类型：职业中介\n机构性质：事业法人\n", row(list.adapter, 0));

        // a row's call button dials its phone
        ListView rows = list.listView.getRefreshableView();
        // The first row is rendered with the real list as its parent, so its call button exists
        // and can be clicked.
        View first = list.adapter.getView(0, null, rows);
        // Position 1 is the first data row after the pull-to-refresh header; the id 0 is its index
        // in the adapter.
        rows.performItemClick(first, 1, 0);
        first.findViewById(R.id.img_call).performClick();
        Intent call = next(list);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dial intent uses ACTION_CALL with a tel: URI built from the row's phone text.
        assertEquals("tel:0532-80000002", call.getDataString());
    }

    /** Opens the picker the form started, taps its row and hands the pick back as the picker sets it. */
    static void pick(Activity form, Intent request, Class<? extends Activity> screen, int row) {
        Activity picker = start(screen, request);
        ((ListView) picker.findViewById(screen == FuwufangshiActivity.class ? R.id.listv : R.id.chooselist))
                .performItemClick(null, row, row);
        // isFinishing shows that the row tap set a result and closed the picker, so a result
        // exists to hand back.
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
