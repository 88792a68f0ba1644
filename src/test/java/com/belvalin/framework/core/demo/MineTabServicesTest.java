/*
 * Checks where the Mine tab's service items lead for a logged-in user. Each test taps one item
 * through tapOnMine, takes the intent the home screen started and builds that screen with it under
 * Robolectric. Web pages are checked by the last URL the shadow WebView loaded, the About screen
 * by its version line and the QR screen by decoding its bitmap with ZXing. AppTestSupport is
 * started before each test and reset after it, around every login and request count.
 */
package com.belvalin.framework.core.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.ui.AboutActivity;
import com.belvalin.framework.core.qdzsrs.ui.ShowErWeiMaActivity;
import com.belvalin.framework.core.qdzsrs.ui.UserHelpActivity;
import com.belvalin.framework.core.qdzsrs.ui.WebActivity;
import com.belvalin.framework.core.ybt.EBTActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab's services: help pages, about, the app's QR code and the medical pages. */
@RunWith(RobolectricTestRunner.class)
public class MineTabServicesTest {

    AppContext app = (AppContext) RuntimeEnvironment.getApplication();
    /**
     * Set by tapOnMine, so it holds the home screen of the latest tap.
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

    /** The Mine tab of a logged-in user; taps the item and returns the screen it starts. */
    Intent tapOnMine(int item) throws InterruptedException {
        AppTestSupport.logIn(AccountTestSupport.ZHANG_MING, "abc123");
        // The BackHome extra of 3 is what brings the home screen up on its Mine tab here.
        home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("BackHome", "3")).setup().get();
        home.findViewById(item).performClick();
        // Returns null when the tap started nothing, and the callers then fail on getComponent.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void helpOpensTheChosenHelpPage() throws Exception {
        Intent help = tapOnMine(R.id.layout_help);
        assertEquals(UserHelpActivity.class.getName(), help.getComponent().getClassName());
        UserHelpActivity helpScreen = Robolectric.buildActivity(UserHelpActivity.class, help).setup().get();
        helpScreen.findViewById(R.id.help_item_third).performClick();
        Intent page = shadowOf(helpScreen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The help item passes the page address in str_url, and WebActivity is expected to load
        // exactly that address.
        assertEquals(BaseURL.helpThirdUrl, page.getStringExtra("str_url"));

        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        assertEquals(BaseURL.helpThirdUrl, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // texts gathers the text under the decor view, so the title is found wherever it sits in
        // the layout.
        assertTrue(AppTestSupport.texts(web.getWindow().getDecorView()).contains("帮助"));
    }

    @Test
    public void aboutShowsTheVersionNameAndCode() throws Exception {
        Intent about = tapOnMine(R.id.layout_about);
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The line joins the version name with the version code in parentheses.
        assertEquals("版本号：1.0 (1)", ((TextView) screen.findViewById(R.id.about_version_code)).getText().toString());
    }

    @Test
    public void myQrCodeIsTheAppsDownloadAddress() throws Exception {
        Intent qr = tapOnMine(R.id.qr_code);
        ShowErWeiMaActivity screen = Robolectric.buildActivity(ShowErWeiMaActivity.class, qr).setup().get();
        Bitmap code = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.erweima)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // getPixels fills the array row by row with a stride equal to the width, which is the ARGB
        // layout RGBLuminanceSource reads.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // QRCodeReader throws when it finds no code, so an image that is not a readable QR code
        // fails the test here.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals(BaseURL.SERVER + "/download/app.apk", text);
    }

    @Test
    public void myAppointmentsOpenTheMedicalPagesOfTheUser() throws Exception {
        Intent pages = tapOnMine(R.id.My_yuyue);
        assertEquals(EBTActivity.class.getName(), pages.getComponent().getClassName());
        EBTActivity screen = Robolectric.buildActivity(EBTActivity.class, pages).setup().get();
        String url = shadowOf((WebView) screen.findViewById(R.id.wcfrm_webview)).getLastLoadedUrl();
        // Only the prefix is checked: the user id, member id and UTF-8 percent-encoded name must
        // open the query, and anything after them may vary.
        assertTrue(url, url.startsWith(BaseURL.SERVER + "/ex_web/gotoIndex.action?uid=37020001&memberid=370202198503120017&name=%E5%BC%A0%E6%98%8E"));
    }
}
