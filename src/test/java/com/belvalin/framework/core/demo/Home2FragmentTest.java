/*
 * Tests the nearby tab by building HomeActivity, tapping its second tab and finding the
 * Home2Fragment among the support fragments. The tests read the address label and the fragment's
 * poiAdapter, drive paging through the list's refresh listener and read the intents a tapped place
 * starts. pullUp is shared with the messages tab test. It reaches the private listener field of
 * the pull-to-refresh library, because the library only fires that listener from touch events.
 */
package com.belvalin.framework.core.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The nearby tab: the location from the Baidu location stand-in (its setting or data file) and the
 * places near it from the map search stand-in's data file.
 */
@RunWith(RobolectricTestRunner.class)
public class Home2FragmentTest {

    /**
     * Set by openNearby; the tests read the intents started from it through its shadow.
     */
    HomeActivity home;

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** Opens the home screen and taps the nearby tab. */
    Home2Fragment openNearby() {
        // setup runs the activity through create, start and resume; the 100 ms idle lets the tab
        // switch and the location and search replies arrive.
        home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        ((RadioButton) home.findViewById(R.id.rbTab2)).performClick();
        AppTestSupport.idleFor(100);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof Home2Fragment) {
                return (Home2Fragment) f;
            }
        }
        // Fails the test if the tab click produced no Home2Fragment.
        throw new AssertionError("no nearby tab");
    }

    PullToRefreshListView list(Home2Fragment nearby) {
        return (PullToRefreshListView) nearby.getView().findViewById(R.id.pull_refresh_list);
    }

    /**
     * What the list does when the user pulls it up and lets go: it calls its refresh listener
     * (the library does so only from touch events).
     */
    @SuppressWarnings("unchecked")
    static void pullUp(PullToRefreshBase<ListView> list) {
        try {
            // Reads the library's private field by name, so renaming it there turns every pull
            // into an IllegalStateException.
            Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
            f.setAccessible(true);
            ((PullToRefreshBase.OnRefreshListener<ListView>) f.get(list)).onRefresh(list);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    PoiInfo place(Home2Fragment nearby, int i) {
        // Indexes the adapter, which has no header row, unlike the ListView around it.
        return nearby.poiAdapter.getItem(i);
    }

    @Test
    public void nearbyShowsTheSocialInsurancePlacesNearTheLocationAndTheNextPageOnPullUp() {
        Home2Fragment nearby = openNearby();
        assertEquals("山东省青岛市市南区香港中路1号",
                ((TextView) nearby.getView().findViewById(R.id.address)).getText().toString());
        assertEquals(10, nearby.poiAdapter.getCount());
        assertEquals("市南区社会保险服务中心", place(nearby, 0).name);
        // PULL_FROM_END allows only pulling up, i.e. loading the next page.
        assertEquals(Mode.PULL_FROM_END, list(nearby).getMode());

        // pull up: the second and last page, then no more pulling
        pullUp(list(nearby));
        AppTestSupport.idleFor(100);
        // The second page adds two places to the first ten; the list then disables pulling as no
        // page follows.
        assertEquals(12, nearby.poiAdapter.getCount());
        assertEquals("市南区人力资源市场社保窗口", place(nearby, 11).name);
        assertEquals(Mode.DISABLED, list(nearby).getMode());

        // 医院: only the places within 1000 m
        LinearLayout menu = (LinearLayout) nearby.getView().findViewById(R.id.layout);
        // Child 1 of the category menu is the hospital entry; its search keeps three places.
        menu.getChildAt(1).performClick();
        AppTestSupport.idleFor(100);
        assertEquals(3, nearby.poiAdapter.getCount());
        assertEquals("市南区人民医院", place(nearby, 0).name);
    }

    @Test
    public void aTapOnAPlaceOpensTheRouteInTheMapAppOrItsMarketPage() throws Exception {
        Home2Fragment nearby = openNearby();
        ListView listView = list(nearby).getRefreshableView();
        // the list's first row is the pull-to-refresh header
        listView.performItemClick(null, 1, 0);
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=com.baidu.BaiduMap", market.getData().toString());

        PackageInfo map = new PackageInfo();
        map.packageName = "com.baidu.BaiduMap";
        // Installing a package of that name in the shadow package manager makes the same tap start
        // the route in the map app instead.
        shadowOf(home.getPackageManager()).installPackage(map);
        listView.performItemClick(null, 1, 0);
        Intent route = shadowOf(home).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", route.getPackage());
        assertEquals("bdapp", route.getData().getScheme());
        PoiInfo first = place(nearby, 0);
        // The route's destination is built from the first place's coordinates and name; the origin
        // is the located position.
        assertTrue(route.getData().toString(), route.getData().toString().contains(
                "destination=latlng:" + first.location.latitude + "," + first.location.longitude + "|name:" + first.name));
        assertTrue(route.getData().toString().contains("origin=latlng:36.066,120.383"));
    }

    @Test
    public void withoutAPositionTheTabSaysTheLocationFailed() {
        AppTestSupport.setLocation("");
        Home2Fragment nearby = openNearby();
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, nearby.poiAdapter.getCount());
    }
}
