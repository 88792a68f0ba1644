/*
 * Checks the medical-insurance screen opened from home's AI00 entry: its nine-row grouped list,
 * the four web rows that open YBWebActivity on the test server with the user's aac001, and the
 * five native rows that open search screens. Each web page is also fetched over HTTP to check it
 * holds the user's records. Without a login the screen sends the user to LoginActivity and closes,
 * and with a gesture set it asks for the gesture first. HomeActivity.backHomeFlag is static, so it
 * is cleared before and after each test.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.AppTestSupport.openFromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.webkit.WebView;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.gesturelock.CheckGestureLockActivity;
import com.belvalin.framework.gesturelock.GestureLockUtils;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** 医保 (AI00): its web entries on this machine's stand-in and its native searches. */
@RunWith(RobolectricTestRunner.class)
public class YBActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
        HomeActivity.backHomeFlag = null;
    }

    @After
    public void tearDown() {
        HomeActivity.backHomeFlag = null;
        AppTestSupport.reset();
    }

    @Test
    public void aWebEntryOpensItsPageOnTheStandInWithTheUsersRecords() throws Exception {
        AppTestSupport.logIn(AccountTestSupport.ZHANG_MING, "abc123");
        Intent yb = openFromHome("AI00");
        assertEquals(YBActivity.class.getName(), yb.getComponent().getClassName());
        YBActivity activity = Robolectric.buildActivity(YBActivity.class, yb).setup().get();
        assertEquals("医保", activity.top_title.getText().toString());

        StickyListHeadersListView list = (StickyListHeadersListView) activity.findViewById(R.id.list);
        // Nine rows under the sticky headers: rows 0 to 3 are web pages and rows 4 to 8 are native
        // searches.
        assertEquals(9, list.getAdapter().getCount());
        ListView rows = list.getWrappedList();
        String[] pages = {"queryMzqy", "ybsp_index", "ybjs_index", "ylnd_index"};
        String[] shown = {"市南区香港中路社区卫生服务中心", "门诊大病(高血压病)", "青岛市市立医院", "2196.00"};
        for (int i = 0; i < pages.length; i++) {
            // For row i the URL is base + /ydjsApp/yb/ + pages[i] + .action?aac001=37020001; for
            // example, row 0 gives .../queryMzqy.action?aac001=37020001, and the member id goes
            // with it as memberid.
            rows.performItemClick(null, i, i);
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(YBWebActivity.class.getName(), web.getComponent().getClassName());
            String url = AppTestSupport.SERVER.getBase() + "/ydjsApp/yb/" + pages[i] + ".action?aac001=37020001";
            assertEquals(url, web.getStringExtra("url"));
            assertEquals("370202198503120017", web.getStringExtra("memberid"));

            YBWebActivity page = Robolectric.buildActivity(YBWebActivity.class, web).setup().get();
            assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
            try (InputStream in = new URL(url).openStream()) {
                // The \A delimiter makes Scanner return the whole stream as one token.
                String html = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
                assertTrue(html, html.contains(shown[i]));
            }
        }
    }

    @Test
    public void aNativeEntryOpensItsSearch() throws Exception {
        AppTestSupport.logIn(AccountTestSupport.ZHANG_MING, "abc123");
        YBActivity activity = Robolectric.buildActivity(YBActivity.class).setup().get();
        StickyListHeadersListView list = (StickyListHeadersListView) activity.findViewById(R.id.list);
        // the first group 医保办事 holds one web entry; 医保查询 the rest, the searches after the pages
        String[] screens = {KindOfIllActivity.class.getName(), KindOfBornActivity.class.getName(),
                SearchItemActivity.class.getName(), SearchConsumActivity.class.getName(),
                SearchDrugActivity.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            // Row 4 + i must open screens[i]; for example, i = 0 clicks row 4 and opens
            // KindOfIllActivity.
            list.getWrappedList().performItemClick(null, 4 + i, 4 + i);
            assertEquals(screens[i], shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        StickyListHeadersAdapter adapter = (StickyListHeadersAdapter) list.getAdapter();
        // Positions 0 and 4 fall in different groups, so each gets its own header.
        assertEquals("医保办事\n", AppTestSupport.texts(adapter.getHeaderView(0, null, list)));
        assertEquals("医保查询\n", AppTestSupport.texts(adapter.getHeaderView(4, null, list)));
    }

    @Test
    public void withoutAUserItAsksForLogin() {
        YBActivity activity = Robolectric.buildActivity(YBActivity.class).setup().get();
        // Without a logged-in user the screen starts LoginActivity and finishes itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSetGestureIsCheckedFirst() throws Exception {
        AppTestSupport.logIn(AccountTestSupport.ZHANG_MING, "abc123");
        YBActivity plain = Robolectric.buildActivity(YBActivity.class).setup().get();
        // With no gesture set, nothing is started; once one is set for the user, the next
        // YBActivity starts CheckGestureLockActivity first.
        assertEquals(null, shadowOf(plain).getNextStartedActivity());

        GestureLockUtils.setGesture(plain, true, "gesture", "1235789");
        YBActivity activity = Robolectric.buildActivity(YBActivity.class).setup().get();
        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckGestureLockActivity.class.getName(), check.getComponent().getClassName());
    }
}
