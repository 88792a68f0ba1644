/*
 * Tests face certification from home menu entry AZ00, whose select screen has tiles for oneself, a
 * retiree, someone typed in, photo comparison and the history. The certifying path runs tile,
 * notice dialog, optionally the name and ID input, a /ylMobileQuery and /addRlsbrzLog, then the
 * recognition screen loading /getSbkPhoto, a captured face given by showFace, and ResultActivity
 * comparing it through the face server and logging the verdict. openFaceMenu, tapAfterNotice,
 * openRecognition and certify are chained in that order by the tests. Outcomes are read from the
 * server's faceRecords array, whose last element is the newest entry, and every request count is
 * taken just before the action awaited.
 */
package com.belvalin.framework.core.facerecognize;

import static com.belvalin.framework.core.FaceTestSupport.LIU;
import static com.belvalin.framework.core.FaceTestSupport.ZHANG;
import static com.belvalin.framework.core.FaceTestSupport.ZHAO;
import static com.belvalin.framework.core.FaceTestSupport.tapAndAwaitFaceServer;
import static com.belvalin.framework.core.FaceTestSupport.clickInDialog;
import static com.belvalin.framework.core.FaceTestSupport.openStarted;
import static com.belvalin.framework.core.FaceTestSupport.showFace;
import static com.belvalin.framework.core.FaceTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.FaceTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.ui.FindYLActivity;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syrirex.face.view.RecognizeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.FaceStandIn;

/**
 * 人脸认证 (home menu AZ00): certifying oneself or someone else, the photo comparison and the
 * history, against the stand-in backend, face server and camera.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCertificationTest {

    AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** 张明 logs in and taps 人脸认证 on the home screen. */
    SelectPersonAcvtivity openFaceMenu() throws Exception {
        AppTestSupport.logIn(ZHANG, "abc123");
        // Checks the login worked, since every later step assumes a logged-in user.
        assertTrue(app.isLoggedIn());
        // Forgets screens started so far, so the checks below see only what the menu starts.
        FaceTestSupport.forgetStarted();
        Intent intent = AppTestSupport.openFromHome("AZ00");
        // openFromHome yields the intent the home menu would start, checked to target the select
        // screen before that screen is built from it.
        assertEquals(SelectPersonAcvtivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SelectPersonAcvtivity.class, intent).setup().get();
    }

    /** Taps a tile of the face menu and reads the notice that comes first. */
    void tapAfterNotice(SelectPersonAcvtivity select, int tile) {
        // The self and retiree tiles show a 注意事项 notice first; its OK button continues to the next
        // step.
        select.findViewById(tile).performClick();
        assertEquals("注意事项", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ml)).getText().toString());
        clickInDialog(R.id.okBtn);
    }

    /** The recognition screen the checks open, with its photo and contact details loaded. */
    StartRecognizeAcitivity openRecognition(int queries) throws Exception {
        // The photo count is taken here, while queries is an absolute total from the caller,
        // because the recognition screen sends one more /ylMobileQuery after the tile's own: with
        // 4 counted before the tap, the tile brings it to 5 and this waits for 6.
        int photos = AppTestSupport.count("/getSbkPhoto");
        StartRecognizeAcitivity start = openStarted(StartRecognizeAcitivity.class);
        AppTestSupport.awaitRequests("/ylMobileQuery", queries);
        AppTestSupport.awaitRequests("/getSbkPhoto", photos + 1);
        return start;
    }

    /** The certification's outcome: the result screen's verdict, logged, and the dialog. */
    String certify(ResultActivity result) throws Exception {
        int logs = AppTestSupport.count("/addRlsbrzLog");
        // getBaseInfo, ifCanIdentify, backendRecognize, then the log and completeIdentify
        tapAndAwaitFaceServer(result.findViewById(R.id.recog_button), 4);
        // The log request can land after the face server calls, so it is awaited separately.
        AppTestSupport.awaitRequests("/addRlsbrzLog", logs + 1);
        // The button is disabled after one certification, so the verdict cannot be requested twice
        // from the same screen.
        assertFalse(result.recogButton.isEnabled());
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_content)).getText().toString();
    }

    JsonObject lastRecord() {
        JsonArray records = FaceStandIn.data(AppTestSupport.SERVER).getAsJsonArray("faceRecords");
        // Assumes at least one record exists; the last element is the one written by the latest
        // certification.
        return records.get(records.size() - 1).getAsJsonObject();
    }

    @Test
    public void certifyingOneselfPassesAndIsLogged() throws Exception {
        SelectPersonAcvtivity select = openFaceMenu();
        int queries = AppTestSupport.count("/ylMobileQuery");
        int logs = AppTestSupport.count("/addRlsbrzLog");
        tapAfterNotice(select, R.id.self);
        // The self tile sends one query and one log entry before the recognition screen opens.
        AppTestSupport.awaitRequests("/ylMobileQuery", queries + 1);
        AppTestSupport.awaitRequests("/addRlsbrzLog", logs + 1);

        StartRecognizeAcitivity start = openRecognition(queries + 2);
        // The recognition screen receives the certified person's ID number as the "idcard" extra.
        assertEquals(ZHANG, start.getIntent().getStringExtra("idcard"));
        assertEquals("张明", start.nameView.getText().toString());
        assertEquals("工伤保险待遇", start.infoView.getText().toString());
        assertEquals("青岛市市南区香港中路1号", start.addressEdit.getText().toString());
        assertEquals("13800000001", start.phoneEdit.getText().toString());
        assertNotNull(start.photoView.getDrawable());
        assertTrue(start.submitButton.isEnabled());
        start.submitButton.performClick();

        showFace("37020001");
        ResultActivity result = openStarted(ResultActivity.class);
        // The default of 1 makes the check fail if the "VALUE" extra is missing instead of passing
        // by accident.
        assertEquals(0, result.getIntent().getIntExtra("VALUE", 1));
        // Both the photo on file and the captured face are shown before the comparison runs.
        assertNotNull(((ImageView) result.findViewById(R.id.verify_photo_one_image)).getDrawable());
        assertNotNull(((ImageView) result.findViewById(R.id.verify_photo_two_image)).getDrawable());

        assertEquals("本年度待遇认证通过", certify(result));
        assertEquals("张明", lastRecord().get("aac003").getAsString());
        assertEquals("成功", lastRecord().get("aaa094").getAsString());
    }

    @Test
    public void aFailedCaptureIsLoggedAndEndsTheAttempt() throws Exception {
        SelectPersonAcvtivity select = openFaceMenu();
        int queries = AppTestSupport.count("/ylMobileQuery");
        int logs = AppTestSupport.count("/addRlsbrzLog");
        tapAfterNotice(select, R.id.self);
        AppTestSupport.awaitRequests("/addRlsbrzLog", logs + 1);
        StartRecognizeAcitivity start = openRecognition(queries + 2);
        start.submitButton.performClick();

        // Recounted after the submit, so the wait below counts only the entry logged for the
        // failed capture.
        logs = AppTestSupport.count("/addRlsbrzLog");
        RecognizeActivity capture = FaceTestSupport.captureScreen();
        capture.failLiveness();
        // Idling the main looper lets the failure callback run and finish the capture screen.
        FaceTestSupport.idle();
        assertTrue(capture.isFinishing());
        AppTestSupport.awaitRequests("/addRlsbrzLog", logs + 1);

        assertTrue(ShadowToast.showedToast("采集照片失败,请按规定动作重试"));
        // The recognition screen finishes too, so a new attempt starts again from the menu.
        assertTrue(start.isFinishing());
        assertEquals("采集失败", lastRecord().get("aaa094").getAsString());
        assertEquals(ZHANG, lastRecord().get("aac147").getAsString());
    }

    @Test
    public void certifyingARetireeWithSomeoneElsesFaceFails() throws Exception {
        SelectPersonAcvtivity select = openFaceMenu();
        tapAfterNotice(select, R.id.elderly);
        InputPersonInfoRecogActivity input = openStarted(InputPersonInfoRecogActivity.class);
        // The retiree tile marks the input screen with "yanglao" true; the someone-else tile sets
        // it false.
        assertTrue(input.getIntent().getBooleanExtra("yanglao", false));
        input.nameEdit.setText("刘秀英");
        input.idCardEdit.setText(LIU);
        int queries = AppTestSupport.count("/ylMobileQuery");
        int logs = AppTestSupport.count("/addRlsbrzLog");
        input.submitButton.performClick();
        AppTestSupport.awaitRequests("/ylMobileQuery", queries + 1);
        AppTestSupport.awaitRequests("/addRlsbrzLog", logs + 1);

        StartRecognizeAcitivity start = openRecognition(queries + 2);
        assertEquals("刘秀英", start.nameView.getText().toString());
        assertEquals("青岛市市北区延安路8号", start.addressEdit.getText().toString());
        start.submitButton.performClick();

        // The face given here is the one that passes for ZHANG, so comparing it with this
        // retiree's photo gives the failure verdict.
        showFace("37020001");
        ResultActivity result = openStarted(ResultActivity.class);
        assertTrue(certify(result).startsWith("本年度待遇认证失败"));
        assertEquals(View.VISIBLE, result.resultImage.getVisibility());
        assertEquals("刘秀英", lastRecord().get("aac003").getAsString());
        assertEquals("失败", lastRecord().get("aaa094").getAsString());
    }

    @Test
    public void aRetireeIsCertifiedByTheFaceOnFile() throws Exception {
        SelectPersonAcvtivity select = openFaceMenu();
        tapAfterNotice(select, R.id.elderly);
        InputPersonInfoRecogActivity input = openStarted(InputPersonInfoRecogActivity.class);
        input.nameEdit.setText("刘秀英");
        input.idCardEdit.setText(LIU);
        int queries = AppTestSupport.count("/ylMobileQuery");
        int logs = AppTestSupport.count("/addRlsbrzLog");
        input.submitButton.performClick();
        AppTestSupport.awaitRequests("/addRlsbrzLog", logs + 1);
        StartRecognizeAcitivity start = openRecognition(queries + 2);
        start.submitButton.performClick();

        showFace("37020101");
        assertEquals("本年度待遇认证通过", certify(openStarted(ResultActivity.class)));
        assertEquals(LIU, lastRecord().get("aac147").getAsString());
        assertEquals("成功", lastRecord().get("aaa094").getAsString());
    }

    @Test
    public void someoneElseEnteredByNameAndIdIsCertifiedAndLogged() throws Exception {
        SelectPersonAcvtivity select = openFaceMenu();
        // The someone-else tile opens the input screen without the notice dialog.
        select.findViewById(R.id.input).performClick();
        InputPersonInfoRecogActivity input = openStarted(InputPersonInfoRecogActivity.class);
        // The default of true makes the false check meaningful only if the extra was actually set.
        assertFalse(input.getIntent().getBooleanExtra("yanglao", true));

        // an empty name or ID number is refused before anything is sent
        int checks = AppTestSupport.count("/checkInfo");
        input.idCardEdit.setText(LIU);
        input.submitButton.performClick();
        assertEquals("身份证号和姓名不能为空", ShadowToast.getTextOfLatestToast());
        input.nameEdit.setText("刘秀英");
        // A whitespace-only ID number is refused like an empty one, and the toast count rising by
        // exactly one shows a single toast per refusal.
        input.idCardEdit.setText("  ");
        int toasts = ShadowToast.shownToastCount();
        input.submitButton.performClick();
        assertEquals("身份证号和姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(checks, AppTestSupport.count("/checkInfo"));
        // a name that is not the ID number's
        input.idCardEdit.setText("37020319900718002X");
        input.nameEdit.setText("李");
        input.submitButton.performClick();
        AppTestSupport.awaitRequests("/checkInfo", checks + 1);
        assertTrue(ShadowToast.showedToast("用户名跟身份证号码不匹配，请重新确认"));

        // the checked person goes on as a retiree does, to the verdict and its log entry
        input.nameEdit.setText("李丽");
        int queries = AppTestSupport.count("/ylMobileQuery");
        int logs = AppTestSupport.count("/addRlsbrzLog");
        input.submitButton.performClick();
        AppTestSupport.awaitRequests("/checkInfo", checks + 2);
        AppTestSupport.awaitRequests("/addRlsbrzLog", logs + 1);
        StartRecognizeAcitivity start = openRecognition(queries + 2);
        assertEquals("李丽", start.nameView.getText().toString());
        assertEquals("青岛市市北区辽宁路2号", start.addressEdit.getText().toString());
        assertNotNull(start.photoView.getDrawable());
        start.submitButton.performClick();

        showFace("37020002");
        assertEquals("本年度待遇认证通过", certify(openStarted(ResultActivity.class)));
        assertEquals("37020319900718002X", lastRecord().get("aac147").getAsString());
        assertEquals("成功", lastRecord().get("aaa094").getAsString());
    }

    @Test
    public void someoneAlreadyCertifiedThisYearIsStopped() throws Exception {
        SelectPersonAcvtivity select = openFaceMenu();
        select.findViewById(R.id.elderly).performClick();
        // ticking 不再提示 saves it: the notice is not shown again
        ((CheckBox) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.noNotice)).setChecked(true);
        clickInDialog(R.id.okBtn);
        InputPersonInfoRecogActivity input = openStarted(InputPersonInfoRecogActivity.class);
        input.nameEdit.setText("赵德明");
        input.idCardEdit.setText(ZHAO);
        int queries = AppTestSupport.count("/ylMobileQuery");
        int logs = AppTestSupport.count("/addRlsbrzLog");
        input.submitButton.performClick();
        AppTestSupport.awaitRequests("/ylMobileQuery", queries + 1);
        // Already certified this year: the dialog stops the flow and no log entry is written.
        assertEquals("类别：企业退休人员信息：本年度已认证，无需重复认证", AccountTestSupport.dialogMessage());
        assertEquals(logs, AppTestSupport.count("/addRlsbrzLog"));

        // Tapping the retiree tile again leaves the latest dialog unchanged, proving no notice was
        // shown, and goes straight to the input screen.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        select.findViewById(R.id.elderly).performClick();
        assertEquals(notice, ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(started(InputPersonInfoRecogActivity.class));
    }

    @Test
    public void oneselfOnceCertifiedIsNotCertifiedAgain() throws Exception {
        // Seeding a successful record for ZHANG, stamped with the current time, is what makes the
        // self check report this year as already certified.
        JsonObject record = new JsonObject();
        record.addProperty("operator", ZHANG);
        record.addProperty("aac003", "张明");
        record.addProperty("aac147", ZHANG);
        record.addProperty("aaa094", "成功");
        record.addProperty("aae035", System.currentTimeMillis());
        FaceStandIn.data(AppTestSupport.SERVER).getAsJsonArray("faceRecords").add(record);

        SelectPersonAcvtivity select = openFaceMenu();
        int queries = AppTestSupport.count("/ylMobileQuery");
        tapAfterNotice(select, R.id.self);
        AppTestSupport.awaitRequests("/ylMobileQuery", queries + 1);
        assertEquals("类别：工伤保险待遇信息：本年度已认证，无需重复认证", AccountTestSupport.dialogMessage());
    }

    /** The face menu's 照片比对 screen, with the photo on file loaded. */
    StartZPBDRecognizeAcitivity openPhotoComparison() throws Exception {
        SelectPersonAcvtivity select = openFaceMenu();
        // The photo comparison tile needs no notice; its screen loads the photo on file through
        // /getSbkPhoto.
        int photos = AppTestSupport.count("/getSbkPhoto");
        select.findViewById(R.id.zpbd).performClick();
        StartZPBDRecognizeAcitivity start = openStarted(StartZPBDRecognizeAcitivity.class);
        AppTestSupport.awaitRequests("/getSbkPhoto", photos + 1);
        return start;
    }

    @Test
    public void photoComparisonComparesTheFaceWithThePhotoOnFile() throws Exception {
        StartZPBDRecognizeAcitivity start = openPhotoComparison();
        assertNotNull(start.photoImage.getDrawable());
        assertTrue(start.startButton.isEnabled());
        start.startButton.performClick();

        showFace("37020001");
        ResultZPBDActivity result = openStarted(ResultZPBDActivity.class);
        assertNotNull(((ImageView) result.findViewById(R.id.picture_one)).getDrawable());
        // The comparison makes four face server calls before the tip and icon appear.
        tapAndAwaitFaceServer(result.findViewById(R.id.recog_now), 4);
        assertTrue(result.tipText.getText().toString().startsWith("如果您是退休人员，可以此照片为基础"));
        assertEquals(View.VISIBLE, result.resultIcon.getVisibility());
        // As on the certification result screen, the button is disabled after one comparison.
        assertFalse(result.recogButton.isEnabled());
    }

    @Test
    public void theResultScreensOpenWhenTheUserIsGoneMeanwhile() throws Exception {
        // each time the app is started anew while the camera is open: nobody is logged in
        openPhotoComparison().startButton.performClick();
        showFace("37020001");
        app.logout();
        assertFalse(openStarted(ResultZPBDActivity.class).isFinishing());

        int queries = AppTestSupport.count("/ylMobileQuery");
        // openFaceMenu logs in again, so the second half begins with a user just as the first did.
        tapAfterNotice(openFaceMenu(), R.id.self);
        AppTestSupport.awaitRequests("/ylMobileQuery", queries + 1);
        openRecognition(queries + 2).submitButton.performClick();
        showFace("37020001");
        app.logout();
        assertFalse(openStarted(ResultActivity.class).isFinishing());
    }

    @Test
    public void theHistoryListsTheCertificationsMade() throws Exception {
        SelectPersonAcvtivity select = openFaceMenu();
        // Opening the history requests its first page from /getRzInfo.
        int pages = AppTestSupport.count("/getRzInfo");
        select.findViewById(R.id.find).performClick();
        FindYLActivity history = openStarted(FindYLActivity.class);
        AppTestSupport.awaitRequests("/getRzInfo", pages + 1);

        PullToRefreshListView pull = (PullToRefreshListView) history.findViewById(R.id.pull_listview);
        ListView list = pull.getRefreshableView();
        // newest first
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // Data rows start after the headers, so the first record is at the header count.
        View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("*秀英", ((TextView) first.findViewById(R.id.ylte_name)).getText().toString());
        assertEquals("认证通过", ((TextView) first.findViewById(R.id.ylte_sta)).getText().toString());
        assertEquals("370203**********20029", ((TextView) first.findViewById(R.id.ylte_card)).getText().toString());
        View second = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        assertEquals("*明", ((TextView) second.findViewById(R.id.ylte_name)).getText().toString());
        assertEquals("认证未通过", ((TextView) second.findViewById(R.id.ylte_sta)).getText().toString());
        // The expected time is formatted with the list's own pattern in the test's default time
        // zone, so the check does not depend on where it runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(1701928800000L),
                ((TextView) second.findViewById(R.id.ylte_time)).getText().toString());

        // a pull up asks for the next page: there is none
        Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
        listener.setAccessible(true);
        @SuppressWarnings("unchecked")
        PullToRefreshBase.OnRefreshListener<ListView> onPull = (PullToRefreshBase.OnRefreshListener<ListView>) listener.get(pull);
        onPull.onRefresh(pull);
        // The pull requests the next page; an empty page shows the toast, disables further pulls
        // and hides the loading layout.
        AppTestSupport.awaitRequests("/getRzInfo", pages + 2);
        assertTrue(ShadowToast.showedToast("数据加载完成"));
        assertEquals(PullToRefreshBase.Mode.DISABLED, pull.getMode());
        assertEquals(View.GONE, history.layout.getVisibility());
    }

    @Test
    public void withoutALoginTheFaceMenuAsksForOne() {
        // No login here: the select screen finishes at once and starts the login screen instead.
        Intent intent = AppTestSupport.openFromHome("AZ00");
        SelectPersonAcvtivity select = Robolectric.buildActivity(SelectPersonAcvtivity.class, intent).setup().get();
        assertTrue(select.isFinishing());
        assertNotNull(started(LoginActivity.class));
    }
}
