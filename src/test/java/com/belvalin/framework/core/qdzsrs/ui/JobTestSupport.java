package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.jygj.JyGjZyActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The steps the job-hunting tests share: going from the home menu to the job menu, following the
 * screens one opens, picking in a picker and giving its answer back, pulling a list up.
 */
public final class JobTestSupport {

    /** 张明 of the stand-in's data and his password. */
    public static final String USER = "370202198503120017";
    public static final String PASSWORD = "abc123";

    private JobTestSupport() {
    }

    public static AppContext app() {
        return (AppContext) RuntimeEnvironment.getApplication();
    }

    /** From the home screen: 找工作 (AA00) opens the employment hub, whose 找工作 row opens the job menu. */
    public static FindJobMenuActivity openJobMenu() {
        Intent intent = AppTestSupport.openFromHome("AA00");
        assertEquals(JyGjZyActivity.class.getName(), intent.getComponent().getClassName());
        JyGjZyActivity hub = Robolectric.buildActivity(JyGjZyActivity.class, intent).setup().get();
        hub.findViewById(R.id.linear_findjob).performClick();
        return follow(hub, FindJobMenuActivity.class);
    }

    /** Starts, as Android would, the screen that `from` started last, which must be of class screen. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return followController(from, screen).get();
    }

    /** As follow, keeping the screen's controller to take it through its life (pause, resume). */
    public static <T extends Activity> ActivityController<T> followController(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    /** The screen `from` started for a result: must be of class screen; started as Android would. */
    public static <T extends Activity> Picker<T> pick(Activity from, Class<T> screen) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result from " + from.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        return new Picker<T>(from, next.intent, Robolectric.buildActivity(screen, next.intent).setup().get());
    }

    /** A screen started for a result, and its caller. */
    public static final class Picker<T extends Activity> {
        public final Activity caller;
        public final Intent request;
        public final T screen;

        Picker(Activity caller, Intent request, T screen) {
            this.caller = caller;
            this.request = request;
            this.screen = screen;
        }

        /** Taps the row of the list whose shown text is text, then gives the answer back. */
        public void choose(ListView list, String text) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (AppTestSupport.texts(row).trim().equals(text)) {
                    list.performItemClick(row, i, i);
                    answer();
                    return;
                }
            }
            throw new AssertionError("no row " + text + " in " + screen.getClass().getSimpleName());
        }

        /** Gives the screen's result back to the caller (the screen must have finished). */
        public void answer() {
            assertTrue(screen.isFinishing());
            shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        }
    }

    /** Taps the row-th item (from 0) of a pull-to-refresh list, below its header. */
    public static void tapRow(PullToRefreshListView list, int row) {
        ListView rows = list.getRefreshableView();
        AdapterView.OnItemClickListener click = rows.getOnItemClickListener();
        click.onItemClick(rows, null, row + 1, row + 1);
    }

    /** Pulls the list up, as the user does for the next page. */
    @SuppressWarnings("unchecked")
    public static void pullUp(PullToRefreshListView list) {
        try {
            java.lang.reflect.Field field = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
            field.setAccessible(true);
            ((PullToRefreshBase.OnRefreshListener<ListView>) field.get(list)).onRefresh(list);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last toast's text. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
