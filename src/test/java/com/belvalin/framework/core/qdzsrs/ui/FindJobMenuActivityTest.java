/*
 * Checks the job menu page. It covers the banner count from the local view-flow table, the
 * district taken from the located address, and the district, industry, career and salary pickers
 * with the codes they set. It also covers how backing out of a picker leaves a filter, the login
 * gate in front of the user's own pages, and the pop-up menu and shake icon. Pickers are opened by
 * clicking a filter and answered through JobTestSupport.pick and choose.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.dao.ViewFlowDTO;
import com.belvalin.framework.core.shake.ShakeActivity;
import com.belvalin.framework.core.utils.DBHelper;
import com.belvalin.framework.core.widget.ViewFlow.ViewFlow;
import com.zhy.tree_view.Tree_List_Activity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 找工作's menu: banner, located district, the filter pickers, the login gate and the menus. */
@RunWith(RobolectricTestRunner.class)
public class FindJobMenuActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    static String value(LinearLayout filter) {
        // Every filter layout holds its current choice in its third child, a TextView, which shows
        // the placeholder until something is picked.
        return ((TextView) filter.getChildAt(2)).getText().toString();
    }

    static ViewFlowDTO banner(String batch, String image) {
        // A banner row of batch type A3 with open type "0". The test stores two rows of one batch
        // under A3.
        ViewFlowDTO row = new ViewFlowDTO();
        row.setBatch_type("A3");
        row.setPropaganda_batch(batch);
        row.setImg_url(image);
        row.setOpen_type("0");
        return row;
    }

    @Test
    public void theMenuShowsItsBannerTheLocatedDistrictAndThePickedFilters() {
        // Stores both rows for type A3 before the menu opens, so its ViewFlow has two pages.
        DBHelper.getInstance(RuntimeEnvironment.getApplication())
                .replaceViewFlows(Arrays.asList(banner("2026120102", "banner1"), banner("2026120102", "banner2")), "A3");
        // the home screen's location finds the device in 崂山区
        AppTestSupport.setLocation("36.10,120.46,山东省青岛市崂山区海尔路");
        // The district is read from the address after the latitude and longitude. Its code is set
        // together with its name.
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();

        assertEquals("找工作", menu.title.getText().toString());
        assertEquals(2, ((ViewFlow) menu.findViewById(R.id.mViewFlow)).getAdapter().getCount());
        assertEquals("崂山区", value(menu.cityLayout));
        assertEquals("370212", menu.cityCode);

        menu.cityLayout.performClick();
        JobTestSupport.Picker<FindJobPositionActivity> district = JobTestSupport.pick(menu, FindJobPositionActivity.class);
        // Choosing a district replaces both the shown name and cityCode.
        district.choose(district.screen.listView, "市北区");
        assertEquals("市北区", value(menu.cityLayout));
        assertEquals("370203", menu.cityCode);

        // the career list is locked until an industry is picked
        menu.careerLayout.performClick();
        assertEquals("请先选择行业类型", JobTestSupport.toast());
        menu.industryLayout.performClick();
        JobTestSupport.Picker<Tree_List_Activity> industry = JobTestSupport.pick(menu, Tree_List_Activity.class);
        // The industry tree opens with its groups folded, so the first group is expanded before 餐饮
        // can be chosen.
        ListView tree = (ListView) industry.screen.findViewById(R.id.id_tree);
        tree.performItemClick(null, 0, 0); // opens 生活服务业
        industry.choose(tree, "餐饮");
        assertEquals("餐饮", value(menu.industryLayout));

        menu.careerLayout.performClick();
        // The career picker is titled with the chosen industry and lists its three careers.
        // Choosing one sets careerCode as well as the name.
        JobTestSupport.Picker<FindJobCareerActivity> career = JobTestSupport.pick(menu, FindJobCareerActivity.class);
        assertEquals("餐饮", career.screen.ctitle.getText().toString());
        assertEquals(3, career.screen.listView.getAdapter().getCount());
        career.choose(career.screen.listView, "中餐厨师");
        assertEquals("中餐厨师", value(menu.careerLayout));
        assertEquals("101", menu.careerCode);

        menu.salaryLayout.performClick();
        JobTestSupport.Picker<FindJobSalaryActivity> salary = JobTestSupport.pick(menu, FindJobSalaryActivity.class);
        // The salary code joins the range's two bounds with '|': 4001-6000元/月 gives 4001|6000. A
        // one-sided range such as 1000元/月以下 repeats its bound, giving 1000|1000.
        salary.choose(salary.screen.listView, "4001-6000元/月");
        assertEquals("4001-6000元/月", value(menu.salaryLayout));
        assertEquals("4001|6000", menu.salaryCode);
    }

    @Test
    public void backingOutOfAPickerKeepsTheFilter() {
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();
        menu.salaryLayout.performClick();
        JobTestSupport.Picker<FindJobSalaryActivity> salary = JobTestSupport.pick(menu, FindJobSalaryActivity.class);
        salary.choose(salary.screen.listView, "1000元/月以下");

        // the title bar's back answers with the shown name only
        menu.salaryLayout.performClick();
        salary = JobTestSupport.pick(menu, FindJobSalaryActivity.class);
        salary.screen.findViewById(R.id.button_topBack).performClick();
        salary.answer();
        assertEquals("1000元/月以下", value(menu.salaryLayout));
        assertEquals("1000|1000", menu.salaryCode);

        // Android's back answers RESULT_CANCELED with no data
        menu.industryLayout.performClick();
        JobTestSupport.Picker<Tree_List_Activity> industry = JobTestSupport.pick(menu, Tree_List_Activity.class);
        // No industry had been picked yet, so after the cancelled answer the filter still shows
        // its placeholder.
        industry.screen.onBackPressed();
        industry.answer();
        assertEquals("请选择行业类别", value(menu.industryLayout));
    }

    @Test
    public void theUsersPagesAskForALoginFirstAndOpenAfterIt() throws Exception {
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();
        // While logged out, each of these four user pages starts LoginActivity with AUTO set
        // instead of opening the page.
        for (int id : new int[] {R.id.hasresume, R.id.qy_lv, R.id.dagl, R.id.check}) {
            menu.findViewById(id).performClick();
            Intent login = shadowOf(menu).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertTrue(login.getBooleanExtra("AUTO", false));
        }

        // logging in from the gate goes on to the page asked for
        menu.findViewById(R.id.hasresume).performClick();
        LoginActivity login = JobTestSupport.follow(menu, LoginActivity.class);
        // CLS names the page that asked for the login. Setting the device id and submitting the
        // login sends a /jygjQuery request, after which the login goes on to that page.
        assertEquals(FindJobHasResumeActivity.class.getName(), login.getIntent().getStringExtra("CLS"));
        AppTestSupport.setDeviceId(AppTestSupport.DEVICE_ID);
        int checks = AppTestSupport.count("/jygjQuery");
        AppTestSupport.submitLogin(login, JobTestSupport.USER, JobTestSupport.PASSWORD);
        AppTestSupport.awaitRequests("/jygjQuery", checks + 1);
        JobTestSupport.follow(login, FindJobHasResumeActivity.class);

        // Now logged in, a user page opens directly with no gate.
        menu.findViewById(R.id.dagl).performClick();
        JobTestSupport.follow(menu, FindJobManageResumeActivity.class);
    }

    @Test
    public void theMenuButtonOpensTheJobMenuAndTheTurningIconShakes() {
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();
        // The menu button shows a pop-up with five entries. Choosing 职位收藏 closes it and, with no
        // login, goes to LoginActivity carrying that page as CLS.
        menu.menu.performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertEquals("摇一摇找工作\n已投简历\n企业反馈\n管理简历\n职位收藏\n", AppTestSupport.texts(pop.getContentView()));
        pop.getContentView().findViewById(R.id.pop_job_love).performClick();
        assertFalse(pop.isShowing());
        Intent login = shadowOf(menu).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(FindJobMyLoveJobActivity.class.getName(), login.getStringExtra("CLS"));

        // The turning icon opens the shake page directly.
        menu.findViewById(R.id.iv_loading).performClick();
        JobTestSupport.follow(menu, ShakeActivity.class);
    }
}
