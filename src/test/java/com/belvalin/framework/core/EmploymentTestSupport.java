package com.belvalin.framework.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import org.robolectric.Robolectric;

/**
 * Steps the employment tests share: starting the screen an intent names and tapping list rows.
 */
public final class EmploymentTestSupport {

    /** 张明, a user of the stand-in's data. */
    public static final String ZHANG = "370202198503120017";

    private EmploymentTestSupport() {
    }

    /** Starts the activity the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the activity started, checked to be of the class. */
    public static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the view and lets the main looper run what the click posted (ButterKnife's
     * debouncing listeners take clicks again only after that). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list's row at the position (header rows count), its view made by the adapter. */
    public static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(rowView(list, position), position, position);
    }

    /** The view the list's adapter makes for the position. */
    public static View rowView(AdapterView<?> list, int position) {
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        return adapter.getView(position, null, list);
    }

    /** Every shown text of the list's rows, in order. */
    public static String rowTexts(AdapterView<?> list) {
        StringBuilder sb = new StringBuilder();
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            sb.append(AppTestSupport.texts(adapter.getView(i, null, list)));
        }
        return sb.toString();
    }
}
