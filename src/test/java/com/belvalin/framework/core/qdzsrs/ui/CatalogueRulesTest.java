/*
 * Exercises the catalogue searches under Robolectric, with AppTestSupport started before each test
 * and reset after it. Each list test loads an activity with extras, reads its first page, and then
 * drives pull-up through pull. pull calls the list's own refresh listener and waits until the path
 * has counted one more request. The tests pin the page counter each list keeps, what an empty
 * first or later page does to the no-data notice and to the pull mode, which search forms refuse
 * to start, and the dosage-form dictionary read from the asset.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.dict.SearchBean;
import com.belvalin.framework.dict.SearchDictActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the catalogue searches rest on: paging, the empty result, refused searches, the drug dictionary. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueRulesTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** Pulls the list up from its end, as the user does for the next page, and waits for the page. */
    static void pull(PullToRefreshListView list, String path) throws Exception {
        // The listener is read from the library's private field by reflection, so the test runs
        // exactly the code the activity registered; if that field is renamed, getDeclaredField
        // throws NoSuchFieldException.
        Field field = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        PullToRefreshBase.OnRefreshListener<ListView> listener =
                (PullToRefreshBase.OnRefreshListener<ListView>) field.get(list);
        // The count is taken before the refresh so the wait targets exactly one new request,
        // whatever earlier loads made: if the path has seen 2 requests, it waits for 3.
        int before = AppTestSupport.count(path);
        // The listener is called directly rather than through a drag, so the list's mode is not
        // consulted and a DISABLED list would still get the call.
        listener.onRefresh(list);
        AppTestSupport.awaitRequests(path, before + 1);
    }

    @Test
    public void diseasePagesCountFromZeroTenAtATime() throws Exception {
        // An empty name with param1 "1" lists the whole kind; the answers give 10 rows, then 2
        // more, then none.
        Intent intent = new Intent().putExtra("aka121", "").putExtra("param1", "1");
        KindOfIllChooseActivity list = InquiryActivityTest.load(KindOfIllChooseActivity.class, intent, "/searchDisease");
        assertEquals(10, list.adapter.getCount());
        // pageIndex is 1 after the first page has loaded.
        assertEquals(1, list.pageIndex);
        pull(list.pullListView, "/searchDisease");
        assertEquals(12, list.adapter.getCount());
        // a page past the end adds nothing and shows no notice
        pull(list.pullListView, "/searchDisease");
        assertEquals(12, list.adapter.getCount());
        // layout is the no-data notice; it stays hidden because rows are already shown.
        assertEquals(View.GONE, list.layout.getVisibility());
    }

    @Test
    public void anEmptyFirstPageShowsTheNotice() throws Exception {
        // A name that matches nothing makes the first page empty.
        Intent intent = new Intent().putExtra("aka121", "不存在的病种");
        KindOfIllChooseActivity list = InquiryActivityTest.load(KindOfIllChooseActivity.class, intent, "/searchDisease");
        assertEquals(0, list.adapter.getCount());
        assertEquals(View.VISIBLE, list.layout.getVisibility());
        assertEquals("未查到数据", ShadowToast.getTextOfLatestToast());
        // a pull on the empty list (its header loading, as a released pull leaves it) ends with its answer too
        list.pullListView.setRefreshing(false);
        pull(list.pullListView, "/searchDisease");
        // The empty answer must end the refreshing state, or the header would keep loading.
        assertFalse(list.pullListView.isRefreshing());

        // The drug list shows the same notice and also turns pulling off, since no later page is
        // fetched.
        SearchDrugListActivity drugs = InquiryActivityTest.load(SearchDrugListActivity.class,
                new Intent().putExtra("aka061", "不存在的药"), "/searchDrug");
        assertEquals(View.VISIBLE, drugs.layout.getVisibility());
        assertEquals(Mode.DISABLED, drugs.listView.getMode());
    }

    @Test
    public void anEmptyLaterPageEndsPulling() throws Exception {
        // With no extras the drug search lists everything: 10 rows, then 2, then an empty page.
        SearchDrugListActivity drugs = InquiryActivityTest.load(SearchDrugListActivity.class, new Intent(), "/searchDrug");
        assertEquals(10, drugs.adapter.getCount());
        pull(drugs.listView, "/searchDrug");
        assertEquals(12, drugs.adapter.getCount());
        // A short page of 2 rows leaves pulling on; only the empty page after it turns it off.
        assertEquals(Mode.PULL_FROM_END, drugs.listView.getMode());
        pull(drugs.listView, "/searchDrug");
        assertEquals(12, drugs.adapter.getCount());
        assertEquals(Mode.DISABLED, drugs.listView.getMode());
        assertEquals(View.GONE, drugs.layout.getVisibility());
    }

    @Test
    public void treatmentPagesCountFromOne() throws Exception {
        // Treatment search takes the name from cke126 and the category from param1.
        Intent intent = new Intent().putExtra("cke126", "").putExtra("param1", "01");
        SearchItemListActivity list = InquiryActivityTest.load(SearchItemListActivity.class, intent, "/mobileQuery");
        assertEquals(10, list.adapter.getCount());
        pull(list.listView, "/mobileQuery");
        // currentPage is 2 after one pull, so the first page counts as 1.
        assertEquals(2, list.currentPage);
        assertEquals(12, list.adapter.getCount());
        pull(list.listView, "/mobileQuery");
        assertEquals(12, list.adapter.getCount());
        assertEquals(Mode.DISABLED, list.listView.getMode());
    }

    @Test
    public void anAbsentExtraCountsAsEmpty() throws Exception {
        // Only cke126 is given; the absent param1 is treated like an empty category, and one row
        // matches.
        SearchItemListActivity list = InquiryActivityTest.load(SearchItemListActivity.class,
                new Intent().putExtra("cke126", "B超"), "/mobileQuery");
        assertEquals(1, list.adapter.getCount());
        // The lookbehind split breaks after each newline and keeps it, so piece 0 is the row's
        // first text together with its trailing newline.
        assertEquals("B超常规检查\n", InquiryActivityTest.row(list.adapter, 0).split("(?<=\n)")[0]);
    }

    @Test
    public void aTreatmentSearchNeedsANameOrACategory() {
        // An empty Intent sets neither a category nor a name.
        SearchItemActivity form = InquiryActivityTest.start(SearchItemActivity.class, new Intent());
        form.findViewById(R.id.menu_findjob_btn).performClick();
        assertEquals("请先选择项目分类或者输入搜索名称", ShadowToast.getTextOfLatestToast());
        // A null next shows that no activity was started, so the search never went out.
        assertNull(InquiryActivityTest.next(form));
    }

    @Test
    public void appraisalSearchesRefuseAnEmptyNameOrID() {
        SearchGradeActivity grades = InquiryActivityTest.start(SearchGradeActivity.class, new Intent());
        // Only the ID is filled; the name is left empty.
        grades.edcardnum.setText("370202198503120017");
        grades.onSearchClick();
        assertEquals("请将您的信息填写完整再进行查询", ShadowToast.getTextOfLatestToast());
        assertNull(InquiryActivityTest.next(grades));

        SearchCertificationActivity certificates = InquiryActivityTest.start(SearchCertificationActivity.class, new Intent());
        // Here the name is set and the ID is empty; the same toast covers both cases.
        certificates.edname.setText("张明");
        certificates.onSearchClick();
        assertEquals("请将您的信息填写完整再进行查询", ShadowToast.getTextOfLatestToast());
        assertNull(InquiryActivityTest.next(certificates));
    }

    @Test
    public void theDosageFormsComeFromTheAsset() {
        // Keys are two-digit strings: position 0 holds "01" and position 6 holds "07".
        List<SearchBean> forms = CreateDB.loadDiseaseCatalog(RuntimeEnvironment.getApplication());
        assertEquals(12, forms.size());
        assertEquals("01", forms.get(0).getKey());
        assertEquals("片剂", forms.get(0).getValue());
        assertEquals("07", forms.get(6).getKey());
        assertEquals("注射剂", forms.get(6).getValue());

        SearchDrugActivity form = InquiryActivityTest.start(SearchDrugActivity.class, new Intent());
        // tap clicks choose_Dic and returns the Intent it started, and starting the dictionary
        // with that Intent carries the form's request into it.
        Intent request = InquiryActivityTest.tap(form, R.id.choose_Dic, SearchDictActivity.class);
        SearchDictActivity dict = InquiryActivityTest.start(SearchDictActivity.class, request);
        assertEquals("剂型", dict.title.getText().toString());
        // The dictionary lists the same 12 forms, and the row at index 11 is the last one.
        assertEquals(12, dict.listView.getAdapter().getCount());
        assertEquals("栓剂\n", InquiryActivityTest.row(dict.listView.getAdapter(), 11));
    }
}
