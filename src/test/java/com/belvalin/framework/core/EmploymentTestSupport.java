package com.belvalin.framework.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.belvalin.framework.core.adapter.OtherAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.utils.CreateDB;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Steps the employment tests share: opening a home menu item, logging in through the login
 * screen, starting the screen an intent names and tapping list rows.
 */
public final class EmploymentTestSupport {

    /** 张明, a user of the stand-in's data. */
    public static final String ZHANG = "370202198503120017";

    private EmploymentTestSupport() {
    }

    /** Taps the home screen's menu item of the id; returns the intent it starts. */
    public static Intent openFromHome(String menuId) {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        CreateDB.initMenuItems(controller.get());
        HomeActivity home = controller.setup().get();
        GridView grid = (GridView) home.findViewById(R.id.gridview);
        OtherAdapter menu = (OtherAdapter) grid.getAdapter();
        for (int i = 0; i < menu.getCount(); i++) {
            if (menu.getMenuItem(i).getMenuid().equals(menuId)) {
                grid.performItemClick(menu.getView(i, null, grid), i, i);
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("no menu item " + menuId);
    }

    /** Logs in through the login screen's own request, so the server's session has the user. */
    public static void login(String loginname, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.loginname)).setText(loginname);
        ((EditText) login.findViewById(R.id.passwords)).setText(password);
        int logins = AppTestSupport.count("/login");
        login.findViewById(R.id.login).performClick();
        AppTestSupport.awaitRequests("/login", logins + 1);
        assertNotNull(((AppContext) RuntimeEnvironment.getApplication()).getMobileUser());
        // what the login screen goes on to (the device check) is not these tests' business
        AppTestSupport.awaitRequests("/jygjQuery", 0);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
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
