/*
 * Walks the payment flows end to end under Robolectric: a logged-in user opens the payments hub
 * from HomeActivity, picks a tile, and moves through the screens that each step starts. follow
 * turns the next started Intent into a running activity, while next followed by open lets a test
 * check the Intent's extras first. returnResult hands a picker's choice back to the screen that
 * asked for it. Requests are awaited by path and total count, so every wait names the number of
 * calls that path must reach. The tests check the amounts and titles each screen shows, the toasts
 * that block a step, and the extras sent to the cashier desk.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.click;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.follow;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.lastToast;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.logInZhang;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.next;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.open;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.returnResult;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.text;
import static com.belvalin.framework.core.qdzsrs.ui.PayTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mirolio.pay.activity.PayCashierDeskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 1 to 3 of the payments: the hub (缴费通) from the Mine tab, paying contributions for
 * oneself or someone else, the dues on the hub's tiles, and the bills.
 */
@RunWith(RobolectricTestRunner.class)
public class ContributionsTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
        PayTestSupport.begin();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** The payments hub, opened from the Mine tab's 缴费通 row by a logged-in user. */
    PayDebtsListActivity hub() {
        // BackHome "3" opens the tab that holds the My_jiaofei row; setup() brings the activity up
        // to resumed so the row can be clicked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("BackHome", "3"))
                .setup().get();
        click(home, R.id.My_jiaofei);
        // follow fails unless the click started PayDebtsListActivity, and returns that activity
        // running.
        return follow(PayDebtsListActivity.class);
    }

    @Test
    public void payingMedicalInsuranceForOneselfReachesThePayment() throws Exception {
        logInZhang();
        PayDebtsListActivity hub = hub();
        assertEquals("缴费通", text(hub, R.id.top_title));
        click(hub, R.id.pay_hub_yibao);
        Intent toSelect = next(SelectPersonActivity.class);
        // basecode "2" is what the medical tile passes on; the same value reaches PayYiBaoActivity
        // in the other-person test.
        assertEquals("2", toSelect.getStringExtra("basecode"));
        SelectPersonActivity select = open(SelectPersonActivity.class, toSelect);
        // the notice comes first and only its button closes it
        android.app.Dialog notice = PayTestSupport.dialogWith(R.id.button);
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.button).performClick();
        assertFalse(notice.isShowing());
        // Waits for the first /queryHistory call before reading the list, which then holds five
        // entries.
        PayTestSupport.await("/queryHistory", 1);
        assertEquals("居民医保缴费", text(select, R.id.top_title));
        ListView history = (ListView) select.findViewById(R.id.history);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(5, history.getAdapter().getCount());

        // to pays for the logged-in user, so aac001 carries that user's number; pay leads instead
        // to entering someone else.
        click(select, R.id.to);
        Intent toPay = next(PayYiBaoActivity.class);
        assertEquals("37020001", toPay.getStringExtra("aac001"));
        PayYiBaoActivity pay = open(PayYiBaoActivity.class, toPay);
        click(pay, R.id.pay_yibao_select_layout);
        Intent toPick = next(PayPopActivity.class);
        // The dues picker fills its rows from /queryYibao, and one year is offered.
        PayPopActivity pick = open(PayPopActivity.class, toPick);
        PayTestSupport.await("/queryYibao", 1);
        ListView dues = (ListView) pick.findViewById(R.id.pay_popu_yibao_list);
        assertEquals(1, dues.getAdapter().getCount());
        // getView with no view to reuse builds the row, so its text can be read without laying out
        // the list.
        View row = dues.getAdapter().getView(0, null, dues);
        assertEquals("费用所属年度: 2026", ((android.widget.TextView) row.findViewById(R.id.item_date)).getText());
        shadowOf(dues).performItemClick(0);
        // The picked row goes back to pay, which shows the amount with two decimals and 元.
        returnResult(pay, pick, toPick);
        assertEquals("380.00元", text(pay, R.id.pay_text_yibao_jine));

        // the agreement box comes before paying
        click(pay, R.id.pay_btn_yibao_heding);
        // With the box unticked the click only toasts and starts nothing.
        assertEquals("请阅读自助服务协议并勾选同意选项", lastToast());
        click(pay, R.id.pay_check_yibao_heding);
        click(pay, R.id.pay_btn_yibao_heding);
        PayYiBaoConfirmActivity confirm = follow(PayYiBaoConfirmActivity.class);
        assertEquals("居民医保缴费", text(confirm, R.id.title));
        click(confirm, R.id.jiaofei);
        // The main pay screen calls /saveUnionPay before its amount is checked.
        PayMainActivity main = follow(PayMainActivity.class);
        PayTestSupport.await("/saveUnionPay", 1);
        assertEquals("380.00元", text(main, R.id.pay_main_amount));
        click(main, R.id.pay_main_pay);
        Intent cashier = next(PayCashierDeskActivity.class);
        // The 380.00元 shown on screen reaches the cashier as totalFee "380.00", and httpUrl sits
        // under the test server's base.
        assertEquals("380.00", cashier.getStringExtra("totalFee"));
        assertEquals(AppTestSupport.SERVER.getBase() + "/cashier", cashier.getStringExtra("httpUrl"));
    }

    @Test
    public void payingForSomeoneElseChecksTheirNameAndIdFirst() throws Exception {
        logInZhang();
        PayDebtsListActivity hub = hub();
        click(hub, R.id.pay_hub_yibao);
        SelectPersonActivity select = follow(SelectPersonActivity.class);
        // The notice is closed with its button, as in the first test, before the screen is used.
        PayTestSupport.dialogWith(R.id.button).findViewById(R.id.button).performClick();
        click(select, R.id.pay);
        InsertPersonInfoActivity other = follow(InsertPersonInfoActivity.class);
        type(other, R.id.name, "李丽");
        // This ID has 17 characters, one short of the 18 that pass later, and it is refused with a
        // toast.
        type(other, R.id.id, "37020319900718002");
        click(other, R.id.btn_commit);
        assertEquals("身份证号有误，请检查", lastToast());
        // a person the payments data doesn't hold (known only to face certification's data)
        type(other, R.id.name, "刘秀英");
        type(other, R.id.id, "370203194805120029");
        // The count is taken after the bad ID, so both later waits measure only these two commits.
        int before = PayTestSupport.count("/checkInfo");
        click(other, R.id.btn_commit);
        PayTestSupport.await("/checkInfo", before + 1);
        // A well-formed ID whose name the payments data doesn't match is refused once /checkInfo
        // answers.
        assertEquals("用户名跟身份证号码不匹配，请重新确认", lastToast());
        type(other, R.id.name, "李丽");
        // The 18-character ID with its check letter passes, and this check leads straight on to
        // PayYiBaoActivity.
        type(other, R.id.id, "37020319900718002X");
        click(other, R.id.btn_commit);
        PayTestSupport.await("/checkInfo", before + 2);
        Intent toPay = next(PayYiBaoActivity.class);
        // The other person's number and name, and the tile's basecode, travel on to the payment.
        assertEquals("37020002", toPay.getStringExtra("aac001"));
        assertEquals("李丽", toPay.getStringExtra("aac003"));
        assertEquals("2", toPay.getStringExtra("basecode"));
    }

    @Test
    public void theHubsPensionTileAsksForTheGradeThenTheDues() throws Exception {
        logInZhang();
        PayDebtsListActivity hub = hub();
        // The pension tile skips the person screen and opens the pension payment directly.
        click(hub, R.id.pay_yanglao_entrance);
        PayYangLaoActivity pay = follow(PayYangLaoActivity.class);
        assertEquals("居民养老缴费", text(pay, R.id.top_title));
        // The box is ticked first, so the missing grade is what blocks the click.
        click(pay, R.id.pay_check_yibao_heding);
        click(pay, R.id.pay_btn_yibao_heding);
        assertEquals("请选择缴费档次", lastToast());

        click(pay, R.id.pay_yanglao_select_layout);
        Intent toGrades = next(PayYanglaoPopActivity.class);
        PayYanglaoPopActivity grades = open(PayYanglaoPopActivity.class, toGrades);
        PayTestSupport.await("/queryYanglao", 1);
        ListView list = (ListView) grades.findViewById(R.id.pay_popu_yanglao_list);
        assertEquals(3, list.getAdapter().getCount());
        // Row 1 of the three grades is picked, and the screen then shows it as 500元档.
        shadowOf(list).performItemClick(1);
        returnResult(pay, grades, toGrades);
        assertEquals("500元档", text(pay, R.id.pay_yanglao_name));

        // A grade alone is not enough: the dues item is asked for next.
        click(pay, R.id.pay_btn_yibao_heding);
        assertEquals("请选择缴费项目", lastToast());
        click(pay, R.id.pay_yibao_select_layout);
        Intent toDues = next(PayPopActivity.class);
        // type "yanglao" makes the shared dues picker fetch pension dues, which raises
        // /queryYanglao's count to 2.
        assertEquals("yanglao", toDues.getStringExtra("type"));
        PayPopActivity dues = open(PayPopActivity.class, toDues);
        PayTestSupport.await("/queryYanglao", 2);
        shadowOf((ListView) dues.findViewById(R.id.pay_popu_yibao_list)).performItemClick(0);
        returnResult(pay, dues, toDues);
        assertEquals("500.00元", text(pay, R.id.pay_text_yibao_jine));
        click(pay, R.id.pay_btn_yibao_heding);
        PayYangLaoConfirmActivity confirm = follow(PayYangLaoConfirmActivity.class);
        click(confirm, R.id.pay_btn_yanglao_jiaofei);
        // The confirm screen finishes itself as it starts the main pay screen.
        assertTrue(confirm.isFinishing());
        PayMainActivity main = follow(PayMainActivity.class);
        PayTestSupport.await("/saveUnionPay", 1);
        // The subject joins the payment's name with the dues year.
        assertEquals("居民养老缴费 2026", text(main, R.id.pay_main_subject));
    }

    @Test
    public void theSalaryAdjustmentDifferencesArePaidTogether() throws Exception {
        logInZhang();
        // The salary tile goes through the same person screen as the medical tile.
        click(hub(), R.id.pay_hub_gongzi);
        SelectPersonActivity select = follow(SelectPersonActivity.class);
        PayTestSupport.dialogWith(R.id.button).findViewById(R.id.button).performClick();
        click(select, R.id.to);
        PaySalaryAdjustActivity pay = follow(PaySalaryAdjustActivity.class);
        PayTestSupport.await("/queryFreeLanceAlt", 1);
        ListView list = (ListView) pay.findViewById(R.id.pay_sa_list);
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        shadowOf(list).performItemClick(1);
        // Both differences are selected, and the amount shown is their sum.
        assertEquals("126.50元", text(pay, R.id.pay_sa_num));
        click(pay, R.id.pay_sa_heding);
        assertEquals("请阅读自助服务协议并勾选同意选项", lastToast());
        click(pay, R.id.pay_sa_agree);
        click(pay, R.id.pay_sa_heding);
        // Paying first shows a dialog listing the two chosen differences; closing it leads on to
        // the main pay screen.
        android.app.Dialog details = PayTestSupport.dialogWith(R.id.listit);
        assertEquals(2, ((ListView) details.findViewById(R.id.listit)).getAdapter().getCount());
        details.findViewById(R.id.buttonclose).performClick();
        PayMainActivity main = follow(PayMainActivity.class);
        assertEquals("126.50元", text(main, R.id.pay_main_amount));
    }

    @Test
    public void billsComePageByPageUntilTheLastOne() throws Exception {
        logInZhang();
        click(hub(), R.id.pay_hub_bill);
        PayBillActivity bills = follow(PayBillActivity.class);
        PayTestSupport.await("/queryHistoryByPage", 1);
        assertEquals("账单", text(bills, R.id.top_title));
        PullToRefreshListView list = (PullToRefreshListView) bills.findViewById(R.id.id_paybill_pulllistview);
        // The first page holds 10 bills.
        assertEquals(10, bills.adapter.getCount());
        // pull-up loads the next page, and a page beyond the last ends the list
        bills.loadPage();
        PayTestSupport.await("/queryHistoryByPage", 2);
        assertEquals(11, bills.adapter.getCount());
        bills.loadPage();
        PayTestSupport.await("/queryHistoryByPage", 3);
        // The third page is empty: a toast says loading is done, the no-data notice stays hidden
        // because bills are shown, and pull-to-refresh is turned off.
        assertEquals("数据加载完成", lastToast());
        assertEquals(View.GONE, bills.findViewById(R.id.notfounddataid).getVisibility());
        assertFalse(list.isPullToRefreshEnabled());
    }
}
