/*
 * Drives one job from the search results through its detail screen: openJob searches the whole
 * city with a keyword and opens the first row. The tests then read the fields shown, toggle the
 * favourite box, and apply through FindJobTwoWaysActivity. Requests are counted per path before
 * each action and awaited at one more, so each assertion reads the answer to that action. dialog
 * reads the message of the latest AlertDialog, which is how the apply screen reports résumé sends
 * and a missing phone number.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A job from the results: what it shows, the favourite box, applying (call or send the résumé). */
@RunWith(RobolectricTestRunner.class)
public class FindJobComInfoActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** Logged in, searches the keyword in the whole city from the job menu and opens the first job. */
    static FindJobComInfoActivity openJob(FindJobMenuActivity menu, String keyword) throws InterruptedException {
        // Picking 青岛市 widens the search from the located district to the whole city.
        FindJobDetailsActivityTest.pickDistrict(menu, "青岛市");
        ((EditText) menu.findViewById(R.id.keyword1)).setText(keyword);
        FindJobDetailsActivity results = FindJobDetailsActivityTest.search(menu);
        JobTestSupport.tapRow(results.listView, 0);
        return JobTestSupport.follow(results, FindJobComInfoActivity.class);
    }

    static String dialog() {
        // Only the latest dialog is read, so each check must follow the action that raised it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void aJobIsShownMadeAFavouriteAndAppliedFor() throws Exception {
        AppTestSupport.logIn(JobTestSupport.USER, JobTestSupport.PASSWORD);
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();
        FindJobComInfoActivity job = openJob(menu, "中餐");
        assertEquals("职位申请", job.title.getText().toString());
        assertEquals("中餐厨师", job.zwmc.getText().toString());
        assertEquals("青岛海韵餐饮有限公司", job.company.getText().toString());
        // The salary text keeps a leading space before ￥.
        assertEquals(" ￥4500/月", job.salary.getText().toString());
        assertEquals("3人", job.renshu.getText().toString());
        assertEquals("2年", job.jingyan.getText().toString());
        assertEquals("不限", job.xueli.getText().toString());
        assertEquals("合同工", job.yonggong.getText().toString());
        assertEquals("鲁菜", job.skill.getText().toString());

        // Checking the favourite box saves it through /service straight away.
        int saves = AppTestSupport.count("/service");
        job.addjobBox.setChecked(true);
        AppTestSupport.awaitRequests("/service", saves + 1);
        assertEquals("收藏成功", JobTestSupport.toast());
        int lists = AppTestSupport.count("/queryJobsBySc");
        // check opens the favourites from the menu, and that screen fetches them again with
        // /queryJobsBySc.
        menu.findViewById(R.id.check).performClick();
        FindJobMyLoveJobActivity love = JobTestSupport.follow(menu, FindJobMyLoveJobActivity.class);
        AppTestSupport.awaitRequests("/queryJobsBySc", lists + 1);
        // The new favourite is listed after the one the user already had.
        assertEquals("[仓库管理员, 中餐厨师]", FindJobMyLoveJobActivityTest.names(love));

        job.btn.performClick();
        FindJobTwoWaysActivity apply = JobTestSupport.follow(job, FindJobTwoWaysActivity.class);
        int sends = AppTestSupport.count("/sendResume");
        apply.toudijianli.performClick();
        AppTestSupport.awaitRequests("/sendResume", sends + 1);
        assertEquals("简历投递成功，请等待企业回复", dialog());
        // The second send still reaches /sendResume; the refusal comes from the server's answer,
        // not from the device.
        apply.toudijianli.performClick();
        AppTestSupport.awaitRequests("/sendResume", sends + 2);
        assertEquals("您已投递过该职位，请勿重复投递", dialog());

        // calling dials the number up to its extension
        apply.callLayout.performClick();
        Intent call = shadowOf(apply).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number dialled stops before the extension.
        assertEquals("tel:053280000001", call.getData().toString());
    }

    @Test
    public void theBoxTakesAFavouriteOffAndAnEmployerWithoutPhoneSaysSo() throws Exception {
        AppTestSupport.logIn(JobTestSupport.USER, JobTestSupport.PASSWORD);
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();
        FindJobComInfoActivity job = openJob(menu, "仓库");
        int saves = AppTestSupport.count("/service");
        job.addjobBox.setChecked(true);
        AppTestSupport.awaitRequests("/service", saves + 1);
        // Unchecking makes a second /service call, which removes the favourite.
        job.addjobBox.setChecked(false);
        AppTestSupport.awaitRequests("/service", saves + 2);
        assertEquals("取消收藏成功", JobTestSupport.toast());
        // a number written with its area code and a dash is dialled whole
        job.btn.performClick();
        FindJobTwoWaysActivity store = JobTestSupport.follow(job, FindJobTwoWaysActivity.class);
        store.callLayout.performClick();
        assertEquals("tel:0532-80000007", shadowOf(store).getNextStartedActivity().getDataString());

        // The same menu is searched again, for a job whose employer has no phone number.
        FindJobComInfoActivity waiter = openJob(menu, "餐厅服务员");
        waiter.btn.performClick();
        FindJobTwoWaysActivity apply = JobTestSupport.follow(waiter, FindJobTwoWaysActivity.class);
        apply.callLayout.performClick();
        assertEquals("该企业暂无联系电话", dialog());
    }
}
