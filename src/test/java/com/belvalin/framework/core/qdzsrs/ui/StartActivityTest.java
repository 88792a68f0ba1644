/*
 * Checks what the splash screen does at launch under Robolectric. start() builds it from the
 * package's launcher intent, advances the clock 2000 ms, asserts that it finished and returns the
 * activity it started. On a first start the dbconstants first-start preference is turned off, and
 * the home grid shows the seeded menu. If that preference is already false and the app code is 1,
 * the menu table stays empty.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.utils.DBHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.kjframe.utils.PreferenceHelper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** The launcher intent, as Android starts the app. */
    Intent launcher() {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** Starts the app and lets the splash run out; returns what it started. */
    Intent start() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class, launcher()).setup();
        // Advancing the clock lets the splash's delayed step run; the next line checks that it
        // finished.
        AppTestSupport.idleFor(2000);
        assertTrue(controller.get().isFinishing());
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void firstStartSeedsTheMenuAndShowsItOnTheHomeScreen() throws Exception {
        Intent next = start();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The default passed is true, so false here means the launch wrote the key.
        assertFalse(PreferenceHelper.readBoolean(context, "dbconstants", "dbconstants_is_first_start", true));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        GridView grid = (GridView) home.findViewById(R.id.gridview);
        // Thirteen seeded items, in their stored order.
        assertEquals(13, grid.getAdapter().getCount());
        // stored order: 个人信息 first, 更多 last
        TextView first = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.more_title);
        TextView last = (TextView) grid.getAdapter().getView(12, null, grid).findViewById(R.id.more_title);
        assertEquals("个人信息", first.getText().toString());
        assertEquals("更多", last.getText().toString());
    }

    @Test
    public void laterStartSkipsTheSeeding() {
        // Both keys are written before launch, marking the app as already set up.
        PreferenceHelper.write(context, "dbconstants", "dbconstants_is_first_start", false);
        PreferenceHelper.write(context, "dbconstants", "dbconstants_app_code", 1);
        Intent next = start();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // No seeding ran, so the menu table has no rows.
        assertTrue(DBHelper.getInstance(context).getMenuItems().isEmpty());
    }
}
