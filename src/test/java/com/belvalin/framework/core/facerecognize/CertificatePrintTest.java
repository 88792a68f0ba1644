/*
 * Tests the social-insurance certificate list reached from the personal-info menu. Entries 0 to 4
 * each open a print web page for the logged-in user, entry 1's page also saves its PDF to external
 * storage, and entry 5 runs the order-by-post flow. openPrinting logs in and walks the home menu
 * to the list screen, tapItem simulates a list tap, fetch reads a served page, and offers counts
 * the dialogs offering an order. Each test starts from a fresh setUp and is reset afterwards, and
 * every request count is read just before the action it is compared against, so the waits are
 * relative.
 */
package com.belvalin.framework.core.facerecognize;

import static com.belvalin.framework.core.FaceTestSupport.ZHANG;
import static com.belvalin.framework.core.FaceTestSupport.openStarted;
import static com.belvalin.framework.core.FaceTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.FaceTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.ui.InsuranceInfoActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * 社保证明打印 (个人信息's tile): the certificates' pages, their PDFs, and ordering the personal
 * rights statement by post, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificatePrintTest {

    /**
     * The running Robolectric application, cast so tests can reach its current user and its
     * encryptText.
     */
    AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        // Runs after every test so logins, request counts and server data do not leak into the
        // next one.
        AppTestSupport.reset();
    }

    /** 张明 logs in, opens 个人信息 from the home menu and taps its 社保证明打印 tile. */
    static PersonalSummryActivity openPrinting() throws Exception {
        // The login comes first, so the menu and the key built into each page URL belong to this
        // user.
        AppTestSupport.logIn(ZHANG, "abc123");
        // Clears the record of started screens, so openStarted below finds the screen the tile
        // opens and not one started during login.
        FaceTestSupport.forgetStarted();
        Intent intent = AppTestSupport.openFromHome("AB00");
        int menus = AppTestSupport.count("/personalMenus");
        InsuranceInfoActivity menu = Robolectric.buildActivity(InsuranceInfoActivity.class, intent).setup().get();
        // Menu setup issues two /personalMenus requests: with 3 counted before, this waits until
        // the total reaches 5, after which the grid's adapter is filled.
        AppTestSupport.awaitRequests("/personalMenus", menus + 2);
        GridView grid = menu.grid_view;
        // The tile is found by its label rather than by a fixed position, building each tile's
        // view from the adapter to read its text.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            if ("社保证明打印".equals(((TextView) tile.findViewById(R.id.textview)).getText().toString())) {
                // The tile's position also serves as the row id passed to the click listener.
                grid.performItemClick(tile, i, i);
                return openStarted(PersonalSummryActivity.class);
            }
        }
        // Reached only when no tile carries the label, failing the calling test.
        throw new AssertionError("no 社保证明打印 tile");
    }

    static void tapItem(PersonalSummryActivity summary, int position) {
        ListView list = summary.listView;
        // getView with a null convertView builds a fresh row, which is passed as the clicked view,
        // with the position doubling as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static String fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // getInputStream throws on an HTTP error status, so a missing page fails the test here
        // instead of yielding an empty string.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at end of stream and, with a non-empty buffer, never 0, so the loop
            // ends only when the body is fully read.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // Decoding once after all bytes are collected keeps multi-byte UTF-8 characters intact
            // even when split across two reads.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** How many times the offer to order was shown. */
    static int offers() {
        int n = 0;
        // Every dialog shown during the test is checked; non-alert dialogs get a null message and
        // are skipped, so only the order offer is counted.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            CharSequence message = dialog instanceof AlertDialog ? shadowOf((AlertDialog) dialog).getMessage() : null;
            if (message != null && message.toString().startsWith("订制信息与个人权益自助查询打印信息完全一致")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void eachCertificateShowsItsPageForTheUser() throws Exception {
        PersonalSummryActivity summary = openPrinting();
        // The expected page URL ends with the user's key, encrypted by the app and then
        // URL-encoded, which is how the test rebuilds it.
        String key = URLEncoder.encode(app.encryptText(app.getMobileUser().getUserkey()), "UTF-8");
        // Positions 0 to 4 are the certificates; position 5 is the order entry tested separately.
        for (int i = 0; i < 5; i++) {
            tapItem(summary, i);
            Intent intent = started(PrintWebViewActivity.class);
            // The list position travels as the "which" extra; -1 as the default makes a missing
            // extra fail.
            assertEquals(i, intent.getIntExtra("which", -1));
            PrintWebViewActivity print = Robolectric.buildActivity(PrintWebViewActivity.class, intent).setup().get();
            assertEquals(AppContext.reportNames[i], print.titleView.getText().toString());
            String page = shadowOf((WebView) print.findViewById(R.id.print_webview)).getLastLoadedUrl();
            assertEquals(AppContext.reportUrls[i] + key, page);
            // The page is fetched from the server itself, proving the URL leads to this user's
            // certificate and not just that it was loaded.
            String html = fetch(page);
            assertTrue(html, html.contains("姓名：张明") && html.contains("身份证号：" + ZHANG));
        }
    }

    @Test
    public void aCertificateIsDownloadedAsItsPdf() throws Exception {
        PersonalSummryActivity summary = openPrinting();
        tapItem(summary, 1);
        PrintWebViewActivity print = openStarted(PrintWebViewActivity.class);
        // without storage nothing is saved, and the screen says so
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        print.findViewById(R.id.option_btn).performClick();
        AppTestSupport.awaitIdle();
        assertEquals("下载失败，请重试", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        print.findViewById(R.id.option_btn).performClick();
        // the download runs on a thread of its own, then waits 2 s before it reports
        File folder = new File(Environment.getExternalStorageDirectory(), "QdzhrsApp");
        // One idle wait covers both the download thread and its 2 s delay before the completion
        // toast.
        AppTestSupport.awaitIdle();
        assertTrue(ShadowToast.showedToast("下载完成，文件位于" + Environment.getExternalStorageDirectory()));
        File[] files = folder.listFiles();
        // Exactly one file shows that the failed attempt left nothing behind and the retry saved
        // once.
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().startsWith("养老参保凭证") && files[0].getName().endsWith(".pdf"));
        // ISO-8859-1 maps each byte to one char, so the %PDF header check is byte for byte.
        assertTrue(new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        assertEquals("您下载的文件保存在" + files[0].getPath() + "，是否现在打开查看", AccountTestSupport.dialogMessage());
    }

    @Test
    public void orderingTheStatementByPostThenSeeingTheOrder() throws Exception {
        PersonalSummryActivity summary = openPrinting();
        // Tapping entry 5 first asks /addOrderState whether an order exists, so the count is taken
        // before the tap.
        int states = AppTestSupport.count("/addOrderState");
        tapItem(summary, 5);
        AppTestSupport.awaitRequests("/addOrderState", states + 1);
        // no order yet: the app offers to make one
        assertTrue(AccountTestSupport.dialogMessage().startsWith("订制信息与个人权益自助查询打印信息完全一致"));
        // Confirming the offer opens the order form with province, city and phone already filled
        // in.
        AccountTestSupport.confirmDialog();

        EquityOrderActivity order = openStarted(EquityOrderActivity.class);
        assertEquals("山东", order.editsheng.getText().toString());
        assertEquals("青岛", order.editshi.getText().toString());
        assertEquals("13800000001", order.edityddh.getText().toString());
        order.editqu.setText("市南区");
        order.editlu.setText("香港中路");
        order.editxxdz.setText("1号");
        // an empty field is refused before anything is sent
        int orders = AppTestSupport.count("/addOrder");
        order.subdzInfore.performClick();
        // (the button takes one tap until the main looper runs again)
        FaceTestSupport.idle();
        assertEquals("请将邮政编码填写完整", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, AppTestSupport.count("/addOrder"));

        order.edityzbm.setText("266000");
        order.subdzInfore.performClick();
        AppTestSupport.awaitRequests("/addOrder", orders + 1);
        assertTrue(ShadowToast.showedToast("订制成功"));

        states = AppTestSupport.count("/addOrderState");
        // The order list screen queries /addOrderState again to show the saved order.
        PsOrderActivity list = openStarted(PsOrderActivity.class);
        AppTestSupport.awaitRequests("/addOrderState", states + 1);
        // The address shows as province, city, district, road and detail joined without
        // separators.
        assertEquals("山东青岛市南区香港中路1号", list.textdz.getText().toString());
        assertEquals("13800000001", list.textdh.getText().toString());
        assertEquals("266000", list.textyb.getText().toString());

        // with the order made, the entry shows it at once
        tapItem(summary, 5);
        AppTestSupport.awaitRequests("/addOrderState", states + 2);
        assertNotNull(started(PsOrderActivity.class));
        assertEquals(1, offers());
    }
}
