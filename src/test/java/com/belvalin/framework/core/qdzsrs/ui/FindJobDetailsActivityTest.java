/*
 * Checks the job results built from FindJobMenuActivity's filters. Helpers pick a district,
 * industry, career or salary through the picker screen each layout opens. search clicks the menu's
 * button, follows to FindJobDetailsActivity and waits for one more /queryJobs call. Results are
 * compared by job name, in the order the activity holds them. The tests cover matching by filters
 * and keyword, a sort change that restarts from the first page, paging by pull-up until an empty
 * page, the open-ended salary ranges, and the login asked for before a job opens.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.JobsDTO;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zhy.tree_view.Tree_List_Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 查找: the jobs matching the menu's filters, their sort, more on pull-up, no data. */
@RunWith(RobolectricTestRunner.class)
public class FindJobDetailsActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** Searches from the menu and waits for the first page. */
    static FindJobDetailsActivity search(FindJobMenuActivity menu) throws InterruptedException {
        // The count is taken before the click, so the wait targets this search's first page and
        // not an earlier one.
        int before = AppTestSupport.count("/queryJobs");
        menu.btn.performClick();
        FindJobDetailsActivity results = JobTestSupport.follow(menu, FindJobDetailsActivity.class);
        AppTestSupport.awaitRequests("/queryJobs", before + 1);
        return results;
    }

    /**
     * Picks the district of the search: the menu starts on the located one (the device is in
     * 市南区); 青岛市 is the whole city.
     */
    static void pickDistrict(FindJobMenuActivity menu, String district) {
        menu.cityLayout.performClick();
        JobTestSupport.Picker<FindJobPositionActivity> picker = JobTestSupport.pick(menu, FindJobPositionActivity.class);
        picker.choose(picker.screen.listView, district);
    }

    static void pickSalary(FindJobMenuActivity menu, String range) {
        menu.salaryLayout.performClick();
        JobTestSupport.Picker<FindJobSalaryActivity> salary = JobTestSupport.pick(menu, FindJobSalaryActivity.class);
        salary.choose(salary.screen.listView, range);
    }

    static List<String> names(FindJobDetailsActivity results) {
        List<String> names = new ArrayList<String>();
        for (JobsDTO job : results.jobs) {
            // aca112 holds the job name; the detail screen's zwmc is checked against it when a job
            // opens.
            names.add(job.getAca112());
        }
        return names;
    }

    @Test
    public void aSearchWithDistrictCareerAndSalaryListsTheMatchingJobs() throws Exception {
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();
        pickDistrict(menu, "市南区");
        menu.industryLayout.performClick();
        JobTestSupport.Picker<Tree_List_Activity> industry = JobTestSupport.pick(menu, Tree_List_Activity.class);
        ListView tree = (ListView) industry.screen.findViewById(R.id.id_tree);
        tree.performItemClick(null, 0, 0);
        industry.choose(tree, "餐饮");
        menu.careerLayout.performClick();
        JobTestSupport.Picker<FindJobCareerActivity> career = JobTestSupport.pick(menu, FindJobCareerActivity.class);
        career.choose(career.screen.listView, "中餐厨师");
        pickSalary(menu, "4001-6000元/月");

        FindJobDetailsActivity results = search(menu);
        assertEquals("找工作", results.title.getText().toString());
        assertEquals("[中餐厨师]", names(results).toString());
        View row = results.jobsAdapter.getView(0, null, results.listView.getRefreshableView());
        // texts joins the row's texts, each followed by a newline, in view order: name, salary,
        // company, district, education, date.
        assertEquals("中餐厨师\n￥4500元/月\n青岛海韵餐饮有限公司\n市南区\n学历不限\n2026-12-10\n", AppTestSupport.texts(row));

        // the keyword narrows the district's jobs
        pickSalary(menu, "不限");
        // careerCode is cleared by hand so the career picked above no longer narrows the keyword
        // search.
        menu.careerCode = null;
        ((EditText) menu.findViewById(R.id.keyword1)).setText("工程师");
        // Two jobs in the district match the keyword.
        assertEquals("[Java软件工程师, 测试工程师]", names(search(menu)).toString());
    }

    @Test
    public void theSortReordersMorePagesComeOnPullUpAndNoMatchShowsNoData() throws Exception {
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();
        pickDistrict(menu, "青岛市");
        FindJobDetailsActivity results = search(menu);
        assertEquals(10, results.jobs.size());
        assertEquals("餐厅服务员", results.jobs.get(0).getAca112()); // newest first

        int before = AppTestSupport.count("/queryJobs");
        ((Spinner) results.findViewById(R.id.id_spinner_findjobcomsort)).setSelection(2, false); // highest salary first
        AppTestSupport.idleFor(10); // the spinner tells of the choice from the main loop
        // The new order brings a fresh first page of 10, with the highest-paid jobs first.
        AppTestSupport.awaitRequests("/queryJobs", before + 1);
        assertEquals(10, results.jobs.size());
        assertEquals("[酒店经理, Java软件工程师, 测试工程师]", names(results).subList(0, 3).toString());

        // Pull-up adds the next page: 10 rows plus 4 gives 14.
        JobTestSupport.pullUp(results.listView);
        AppTestSupport.awaitRequests("/queryJobs", before + 2);
        assertEquals(14, results.jobs.size());
        assertEquals("前台接待", results.jobs.get(13).getAca112());
        JobTestSupport.pullUp(results.listView);
        // The third page is empty, so the list ends with a toast, pulling turned off and the
        // no-data notice hidden.
        AppTestSupport.awaitRequests("/queryJobs", before + 3);
        assertEquals(14, results.jobs.size());
        assertEquals("数据加载完成", JobTestSupport.toast());
        assertEquals(PullToRefreshBase.Mode.DISABLED, results.listView.getMode());
        assertEquals(View.GONE, results.layout.getVisibility());
        // another order pages again from its first page
        ((Spinner) results.findViewById(R.id.id_spinner_findjobcomsort)).setSelection(3, false);
        AppTestSupport.idleFor(10);
        AppTestSupport.awaitRequests("/queryJobs", before + 4);
        // Another order turns pulling back on and replaces the list with that order's first 10.
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_END, results.listView.getMode());
        assertEquals(10, results.jobs.size());

        ((EditText) menu.findViewById(R.id.keyword1)).setText("飞行员");
        FindJobDetailsActivity none = search(menu);
        assertTrue(none.jobs.isEmpty());
        // With no job at all, the no-data notice is shown.
        assertEquals(View.VISIBLE, none.layout.getVisibility());
    }

    @Test
    public void theSalaryRangesOpenEndsAreBelow1000AndAbove25000() throws Exception {
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();
        pickDistrict(menu, "青岛市");
        pickSalary(menu, "1000元/月以下");
        // The open ends each match one job: below 1000 and above 25000.
        assertEquals("[前台接待]", names(search(menu)).toString());
        pickSalary(menu, "25001元/月以上");
        assertEquals("[酒店经理]", names(search(menu)).toString());
        pickSalary(menu, "8001-10000元/月");
        // No job falls in 8001-10000.
        assertEquals("[]", names(search(menu)).toString());
        pickSalary(menu, "10001-15000元/月");
        assertEquals("[Java软件工程师]", names(search(menu)).toString());
        pickSalary(menu, "不限");
        // 不限 lifts the salary filter, so the first page is full again at 10.
        assertEquals(10, search(menu).jobs.size());
    }

    @Test
    public void aJobOpensForAUserAndAsksForALoginOtherwise() throws Exception {
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();
        FindJobDetailsActivity results = search(menu);
        JobTestSupport.tapRow(results.listView, 0);
        // Without a login the row opens LoginActivity, with CLS naming the results screen to come
        // back to.
        LoginActivity login = JobTestSupport.follow(results, LoginActivity.class);
        assertEquals(FindJobDetailsActivity.class.getName(), login.getIntent().getStringExtra("CLS"));

        AppTestSupport.logIn(JobTestSupport.USER, JobTestSupport.PASSWORD);
        // Once logged in, row 1 opens its job, whose name matches the list's second entry.
        JobTestSupport.tapRow(results.listView, 1);
        FindJobComInfoActivity job = JobTestSupport.follow(results, FindJobComInfoActivity.class);
        assertEquals(results.jobs.get(1).getAca112(), job.zwmc.getText().toString());
    }
}
