/*
 * Exercises the résumé maintenance page from end to end. setUp logs in, opens the page from the
 * job menu and waits for its first /queryResumes load. It keeps the ActivityController so back()
 * can pause and resume the page as if returning from a form. Each part's test opens its add form,
 * checks that a missing required field is refused without a request, fills pickers through
 * JobTestSupport.pick, and saves. It then returns and compares the rendered rows, and finally
 * edits and deletes the same entry. rows(), delete(), submit() and refused() share the reading,
 * the long-press menu and the request counting.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.google.gson.JsonElement;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.ResumesDTO;
import com.zhy.tree_view.Tree_List_Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * 管理简历: the résumé's lists; each part (work, education, training, job wish) added, edited and
 * deleted, the basic information added and edited; a part with a required field left empty is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FindJobManageResumeActivityTest {

    ActivityController<FindJobManageResumeActivity> controller;
    FindJobManageResumeActivity resume;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        AppTestSupport.logIn(JobTestSupport.USER, JobTestSupport.PASSWORD);
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();
        int lists = AppTestSupport.count("/queryResumes");
        menu.findViewById(R.id.dagl).performClick();
        controller = JobTestSupport.followController(menu, FindJobManageResumeActivity.class);
        resume = controller.get();
        AppTestSupport.awaitRequests("/queryResumes", lists + 1);
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** Back on the résumé page from a form: it loads its lists again. */
    void back() throws InterruptedException {
        // The page reloads on resume, so waiting for one more /queryResumes request is what makes
        // the lists current before the caller reads them.
        int lists = AppTestSupport.count("/queryResumes");
        controller.pause().resume();
        AppTestSupport.awaitRequests("/queryResumes", lists + 1);
    }

    /**
     * Renders every adapter row with no view to reuse, trims its text and turns newlines into '|',
     * bracketing each row. A row with texts "A\nB\n" reads "[A|B]", and an empty list reads "".
     */
    static String rows(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            sb.append('[').append(AppTestSupport.texts(list.getAdapter().getView(i, null, list)).trim().replace('\n', '|')).append(']');
        }
        return sb.toString();
    }

    /** Long-presses the row and chooses 删除 in its menu; waits for the answer. */
    void delete(ListView list, int row) throws InterruptedException {
        // The long-press is made before the menu is built and chosen, so the choice applies to
        // this row. It passes no view and uses the row as the id too.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        // A menu built by hand and filled by the list's createContextMenu takes the place of the
        // long-press pop-up.
        ContextMenuBuilder menu = new ContextMenuBuilder(resume);
        list.createContextMenu(menu);
        assertEquals("删除", menu.getItem(0).getTitle().toString());
        int deletes = AppTestSupport.count("/deleteResume");
        // The selection goes straight to the activity's handler, which sends the /deleteResume
        // request awaited next.
        resume.onContextItemSelected(menu.getItem(0));
        AppTestSupport.awaitRequests("/deleteResume", deletes + 1);
    }

    /** Submits a form and waits for the save. */
    static void submit(View button, String path) throws InterruptedException {
        // Counted first so the wait is for this save only. The 保存成功 toast then confirms the save
        // was accepted.
        int saves = AppTestSupport.count(path);
        button.performClick();
        AppTestSupport.awaitRequests(path, saves + 1);
        assertEquals("保存成功", JobTestSupport.toast());
    }

    /** A form's submit refused before sending: the toast, and no request. */
    static void refused(View button, String path, String toast) {
        int saves = AppTestSupport.count(path);
        button.performClick();
        // No request is expected, so there is nothing to await. The fixed idle plus awaitIdle give
        // any save sent by mistake time to show up in the count checked below.
        AppTestSupport.idleFor(100);
        AppTestSupport.awaitIdle();
        assertEquals(toast, JobTestSupport.toast());
        assertEquals(saves, AppTestSupport.count(path));
    }

    @Test
    public void theResumeShowsItsParts() {
        assertEquals("维护简历", resume.title.getText().toString());
        assertEquals("[物流/仓储|工资：6000元]", rows(resume.wishView));
        assertEquals("[青岛港湾物流有限公司|调度员|2010年07月01日-2015年12月31日]", rows(resume.workView));
        assertEquals("[青岛大学|物流管理|2003年09月01日-2007年07月01日]", rows(resume.eduView));
        assertEquals("[青岛市职业技能培训中心|物流师培训|2016年03月01日-2016年06月30日]", rows(resume.trainView));
    }

    @Test
    public void aWorkEntryIsAddedEditedAndDeleted() throws Exception {
        resume.workResume.performClick();
        FindJobWorkResumeAddActivity add = JobTestSupport.follow(resume, FindJobWorkResumeAddActivity.class);
        // The month argument is zero-based, as Android's date-set callback passes it. So month 1
        // shows as 02月 and month 5 as 06月 in the rows checked below.
        add.startDateListener.onDateSet(null, 2016, 1, 1);
        add.endDateListener.onDateSet(null, 2020, 5, 30);
        // Both dates are set but the unit name is empty, so the save is refused with that prompt.
        refused(add.submitbtn, "/addWorkResume", "请输入工作单位名称");
        add.danwei.setText("青岛海韵餐饮有限公司");
        add.bumen.setText("厨房");
        add.zhiwu.setText("厨师长");
        add.xlayout.performClick();
        JobTestSupport.Picker<FindJobGsxzActivity> kind = JobTestSupport.pick(add, FindJobGsxzActivity.class);
        kind.choose(kind.screen.listView, "企业");
        add.industryLayout.performClick();
        // The first industry of the first group is the one the next assertion expects, 餐饮.
        pickFirstIndustry(add);
        assertEquals("餐饮", add.itext.getText().toString());
        add.clayout.performClick();
        pickCareer(add, "餐饮");
        submit(add.submitbtn, "/addWorkResume");
        back();
        assertEquals("[青岛港湾物流有限公司|调度员|2010年07月01日-2015年12月31日]"
                + "[青岛海韵餐饮有限公司|厨师长|2016年02月01日-2020年06月30日]", rows(resume.workView));

        // Row 1 is the entry just added. Its edit form opens with the unit, kind and career filled
        // in.
        resume.workView.performItemClick(null, 1, 1);
        FindJobWorkResumeUpdActivity upd = JobTestSupport.follow(resume, FindJobWorkResumeUpdActivity.class);
        assertEquals("青岛海韵餐饮有限公司", upd.danwei.getText().toString());
        assertEquals("企业", upd.xtext.getText().toString());
        assertEquals("餐饮", upd.ctext.getText().toString());
        upd.zhiwu.setText("行政总厨");
        submit(upd.submitbtn, "/updWorkResume");
        back();
        // Only the rows after the first are compared. substring from indexOf("][") + 1 drops the
        // first bracketed row, so "[a][b]" becomes "[b]".
        assertEquals("[青岛海韵餐饮有限公司|行政总厨|2016年02月01日-2020年06月30日]", rows(resume.workView).substring(rows(resume.workView).indexOf("][") + 1));

        // Deleting row 0 removes the original entry. The list is already down to one row before
        // back(), and the reload keeps that same row.
        delete(resume.workView, 0);
        assertEquals("[青岛海韵餐饮有限公司|行政总厨|2016年02月01日-2020年06月30日]", rows(resume.workView));
        back();
        assertEquals("[青岛海韵餐饮有限公司|行政总厨|2016年02月01日-2020年06月30日]", rows(resume.workView));
    }

    @Test
    public void anEducationEntryIsAddedEditedAndDeleted() throws Exception {
        resume.eduResume.performClick();
        FindJobEduResumeAddActivity add = JobTestSupport.follow(resume, FindJobEduResumeAddActivity.class);
        add.startDateListener.onDateSet(null, 2000, 8, 1);
        add.endDateListener.onDateSet(null, 2003, 6, 1);
        add.zhuanye.setText("数控");
        refused(add.submitbtn, "/addEduResume", "请输入就读学校名称");
        add.daxue.setText("青岛技师学院");
        add.wlayout.performClick();
        JobTestSupport.Picker<FindJobWaiyuActivity> language = JobTestSupport.pick(add, FindJobWaiyuActivity.class);
        language.choose(language.screen.listView, "良好");
        add.blayout.performClick();
        JobTestSupport.Picker<FindJobBiyeActivity> graduated = JobTestSupport.pick(add, FindJobBiyeActivity.class);
        graduated.choose(graduated.screen.listView, "是");
        submit(add.submitbtn, "/addEduResume");
        back();
        assertEquals("[青岛大学|物流管理|2003年09月01日-2007年07月01日][青岛技师学院|数控|2000年09月01日-2003年07月01日]",
                rows(resume.eduView));

        resume.eduView.performItemClick(null, 1, 1);
        FindJobEduResumeUpdActivity upd = JobTestSupport.follow(resume, FindJobEduResumeUpdActivity.class);
        assertEquals("良好", upd.waiyu.getText().toString());
        assertEquals("是", upd.biye.getText().toString());
        upd.zhuanye.setText("数控技术");
        submit(upd.submitbtn, "/updEduResume");
        back();
        assertEquals("[青岛技师学院|数控技术|2000年09月01日-2003年07月01日]", rows(resume.eduView).substring(rows(resume.eduView).indexOf("][") + 1));

        // Row 1 here is the added school, so only the original entry is left after the reload.
        delete(resume.eduView, 1);
        back();
        assertEquals("[青岛大学|物流管理|2003年09月01日-2007年07月01日]", rows(resume.eduView));
    }

    @Test
    public void anEducationEntryStoredWithoutItsCodesOpensForEditing() throws Exception {
        // Removes bcc305 and bcc306 from every stored résumé entry. back() then reloads the lists
        // from that data, and opening and saving the first education entry must still work.
        for (JsonElement entry : AppTestSupport.data().getAsJsonArray("jobResumes")) {
            entry.getAsJsonObject().remove("bcc305");
            entry.getAsJsonObject().remove("bcc306");
        }
        back();
        resume.eduView.performItemClick(null, 0, 0);
        FindJobEduResumeUpdActivity upd = JobTestSupport.follow(resume, FindJobEduResumeUpdActivity.class);
        assertEquals("青岛大学", upd.daxue.getText().toString());
        submit(upd.submitbtn, "/updEduResume");
    }

    @Test
    public void aTrainingEntryIsAddedEditedAndDeleted() throws Exception {
        resume.trainResume.performClick();
        FindJobTrainResumeAddActivity add = JobTestSupport.follow(resume, FindJobTrainResumeAddActivity.class);
        add.startDateListener.onDateSet(null, 2018, 2, 1);
        add.endDateListener.onDateSet(null, 2018, 3, 15);
        add.jigou.setText("青岛市职业技能培训中心");
        // The institution is filled but the content is empty, so the refusal asks for the content.
        refused(add.submitbtn, "/addTrainResume", "请输入培训具体内容");
        add.neirong.setText("叉车操作");
        add.llayout.performClick();
        JobTestSupport.Picker<FindJobPeixunActivity> level = JobTestSupport.pick(add, FindJobPeixunActivity.class);
        level.choose(level.screen.listView, "高级");
        submit(add.submitbtn, "/addTrainResume");
        back();
        assertEquals("[青岛市职业技能培训中心|物流师培训|2016年03月01日-2016年06月30日][青岛市职业技能培训中心|叉车操作|2018年03月01日-2018年04月15日]",
                rows(resume.trainView));

        resume.trainView.performItemClick(null, 1, 1);
        FindJobTrainResumeUpdActivity upd = JobTestSupport.follow(resume, FindJobTrainResumeUpdActivity.class);
        assertEquals("高级", upd.dengji.getText().toString());
        upd.neirong.setText("叉车与起重");
        submit(upd.submitbtn, "/updTrainResume");
        back();
        assertEquals("[青岛市职业技能培训中心|叉车与起重|2018年03月01日-2018年04月15日]", rows(resume.trainView).substring(rows(resume.trainView).indexOf("][") + 1));

        // Row 0 is the original training, so the edited one is all that remains.
        delete(resume.trainView, 0);
        back();
        assertEquals("[青岛市职业技能培训中心|叉车与起重|2018年03月01日-2018年04月15日]", rows(resume.trainView));
    }

    @Test
    public void aJobWishIsAddedEditedAndDeleted() throws Exception {
        resume.qzyy.performClick();
        FindjobQzyyActivity add = JobTestSupport.follow(resume, FindjobQzyyActivity.class);
        // update reads 0 on a new wish and 1 when an existing wish is opened. Both cases save
        // through /addQzyy.
        assertEquals("0", add.update.getText().toString());
        add.gzdy.setText("5000");
        // Salary alone is not enough: the save is refused for the missing career. Even after the
        // dictionary fields are set, it is refused until the certificate kind is chosen.
        refused(add.submitbtn, "/addQzyy", "请选择职业类别");
        add.careerLayout.performClick();
        pickCareer(add, "餐饮");
        assertEquals("餐饮", add.zygz.getText().toString());
        choose(add, add.dwxzyq, "企业");
        choose(add, add.ygxs, "合同制");
        choose(add, add.gzlxyq, "月工资");
        refused(add.submitbtn, "/addQzyy", "请选择职业证书类别");
        choose(add, add.zgzslb, "无");
        submit(add.submitbtn, "/addQzyy");
        // Counted after the save. Each return to the page also reloads the wish list through
        // /queryQzyyList, which is awaited on top of back()'s résumé load, one more per return.
        int wishes = AppTestSupport.count("/queryQzyyList");
        back();
        AppTestSupport.awaitRequests("/queryQzyyList", wishes + 1);
        assertEquals("[物流/仓储|工资：6000元][餐饮|工资：5000元]", rows(resume.wishView));

        resume.wishView.performItemClick(null, 1, 1);
        FindjobQzyyActivity upd = JobTestSupport.follow(resume, FindjobQzyyActivity.class);
        assertEquals("1", upd.update.getText().toString());
        assertEquals("餐饮", upd.zygz.getText().toString());
        assertEquals("月工资", upd.gzlxyqtext.getText().toString());
        upd.gzdy.setText("5500");
        submit(upd.submitbtn, "/addQzyy");
        back();
        AppTestSupport.awaitRequests("/queryQzyyList", wishes + 2);
        assertEquals("[物流/仓储|工资：6000元][餐饮|工资：5500元]", rows(resume.wishView));

        // The wish list drops the deleted row at once, before any reload.
        delete(resume.wishView, 0);
        assertEquals("[餐饮|工资：5500元]", rows(resume.wishView));
        back();
        AppTestSupport.awaitRequests("/queryQzyyList", wishes + 3);
        assertEquals("[餐饮|工资：5500元]", rows(resume.wishView));
    }

    @Test
    public void aNewIndustryAsksForTheCareerAgainAndARefusedWishStaysOpen() throws Exception {
        resume.qzyy.performClick();
        FindjobQzyyActivity add = JobTestSupport.follow(resume, FindjobQzyyActivity.class);
        add.gzdy.setText("5000");
        add.careerLayout.performClick();
        pickCareer(add, "餐饮");
        choose(add, add.dwxzyq, "企业");
        choose(add, add.ygxs, "合同制");
        choose(add, add.gzlxyq, "月工资");
        choose(add, add.zgzslb, "无");
        // Picking an industry after the career clears the career choice. The otherwise complete
        // form is therefore refused with the career prompt.
        add.industryLayout.performClick();
        pickFirstIndustry(add);
        refused(add.submitbtn, "/addQzyy", "请选择职业类别");

        // the wish is gone on the server meanwhile: the form stays to be corrected
        resume.wishView.performItemClick(null, 0, 0);
        FindjobQzyyActivity upd = JobTestSupport.follow(resume, FindjobQzyyActivity.class);
        // The wish is removed from the server data only after its form has opened. The save
        // therefore reaches the server and gets the not-found answer instead of a local refusal.
        AppTestSupport.data().getAsJsonArray("jobWishes").remove(0);
        int saves = AppTestSupport.count("/addQzyy");
        upd.submitbtn.performClick();
        AppTestSupport.awaitRequests("/addQzyy", saves + 1);
        assertEquals("求职意愿不存在", JobTestSupport.toast());
        assertFalse(upd.isFinishing());
    }

    /** Answers the industry picker that the form started with the first industry of the first group. */
    static void pickFirstIndustry(Activity form) {
        JobTestSupport.Picker<FindJobIndustryActivity> industry = JobTestSupport.pick(form, FindJobIndustryActivity.class);
        ExpandableListView groups = industry.screen.industryList;
        // Group 0's child view is a grid of industries. Its first cell is clicked with the cell's
        // own view before the picker's result is answered.
        GridView grid = (GridView) groups.getExpandableListAdapter().getChildView(0, 0, true, null, groups)
                .findViewById(R.id.channel_item_child_gridView);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        industry.answer();
    }

    /** Answers the career tree that the form started: opens the first group and picks the career. */
    static void pickCareer(Activity form, String value) {
        JobTestSupport.Picker<Tree_List_Activity> career = JobTestSupport.pick(form, Tree_List_Activity.class);
        ListView tree = (ListView) career.screen.findViewById(R.id.id_tree);
        // Clicking position 0 expands the first tree group, so its careers become rows that
        // choose() can find.
        tree.performItemClick(null, 0, 0);
        career.choose(tree, value);
    }

    static void choose(FindjobQzyyActivity form, View row, String value) {
        // Opens the dictionary picker behind the given form row and chooses the value shown in its
        // list.
        row.performClick();
        JobTestSupport.Picker<FindJobQzyyDictionariesActivity> picker = JobTestSupport.pick(form, FindJobQzyyDictionariesActivity.class);
        picker.choose(picker.screen.listView, value);
    }

    @Test
    public void theBasicInformationIsAddedAndEdited() throws Exception {
        // With this entry removed from the stored basic info, the query finds none. The form then
        // opens in add mode, with update 0 and the prompt toast.
        AppTestSupport.data().getAsJsonObject("jobBasicInfo").remove("37020001");
        int loads = AppTestSupport.count("/queryGrjbxx");
        resume.grjbxx.performClick();
        FindJobGrjbxxAdEdActivity info = JobTestSupport.follow(resume, FindJobGrjbxxAdEdActivity.class);
        AppTestSupport.awaitRequests("/queryGrjbxx", loads + 1);
        assertEquals("个人基本信息", info.title.getText().toString());
        assertEquals("请添加个人信息", JobTestSupport.toast());
        assertEquals("0", info.updateEdit.getText().toString());
        info.heightEdit.setText("178");
        refused(info.saveButton, "/addGrjbxx", "请选择专业职称");
        info.professionLayout.performClick();
        JobTestSupport.Picker<FindJobGrjbxxDictionariesActivity> title = JobTestSupport.pick(info, FindJobGrjbxxDictionariesActivity.class);
        // Takes the text of the picker's first row as the title, or null when no row view comes
        // back. The later check compares against whatever the dictionary lists first.
        String first = title.screen.listView.getAdapter().getView(0, null, title.screen.listView) == null ? null
                : AppTestSupport.texts(title.screen.listView.getAdapter().getView(0, null, title.screen.listView)).trim();
        title.choose(title.screen.listView, first);
        submit(info.saveButton, "/addGrjbxx");

        // Reopening loads the saved record: update becomes 1, and the chosen title and the height
        // come back. The edit is still sent to /addGrjbxx.
        resume.grjbxx.performClick();
        FindJobGrjbxxAdEdActivity again = JobTestSupport.follow(resume, FindJobGrjbxxAdEdActivity.class);
        AppTestSupport.awaitRequests("/queryGrjbxx", loads + 2);
        assertEquals("1", again.updateEdit.getText().toString());
        assertEquals(first, again.professionText.getText().toString());
        assertEquals("178", again.heightEdit.getText().toString());
        again.heightEdit.setText("180");
        submit(again.saveButton, "/addGrjbxx");

        resume.grjbxx.performClick();
        FindJobGrjbxxAdEdActivity edited = JobTestSupport.follow(resume, FindJobGrjbxxAdEdActivity.class);
        AppTestSupport.awaitRequests("/queryGrjbxx", loads + 3);
        assertEquals("180", edited.heightEdit.getText().toString());
    }
}
