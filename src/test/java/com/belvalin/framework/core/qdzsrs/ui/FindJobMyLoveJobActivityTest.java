/*
 * Follows the favourite jobs from the job menu. The list loads through /queryJobsBySc and a row
 * opens the job's page. That page's check box removes and re-adds the favourite through
 * /mobileSave, and each reopened list reflects the change. A second test logs out after the list
 * has loaded and checks that a row then leads to the login page.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.JobsDTO;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 收藏: the favourite jobs, a favourite's page and its box. */
@RunWith(RobolectricTestRunner.class)
public class FindJobMyLoveJobActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    static String names(FindJobMyLoveJobActivity love) {
        // Collects each job's aca112 in order as List.toString text, which is "[]" when empty.
        List<String> names = new ArrayList<String>();
        for (JobsDTO job : love.jobs) {
            names.add(job.getAca112());
        }
        return names.toString();
    }

    static FindJobMyLoveJobActivity openFavourites(FindJobMenuActivity menu) throws InterruptedException {
        // Counts first so the wait is for this page's own list load. Each call opens a new list
        // page from the menu.
        int lists = AppTestSupport.count("/queryJobsBySc");
        menu.findViewById(R.id.check).performClick();
        FindJobMyLoveJobActivity love = JobTestSupport.follow(menu, FindJobMyLoveJobActivity.class);
        AppTestSupport.awaitRequests("/queryJobsBySc", lists + 1);
        return love;
    }

    @Test
    public void theFavouritesOpenAndTheirBoxTakesThemOff() throws Exception {
        AppTestSupport.logIn(JobTestSupport.USER, JobTestSupport.PASSWORD);
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();
        FindJobMyLoveJobActivity love = openFavourites(menu);
        assertEquals("职位收藏", love.title.getText().toString());
        assertEquals("[仓库管理员]", names(love));

        JobTestSupport.tapRow(love.listView, 0);
        FindJobyLoveDetailActivity job = JobTestSupport.follow(love, FindJobyLoveDetailActivity.class);
        assertEquals("仓库管理员", job.zwmc.getText().toString());
        assertEquals("青岛港湾物流有限公司", job.company.getText().toString());
        assertEquals("普通中学", job.xueli.getText().toString());
        // The box starts checked because the job is already a favourite.
        assertTrue(job.addjobBox.isChecked());

        int saves = AppTestSupport.count("/mobileSave");
        job.addjobBox.setChecked(false);
        AppTestSupport.awaitRequests("/mobileSave", saves + 1);
        assertEquals("取消收藏成功", JobTestSupport.toast());
        job.btn.performClick();
        JobTestSupport.follow(job, FindJobTwoWaysActivity.class);

        // Reopened after the removal, the list is empty and its no-data layout shows.
        FindJobMyLoveJobActivity none = openFavourites(menu);
        assertEquals("[]", names(none));
        assertEquals(View.VISIBLE, none.layout.getVisibility());

        // The earlier job page is still usable. Checking its box again adds the favourite back,
        // and a fresh list shows it.
        job.addjobBox.setChecked(true);
        AppTestSupport.awaitRequests("/mobileSave", saves + 2);
        assertEquals("收藏成功", JobTestSupport.toast());
        assertEquals("[仓库管理员]", names(openFavourites(menu)));
    }

    @Test
    public void aFavouriteAsksForALoginWhenTheSessionIsGone() throws Exception {
        AppTestSupport.logIn(JobTestSupport.USER, JobTestSupport.PASSWORD);
        FindJobMyLoveJobActivity love = openFavourites(JobTestSupport.openJobMenu());
        JobTestSupport.app().logout();
        // With the session gone, tapping a row goes to login and names the favourites page as CLS.
        JobTestSupport.tapRow(love.listView, 0);
        LoginActivity login = JobTestSupport.follow(love, LoginActivity.class);
        assertEquals(FindJobMyLoveJobActivity.class.getName(), login.getIntent().getStringExtra("CLS"));
    }
}
