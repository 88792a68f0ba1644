/*
 * Robolectric tests of VersionUpdata's version check, run from app start, from the Mine tab's
 * button and by calling checkVersion directly. Each test edits fields of the backend's "version"
 * reply (v_numver, forced, v_url) before a check runs, so the app sees the edited reply, and
 * tearDown restores it. A test then waits until the "/version/update" request count rises by one
 * and reads the result from the shown dialogs, toasts and started intents. The download tests go
 * on to press the upgrade button and inspect the progress dialog, the saved APK and the install
 * intent.
 */
package com.belvalin.framework.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.google.gson.JsonObject;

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

import java.io.File;
import java.util.zip.ZipFile;

/**
 * The version check: at start (silent when up to date) and from the Mine tab, the newer-version
 * dialog, the download and the install intent.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdataTest {

    /**
     * The running application, cast so its version code can be read; the version-number checks
     * below compare against that code, which is 1.
     */
    AppContext app = (AppContext) RuntimeEnvironment.getApplication();
    /** The stand-in's version reply, for a test to set; reset() reloads it. */
    JsonObject version;

    @Before
    public void setUp() {
        AppTestSupport.start();
        version = AppTestSupport.data().getAsJsonObject("version");
    }

    @After
    public void tearDown() {
        // Runs after every test, so a v_numver, forced or v_url edited by one test cannot carry
        // into the next.
        AppTestSupport.reset();
    }

    /** Opens the Mine tab of a logged-in user and taps 检查更新; returns the home screen. */
    HomeActivity checkFromMine() throws InterruptedException {
        AppTestSupport.logIn(AccountTestSupport.ZHANG_MING, "abc123");
        // setup() takes the activity through create, start and resume, so the getVersion button
        // exists and can be clicked at once.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("BackHome", "3")).setup().get();
        // The count is taken before the click so the wait below is for this click's request, not
        // an earlier one: if app start already made one request, before is 1 and the wait is for
        // 2.
        int before = AppTestSupport.count("/version/update");
        home.findViewById(R.id.getVersion).performClick();
        AppTestSupport.awaitRequests("/version/update", before + 1);
        return home;
    }

    /** The last version dialog shown (版本检测 or 版本升级), or null. */
    static AlertDialog versionDialog() {
        AlertDialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Other alert dialogs may have no title, hence the null check; the "版本" prefix matches
            // both 版本检测 and 版本升级.
            if (d instanceof AlertDialog && shadowOf((AlertDialog) d).getTitle() != null
                    && shadowOf((AlertDialog) d).getTitle().toString().startsWith("版本")) {
                // Later matches overwrite earlier ones, so the most recently shown version dialog
                // is returned.
                found = (AlertDialog) d;
            }
        }
        return found;
    }

    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void mineSaysThereIsNoNewerVersion() throws Exception {
        checkFromMine();
        AlertDialog dialog = versionDialog();
        // With the reply as loaded, the Mine check reports that no newer version exists.
        assertEquals("版本检测", shadowOf(dialog).getTitle().toString());
        assertEquals("已经是最新版本", message(dialog));
    }

    @Test
    public void aNewerVersionIsDownloadedWithProgressAndHandedToTheInstaller() throws Exception {
        // "2" is above the app's version code of 1, so the check offers an upgrade.
        version.addProperty("v_numver", "2");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivity home = checkFromMine();
        AlertDialog dialog = versionDialog();
        assertEquals("版本升级", shadowOf(dialog).getTitle().toString());
        // Without "forced" the negative button is visible, so the user can put the update off.
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        int before = AppTestSupport.count("/download/app.apk");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleFor(10);
        AppTestSupport.awaitRequests("/download/app.apk", before + 1);
        // the installer is asked three seconds after the download, on the download's thread (which
        // awaitRequests waits for)
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals("QdzhrsApp.apk", apk.getName());
        ProgressDialog progress = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog && "正在下载更新".equals(String.valueOf(shadowOf((ProgressDialog) d).getMessage()))) {
                progress = (ProgressDialog) d;
            }
        }
        // Max and progress both equal the file's length, so progress was reported right up to the
        // end of the download.
        assertEquals(apk.length(), progress.getMax());
        assertEquals(apk.length(), progress.getProgress());
        // The saved file must be a readable archive whose version.txt names version 2, the version
        // the reply announced.
        try (ZipFile zip = new ZipFile(apk)) {
            assertEquals("stand-in package, version 2",
                    new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes(), "UTF-8"));
        }
    }

    @Test
    public void aFailedDownloadClosesItsProgressAndSaysSo() throws Exception {
        version.addProperty("v_numver", "2");
        // Points the download at a path that fails, to exercise the failure branch.
        version.addProperty("v_url", "/download/none.apk");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        checkFromMine();
        versionDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.awaitRequests("/download/none.apk", 1);
        // The toast may follow the request on the download's thread, so it is polled with a
        // timeout instead of checked once.
        AppTestSupport.await(() -> "下载新版本失败".equals(ShadowToast.getTextOfLatestToast()), () -> "no failure toast");
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A finished progress dialog may stay in the shown list; the check is only that none
            // of them is still showing.
            assertFalse("the download's progress is still shown", d instanceof ProgressDialog && d.isShowing()
                    && "正在下载更新".equals(String.valueOf(shadowOf((ProgressDialog) d).getMessage())));
        }
    }

    /** The newer-version check: only a higher number than the app's version code asks; forced leaves no "later". */
    @Test
    public void onlyAHigherVersionNumberAsksToUpdateAndAForcedOneCannotBePutOff() throws Exception {
        assertEquals(1, (int) app.getVersionCode());
        // Equal to the version code, so this is not a newer version.
        version.addProperty("v_numver", "1");
        int before = AppTestSupport.count("/version/update");
        // the start checks too
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        AppTestSupport.awaitRequests("/version/update", before + 1);
        // Null means no dialog titled "版本…" was shown at all.
        assertNull("the start's check is silent when up to date", versionDialog());

        version.addProperty("v_numver", "2");
        // "forced" set to "1" has to remove the way to postpone.
        version.addProperty("forced", "1");
        before = AppTestSupport.count("/version/update");
        new VersionUpdata().checkVersion(home, false);
        AppTestSupport.awaitRequests("/version/update", before + 1);
        AlertDialog dialog = versionDialog();
        assertEquals("版本升级", shadowOf(dialog).getTitle().toString());
        // Asserted as not VISIBLE, so both GONE and INVISIBLE pass.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aVersionNumberThatIsNoNumberFailsTheCheck() throws Exception {
        // "v2" cannot be read as a number, so the check ends with the failure toast and no version
        // dialog.
        version.addProperty("v_numver", "v2");
        checkFromMine();
        assertEquals("获取服务器更新信息失败", ShadowToast.getTextOfLatestToast());
    }
}
