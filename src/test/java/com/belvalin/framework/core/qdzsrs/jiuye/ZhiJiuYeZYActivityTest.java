/*
 * Checks the employment record screens behind the employment hub, which opens from home item AA00.
 * Each tile of ZhiJiuYeZYActivity starts a screen with a business id in its param extra, and that
 * screen queries /mobileQueryJy for the logged-in user. open taps a tile, checks the id, starts
 * the screen and waits for one more query, so every assertion reads a screen whose reply has
 * arrived. The tests use ZHANG, who has records, a second user with none, and nobody logged in.
 */
package com.belvalin.framework.core.qdzsrs.jiuye;

import static com.belvalin.framework.core.AppTestSupport.logIn;
import static com.belvalin.framework.core.AppTestSupport.openFromHome;
import static com.belvalin.framework.core.EmploymentTestSupport.ZHANG;
import static com.belvalin.framework.core.EmploymentTestSupport.click;
import static com.belvalin.framework.core.EmploymentTestSupport.next;
import static com.belvalin.framework.core.EmploymentTestSupport.rowTexts;
import static com.belvalin.framework.core.EmploymentTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.jygj.JyGjZyActivity;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ZhiJiuYeZYActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** 就业查询, the employment hub's row. */
    ZhiJiuYeZYActivity records() {
        // records reaches the screen as a user would: home item AA00, then the hub's 就业查询 row.
        JyGjZyActivity hub = start(openFromHome("AA00"));
        click(hub.findViewById(R.id.linear_jycx));
        return start(next(hub, ZhiJiuYeZYActivity.class));
    }

    /** Opens the tile's screen and waits for its query. */
    <T extends android.app.Activity> T open(ZhiJiuYeZYActivity records, View tile, Class<T> screen, String busiId)
            throws InterruptedException {
        click(tile);
        Intent intent = next(records, screen);
        // Each tile passes its own business id: chaxun0 is JY00008, chaxun1 JY00002, chaxun2
        // JY00004, chaxun3 JY00006 and chaxun4 JY00005.
        assertEquals(busiId, intent.getStringExtra("param"));
        // The count is taken before start because the screen sends its query while it is starting.
        int queries = AppTestSupport.count("/mobileQueryJy");
        T opened = start(intent);
        AppTestSupport.awaitRequests("/mobileQueryJy", queries + 1);
        return opened;
    }

    @Test
    public void theTilesShowTheUsersFileListsAndProgress() throws Exception {
        logIn(ZHANG, "abc123");
        ZhiJiuYeZYActivity records = records();
        assertTrue(AppTestSupport.texts(records.getWindow().getDecorView()).contains("档案存放查询"));

        ZhiJiuYeDanActivity file = open(records, records.chaxun0, ZhiJiuYeDanActivity.class, "JY00008");
        assertEquals("张明", file.tename.getText().toString());
        assertEquals(ZHANG, file.tecard.getText().toString());
        assertEquals("青岛市就业服务中心", file.tewhere.getText().toString());
        assertEquals("2015-07-01", file.tetime.getText().toString());

        ZhiJiuYeCXActivity list = open(records, records.chaxun1, ZhiJiuYeCXActivity.class, "JY00002");
        // The list is a pull-to-refresh view, and its rows are in the ListView it wraps.
        ListView rows = list.grxxfindListView.getRefreshableView();
        String texts = rowTexts(rows);
        assertTrue(texts, texts.contains("就业困难人员认定\n市南区就业服务中心\n"));
        assertTrue(texts, texts.contains("就业困难人员复审\n"));
        // Two records, 认定 and 复审, are held in dataList.
        assertEquals(2, list.dataList.size());

        ZhiJiuYeCXBTActivity progress = open(records, records.chaxun3, ZhiJiuYeCXBTActivity.class, "JY00006");
        assertEquals("社会保险补贴", progress.tetype.getText().toString());
        assertEquals("街道已审核", progress.tejindu.getText().toString());
        assertEquals("待发放", progress.tejieguo.getText().toString());

        // each tile asks its own query: nothing for this one
        progress = open(records, records.chaxun4, ZhiJiuYeCXBTActivity.class, "JY00005");
        // chaxun4 opens the same screen class as chaxun3 but with another id, and this user has
        // nothing under it, so the type stays empty.
        assertEquals("", progress.tetype.getText().toString());
    }

    @Test
    public void noFileShowsTheNoticeAndNoRecordsTheEmptyView() throws Exception {
        logIn("370211197811050032", "qwe456");
        ZhiJiuYeZYActivity records = records();
        open(records, records.chaxun0, ZhiJiuYeDanActivity.class, "JY00008");
        // A user with no stored file gets a dialog whose message begins with 您未有档案存放.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("您未有档案存放"));

        ZhiJiuYeCXActivity list = open(records, records.chaxun2, ZhiJiuYeCXActivity.class, "JY00004");
        // An empty record list makes notfounddataid visible.
        assertEquals(View.VISIBLE, list.notfounddataid.getVisibility());
    }

    @Test
    public void pullingAListWithNoRecordsEndsTheRefresh() throws Exception {
        logIn("370211197811050032", "qwe456");
        ZhiJiuYeZYActivity records = records();
        ZhiJiuYeCXActivity list = open(records, records.chaxun2, ZhiJiuYeCXActivity.class, "JY00004");
        int queries = AppTestSupport.count("/mobileQueryJy");
        // a pull down: the list shows its indicator and asks again
        list.grxxfindListView.setRefreshing(false);
        // The listener is kept in PullToRefreshBase's private field mOnRefreshListener2, so it is
        // read by reflection and called as a pull down calls it, with null for the view.
        Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        listener.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2<?>) listener.get(list.grxxfindListView)).onPullDownToRefresh(null);
        AppTestSupport.awaitRequests("/mobileQueryJy", queries + 1);
        assertEquals(View.VISIBLE, list.notfounddataid.getVisibility());
        // Even an empty reply must end the refresh, so the indicator does not stay on.
        assertFalse(list.grxxfindListView.isRefreshing());
    }

    @Test
    public void theRecordsAreTheLoggedInUsersOnly() throws Exception {
        // nobody logged in: the server's lost-session answer leads to the login screen
        ZhiJiuYeZYActivity records = records();
        ZhiJiuYeDanActivity file = open(records, records.chaxun0, ZhiJiuYeDanActivity.class, "JY00008");
        next(file, LoginActivity.class);
        // No user's record is filled in when the session is lost.
        assertEquals("", file.tename.getText().toString());
    }
}
