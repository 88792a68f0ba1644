/*
 * Drives the sent-résumé pages through Robolectric. A logged-in user opens the sent-résumé list
 * from the job menu, then opens two applications and the employer replies. The reply list is also
 * checked for duplicates when its page is paused before the answer, and for its empty view when no
 * reply exists. Each step reads a request count before acting and awaits one more, which is how it
 * knows its page has loaded. Every test begins with AppTestSupport.start() and ends with reset().
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.RelationDTO;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** 已投简历: the résumés sent, one application, and the employers' replies (企业反馈). */
@RunWith(RobolectricTestRunner.class)
public class FindJobHasResumeActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /**
     * Collects each relation's gwmc in order through List.toString, so two relations read as "[a,
     * b]" and none as "[]".
     */
    static String jobs(List<RelationDTO> relations) {
        List<String> names = new ArrayList<String>();
        for (RelationDTO r : relations) {
            names.add(r.getGwmc());
        }
        return names.toString();
    }

    @Test
    public void theSentResumesOpenTheirApplicationAndTheReplies() throws Exception {
        AppTestSupport.logIn(JobTestSupport.USER, JobTestSupport.PASSWORD);
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();
        // The count is taken before the click, so awaiting lists + 1 waits for exactly the load
        // this page makes, whatever earlier pages sent.
        int lists = AppTestSupport.count("/queryRelation");
        menu.findViewById(R.id.hasresume).performClick();
        ActivityController<FindJobHasResumeActivity> controller =
                JobTestSupport.followController(menu, FindJobHasResumeActivity.class);
        FindJobHasResumeActivity sent = controller.get();
        AppTestSupport.awaitRequests("/queryRelation", lists + 1);
        assertEquals("已投简历", sent.title.getText().toString());
        assertEquals("[配送员, 网络管理员]", jobs(sent.resumes));
        // Builds the first row straight from the adapter with no view to reuse. The expected text
        // ends in a newline because texts() puts one after each text it reads.
        View row = sent.adapter.getView(0, null, sent.pullListView.getRefreshableView());
        assertEquals("配送员\n青岛港湾物流有限公司\n2026-12-08 10:20:00\n", AppTestSupport.texts(row));

        // coming back to the list does not add its page again
        controller.pause().resume();
        // Gives any request the resume might start time to go out before counting. A refetch would
        // raise the count above lists + 1, and an appended page would make the list longer than
        // two.
        AppTestSupport.idleFor(200);
        AppTestSupport.awaitIdle();
        assertEquals(lists + 1, AppTestSupport.count("/queryRelation"));
        assertEquals(2, sent.resumes.size());

        // Row 1 is an application the employer has not answered, so its detail page reports no
        // reply.
        JobTestSupport.tapRow(sent.pullListView, 1);
        FindJobResumedetailActivity waiting = JobTestSupport.follow(sent, FindJobResumedetailActivity.class);
        assertEquals("网络管理员", waiting.zhiwei.getText().toString());
        assertEquals("单位尚未回复", waiting.dwhs.getText().toString());

        JobTestSupport.tapRow(sent.pullListView, 0);
        FindJobResumedetailActivity detail = JobTestSupport.follow(sent, FindJobResumedetailActivity.class);
        assertEquals("已投简历详情", detail.title.getText().toString());
        assertEquals("青岛港湾物流有限公司", detail.gongsi.getText().toString());
        assertEquals("张明", detail.xm.getText().toString());
        assertEquals("男", detail.xb.getText().toString());
        assertEquals("大学专科", detail.xueli.getText().toString());
        assertEquals("市北区", detail.pgzdd.getText().toString());
        assertEquals("已回复请到企业反馈查看", detail.dwhs.getText().toString());

        // Counted before the click so the await below waits for the feedback list's own load.
        int replies = AppTestSupport.count("/queryQyhs");
        detail.findViewById(R.id.menu_job_industry_layout5).performClick();
        FindJobQyhsActivity feedback = JobTestSupport.follow(detail, FindJobQyhsActivity.class);
        AppTestSupport.awaitRequests("/queryQyhs", replies + 1);
        assertEquals("企业反馈", feedback.title.getText().toString());
        assertEquals("[配送员]", jobs(feedback.relations));
        View reply = feedback.adapter.getView(0, null, feedback.refreshList.getRefreshableView());
        assertEquals("青岛港湾物流有限公司\n2026-12-09 16:00:00\n请于12月15日上午9点到公司面试\n", AppTestSupport.texts(reply));
    }

    @Test
    public void leavingTheRepliesBeforeTheyHaveComeShowsThemOnce() throws Exception {
        AppTestSupport.logIn(JobTestSupport.USER, JobTestSupport.PASSWORD);
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();
        int replies = AppTestSupport.count("/queryQyhs");
        menu.findViewById(R.id.qy_lv).performClick();
        ActivityController<FindJobQyhsActivity> controller;
        synchronized (AppTestSupport.SERVER) { // the stand-in answers after the user is back
            controller = JobTestSupport.followController(menu, FindJobQyhsActivity.class);
            controller.pause().resume();
        }
        // Two loads are expected, one when the page is created and one after it resumes. The list
        // still holds a single relation, so the late answers do not both add their rows.
        AppTestSupport.awaitRequests("/queryQyhs", replies + 2);
        assertEquals("[配送员]", jobs(controller.get().relations));
    }

    @Test
    public void withoutRepliesTheFeedbackShowsNoData() throws Exception {
        // Blanking dwhs on the first stored relation leaves no employer reply, so the feedback
        // page has nothing to list.
        AppTestSupport.data().getAsJsonArray("jobRelations").get(0).getAsJsonObject().addProperty("dwhs", "");
        AppTestSupport.logIn(JobTestSupport.USER, JobTestSupport.PASSWORD);
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();
        int replies = AppTestSupport.count("/queryQyhs");
        menu.findViewById(R.id.qy_lv).performClick();
        FindJobQyhsActivity feedback = JobTestSupport.follow(menu, FindJobQyhsActivity.class);
        AppTestSupport.awaitRequests("/queryQyhs", replies + 1);
        // The layout asserted visible here is the page's no-data view.
        assertEquals(View.VISIBLE, feedback.layout.getVisibility());
    }
}
