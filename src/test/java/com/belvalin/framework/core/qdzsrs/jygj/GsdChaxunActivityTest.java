/*
 * Drives the street-lookup screens under Robolectric. search() opens the hub from home entry AA00,
 * taps its street-lookup row and starts the search screen. streets() types a road, submits it,
 * checks that the road is passed on, and waits for the result screen's first /jygjQuery before
 * returning. The tests use these two steps to cover the street list with its call and map
 * navigation, the app-store fallback, empty input, a road with no streets, and the home button.
 * AppTestSupport is started before each test and reset after it.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import static com.belvalin.framework.core.AppTestSupport.openFromHome;
import static com.belvalin.framework.core.EmploymentTestSupport.click;
import static com.belvalin.framework.core.EmploymentTestSupport.next;
import static com.belvalin.framework.core.EmploymentTestSupport.rowView;
import static com.belvalin.framework.core.EmploymentTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.location.BDLocation;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.baidu.BaiduTool;
import com.belvalin.framework.core.qdzsrs.baidu.event.OnBaiduToolListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GsdChaxunActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /**
     * click makes the hub start an intent, next takes that intent and checks it targets
     * GsdChaxunActivity, and start launches it, so the three calls must run in this order.
     */
    GsdChaxunActivity search() {
        JyGjZyActivity hub = start(openFromHome("AA00"));
        click(hub.findViewById(R.id.linear_gsjd));
        return start(next(hub, GsdChaxunActivity.class));
    }

    /** The street list of the road, its first page loaded. */
    GuishudiXxActivity streets(String road) throws InterruptedException {
        GsdChaxunActivity search = search();
        ((EditText) search.findViewById(R.id.et_gsd_search)).setText(road);
        click(search.btnSearch);
        Intent intent = next(search, GuishudiXxActivity.class);
        assertEquals(road, intent.getStringExtra("road"));
        // The count is read before the result screen starts, so the wait below targets the one
        // query its creation sends and not earlier ones.
        int queries = AppTestSupport.count("/jygjQuery");
        GuishudiXxActivity streets = start(intent);
        AppTestSupport.awaitRequests("/jygjQuery", queries + 1);
        return streets;
    }

    @Test
    public void aRoadsStreetsCallAndNavigateOnceTheGeocodeAnswers() throws Exception {
        GuishudiXxActivity streets = streets("香港中路");
        ListView list = streets.listView.getRefreshableView();
        // the pull-to-refresh header is row 0, its footer the last
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // Position 1 is the first street row, because the header takes position 0.
        View row = rowView(list, 1);
        assertTrue(AppTestSupport.texts(row).startsWith("八大湖街道香港中路片区\n所属街道：八大湖街道\n"));

        list.performItemClick(row, 1, 1);
        row.findViewById(R.id.jygg_guishu_jiedao_call).performClick();
        // The call button starts ACTION_CALL directly with the street's number as a tel: URI.
        Intent call = shadowOf(streets).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0532-80000010", call.getDataString());

        // the map app is there, and where the phone is: navigation starts when the geocode answers
        PackageInfo map = new PackageInfo();
        map.packageName = "com.baidu.BaiduMap";
        // Registering a package named com.baidu.BaiduMap makes the app see the map app as
        // installed; the second test leaves it out and gets the store instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(map);
        // The listener's callbacks do nothing; the listener only has to be set while the location
        // below is delivered.
        BaiduTool.getInstance().setListener(new OnBaiduToolListener() {
            @Override
            public void onToolStart() {
            }

            @Override
            public void onToolStop() {
            }
        });
        // Handing the tool a blank BDLocation gives it a current position, so navigation then
        // waits only on the street's geocode.
        BaiduTool.getInstance().onReceiveLocation(new BDLocation());
        row.findViewById(R.id.jygg_guishu_jiedao_nvigation).performClick();
        // Nothing starts synchronously: the navigation intent shows up only after the main looper
        // has run the queued geocode answer.
        assertNull(shadowOf(streets).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        Intent navigate = shadowOf(streets).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", navigate.getPackage());
        // The data string is also the failure message, so a mismatch prints the whole URI with its
        // latitude, longitude and street name.
        assertTrue(navigate.getDataString(), navigate.getDataString().contains("destination=latlng:36.0621,120.3862|name:八大湖街道"));
    }

    @Test
    public void anotherRoadsStreetIsFoundAndTheMapShopIsOfferedWithoutTheApp() throws Exception {
        GuishudiXxActivity streets = streets("辽宁路");
        ListView list = streets.listView.getRefreshableView();
        View row = rowView(list, 1);
        list.performItemClick(row, 1, 1);
        row.findViewById(R.id.jygg_guishu_jiedao_nvigation).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("未安装百度地图,跳转应用商店.", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.baidu.BaiduMap", shadowOf(streets).getNextStartedActivity().getDataString());
    }

    @Test
    public void anEmptyRoadIsRefusedAndNoStreetFoundShowsTheEmptyView() throws Exception {
        GsdChaxunActivity search = search();
        // Searching with the field left empty is refused by a toast and starts nothing; the same
        // test then searches a road that has no streets.
        click(search.btnSearch);
        assertEquals("路号不能为空，请输入路号查询", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        GuishudiXxActivity streets = streets("不存在路");
        // A road with no match still opens the street screen, which then shows layout instead of
        // rows.
        assertEquals(View.VISIBLE, streets.layout.getVisibility());
    }

    @Test
    public void theHomeButtonOpensTheHomeScreensFirstTab() {
        GsdChaxunActivity search = search();
        click(search.imageButton);
        Intent home = next(search, HomeActivity.class);
        assertEquals("1", home.getStringExtra("BackHome"));
    }
}
