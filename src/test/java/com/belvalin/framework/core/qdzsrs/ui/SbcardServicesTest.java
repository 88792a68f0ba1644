/*
 * Drives each card service on the card hub's grid end to end under Robolectric. Each test gets the
 * same logged-in user and open hub from setUp, taps one menu id, opens the screen the tap starts,
 * and checks its texts, dialogs and requests. Request counts are read before an action and awaited
 * after it, so each wait covers just the calls that action caused. Several tests then reopen the
 * same item to show that the state the first pass changed on the server is what the second pass
 * sees. setUp and tearDown both clear HomeActivity.backHomeFlag and reset the shared environment,
 * so tests do not leak state into one another.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.AccountTestSupport.click;
import static com.belvalin.framework.core.AccountTestSupport.confirmDialog;
import static com.belvalin.framework.core.AccountTestSupport.dialogMessage;
import static com.belvalin.framework.core.AccountTestSupport.open;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.ZHANG_MING;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.logIn;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.openHub;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.pullUp;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.row;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.rows;
import static com.belvalin.framework.core.qdzsrs.ui.SbcardTestSupport.tapCardMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.CodeType;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The card services of the hub's grid, each from its item, for 张明. */
@RunWith(RobolectricTestRunner.class)
public class SbcardServicesTest {

    /**
     * Cast to the app's own context so tests can read the logged-in user it holds, as the
     * real-name test does through getMobileUser.
     */
    AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    /**
     * Opened once in setUp; openItem and every tapCardMenu call tap this same hub.
     */
    SbcardActivity hub;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        // A static field, so it would otherwise carry over between tests run in the same process.
        HomeActivity.backHomeFlag = null;
        logIn(ZHANG_MING);
        // openHub waits for the hub's menu and balance requests, so the grid is filled before any
        // test taps it.
        hub = openHub();
    }

    @After
    public void tearDown() {
        HomeActivity.backHomeFlag = null;
        AppTestSupport.reset();
    }

    /** Taps the hub's item and starts the screen it names. */
    <T extends Activity> T openItem(Class<T> type, String menuid) {
        // tapCardMenu fails the test for an id the grid lacks and returns the started intent, or
        // null when the tap starts nothing. Use this only for ids that start a screen; ids that
        // only toast or ask in a dialog go through tapCardMenu directly, as the real-name test
        // does.
        return open(type, tapCardMenu(hub, menuid));
    }

    /** The shown texts of the dialog shown last (one with a view of its own). */
    static String dialogTexts() {
        // Reads every text under the latest dialog's decor view, which also covers dialogs that
        // set a layout of their own, such as the application's success dialog.
        return AppTestSupport.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
    }

    /** Taps the dialog's button (the card screens put their "确定" on either side). */
    static void tapDialog(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // Idling the main looper runs what the click posted, so the request it starts is under way
        // before the caller awaits it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportingTheCardLostIsConfirmedThenDone() throws Exception {
        SbcardCtrlActivity ctrl = openItem(SbcardCtrlActivity.class, "AE0100");
        assertEquals("社保卡挂失", ctrl.title.getText().toString());
        assertEquals("挂失", ctrl.sbcardBtn.getText().toString());
        assertTrue(ctrl.content.getText().toString().startsWith("1、本挂失是社会保障卡的口头挂失"));

        // The button only asks for confirmation. The count is taken after this click, so the one
        // request awaited below is the one the confirming tap sends.
        click(ctrl, R.id.handle);
        assertEquals("您确定进行社保卡挂失吗？", dialogMessage());
        int before = AppTestSupport.count("/reportLoss");
        tapDialog(AlertDialog.BUTTON_NEGATIVE); // 确定
        AppTestSupport.awaitRequests("/reportLoss", before + 1);
        assertEquals("卡挂失成功", dialogMessage());
        confirmDialog();
        // Confirming the success dialog closes the screen.
        assertTrue(ctrl.isFinishing());

        // reported once: the server's answer is shown as it is
        SbcardCtrlActivity again = openItem(SbcardCtrlActivity.class, "AE0100");
        click(again, R.id.handle);
        tapDialog(AlertDialog.BUTTON_NEGATIVE);
        // before + 2 covers both reports; the second dialog shows the server's refusal text as it
        // is.
        AppTestSupport.awaitRequests("/reportLoss", before + 2);
        assertEquals("您的社会保障卡已挂失，请勿重复操作", dialogMessage());
    }

    @Test
    public void theMedicalAccountListsItsRecordsAndMoreOnPullUp() throws Exception {
        // The intent is checked before opening because its dealid extra chooses which records the
        // details screen requests.
        Intent intent = tapCardMenu(hub, "AE0200");
        assertEquals("SSI00004", intent.getStringExtra("dealid"));
        int before = AppTestSupport.count("/business");
        SbcardDealDetailsActivity details = open(SbcardDealDetailsActivity.class, intent);
        AppTestSupport.awaitRequests("/business", before + 1);
        assertEquals("医保个人账户明细", details.title.getText().toString());
        ListView list = details.listView.getRefreshableView();
        // The first page holds ten rows. rows leaves out the pull-to-refresh header and footer, so
        // counts match the data.
        assertEquals(10, rows(list));
        assertEquals("2026年12月12日\n青岛市立医院\n门诊:\n-35.50\n￥1256.80\n门诊\n", row(list, 0));

        // The first pull adds two rows, taking the list from 10 to 12, the last of the records.
        pullUp(details.listView, "/business");
        assertEquals(12, rows(list));
        assertTrue(row(list, 11).startsWith("2026年09月01日\n青岛市医疗保险事业处\n划入:"));
        // past the last page: no more pulls, and the records stay
        pullUp(details.listView, "/business");
        // The second pull brings nothing: the screen toasts, turns pulling off and keeps all
        // twelve rows, and the no-data view stays hidden.
        assertEquals("数据加载完成", ShadowToast.getTextOfLatestToast());
        assertEquals(PullToRefreshBase.Mode.DISABLED, details.listView.getMode());
        assertEquals(12, rows(list));
        assertEquals(View.GONE, details.notfounddataid.getVisibility());
    }

    @Test
    public void theCardsProgressShowsItsStepsTheCurrentFirst() throws Exception {
        // The count is taken before opening because the screen requests progress as it starts.
        int before = AppTestSupport.count("/queryCardProgress");
        CardProgressActivity progress = openItem(CardProgressActivity.class, "AE0300");
        AppTestSupport.awaitRequests("/queryCardProgress", before + 1);
        assertEquals("办卡进度查询", progress.title.getText().toString());
        // Three steps, newest first: row 0 is the current step and row 2 is the first one.
        assertEquals(3, rows(progress.listView));
        assertEquals("卡片已发放至经办网点，请携带身份证领取\n2026-11-28 15:20:00\n", row(progress.listView, 0));
        assertEquals("申领已受理\n2026-11-02 10:30:00\n", row(progress.listView, 2));
        // Building row 0 fresh reads the colour its adapter sets; the current step's time is
        // expected in R.color.sh.
        TextView current = (TextView) progress.listView.getAdapter().getView(0, null, progress.listView)
                .findViewById(R.id.progress_time);
        assertEquals(app.getResources().getColor(R.color.sh), current.getCurrentTextColor());
        assertEquals(View.GONE, progress.notfounddataid.getVisibility());
    }

    @Test
    public void aPhotoPickedAndCroppedIsUploaded() throws Exception {
        // Opening makes two requests, one for the stored photo and one for its state, so both
        // counts are taken.
        int photos = AppTestSupport.count("/getSbkPhoto");
        int states = AppTestSupport.count("/sbkPhotoState");
        SBcardPhotoUpActivity up = openItem(SBcardPhotoUpActivity.class, "AE0400");
        AppTestSupport.awaitRequests("/getSbkPhoto", photos + 1);
        AppTestSupport.awaitRequests("/sbkPhotoState", states + 1);
        // the photo on record is previewed, and nothing locks the screen
        assertNotNull(((BitmapDrawable) up.mImageView.getDrawable()).getBitmap());
        assertTrue(up.open_img.isClickable());

        // the gallery, then the crop: device screens, whose results the test hands back
        click(up, R.id.open_img);
        // Pops the gallery pick the tap started, so receiveResult can answer it as the device
        // would.
        ShadowActivity.IntentForResult pick = shadowOf(up).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Answering the pick makes the screen start the crop on the same uri, with request code 3.
        shadowOf(up).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadowOf(up).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picked, crop.intent.getData());
        assertEquals(3, crop.requestCode);
        // A 250 by 300 bitmap is returned as the crop's "data" extra. Its width identifies it in
        // the preview, and both sizes identify it in the photo the server returns after the
        // upload.
        Bitmap cropped = Bitmap.createBitmap(250, 300, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(Color.rgb(120, 160, 200));
        shadowOf(up).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertEquals(250, ((BitmapDrawable) up.mImageView.getDrawable()).getBitmap().getWidth());

        int uploads = AppTestSupport.count("/uploadSbkPhoto");
        click(up, R.id.upLoad);
        AppTestSupport.awaitRequests("/uploadSbkPhoto", uploads + 1);
        assertEquals("照片上传成功", ShadowToast.getTextOfLatestToast());

        // the photo is on record now: it is the one shown, and the screen is locked
        SBcardPhotoUpActivity again = openItem(SBcardPhotoUpActivity.class, "AE0400");
        AppTestSupport.awaitRequests("/getSbkPhoto", photos + 2);
        AppTestSupport.awaitRequests("/sbkPhotoState", states + 2);
        Bitmap shown = ((BitmapDrawable) again.mImageView.getDrawable()).getBitmap();
        // Width and height both match the cropped bitmap, so the photo shown is the uploaded one.
        assertEquals(250, shown.getWidth());
        assertEquals(300, shown.getHeight());
        assertEquals("系统中已有您的照片，无需上传！", dialogMessage());
        // With a photo on record, neither picker responds to taps.
        assertTrue(!again.open_img.isClickable() && !again.open_photo.isClickable());
    }

    @Test
    public void theRealNameCheckIsRemovedAndThenOffered() throws Exception {
        // bound: the check is not offered
        assertNull(tapCardMenu(hub, "AE0500"));
        assertEquals("您的社保卡已经绑定", ShadowToast.getTextOfLatestToast());

        // AE0600 starts nothing; it asks in a dialog first.
        assertNull(tapCardMenu(hub, "AE0600"));
        assertEquals("解除实名认证后，您将无法使用社保卡的线上支付功能。是否继续解除认证？", dialogMessage());
        int before = AppTestSupport.count("/mobileSaveV2");
        confirmDialog();
        AppTestSupport.awaitRequests("/mobileSaveV2", before + 1);
        assertEquals("您的社保卡已经解除绑定", dialogMessage());
        // The local user's bank id is emptied at once, without a new login.
        assertEquals("", app.getMobileUser().getBankId());

        // Once unbound, AE0500 starts the check screen and passes the user's card number.
        Intent check = tapCardMenu(hub, "AE0500");
        assertEquals(YLCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(ZHANG_MING, check.getStringExtra("card"));
        // AE0600 now offers the check instead of removing it, and confirming starts the same check
        // screen.
        assertNull(tapCardMenu(hub, "AE0600"));
        assertEquals("您还未进行实名认证，是否现在去认证？", dialogMessage());
        confirmDialog();
        assertEquals(YLCheckActivity.class.getName(), com.belvalin.framework.core.AccountTestSupport.nextStarted()
                .getComponent().getClassName());

        // the server kept it: a new login has no bank card either
        logIn(ZHANG_MING);
        // After a fresh login the bank id may come back null or empty; either means no card is
        // bound.
        assertTrue(app.getMobileUser().getBankId() == null || app.getMobileUser().getBankId().isEmpty());
    }

    @Test
    public void aCardIsAppliedForAtAPickedBranch() throws Exception {
        // personQuery2 is requested when the form opens, when the bank picker opens and when the
        // form is reopened, so the awaited counts reach queries + 3. The branch picker uses
        // fristChose2 instead.
        int queries = AppTestSupport.count("/personQuery2");
        SbcardApplyActivity apply = openItem(SbcardApplyActivity.class, "AE0700");
        AppTestSupport.awaitRequests("/personQuery2", queries + 1);
        assertEquals("社保卡申领", apply.title.getText().toString());
        assertEquals("请选择银行", apply.tebank.getText().toString());

        // the bank picker (flag 0) lists the banks of the same query
        click(apply, R.id.tebank);
        ShadowActivity.IntentForResult banks = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals("0", banks.intent.getStringExtra("flag"));
        // The picker is opened by hand from the captured intent. Its result goes back through
        // receiveResult because no real activity stack links the two screens.
        SbcardApplyOneActivity bankPicker = open(SbcardApplyOneActivity.class, banks.intent);
        AppTestSupport.awaitRequests("/personQuery2", queries + 2);
        assertEquals(2, rows(bankPicker.gradelist));
        assertEquals("中国工商银行\n", row(bankPicker.gradelist, 0));
        // Tapping row 0 picks the first bank and finishes the picker with its result set.
        bankPicker.gradelist.performItemClick(null, 0, 0);
        assertTrue(bankPicker.isFinishing());
        shadowOf(apply).receiveResult(banks.intent, shadowOf(bankPicker).getResultCode(),
                shadowOf(bankPicker).getResultIntent());
        assertEquals("中国工商银行", apply.tebank.getText().toString());

        // the branch picker (flag 1) lists that bank's branches; the pick brings its phone and address
        click(apply, R.id.tejbwd);
        ShadowActivity.IntentForResult branches = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals("1", branches.intent.getStringExtra("flag"));
        // The chosen bank's code goes to the branch picker as aea001One.
        assertEquals("102", branches.intent.getStringExtra("aea001One"));
        int firsts = AppTestSupport.count("/fristChose2");
        SbcardApplyOneActivity branchPicker = open(SbcardApplyOneActivity.class, branches.intent);
        AppTestSupport.awaitRequests("/fristChose2", firsts + 1);
        assertEquals("工商银行市南支行\n", row(branchPicker.gradelist, 0));
        branchPicker.gradelist.performItemClick(null, 0, 0);
        // The picked branch's code travels back inside a CodeType extra.
        assertEquals("10201", ((CodeType) shadowOf(branchPicker).getResultIntent().getSerializableExtra("codetype")).getAaa102());
        // The count is taken before the result is handed back, because receiving the branch makes
        // the form request secondChose2 for the branch's phone and address.
        int seconds = AppTestSupport.count("/secondChose2");
        shadowOf(apply).receiveResult(branches.intent, shadowOf(branchPicker).getResultCode(),
                shadowOf(branchPicker).getResultIntent());
        AppTestSupport.awaitRequests("/secondChose2", seconds + 1);
        assertEquals("工商银行市南支行", apply.tejbwd.getText().toString());
        assertEquals("0532-80000101", apply.tephone.getText().toString());
        assertEquals("青岛市市南区香港中路10号", apply.teadress.getText().toString());

        int saves = AppTestSupport.count("/savePsnInfo2");
        click(apply, R.id.sbcard_apply);
        AppTestSupport.awaitRequests("/savePsnInfo2", saves + 1);
        // The success dialog uses its own layout, so its texts are read from the decor view and
        // its OK button is clicked by id.
        assertEquals("友情提示\n您的申领已提交成功\n确定\n", dialogTexts());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_buttonOK).performClick();
        assertTrue(apply.isFinishing());

        // the application is kept: the form comes back filled
        SbcardApplyActivity again = openItem(SbcardApplyActivity.class, "AE0700");
        // The reopened form's query brings back the saved application, which fills all four
        // fields.
        AppTestSupport.awaitRequests("/personQuery2", queries + 3);
        assertEquals("中国工商银行", again.tebank.getText().toString());
        assertEquals("工商银行市南支行", again.tejbwd.getText().toString());
        assertEquals("0532-80000101", again.tephone.getText().toString());
        assertEquals("青岛市市南区香港中路10号", again.teadress.getText().toString());
    }

    @Test
    public void theCardIsCancelledAfterAConfirmation() throws Exception {
        SbcardCancelActivity cancel = openItem(SbcardCancelActivity.class, "AE0800");
        assertEquals("社保卡注销", cancel.title.getText().toString());
        assertEquals("注销", cancel.cancelBtn.getText().toString());
        click(cancel, R.id.sbcard_cancel);
        assertEquals("注销后不能恢复，您确定注销社保卡吗？", dialogMessage());
        // The count is taken after the first click, so the awaited request is the one the
        // confirmation sends.
        int before = AppTestSupport.count("/cancelCard");
        confirmDialog();
        AppTestSupport.awaitRequests("/cancelCard", before + 1);
        assertEquals("社保卡注销成功", dialogMessage());
        confirmDialog();
        assertTrue(cancel.isFinishing());

        // a cancelled card can no longer be reported lost
        SbcardCtrlActivity ctrl = openItem(SbcardCtrlActivity.class, "AE0100");
        click(ctrl, R.id.handle);
        int losses = AppTestSupport.count("/reportLoss");
        tapDialog(AlertDialog.BUTTON_NEGATIVE);
        AppTestSupport.awaitRequests("/reportLoss", losses + 1);
        // The server's answer for a cancelled card is shown as it is.
        assertEquals("您的社会保障卡已注销", dialogMessage());
    }
}
