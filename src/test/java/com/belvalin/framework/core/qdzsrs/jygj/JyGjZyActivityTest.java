/*
 * Checks the hub that home entry AA00 opens. The first test checks that the hub shows its seven
 * row labels, that each row starts its own screen, and that the butler row asks for a login when
 * nobody is logged in. The second follows the personal query from the type list through a type's
 * tabs to an item's condition groups. The third feeds the hub a server answer with three types and
 * checks that the drawer shows two rows. hub() asserts that the home entry resolves to
 * JyGjZyActivity before starting it.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import static com.belvalin.framework.core.AppTestSupport.openFromHome;
import static com.belvalin.framework.core.EmploymentTestSupport.click;
import static com.belvalin.framework.core.EmploymentTestSupport.next;
import static com.belvalin.framework.core.EmploymentTestSupport.rowTexts;
import static com.belvalin.framework.core.EmploymentTestSupport.start;
import static com.belvalin.framework.core.EmploymentTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.jiuye.ZhiJiuYeZYActivity;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.qdzsrs.ui.TrainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JyGjZyActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    JyGjZyActivity hub() {
        Intent intent = openFromHome("AA00");
        assertEquals(JyGjZyActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    @Test
    public void theHubOpensItsRowsAndAsksForLoginBeforeTheButler() {
        JyGjZyActivity hub = hub();
        String texts = AppTestSupport.texts(hub.getWindow().getDecorView());
        // Each label is searched for in the text of the whole window, and the label itself is the
        // failure message.
        for (String row : new String[] {"就业管家", "个性查询", "专属管家", "找工作", "搜培训", "归属街道查询", "就业查询"}) {
            assertTrue(row, texts.contains(row));
        }
        click(hub.findViewById(R.id.linear_findjob));
        assertEquals("com.belvalin.framework.core.qdzsrs.ui.FindJobMenuActivity",
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        click(hub.findViewById(R.id.linear_train));
        next(hub, TrainActivity.class);
        click(hub.findViewById(R.id.linear_gsjd));
        next(hub, GsdChaxunActivity.class);
        click(hub.findViewById(R.id.linear_jycx));
        next(hub, ZhiJiuYeZYActivity.class);
        // nobody is logged in: 专属管家 asks for the login first
        click(hub.findViewById(R.id.linear2));
        next(hub, LoginActivity.class);
    }

    @Test
    public void personalQueryGoesFromTheTypesThroughTheTabsToAnItemsConditions() throws Exception {
        JyGjZyActivity hub = hub();
        int queries = AppTestSupport.count("/jygjQuery");
        // linear1 sends one /jygjQuery for the person types, which fill left_drawer with two rows.
        click(hub.findViewById(R.id.linear1));
        AppTestSupport.awaitRequests("/jygjQuery", queries + 1);
        assertTrue(rowTexts(hub.left_drawer).startsWith("失业人员\n"));
        assertEquals(2, hub.left_drawer.getAdapter().getCount());

        tapRow(hub.left_drawer, 0);
        Intent intent = next(hub, JyGjNewNoJobActivity.class);
        // The type row passes its code on as data01.
        assertEquals("SY", intent.getStringExtra("data01"));
        int business = AppTestSupport.count("/business");
        JyGjNewNoJobActivity type = start(intent);
        // Starting the type screen sends two /business requests, which are awaited together from
        // one baseline.
        AppTestSupport.awaitRequests("/business", business + 2);
        assertEquals("失业人员", type.topView.getText().toString());
        assertEquals("求职就业", type.findjob.getText().toString());
        assertEquals("创办企业", type.qichuang.getText().toString());
        assertEquals("个体经营", type.gechuang.getText().toString());
        // the header, then the first tab's items
        assertEquals("失业登记\n职业介绍补贴\n", rowTexts(type.policy).replaceFirst("^[^失]*", ""));

        ((RadioButton) type.findViewById(R.id.qichuang)).performClick();
        // Checking qichuang sends one more /business request, hence business + 3.
        AppTestSupport.awaitRequests("/business", business + 3);
        assertTrue(rowTexts(type.policy).contains("一次性小微企业创业补贴"));

        tapRow(type.policy, 1);
        intent = next(type, JyGjexListActivity.class);
        // The row at position 1 passes its name as name and its code SY201 as data1.
        assertEquals("一次性小微企业创业补贴", intent.getStringExtra("name"));
        assertEquals("SY201", intent.getStringExtra("data1"));
        queries = AppTestSupport.count("/jygjQuery");
        JyGjexListActivity item = start(intent);
        AppTestSupport.awaitRequests("/jygjQuery", queries + 1);
        ExpandableListView groups = item.expandableListView1;
        assertEquals(3, groups.getExpandableListAdapter().getGroupCount());
        // The first group is already expanded without any tap.
        assertTrue(groups.isGroupExpanded(0));
        // getChildView is called with a null convertView, so the adapter builds fresh child rows
        // for group 0 here and group 1 below.
        String conditions = AppTestSupport.texts(groups.getExpandableListAdapter().getChildView(0, 0, true, null, groups));
        assertTrue(conditions, conditions.contains("首次创办小微企业"));
        String materials = AppTestSupport.texts(groups.getExpandableListAdapter().getChildView(1, 0, true, null, groups));
        assertTrue(materials.contains("营业执照"));
    }

    @Test
    public void moreThanTwoTypesFromTheServerShowTheTwoTheHubKnows() throws Exception {
        // the hub's pictures and notes are for two types; a third row is left out
        JyGjZyActivity hub = hub();
        // hub.new builds a BaseHttp bound to the hub, and its onSuccess is fed a three-type JSON
        // answer directly with no request sent; the drawer still gets two rows.
        hub.new BaseHttp(hub, false).onSuccess(200, null,
                "{\"success\":\"true\",\"result\":[{\"data01\":\"A\",\"data02\":\"甲\",\"data03\":\"1\",\"data04\":\"\"},"
                        + "{\"data01\":\"B\",\"data02\":\"乙\",\"data03\":\"1\",\"data04\":\"\"},"
                        + "{\"data01\":\"C\",\"data02\":\"丙\",\"data03\":\"1\",\"data04\":\"\"}]}", null);
        ListView drawer = hub.left_drawer;
        assertEquals(2, drawer.getAdapter().getCount());
    }
}
