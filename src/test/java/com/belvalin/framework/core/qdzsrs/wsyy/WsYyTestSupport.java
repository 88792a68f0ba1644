package com.belvalin.framework.core.qdzsrs.wsyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Steps the online-appointment tests share: the hub from the home menu, screens, rows and results. */
final class WsYyTestSupport {

    private WsYyTestSupport() {
    }

    /** The home menu's 网上预约 item (AX00), as the user taps it: the hub, its notice confirmed. */
    static WsYyZyActivity openHub() {
        Intent intent = AppTestSupport.openFromHome("AX00");
        assertEquals(WsYyZyActivity.class.getName(), intent.getComponent().getClassName());
        WsYyZyActivity hub = Robolectric.buildActivity(WsYyZyActivity.class, intent).setup().get();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        if (notice != null && notice.isShowing()) {
            ((CheckBox) notice.findViewById(R.id.cb_confirm)).setChecked(true);
            notice.findViewById(R.id.btn_confirm).performClick();
            idle();
        }
        return hub;
    }

    /** Taps the view and returns the screen it starts. */
    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

    /** Starts the screen of the intent and waits for the one request to path it sends. */
    static <T extends Activity> T open(Class<T> type, Intent intent, String path) throws Exception {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        int before = AppTestSupport.count(path);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppTestSupport.awaitRequests(path, before + 1);
        return activity;
    }

    /** The list's rows (without a pull-to-refresh header or footer). */
    static List<View> rows(AdapterView<?> list) {
        Adapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        List<View> rows = new ArrayList<View>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(adapter.getView(i, null, list));
        }
        return rows;
    }

    /** The texts of each row of the list. */
    static List<String> rowTexts(AdapterView<?> list) {
        List<String> texts = new ArrayList<String>();
        for (View row : rows(list)) {
            texts.add(AppTestSupport.texts(row));
        }
        return texts;
    }

    /**
     * Taps the row (its index among the rows, headers not counted), as the user does; returns the
     * row's view.
     */
    static View tapRow(ListView list, int index) {
        int position = index + list.getHeaderViewsCount();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            row = list.getAdapter().getView(position, null, list);
        }
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        idle();
        return row;
    }

    /** The n-th working day (Monday to Friday) after today, yyyyMMdd, as the stand-in counts them. */
    static String workingDay(int n) {
        java.time.LocalDate date = java.time.LocalDate.now();
        for (int i = 0; i < n; ) {
            date = date.plusDays(1);
            if (date.getDayOfWeek().getValue() <= 5) {
                i++;
            }
        }
        return java.time.format.DateTimeFormatter.BASIC_ISO_DATE.format(date);
    }

    /** Hands a picker's result back to the screen that asked for it. */
    static void returnResult(Activity caller, Intent request, Activity picker) {
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
