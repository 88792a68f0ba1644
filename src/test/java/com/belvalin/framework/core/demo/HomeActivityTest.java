/*
 * Tests HomeActivity built with various intents: menu icons after seeding the menu rows, banners
 * that the /queryPropaganda reply stores under "A2" through DBHelper, tab selection from the
 * BackHome extra, leaving with two back presses and the /testLogin session check. Each test starts
 * AppTestSupport and resets it afterwards. The banner tests wait for a reply by request count and
 * then read the stored rows and the ViewFlow adapter. The first one also fetches the banner's page
 * over HTTP.
 */
package com.belvalin.framework.core.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.qdzsrs.ui.WebActivity;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.DBHelper;
import com.belvalin.framework.core.widget.ViewFlow.ViewFlow;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    ActivityController<HomeActivity> home(Intent intent) {
        return Robolectric.buildActivity(HomeActivity.class, intent).setup();
    }

    @Test
    public void menuItemsShowTheirIconsAndTheBannerShowsTheServersRows() throws Exception {
        // Built without setup so the menu rows are seeded before the activity's creation reads
        // them.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        CreateDB.initMenuItems(controller.get());
        int banners = AppTestSupport.count("/queryPropaganda");
        controller.setup();
        GridView grid = (GridView) controller.get().findViewById(R.id.gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each row is taken from the adapter and must carry an icon drawable.
            ImageView icon = (ImageView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.more_icon);
            assertNotNull(icon.getDrawable());
        }

        // a first start: the rows show when the reply stores them
        AppTestSupport.awaitRequests("/queryPropaganda", banners + 1);
        assertEquals(3, DBHelper.getInstance(controller.get()).getViewFlows("A2").size());
        ViewFlow banner = (ViewFlow) controller.get().findViewById(R.id.viewflow1);
        assertEquals(3, banner.getAdapter().getCount());

        View first = banner.getAdapter().getView(0, null, banner);
        first.findViewById(R.id.img_view).performClick();
        // The banner starts its page from the application, so that is where the intent is found.
        Intent web = shadowOf(controller.get().getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppTestSupport.SERVER.getBase() + "/page/news1", web.getExtras().getString("str_url"));
        // Opens the page URL over HTTP, which checks that the URL points at a page the server
        // really serves.
        try (java.io.InputStream page = new java.net.URL(web.getExtras().getString("str_url")).openStream()) {
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("社保卡线上服务"));
        }
    }

    @Test
    public void aLaterStartWithNoBannerRowsClearsTheStoredOnes() throws Exception {
        int banners = AppTestSupport.count("/queryPropaganda");
        HomeActivity first = home(new Intent()).get();
        AppTestSupport.awaitRequests("/queryPropaganda", banners + 1);
        assertEquals(3, DBHelper.getInstance(first).getViewFlows("A2").size());

        // the bureau takes its banners down
        AppTestSupport.data().add("propaganda", new JsonArray());
        home(new Intent());
        AppTestSupport.awaitRequests("/queryPropaganda", banners + 2);
        assertEquals(0, DBHelper.getInstance(first).getViewFlows("A2").size());
    }

    @Test
    public void tabsSwitchAndTheMineTabAsksForLogin() {
        // A BackHome of "2" selects page 2, i.e. the third tab.
        Intent intent = new Intent().putExtra("BackHome", "2");
        HomeActivity activity = home(intent).get();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertTrue(((RadioButton) activity.findViewById(R.id.rbTab3)).isChecked());

        ((RadioButton) activity.findViewById(R.id.rbTab2)).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());

        ((RadioButton) activity.findViewById(R.id.rbTab4)).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        HomeActivity activity = home(new Intent()).get();
        // The first back press does not finish; a second one right after does.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLoginCheckLogsALostSessionOut() throws Exception {
        AppContext app = (AppContext) org.robolectric.RuntimeEnvironment.getApplication();
        // Sets the app's login state locally; the /testLogin check the home screen sends at start
        // then logs it out.
        app.login("{\"userkey\":\"1001\",\"loginname\":\"370202199001011234\",\"name\":\"张三\","
                + "\"phone\":\"13800000000\",\"mail\":\"a@b.cn\",\"address\":\"示例路1号\",\"sbkkh\":\"A1\"}");
        int before = AppTestSupport.count("/testLogin");
        home(new Intent());
        AppTestSupport.awaitRequests("/testLogin", before + 1);
        assertFalse(app.isLoggedIn());
    }
}
