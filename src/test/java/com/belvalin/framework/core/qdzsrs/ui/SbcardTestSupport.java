package com.belvalin.framework.core.qdzsrs.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppTestSupport;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;

/**
 * Steps the card tests share: logging a user in, opening the card hub from the home menu (社保卡
 * AE00) and tapping its grid, pulling a list up.
 */
final class SbcardTestSupport {

    static final String ZHANG_MING = AccountTestSupport.ZHANG_MING;
    /** 李丽: no exam, no account records, her photo on record, an application kept. */
    static final String LI_LI = "37020319900718002X";
    /** 王强: no balance, a card being made, may not apply. */
    static final String WANG_QIANG = "370211197811050032";

    private SbcardTestSupport() {
    }

    /** Logs the user in through the login screen, with the password the data file gives the user. */
    static void logIn(String loginname) throws InterruptedException {
        AppTestSupport.logIn(loginname,
                loginname.equals(LI_LI) ? "37020002" : loginname.equals(WANG_QIANG) ? "qwe456" : "abc123");
    }

    /** Opens the card hub from the home menu and waits for its menu and balance. */
    static SbcardActivity openHub() throws InterruptedException {
        int menus = AppTestSupport.count("/mobileQuery");
        int balances = AppTestSupport.count("/getSbkYe");
        SbcardActivity hub = AccountTestSupport.open(SbcardActivity.class, AppTestSupport.openFromHome("AE00"));
        AppTestSupport.awaitRequests("/mobileQuery", menus + 1);
        AppTestSupport.awaitRequests("/getSbkYe", balances + 1);
        return hub;
    }

    /** Taps the hub's grid item of the menu id and returns the intent it starts (or null). */
    static Intent tapCardMenu(SbcardActivity hub, String menuid) {
        GridView grid = hub.menuGrid;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (SbcardActivity.menuList.get(i).getMenu_sbk_menuid().equals(menuid)) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return AccountTestSupport.nextStarted();
            }
        }
        throw new AssertionError("no menu item " + menuid);
    }

    /** Pulls the list up as the user does at its end, and waits for the request to path. */
    static void pullUp(PullToRefreshListView list, String path) throws Exception {
        Field field = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        PullToRefreshBase.OnRefreshListener<ListView> listener =
                (PullToRefreshBase.OnRefreshListener<ListView>) field.get(list);
        int before = AppTestSupport.count(path);
        listener.onRefresh(list);
        AppTestSupport.awaitRequests(path, before + 1);
    }

    /** The rows a list shows, without a pull-to-refresh list's header and footer. */
    static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The texts a row of the list shows (position counts from the first row). */
    static String row(ListView list, int position) {
        int at = position + list.getHeaderViewsCount();
        View view = list.getAdapter().getView(at, null, list);
        return AppTestSupport.texts(view);
    }
}
