/*
 * Runs the labour-arbitration screens that home entry BC00 opens for a logged-in user. The server
 * AppTestSupport answers from holds data the tests can read and change through standInData(). The
 * step helpers near the end open the history and wait for it, open the form new or for an edit and
 * wait for what it loads, and run the picker screen by handing its activity result back by hand.
 * They also fill and read company rows and find shown dialogs. The tests use them to cover
 * listing, submitting, editing, attachments, the rules on application state and required fields,
 * and pickers closed without a choice.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.AccountTestSupport.click;
import static com.belvalin.framework.core.AccountTestSupport.clickAndAwait;
import static com.belvalin.framework.core.AccountTestSupport.nextStarted;
import static com.belvalin.framework.core.AccountTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.Aa10DTO;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 劳动仲裁 from the home menu: the application history, a new application with its companies and
 * pickers, an edit, the attachments, and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ArbitrationTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        AppTestSupport.logIn(AccountTestSupport.ZHANG_MING, "abc123");
        assertTrue(((AppContext) RuntimeEnvironment.getApplication()).isLoggedIn());
        // drainStarted clears any intents left queued by the login, so that nextStarted later
        // returns only the ones the test causes.
        drainStarted();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    @Test
    public void theHistoryListsTheApplicationsAndOpensTheFormNewOrForAnEditableRow() throws Exception {
        ArabitrationBeforeActivitiy history = history();
        ListView list = history.listView1;
        // Two applications are listed, the 2026 one first; historyRow rebuilds each row's full
        // text, labels included.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(historyRow("20260001", "市南区劳动人事争议仲裁委员会", "审核不通过", "2026-01-05", "青岛海滨建材有限公司"),
                rowTexts(list, 0));
        assertEquals(historyRow("20250107", "青岛市劳动人事争议仲裁委员会", "审核通过", "2025-06-10", "青岛东方印务有限公司"),
                rowTexts(list, 1));

        click(history, R.id.addInfore);
        Intent intent = nextStarted();
        assertEquals(ArabitrationActivity.class.getName(), intent.getComponent().getClassName());
        // flag "0" opens a new form, while an edit gets "1" together with the application's lsh.
        assertEquals("0", intent.getStringExtra("flag"));

        // getView with a null convertView builds the row afresh, so its change button can be
        // clicked without the list laying it out.
        list.getAdapter().getView(0, null, list).findViewById(R.id.changeTextView).performClick();
        intent = nextStarted();
        assertEquals(ArabitrationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("flag"));
        assertEquals("1001", intent.getStringExtra("lsh"));
    }

    @Test
    public void aNewApplicationWithTwoCompaniesIsSubmittedAndListed() throws Exception {
        ArabitrationActivity form = newForm();
        // The applicant's details are filled in from the account before anything is picked.
        assertEquals("张明", form.textViewname.getText().toString());
        assertEquals(AccountTestSupport.ZHANG_MING, form.textViewcard.getText().toString());
        assertEquals("男", form.textViewsex.getText().toString());
        assertEquals("汉族", form.textViewmz.getText().toString());
        assertEquals("13800000001", form.textViewdh.getText().toString());

        pick(form, form.textViewnng, "农民工");
        pick(form, form.textViewxl, "大学本科");
        pick(form, form.textViewjszz, "中级");
        fillCompany(form, 0, "青岛远航物流有限公司", "私营企业", "913702000000000011", "孙立", "总经理", "否",
                "青岛市李沧区", "青岛市李沧区九水路5号", "0532-81111111", "周红");
        click(form, R.id.abbari);
        // listView is a static field of ArabitrationActivity, so it holds whichever form set it
        // last; abbari has added a second row now that the first is complete.
        assertEquals(2, ArabitrationActivity.listView.getAdapter().getCount());
        fillCompany(form, 1, "青岛港湾装卸有限公司", "国有企业", "913702000000000012", "冯军", "董事长", "是",
                "青岛市市北区", "青岛市市北区港华路1号", "0532-82222222", "陈静");
        // a picker's choice goes into the row tapped
        pick(form, companyRow(0).findViewById(R.id.textzwone), "经理");
        pick(form, form.textViewsqzc, "李沧区劳动人事争议仲裁委员会");
        type(form.textqqsx, "支付拖欠工资8000元");
        type(form.texttdly, "两家单位均未支付2025年12月工资");
        type(form.textfbfs, "2");
        type(form.textszjs, "1");

        // Submitting a new form goes to /saveEf01VoPhone; on success a toast shows and
        // HomeActivity is started.
        clickAndAwait(form, R.id.ara_next, "/saveEf01VoPhone");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());

        // listed first, 提交中, and its record and both companies come back when it is opened
        ArabitrationBeforeActivitiy history = history();
        ListView list = history.listView1;
        assertEquals(3, list.getAdapter().getCount());
        // The new row gets the next number and today's date, so LocalDate.now() keeps the
        // expectation right on any day the test runs.
        assertEquals(historyRow("20260002", "李沧区劳动人事争议仲裁委员会", "提交中", LocalDate.now().toString(),
                "青岛远航物流有限公司"), rowTexts(list, 0));
        list.getAdapter().getView(0, null, list).findViewById(R.id.changeTextView).performClick();
        ArabitrationActivity edit = openForm(nextStarted());
        assertEquals("农民工", edit.textViewnng.getText().toString());
        assertEquals("大学本科", edit.textViewxl.getText().toString());
        assertEquals("中级", edit.textViewjszz.getText().toString());
        assertEquals("支付拖欠工资8000元", edit.textqqsx.getText().toString());
        // Both companies come back, the first one with its changed duty.
        assertEquals(2, ArabitrationActivity.listView.getAdapter().getCount());
        assertEquals("青岛远航物流有限公司\n私营企业\n913702000000000011\n孙立\n经理\n否\n青岛市李沧区\n"
                + "青岛市李沧区九水路5号\n0532-81111111\n周红\n", companyTexts(0));
        assertEquals("青岛港湾装卸有限公司\n国有企业\n913702000000000012\n冯军\n董事长\n是\n青岛市市北区\n"
                + "青岛市市北区港华路1号\n0532-82222222\n陈静\n", companyTexts(1));
    }

    @Test
    public void anEditableApplicationIsLoadedChangedAndResubmitted() throws Exception {
        ArabitrationBeforeActivitiy history = history();
        history.listView1.getAdapter().getView(0, null, history.listView1).findViewById(R.id.changeTextView).performClick();
        ArabitrationActivity form = openForm(nextStarted());
        assertEquals("农民工", form.textViewnng.getText().toString());
        assertEquals("大学本科", form.textViewxl.getText().toString());
        assertEquals("中级", form.textViewjszz.getText().toString());
        assertEquals("市南区劳动人事争议仲裁委员会", form.textViewsqzc.getText().toString());
        assertEquals("支付拖欠工资12000元", form.textqqsx.getText().toString());
        assertEquals("2", form.textfbfs.getText().toString());
        // This record has textyb filled, so companyTexts includes it; the companies typed in the
        // other test leave that field empty and so have one line fewer.
        assertEquals("青岛海滨建材有限公司\n私营企业\n913702000000000001\n赵海\n总经理\n否\n青岛市市南区\n"
                + "青岛市市南区东海西路10号\n266071\n0532-80000001\n钱敏\n", companyTexts(0));

        // the menu's 查看 loads the companies again
        int before = AppTestSupport.count("/applyInfoListPhone");
        click(form, R.id.button_topHome);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppTestSupport.awaitRequests("/applyInfoListPhone", before + 1);
        assertEquals(1, ArabitrationActivity.listView.getAdapter().getCount());

        type(form.textqqsx, "支付拖欠工资12000元及经济补偿金");
        type((EditText) companyRow(0).findViewById(R.id.textdh), "0532-80000009");
        // Changing the request field and one company phone, then submitting, goes to
        // /doModifyPhone instead of the save used for new forms.
        clickAndAwait(form, R.id.ara_next, "/doModifyPhone");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        history = history();
        assertEquals(2, history.listView1.getAdapter().getCount());
        // The resubmitted application keeps its number but returns to 提交中 with today's date.
        assertEquals(historyRow("20260001", "市南区劳动人事争议仲裁委员会", "提交中", LocalDate.now().toString(),
                "青岛海滨建材有限公司"), rowTexts(history.listView1, 0));
        history.listView1.getAdapter().getView(0, null, history.listView1).findViewById(R.id.changeTextView).performClick();
        ArabitrationActivity again = openForm(nextStarted());
        assertEquals("支付拖欠工资12000元及经济补偿金", again.textqqsx.getText().toString());
        // Wrapping the phone in newlines makes it match one whole line of the company text.
        assertTrue(companyTexts(0).contains("\n0532-80000009\n"));
    }

    @Test
    public void anApplicationWithoutTheFarmerWorkerFlagOpensWithThatFieldEmpty() throws Exception {
        // Deleting field aac028 from record 1001 before the history opens shows that a missing
        // value leaves textViewnng empty while the other pickers still fill.
        first(standInData().getAsJsonArray("arbitrations"), 1001).remove("aac028");
        ArabitrationBeforeActivitiy history = history();
        history.listView1.getAdapter().getView(0, null, history.listView1).findViewById(R.id.changeTextView).performClick();
        ArabitrationActivity form = openForm(nextStarted());
        assertEquals("", form.textViewnng.getText().toString());
        assertEquals("大学本科", form.textViewxl.getText().toString());
    }

    @Test
    public void anAttachmentIsUploadedListedAndDeleted() throws Exception {
        ArabitrationActivity form = newForm();
        click(form, R.id.ckfjsc);
        assertEquals(View.VISIBLE, form.fjinfore.getVisibility());
        pick(form, form.textViewfjlx, "身份证正面");

        File picture = File.createTempFile("idcard", ".jpg");
        picture.deleteOnExit();
        // A real 40 by 30 JPEG with one pixel set is written to a temp file that is deleted on
        // exit, so the upload has image bytes to send.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0x3366CC);
        ImageIO.write(image, "jpg", picture);
        Pictures.path = picture.getPath();
        Robolectric.setupContentProvider(Pictures.class, "pictures");
        click(form, R.id.textViewwjmc);
        // Tapping the file-name field asks for an image through ACTION_PICK for a result, and the
        // result is then handed back by hand with a URI from that provider.
        IntentForResult pickImage = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pickImage.intent.getAction());
        assertEquals("image/*", pickImage.intent.getType());
        shadowOf(form).receiveResult(pickImage.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://pictures/images/1")));
        // The provider answers with the file's path in its DATA column, and the field shows that
        // file's name.
        assertEquals(picture.getName(), form.textViewwjmc.getText().toString());

        clickAndAwait(form, R.id.btnfjsc, "/saveFjPhone");
        assertEquals("文件上传成功", ShadowToast.getTextOfLatestToast());
        // After the upload both fields are emptied, ready for the next attachment.
        assertEquals("", form.textViewfjlx.getText().toString());
        assertEquals("", form.textViewwjmc.getText().toString());
        // the stand-in keeps the picture the app sent: a JPEG
        JsonObject kept = last(standInData().getAsJsonArray("arbitrationAttachments"));
        // The kept file is Base64 text read with the MIME decoder, and its first two bytes are the
        // JPEG start marker FF D8.
        byte[] file = Base64.getMimeDecoder().decode(kept.get("file").getAsString());
        assertEquals(0xFF, file[0] & 0xFF);
        assertEquals(0xD8, file[1] & 0xFF);
        assertEquals(picture.getName(), kept.get("filename").getAsString());

        // Started intents are drained first, so the next one read is the intent btnfjcx starts.
        drainStarted();
        click(form, R.id.btnfjcx);
        Intent intent = nextStarted();
        assertEquals("37020001", intent.getStringExtra("aac001"));
        int queries = AppTestSupport.count("/queryFjPhone");
        ArabitrationFJActivity files = open(ArabitrationFJActivity.class, intent);
        AppTestSupport.awaitRequests("/queryFjPhone", queries + 1);
        assertEquals(1, files.listfj.getAdapter().getCount());
        View row = files.listfj.getAdapter().getView(0, null, files.listfj);
        assertEquals(picture.getName() + "\n身份证正面\n删除\n", AppTestSupport.texts(row));
        assertEquals(View.GONE, files.notfounddataid.getVisibility());

        int deletes = AppTestSupport.count("/doDeletePhone");
        row.findViewById(R.id.delfj).performClick();
        AppTestSupport.awaitRequests("/doDeletePhone", deletes + 1);
        // Deleting sends /doDeletePhone and then queries the list again, hence queries + 2; the
        // empty list shows notfounddataid.
        AppTestSupport.awaitRequests("/queryFjPhone", queries + 2);
        assertEquals("附件删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, files.listfj.getAdapter().getCount());
        assertEquals(View.VISIBLE, files.notfounddataid.getVisibility());
    }

    @Test
    public void aNewApplicationIsRefusedWhileOneIsUnreviewedOrSubmitting() throws Exception {
        // 1001 未审核: no new application, and no change to it
        first(standInData().getAsJsonArray("arbitrations"), 1001).addProperty("spzt", "2");
        ArabitrationBeforeActivitiy history = history();
        assertTrue(rowTexts(history.listView1, 0).contains("\n未审核\n"));
        click(history, R.id.addInfore);
        assertNull(nextStarted());
        // A refused new application is reported in a dialog, read through its info_detail text,
        // while a refused change below is a toast.
        assertEquals("尚有信息提交中或未审核，不能新申报", shownText(R.id.info_detail));
        history.listView1.getAdapter().getView(0, null, history.listView1).findViewById(R.id.changeTextView).performClick();
        assertNull(nextStarted());
        assertEquals("您的申请不符合修改条件，不能进行此操作", ShadowToast.getTextOfLatestToast());

        // 1001 提交中: still no new application, but it may be changed
        first(standInData().getAsJsonArray("arbitrations"), 1001).addProperty("spzt", "3");
        history = history();
        assertTrue(rowTexts(history.listView1, 0).contains("\n提交中\n"));
        click(history, R.id.addInfore);
        assertNull(nextStarted());
        history.listView1.getAdapter().getView(0, null, history.listView1).findViewById(R.id.changeTextView).performClick();
        assertEquals("1001", nextStarted().getStringExtra("lsh"));

        // 1001 审核通过 too: a new one may be started; an approved one is not changed
        first(standInData().getAsJsonArray("arbitrations"), 1001).addProperty("spzt", "1");
        history = history();
        history.listView1.getAdapter().getView(0, null, history.listView1).findViewById(R.id.changeTextView).performClick();
        // With the record approved, its change button starts nothing, yet 新建 now opens an empty
        // form.
        assertNull(nextStarted());
        click(history, R.id.addInfore);
        assertEquals("0", nextStarted().getStringExtra("flag"));
    }

    @Test
    public void aTapOnNewBeforeTheHistoryHasComeDoesNothing() throws Exception {
        Intent intent = AppTestSupport.openFromHome("BC00");
        int before = AppTestSupport.count("/historyListPhone");
        ArabitrationBeforeActivitiy history;
        // The screen is opened and tapped inside a synchronized block on AppTestSupport.SERVER,
        // and the history request is awaited only after the lock is released.
        synchronized (AppTestSupport.SERVER) { // the stand-in answers the history after the tap
            history = open(ArabitrationBeforeActivitiy.class, intent);
            click(history, R.id.addInfore);
        }
        assertNull(nextStarted());
        AppTestSupport.awaitRequests("/historyListPhone", before + 1);
        // Once the history has arrived, the same tap opens a new form.
        click(history, R.id.addInfore);
        assertEquals("0", nextStarted().getStringExtra("flag"));
    }

    @Test
    public void aRequiredFieldLeftEmptyIsRefusedAndNothingIsSent() throws Exception {
        ArabitrationActivity form = newForm();
        int sent = AppTestSupport.count("/saveEf01VoPhone");
        // Fields are filled one at a time and each refusal names the next check, so this sequence
        // records the order in which the form checks them.
        assertEquals("请选择是否为农名工", refusal(form));
        pick(form, form.textViewnng, "非农民工");
        assertEquals("请选择仲裁机构", refusal(form));
        pick(form, form.textViewsqzc, "崂山区劳动人事争议仲裁委员会");
        assertEquals("请填写副本份数信息", refusal(form));
        type(form.textfbfs, "1");
        // The phone comes filled from the account, so it is emptied here to reach its check and is
        // restored afterwards.
        type(form.textViewdh, "");
        assertEquals("请填写电话信息", refusal(form));
        type(form.textViewdh, "13800000001");
        assertEquals("请填写书证件数", refusal(form));
        type(form.textszjs, "1");
        assertEquals("请填写申请事项", refusal(form));
        type(form.textqqsx, "支付加班费");
        assertEquals("请填写申请理由", refusal(form));
        type(form.texttdly, "加班未付加班费");
        assertEquals("请将单位名称信息填写完整", refusal(form));
        type((EditText) companyRow(0).findViewById(R.id.textdwmchh), "青岛示例商贸有限公司");
        assertEquals("请将单位性质信息填写完整", refusal(form));
        pick(form, companyRow(0).findViewById(R.id.textdwxz), "其他");
        assertEquals("请将工商营业执照号信息填写完整", refusal(form));
        // No refused submit reached /saveEf01VoPhone.
        assertEquals(sent, AppTestSupport.count("/saveEf01VoPhone"));

        // a company is added only after the last one is complete; the last one stays
        click(form, R.id.abbari);
        assertEquals("请将工商营业执照号信息填写完整再添加", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ArabitrationActivity.listView.getAdapter().getCount());
        // With a single row, deletari shows warning_msg and does not delete.
        click(form, R.id.deletari);
        assertEquals("已经删除到最后", shownText(R.id.warning_msg));
        assertEquals(1, ArabitrationActivity.listView.getAdapter().getCount());
    }

    @Test
    public void leavingAPickerChoosesItsFirstEntry() throws Exception {
        ArabitrationActivity form = newForm();
        // Clicking the committee field and idling starts the picker for a result, and the chooser
        // is built from that intent.
        form.textViewsqzc.performClick();
        idle();
        IntentForResult next = shadowOf(form).getNextStartedActivityForResult();
        Arabitration_Chose_Activity chooser = Robolectric.buildActivity(Arabitration_Chose_Activity.class, next.intent)
                .setup().get();
        assertEquals("选择类型", chooser.top_title.getText().toString());
        // A back key press finishes the chooser, and its result carries its first entry, here
        // committee id "1".
        chooser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(chooser.isFinishing());
        shadowOf(form).receiveResult(next.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("青岛市劳动人事争议仲裁委员会", form.textViewsqzc.getText().toString());
        assertEquals("1", form.committeeId);

        // the title bar's back does the same
        form.textViewnng.performClick();
        idle();
        next = shadowOf(form).getNextStartedActivityForResult();
        chooser = Robolectric.buildActivity(Arabitration_Chose_Activity.class, next.intent).setup().get();
        // The title bar's back on the farmer-worker picker also returns that picker's first entry.
        click(chooser, R.id.button_topBack);
        assertTrue(chooser.isFinishing());
        shadowOf(form).receiveResult(next.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("非农民工", form.textViewnng.getText().toString());
    }

    // --- steps ---

    /** Opens 劳动仲裁 from the home menu and waits for the history. */
    static ArabitrationBeforeActivitiy history() throws InterruptedException {
        Intent intent = AppTestSupport.openFromHome("BC00");
        // The count is read before the screen opens, so the wait matches the screen's own request.
        int before = AppTestSupport.count("/historyListPhone");
        ArabitrationBeforeActivitiy history = open(ArabitrationBeforeActivitiy.class, intent);
        AppTestSupport.awaitRequests("/historyListPhone", before + 1);
        return history;
    }

    /** The history's 新建: the empty form with the applicant. */
    static ArabitrationActivity newForm() throws InterruptedException {
        ArabitrationBeforeActivitiy history = history();
        click(history, R.id.addInfore);
        return openForm(nextStarted());
    }

    /** Starts the form from its caller's intent, waits for what it loads and closes the notice. */
    static ArabitrationActivity openForm(Intent intent) throws InterruptedException {
        // A new form (flag "0") loads only the applicant; any other flag also loads the record and
        // its companies, and each path's count is taken before the screen starts.
        String[] paths = "0".equals(intent.getStringExtra("flag")) ? new String[] {"/applicant"}
                : new String[] {"/applicant", "/record", "/applyInfoListPhone"};
        int[] before = new int[paths.length];
        for (int i = 0; i < paths.length; i++) {
            before[i] = AppTestSupport.count(paths[i]);
        }
        ArabitrationActivity form = open(ArabitrationActivity.class, intent);
        for (int i = 0; i < paths.length; i++) {
            AppTestSupport.awaitRequests(paths[i], before[i] + 1);
        }
        // Every opened form shows a notice dialog first. Its OK is pressed so later clicks reach
        // the form, and any intents started meanwhile are drained.
        assertTrue(shownText(R.id.warning_msg).startsWith("    本平台仅提供立案材料的预先审查功能"));
        dialogWith(R.id.ok_btn).findViewById(R.id.ok_btn).performClick();
        idle();
        drainStarted();
        return form;
    }

    /**
     * Taps a picker field, picks the entry with the label in Arabitration_Chose_Activity (the
     * flag is the request code; lists 1-4 come from the stand-in) and hands the choice back.
     */
    static void pick(ArabitrationActivity form, View field, String label) throws InterruptedException {
        field.performClick();
        idle();
        IntentForResult next = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Arabitration_Chose_Activity.class.getName(), next.intent.getComponent().getClassName());
        String flag = next.intent.getStringExtra("flag");
        // The request code has to match the flag extra, since it selects the path below.
        assertEquals(String.valueOf(next.requestCode), flag);
        // Request codes 1 to 4 map to the request the chooser's list waits on; codes 0 and 5 to 9
        // map to null, and for those nothing is awaited.
        String path = new String[] {null, "/danWeiXingZhiPhone", "/zhiWuPhone", "/xueLiPhone", "/zhiChengPhone",
                null, null, null, null, null}[next.requestCode];
        int before = path == null ? 0 : AppTestSupport.count(path);
        Arabitration_Chose_Activity chooser = Robolectric.buildActivity(Arabitration_Chose_Activity.class, next.intent)
                .setup().get();
        if (path != null) {
            AppTestSupport.awaitRequests(path, before + 1);
        }
        ListView options = chooser.gradelist;
        // The loop keeps the last match, so with duplicate labels the later row is picked; -1
        // means no match and fails the assert.
        int position = -1;
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (((Aa10DTO) options.getAdapter().getItem(i)).getAaa103().equals(label)) {
                position = i;
            }
        }
        assertTrue(label + " is not offered", position >= 0);
        // performItemClick with a null view selects by position only; the chooser then finishes,
        // and its result code and intent are passed back to the form.
        options.performItemClick(null, position, position);
        assertTrue(chooser.isFinishing());
        shadowOf(form).receiveResult(next.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        idle();
        drainStarted();
    }

    /** Fills the company row at index as the user does: typing and picking. */
    static void fillCompany(ArabitrationActivity form, int index, String name, String nature, String licence,
            String legalPerson, String duty, String dispatch, String registered, String address, String phone,
            String contact) throws InterruptedException {
        // Each field looks its row up afresh through companyRow, which idles first, so a row that
        // was rebuilt after a pick is still the one used.
        type((EditText) companyRow(index).findViewById(R.id.textdwmchh), name);
        pick(form, companyRow(index).findViewById(R.id.textdwxz), nature);
        type((EditText) companyRow(index).findViewById(R.id.textgszzh), licence);
        type((EditText) companyRow(index).findViewById(R.id.textfddbr), legalPerson);
        pick(form, companyRow(index).findViewById(R.id.textzwone), duty);
        pick(form, companyRow(index).findViewById(R.id.textViewpaiqian), dispatch);
        type((EditText) companyRow(index).findViewById(R.id.textzcd), registered);
        type((EditText) companyRow(index).findViewById(R.id.texttxdz), address);
        type((EditText) companyRow(index).findViewById(R.id.textdh), phone);
        type((EditText) companyRow(index).findViewById(R.id.textbm), contact);
    }

    /** The shown row of the form's company list at index. */
    static View companyRow(int index) {
        idle();
        // getChildAt indexes the shown children, so index matches a list position only while the
        // list is not scrolled.
        return ArabitrationActivity.listView.getChildAt(index);
    }

    /** The texts a company row shows, less its labels and delete button. */
    static String companyTexts(int index) {
        View row = companyRow(index);
        StringBuilder sb = new StringBuilder();
        for (int id : new int[] {R.id.textdwmchh, R.id.textdwxz, R.id.textgszzh, R.id.textfddbr, R.id.textzwone,
                R.id.textViewpaiqian, R.id.textzcd, R.id.texttxdz, R.id.textyb, R.id.textdh, R.id.textbm}) {
            CharSequence text = ((TextView) row.findViewById(id)).getText();
            // Empty fields are skipped, so a missing value drops its line instead of leaving a
            // blank one.
            if (text.length() > 0) {
                sb.append(text).append('\n');
            }
        }
        return sb.toString();
    }

    /** Types into a field and leaves it, as the user moves on. */
    static void type(EditText field, String text) {
        // Focus is taken and then cleared around setText, so any code that reads the field when it
        // loses focus runs before the looper is idled.
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
        idle();
    }

    /** Taps 提交 and returns the toast that refuses it. */
    static String refusal(ArabitrationActivity form) {
        // Toasts are reset first so an older toast is not mistaken for the refusal; if no toast
        // appears, null comes back.
        ShadowToast.reset();
        click(form, R.id.ara_next);
        return ShadowToast.getTextOfLatestToast();
    }

    /** What a history row shows, labels included. */
    static String historyRow(String no, String dept, String state, String date, String unit) {
        return "业务编号\n" + no + "\n申请部门\n" + dept + "\n审核状态\n" + state + "\n申报时间\n" + date
                + "\n申请单位\n" + unit + "\n修改\n删除\n";
    }

    static String rowTexts(ListView list, int position) {
        return AppTestSupport.texts(list.getAdapter().getView(position, null, list));
    }

    /** The text of the view with the id in the showing dialog that has it. */
    static String shownText(int id) {
        return ((TextView) dialogWith(id).findViewById(id)).getText().toString();
    }

    static Dialog dialogWith(int id) {
        Dialog found = null;
        // Among the shown dialogs that are still showing and contain the view, the last one found
        // is kept; if none has it, the test fails.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                found = dialog;
            }
        }
        assertTrue("no dialog shows " + id, found != null);
        return found;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void drainStarted() {
        // nextStarted returns null once no started intent is left, and the empty loop body just
        // consumes them.
        while (nextStarted() != null) {
        }
    }

    /** The stand-in's data, to set a state the screens cannot reach and to read what it kept. */
    static JsonObject standInData() {
        return AppTestSupport.data();
    }

    /**
     * Returns the first row whose lsh, read as a long, equals the number; if none matches, the
     * test fails.
     */
    static JsonObject first(Iterable<JsonElement> rows, long lsh) {
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("lsh").getAsLong() == lsh) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no application " + lsh);
    }

    /**
     * Returns the final element, or null for an empty array.
     */
    static JsonObject last(Iterable<JsonElement> rows) {
        JsonObject last = null;
        for (JsonElement e : rows) {
            last = e.getAsJsonObject();
        }
        return last;
    }

    /** The device's picture store: every picture is the one file at path. */
    public static class Pictures extends ContentProvider {
        /**
         * Static, so the test can set it before Robolectric creates the provider, and every
         * instance shares it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query, whatever its URI or projection, returns a single row holding path under
            // MediaStore.Images.Media.DATA.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes do nothing: insert returns null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
