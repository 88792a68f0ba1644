/*
 * Robolectric tests of the rules behind the card services on the shared test server. The server's
 * data for each fixture user, LI_LI, WANG_QIANG or ZHANG_MING, decide the outcome: balance, grid
 * size, photo lock, eligibility to apply and a kept application. Most tests log in, open the hub,
 * tap a menu id with tapCardMenu and build the started screen. They read a request count before
 * the build and wait until it has risen, then check dialogs, toasts and view state. setUp and
 * tearDown clear the static HomeActivity.backHomeFlag, which the gesture test sets.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.AppTestSupport.openFromHome;
import static com.belvalin.framework.core.AccountTestSupport.click;
import static com.belvalin.framework.core.AccountTestSupport.confirmDialog;
import static com.belvalin.framework.core.AccountTestSupport.dialogMessage;
import static com.belvalin.framework.core.AccountTestSupport.nextStarted;
import static com.belvalin.framework.core.AccountTestSupport.open;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.LI_LI;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.WANG_QIANG;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.ZHANG_MING;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.logIn;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.openHub;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.tapCardMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.gesturelock.CheckGestureLockActivity;
import com.belvalin.framework.gesturelock.GestureLockUtils;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the card services rest on: the exam item kept or dropped, the login and gesture gates,
 * the photo's lock, the application's checks, the empty lists and lifting a loss.
 */
@RunWith(RobolectricTestRunner.class)
public class SbcardRulesTest {

    /**
     * The Robolectric application, used here for logout, for the gesture setup and as the context
     * of built intents.
     */
    AppContext app = (AppContext) RuntimeEnvironment.getApplication();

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
    public void theExamItemIsDroppedForAUserWithoutAnExam() throws Exception {
        logIn(LI_LI);
        SbcardActivity hub = openHub();
        // LI_LI has no exam, so the grid has eight items and index 7, the last, is the
        // cancellation item; ZHANG_MING's grid has nine.
        assertEquals("86.00元", hub.yu_e.getText().toString());
        assertEquals(8, hub.menuGrid.getAdapter().getCount());
        assertEquals("社保卡注销\n", AppTestSupport.texts(hub.menuGrid.getAdapter().getView(7, null, hub.menuGrid)));
    }

    @Test
    public void aCardWithoutABalanceSaysSo() throws Exception {
        logIn(WANG_QIANG);
        SbcardActivity hub = openHub();
        // When the server has no balance, the balance view shows the not-found text instead of an
        // amount.
        assertEquals("查询不到数据", hub.yu_e.getText().toString());
    }

    @Test
    public void withoutALoginTheHubSendsToTheLoginScreen() throws Exception {
        // The count is read before opening, which proves that the hub sends no /mobileQuery
        // without a login. It starts login with AUTO false and never sets a grid adapter.
        int menus = AppTestSupport.count("/mobileQuery");
        SbcardActivity hub = open(SbcardActivity.class, openFromHome("AE00"));
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(login.getBooleanExtra("AUTO", true));
        assertEquals(menus, AppTestSupport.count("/mobileQuery"));
        assertNull(hub.menuGrid.getAdapter());
    }

    @Test
    public void theExamAsksForALoginWhenTheUserIsGone() throws Exception {
        logIn(ZHANG_MING);
        SbcardActivity hub = openHub();
        // After logout the hub stays open, and the exam item then starts login with AUTO true and
        // CLS naming the hub.
        app.logout();
        Intent login = tapCardMenu(hub, "AE1000");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("AUTO", false));
        assertEquals(SbcardActivity.class.getName(), login.getStringExtra("CLS"));
    }

    @Test
    public void aSetGestureIsCheckedOnTheFirstOpenOnly() throws Exception {
        logIn(ZHANG_MING);
        // The gesture is enabled before the home screen is built. The first hub opened from that
        // home starts CheckGestureLockActivity and sets backHomeFlag to "true".
        GestureLockUtils.enableGesture(app, "37020001", "03678");
        HomeActivity home = AppTestSupport.home();
        open(SbcardActivity.class, openFromHome(home, "AE00"));
        assertEquals(CheckGestureLockActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("true", HomeActivity.backHomeFlag);
        // back on the same home screen, the card hub opens without the check
        open(SbcardActivity.class, openFromHome(home, "AE00"));
        assertNull(nextStarted());
    }

    @Test
    public void aPhotoOnRecordOrACardBeingMadeLocksTheUpload() throws Exception {
        logIn(LI_LI);
        SbcardActivity hub = openHub();
        // Building the upload screen sends /sbkPhotoState, so the count is read before it.
        int states = AppTestSupport.count("/sbkPhotoState");
        SBcardPhotoUpActivity up = open(SBcardPhotoUpActivity.class, tapCardMenu(hub, "AE0400"));
        AppTestSupport.awaitRequests("/sbkPhotoState", states + 1);
        assertEquals("系统中已有您的照片，无需上传！", dialogMessage());
        // Neither picker view is clickable, and once the dialog is confirmed the upload button is
        // invisible.
        assertFalse(up.open_photo.isClickable() || up.open_img.isClickable());
        confirmDialog();
        assertEquals(View.INVISIBLE, up.upLoad.getVisibility());

        // Logging in WANG_QIANG switches the user within the test, so the second screen's state
        // request is the second since the count was read.
        logIn(WANG_QIANG);
        hub = openHub();
        up = open(SBcardPhotoUpActivity.class, tapCardMenu(hub, "AE0400"));
        AppTestSupport.awaitRequests("/sbkPhotoState", states + 2);
        assertEquals("您正在办卡中，不可上传图片！", dialogMessage());
        assertFalse(up.open_photo.isClickable() || up.open_img.isClickable());
    }

    @Test
    public void nothingIsUploadedBeforeACropAndTheCameraGoesToTheCropToo() throws Exception {
        logIn(ZHANG_MING);
        SBcardPhotoUpActivity up = open(SBcardPhotoUpActivity.class, tapCardMenu(openHub(), "AE0400"));
        // Uploading before any crop only shows a toast and sends no /uploadSbkPhoto.
        int uploads = AppTestSupport.count("/uploadSbkPhoto");
        click(up, R.id.upLoad);
        assertEquals("请选择图片！", ShadowToast.getTextOfLatestToast());
        assertEquals(uploads, AppTestSupport.count("/uploadSbkPhoto"));

        // External storage is set to mounted before the camera button is clicked, so the click
        // starts an image-capture activity for a result.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(up, R.id.open_photo);
        ShadowActivity.IntentForResult camera = shadowOf(up).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // the app's own content address of the photo file: a file address is refused on newer Android
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", photo.getScheme());
        assertEquals("temp_photo.jpg", photo.getLastPathSegment());
        // A RESULT_OK from the camera with no data starts the crop on the same content Uri.
        shadowOf(up).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(up).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(photo, crop.intent.getData());
    }

    @Test
    public void aUserWhoMayNotApplyIsToldSoAndTheScreenCloses() throws Exception {
        logIn(WANG_QIANG);
        int queries = AppTestSupport.count("/personQuery2");
        SbcardApplyActivity apply = open(SbcardApplyActivity.class, tapCardMenu(openHub(), "AE0700"));
        // For WANG_QIANG the /personQuery2 answer leads to the refusal dialog, and its OK button
        // finishes the screen.
        AppTestSupport.awaitRequests("/personQuery2", queries + 1);
        assertEquals("友情提示\n您不符合社保卡申领要求\n确定\n",
                AppTestSupport.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()));
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_buttonOK).performClick();
        assertTrue(apply.isFinishing());
    }

    @Test
    public void anApplicationWithoutABranchIsRefused() throws Exception {
        logIn(ZHANG_MING);
        int queries = AppTestSupport.count("/personQuery2");
        SbcardApplyActivity apply = open(SbcardApplyActivity.class, tapCardMenu(openHub(), "AE0700"));
        AppTestSupport.awaitRequests("/personQuery2", queries + 1);
        // no bank yet: the branch picker is not offered
        click(apply, R.id.tejbwd);
        assertEquals("请先选择经办银行", ShadowToast.getTextOfLatestToast());
        // Either nothing was started for a result or it used a request code other than 1.
        ShadowActivity.IntentForResult started = shadowOf(apply).getNextStartedActivityForResult();
        assertTrue(started == null || started.requestCode != 1);

        int saves = AppTestSupport.count("/savePsnInfo2");
        // The submit still sends /savePsnInfo2, and the branch dialog shows after its answer.
        click(apply, R.id.sbcard_apply);
        AppTestSupport.awaitRequests("/savePsnInfo2", saves + 1);
        assertEquals("友情提示\n请选择经办网点\n确定\n",
                AppTestSupport.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()));
    }

    @Test
    public void aKeptApplicationFillsTheFormAndItsBankOffersItsBranches() throws Exception {
        logIn(LI_LI);
        int queries = AppTestSupport.count("/personQuery2");
        SbcardApplyActivity apply = open(SbcardApplyActivity.class, tapCardMenu(openHub(), "AE0700"));
        AppTestSupport.awaitRequests("/personQuery2", queries + 1);
        // LI_LI's kept application fills the form from /personQuery2, and the branch picker is
        // given the kept bank's code 105 as aea001One.
        assertEquals("中国建设银行", apply.tebank.getText().toString());
        assertEquals("建设银行市北支行", apply.tejbwd.getText().toString());
        assertEquals("0532-80000202", apply.tephone.getText().toString());
        assertEquals("青岛市市北区辽宁路100号", apply.teadress.getText().toString());
        click(apply, R.id.tejbwd);
        assertEquals("105", shadowOf(apply).getNextStartedActivityForResult().intent.getStringExtra("aea001One"));
    }

    @Test
    public void anotherBankDropsTheKeptBranch() throws Exception {
        logIn(LI_LI);
        int queries = AppTestSupport.count("/personQuery2");
        SbcardApplyActivity apply = open(SbcardApplyActivity.class, tapCardMenu(openHub(), "AE0700"));
        AppTestSupport.awaitRequests("/personQuery2", queries + 1);
        click(apply, R.id.tebank);
        ShadowActivity.IntentForResult banks = shadowOf(apply).getNextStartedActivityForResult();
        SbcardApplyOneActivity picker = open(SbcardApplyOneActivity.class, banks.intent);
        // The bank picker sends its own /personQuery2, hence queries + 2. Its first row is picked
        // and the result is handed back to the form by hand.
        AppTestSupport.awaitRequests("/personQuery2", queries + 2);
        picker.gradelist.performItemClick(null, 0, 0);
        shadowOf(apply).receiveResult(banks.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("中国工商银行", apply.tebank.getText().toString());
        // Choosing another bank clears the branch, so the submit again ends in the branch dialog.
        assertEquals("", apply.tejbwd.getText().toString());

        int saves = AppTestSupport.count("/savePsnInfo2");
        click(apply, R.id.sbcard_apply);
        AppTestSupport.awaitRequests("/savePsnInfo2", saves + 1);
        assertEquals("友情提示\n请选择经办网点\n确定\n",
                AppTestSupport.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()));
    }

    @Test
    public void emptyListsShowTheirNotice() throws Exception {
        logIn(LI_LI);
        SbcardActivity hub = openHub();
        // LI_LI has no records, no card progress and no bills, so each list screen shows its empty
        // notice after its own request. The progress screen also toasts that loading is done.
        int records = AppTestSupport.count("/business");
        SbcardDealDetailsActivity details = open(SbcardDealDetailsActivity.class, tapCardMenu(hub, "AE0200"));
        AppTestSupport.awaitRequests("/business", records + 1);
        assertEquals(View.VISIBLE, details.notfounddataid.getVisibility());

        int steps = AppTestSupport.count("/queryCardProgress");
        CardProgressActivity progress = open(CardProgressActivity.class, tapCardMenu(hub, "AE0300"));
        AppTestSupport.awaitRequests("/queryCardProgress", steps + 1);
        assertEquals(View.VISIBLE, progress.notfounddataid.getVisibility());
        assertEquals("数据加载完成", ShadowToast.getTextOfLatestToast());

        click(hub, R.id.layout_item3);
        int bills = AppTestSupport.count("/c2bGetAll");
        SbcardPayItemActivity list = open(SbcardPayItemActivity.class, nextStarted());
        AppTestSupport.awaitRequests("/c2bGetAll", bills + 1);
        assertEquals(View.VISIBLE, list.layout.getVisibility());
    }

    @Test
    public void liftingALossSaysSoAndNeedsALoss() throws Exception {
        logIn(ZHANG_MING);
        // The control screen takes its mode from menuid: AE0200 lifts a loss here, and AE0100
        // below reports one.
        Intent intent = new Intent(app, SbcardCtrlActivity.class).putExtra("menuid", "AE0200");
        SbcardCtrlActivity ctrl = Robolectric.buildActivity(SbcardCtrlActivity.class, intent).setup().get();
        assertEquals("社保卡卡解挂", ctrl.title.getText().toString());
        click(ctrl, R.id.handle);
        assertEquals("您确定进行社保卡解挂吗？", dialogMessage());
        int before = AppTestSupport.count("/cancelLoss");
        // The negative button is the one that confirms, because the /cancelLoss request follows
        // it.
        SbcardServicesTest.tapDialog(AlertDialog.BUTTON_NEGATIVE);
        AppTestSupport.awaitRequests("/cancelLoss", before + 1);
        // ZHANG_MING's card is not yet lost, so the first lift is refused. After a /reportLoss,
        // the second lift on the same screen succeeds as /cancelLoss number before + 2.
        assertEquals("您的社会保障卡未挂失", dialogMessage());

        SbcardCtrlActivity loss = Robolectric.buildActivity(SbcardCtrlActivity.class,
                new Intent(app, SbcardCtrlActivity.class).putExtra("menuid", "AE0100")).setup().get();
        click(loss, R.id.handle);
        // The count is read after the click but before the dialog is confirmed, since only the
        // confirmation sends /reportLoss.
        int losses = AppTestSupport.count("/reportLoss");
        SbcardServicesTest.tapDialog(AlertDialog.BUTTON_NEGATIVE);
        AppTestSupport.awaitRequests("/reportLoss", losses + 1);
        click(ctrl, R.id.handle);
        SbcardServicesTest.tapDialog(AlertDialog.BUTTON_NEGATIVE);
        AppTestSupport.awaitRequests("/cancelLoss", before + 2);
        assertEquals("卡解挂成功", dialogMessage());
    }
}
