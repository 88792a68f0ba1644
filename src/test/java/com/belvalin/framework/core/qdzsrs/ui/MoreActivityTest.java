/*
 * Tests the menu editor opened from the home grid's 更多 entry: it moves entries between the
 * editor's home grid and its other grid, and the change reaches the home grid and the database.
 * homeMenu builds HomeActivity, seeds the menu through CreateDB.initMenuItems and only then runs
 * setup. It stores the controller in home, which openEditor and the tests reuse. Each move runs on
 * a timer, so tap and the ignored-tap test advance the clock with AppTestSupport.idleFor before
 * checking the grids.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.dao.MenuItem;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.DBHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** 更多: the menu editor moves entries between the home menu and the others, and keeps the change. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    /**
     * Set by homeMenu; openEditor reads the started intent from this controller's activity, so
     * homeMenu must run first.
     */
    ActivityController<HomeActivity> home;

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** The home screen with the seeded menu. */
    GridView homeMenu() {
        home = Robolectric.buildActivity(HomeActivity.class, new Intent());
        // Seeding goes between build and setup, using the built activity as context, so the setup
        // that follows already finds the seeded items.
        CreateDB.initMenuItems(home.get());
        home.setup();
        return (GridView) home.get().findViewById(R.id.gridview);
    }

    /**
     * A linear search by name over the adapter's items that returns -1 when the name is absent;
     * the tests assert -1 to show an entry has left a grid.
     */
    static int indexOf(GridView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((MenuItem) grid.getAdapter().getItem(i)).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    static List<String> names(GridView grid) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((MenuItem) grid.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    /** Taps the grid's entry and lets its move (50 ms delay, 300 ms flight) finish. */
    static void tap(GridView grid, String name) {
        int i = indexOf(grid, name);
        // getChildAt counts only the children laid out on screen, so the adapter position is
        // shifted by the first visible one: position 5 with first visible 2 is child 3.
        View cell = grid.getChildAt(i - grid.getFirstVisiblePosition());
        grid.performItemClick(cell, i, i);
        // 1000 ms covers the 50 ms delay plus the 300 ms move with room to spare.
        AppTestSupport.idleFor(1000);
    }

    /** Opens the editor from the home menu's 更多 entry. */
    MoreActivity openEditor(GridView menu) {
        int more = indexOf(menu, "更多");
        // Clicking the 更多 entry starts the editor, and its intent is built into a real
        // MoreActivity.
        menu.performItemClick(menu.getAdapter().getView(more, null, menu), more, more);
        Intent editor = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), editor.getComponent().getClassName());
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, editor).setup().get();
        // Lets the tasks the editor posted while starting run before either grid is read.
        AppTestSupport.idleFor(100);
        return activity;
    }

    @Test
    public void anEntryMovedOutOfTheHomeMenuLeavesItWhenTheEditorCloses() {
        GridView menu = homeMenu();
        MoreActivity editor = openEditor(menu);
        GridView onHome = (GridView) editor.findViewById(R.id.userGridView);
        GridView others = (GridView) editor.findViewById(R.id.otherGridView);
        // The seeded state: all 13 entries on the home grid and none in the other grid.
        assertEquals(13, onHome.getAdapter().getCount());
        assertEquals(0, others.getAdapter().getCount());

        tap(onHome, "便民服务");
        assertEquals(12, onHome.getAdapter().getCount());
        assertEquals(-1, indexOf(onHome, "便民服务"));
        assertEquals(List.of("便民服务"), names(others));

        editor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(editor.isFinishing());
        // The home grid shows the edit after its activity passes through pause and resume; the
        // grid read before the editor opened is then checked again, now holding 12 entries.
        home.pause().resume();
        assertEquals(12, menu.getAdapter().getCount());
        assertEquals(-1, indexOf(menu, "便民服务"));
    }

    /** A tap while an entry is still on its way moves nothing: only the first entry leaves the home menu. */
    @Test
    public void aTapDuringAMoveIsIgnored() {
        GridView menu = homeMenu();
        MoreActivity editor = openEditor(menu);
        GridView onHome = (GridView) editor.findViewById(R.id.userGridView);
        GridView others = (GridView) editor.findViewById(R.id.otherGridView);
        for (String name : new String[] {"医保", "找工作"}) {
            int i = indexOf(onHome, name);
            // No idling between the two clicks, so the second click lands while the first entry is
            // still moving.
            onHome.performItemClick(onHome.getChildAt(i - onHome.getFirstVisiblePosition()), i, i);
        }
        AppTestSupport.idleFor(1000);
        assertEquals(List.of("医保"), names(others));
        assertEquals(12, onHome.getAdapter().getCount());
        assertEquals(-1, indexOf(onHome, "医保"));
        assertTrue(indexOf(onHome, "找工作") >= 0);
    }

    /** The menu edit persists: selection and order of both grids are stored, 更多 keeps its place. */
    @Test
    public void theEditIsStoredAndAnEntryMovedBackComesLast() {
        GridView menu = homeMenu();
        MoreActivity editor = openEditor(menu);
        GridView onHome = (GridView) editor.findViewById(R.id.userGridView);
        GridView others = (GridView) editor.findViewById(R.id.otherGridView);
        tap(onHome, "医保");
        tap(onHome, "找工作");
        // Tapping 医保 in the other grid moves it back, leaving only 找工作 there.
        tap(others, "医保");
        assertEquals(List.of("找工作"), names(others));
        editor.findViewById(R.id.button_topBack).performClick();
        assertTrue(editor.isFinishing());

        List<MenuItem> active = DBHelper.getInstance(editor).getMenuItems();
        assertEquals(12, active.size());
        // In the stored state, 医保, moved back, sits at index 10 just before 更多, which stays last
        // with order id 99.
        assertEquals("医保", active.get(10).getName());
        assertEquals("更多", active.get(11).getName());
        assertEquals(99, (int) active.get(11).getOrderId());
        List<MenuItem> unselected = DBHelper.getInstance(editor).getUnselectedMenuItems();
        assertEquals(1, unselected.size());
        assertEquals("找工作", unselected.get(0).getName());

        // a new editor starts from what was stored
        MoreActivity again = openEditor(menu);
        assertEquals(List.of("找工作"), names((GridView) again.findViewById(R.id.otherGridView)));
    }
}
