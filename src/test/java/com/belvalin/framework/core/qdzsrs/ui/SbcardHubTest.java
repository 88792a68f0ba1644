/*
 * Robolectric tests of the card hub against the shared test server with ZHANG_MING logged in.
 * setUp clears the static HomeActivity.backHomeFlag and the recorded StatService events, so every
 * test starts from no flag and an empty event list. tearDown clears the flag again. One test
 * checks the title, the balance, the nine grid titles, the logged grid tap and where each of the
 * four tiles leads. The other checks that the exam item opens its selection screen and that an
 * item with an id outside the known ones opens WebActivity on the guide page of the test server.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.AccountTestSupport.click;
import static com.belvalin.framework.core.AccountTestSupport.nextStarted;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.ZHANG_MING;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.logIn;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.openHub;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.tapCardMenu;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.baidu.mobstat.StatService;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.drivexam.ExamSelectActivity;
import com.belvalin.framework.core.http.BaseURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The card hub (社保卡 AE00): the balance, the services grid and the four tiles. */
@RunWith(RobolectricTestRunner.class)
public class SbcardHubTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
        HomeActivity.backHomeFlag = null;
        // StatService.events is static and outlives a test, so the event count asserted below is
        // only exact after this clear.
        StatService.events.clear();
    }

    @After
    public void tearDown() {
        HomeActivity.backHomeFlag = null;
        AppTestSupport.reset();
    }

    @Test
    public void theHubShowsTheBalanceTheServicesAndItsTiles() throws Exception {
        logIn(ZHANG_MING);
        SbcardActivity hub = openHub();
        // The hub's views are read as fields, because the test shares the activity's package.
        assertEquals("社会保障卡", hub.title.getText().toString());
        assertEquals("1256.80元", hub.yu_e.getText().toString());
        String[] titles = {"社保卡挂失", "医保个人账户", "办卡进度查询", "个人照片上传", "实名认证", "解除实名认证",
                "社保卡申领", "社保卡注销", "在线考试"};
        // The grid must hold exactly the nine titles in this order, and each row's collected text
        // is its title followed by a newline.
        assertEquals(titles.length, hub.menuGrid.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i] + "\n",
                    AppTestSupport.texts(hub.menuGrid.getAdapter().getView(i, null, hub.menuGrid)));
        }

        // a grid tap is logged as event A006, labelled with the item's title
        assertEquals(SbcardCtrlActivity.class.getName(), tapCardMenu(hub, "AE0100").getComponent().getClassName());
        // Exactly one event exists because setUp emptied the list; it pairs the event id with the
        // tapped item's title.
        assertEquals(1, StatService.events.size());
        assertArrayEquals(new String[] {"A006", "社保卡挂失"}, StatService.events.get(0));

        // The first tile only shows a notice, and its submit button is pressed so that the dialog
        // closes before the next tile is clicked.
        click(hub, R.id.layout_item1);
        assertEquals("温馨提示\n此功能正在开发中，敬请期待\n确定\n",
                AppTestSupport.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()));
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.myDialog_btn_submit).performClick();
        // Each of the other three tiles starts one activity, read with nextStarted in click order;
        // the fourth passes dealid SSI00004.
        click(hub, R.id.layout_item2);
        assertEquals(SbCardPayActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(hub, R.id.layout_item3);
        assertEquals(SbcardPayItemActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(hub, R.id.layout_item4);
        Intent account = nextStarted();
        assertEquals(SbcardDealDetailsActivity.class.getName(), account.getComponent().getClassName());
        assertEquals("SSI00004", account.getStringExtra("dealid"));
    }

    @Test
    public void theExamOpensItsSelectionAndAnyOtherItemTheGuidePage() throws Exception {
        logIn(ZHANG_MING);
        SbcardActivity hub = openHub();
        assertEquals(ExamSelectActivity.class.getName(), tapCardMenu(hub, "AE1000").getComponent().getClassName());

        // an item the grid is given beyond the known ids opens the guide page on the server
        com.belvalin.framework.core.qdzsrs.model.Menu4SocialSecurityCardDTO other =
                new com.belvalin.framework.core.qdzsrs.model.Menu4SocialSecurityCardDTO("AE0900", 0, "移动支付绑定指引", null);
        // menuList is static, and after the DTO is added the adapter is notified, so the grid
        // offers the new item without reopening the hub.
        SbcardActivity.menuList.add(other);
        hub.menuAdapter.notifyDataSetChanged();
        Intent web = tapCardMenu(hub, "AE0900");
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(BaseURL.zhiyinLiuchengPageUrl, web.getStringExtra("str_url"));
        // The guide address starts with the test server's base, so the web screen would load it
        // from the shared server.
        assertTrue(BaseURL.zhiyinLiuchengPageUrl.startsWith(AppTestSupport.SERVER.getBase()));
    }
}
