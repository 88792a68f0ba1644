/*
 * Walks the 在线考试 flow under Robolectric: a logged-in user opens ExamSelectActivity and then either
 * studies the questions or passes a face check before the timed exam. The helpers build on one
 * another: openExamSelect logs in, captureFace drives the start and capture screens, faceCheck
 * adds the comparison on the result screen, and startExam confirms the notice and download dialogs
 * and returns the running exam. Pager pages are reached through their fragment tags and answered
 * with choose or tick. handIn submits and waits for /sendAnswer, after which the mark is read from
 * the latest dialog and the submitted record from FaceStandIn's data. Timers advance through
 * idleFor, not real time.
 */
package com.belvalin.framework.core.drivexam;

import static com.belvalin.framework.core.FaceTestSupport.ZHANG;
import static com.belvalin.framework.core.FaceTestSupport.tapAndAwaitFaceServer;
import static com.belvalin.framework.core.FaceTestSupport.clickInDialog;
import static com.belvalin.framework.core.FaceTestSupport.openStarted;
import static com.belvalin.framework.core.FaceTestSupport.showFace;
import static com.belvalin.framework.core.FaceTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.FaceTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.facerecognize.ResultExamActivity;
import com.belvalin.framework.core.facerecognize.StartExamRecognizeAcitivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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
 * 在线考试 (社保卡 AE1000): learning the questions, and the exam after a face check: the paper kept
 * in SQLite, answered page by page under a 60-minute timer, handed in and marked by the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineExamTest {

    /**
     * The Robolectric application, used to log in and out and to read started intents.
     */
    AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /** 张明 logs in; the card hub's 在线考试 opens the exam's entry, as it does for a user. */
    ExamSelectActivity openExamSelect() throws Exception {
        AppTestSupport.logIn(ZHANG, "abc123");
        assertTrue(app.isLoggedIn());
        // Clearing the record of started screens keeps intents from the login out of the
        // openStarted lookups that follow.
        FaceTestSupport.forgetStarted();
        return Robolectric.buildActivity(ExamSelectActivity.class, new Intent(app, ExamSelectActivity.class)).setup().get();
    }

    /** The exam's face check, up to the captured face (the result screen is started next). */
    void captureFace(ExamSelectActivity select, String photoKey) throws Exception {
        select.findViewById(R.id.examButton).performClick();
        // The count is taken after the tap but before the start screen is built, so the awaited
        // request is the photo fetch that this screen makes.
        int photos = AppTestSupport.count("/getSbkPhoto");
        StartExamRecognizeAcitivity start = openStarted(StartExamRecognizeAcitivity.class);
        // The exam path marks the face check with isExam set to yes, while learning passes no.
        assertEquals("yes", start.getIntent().getStringExtra("isExam"));
        AppTestSupport.awaitRequests("/getSbkPhoto", photos + 1);
        start.findViewById(R.id.submitButton).performClick();
        // photoKey selects the face shown to the capture screen; the tests use 37020001 for one
        // that passes and 37020101 for one that does not.
        showFace(photoKey);
    }

    /** The exam's face check, up to the result screen's comparison. */
    ResultExamActivity faceCheck(ExamSelectActivity select, String photoKey) throws Exception {
        captureFace(select, photoKey);
        ResultExamActivity result = openStarted(ResultExamActivity.class);
        // The comparison is tapped, and the helper waits on the face server before the result
        // screen's message is read.
        tapAndAwaitFaceServer(result.findViewById(R.id.recog_button), 4);
        return result;
    }

    /** Past the face check, the exam screen with its paper downloaded and started. */
    ExamFragmentActivity startExam() throws Exception {
        ResultExamActivity result = faceCheck(openExamSelect(), "37020001");
        assertEquals("人脸检测成功！", ((TextView) result.findViewById(R.id.message_text)).getText().toString());
        // Three idle seconds let the success message give way to the result screen finishing and
        // the exam screen starting.
        AppTestSupport.idleFor(3000);
        assertTrue(result.isFinishing());
        ExamFragmentActivity exam = openStarted(ExamFragmentActivity.class);
        assertEquals("线上考试", ((TextView) exam.findViewById(R.id.titleView_text)).getText().toString());
        // 考生须知, then the paper
        int papers = AppTestSupport.count("/getText");
        // The first dialog is the candidates' notice, and confirming it makes the paper request.
        clickInDialog(R.id.one_btn);
        AppTestSupport.awaitRequests("/getText", papers + 1);
        assertEquals("试卷下载完毕，是否现在开始进行答题？",
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.one_content)).getText().toString());
        // Confirming the second dialog starts the paper and its 60-minute countdown.
        clickInDialog(R.id.one_btn);
        return exam;
    }

    /** The page of the question at that place in the pager (made once the pager reaches near it). */
    static View page(FragmentActivity activity, int pager, int position) {
        FaceTestSupport.idle();
        // The tag is the one the support library's FragmentPagerAdapter gives its pages.
        // findFragmentByTag returns null for a page not yet made, which would fail on getView, so
        // the looper is idled first.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager + ":" + position).getView();
    }

    /** Ticks the options (0 for A, ...) of a question given as check boxes. */
    static void tick(View page, int... options) {
        // Each option row is a ViewGroup whose first child is its CheckBox, so index 3 ticks D.
        ViewGroup group = (ViewGroup) page.findViewById(R.id.option_radiogroup);
        for (int option : options) {
            ((CheckBox) ((ViewGroup) group.getChildAt(option)).getChildAt(0)).setChecked(true);
        }
    }

    /** Taps the option (0 for A, ...) of a question given as radio buttons. */
    static void choose(View page, int option) {
        ((ViewGroup) page.findViewById(R.id.option_radiogroup)).getChildAt(option).performClick();
    }

    /** Hands the paper in (as the 交卷 button does, confirming) and waits for the mark. */
    static String handIn(ExamFragmentActivity exam, boolean unanswered) throws Exception {
        int sends = AppTestSupport.count("/sendAnswer");
        // The 交卷 button asks for confirmation first. Only when questions are unanswered does a
        // second dialog follow, and its text is returned after that dialog is confirmed too.
        exam.sendanswer.performClick();
        AccountTestSupport.confirmDialog();
        if (unanswered) {
            String message = AccountTestSupport.dialogMessage();
            AccountTestSupport.confirmDialog();
            AppTestSupport.awaitRequests("/sendAnswer", sends + 1);
            return message;
        }
        // Returns null when every question was answered, and callers then ignore the result.
        AppTestSupport.awaitRequests("/sendAnswer", sends + 1);
        return null;
    }

    static String score() {
        // Reads the body of the newest alert dialog, which after handIn holds the mark.
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.one_content)).getText().toString();
    }

    static JsonObject lastResult() {
        // The newest entry in examResults is the paper just handed in; an empty array makes
        // get(-1) throw.
        JsonArray results = FaceStandIn.data(AppTestSupport.SERVER).getAsJsonArray("examResults");
        return results.get(results.size() - 1).getAsJsonObject();
    }

    @Test
    public void learningShowsTheQuestionsWithTheirAnswers() throws Exception {
        ExamSelectActivity select = openExamSelect();
        int papers = AppTestSupport.count("/getText");
        select.findViewById(R.id.learnButton).performClick();
        LearnFragmentActivity learn = openStarted(LearnFragmentActivity.class);
        assertEquals("no", learn.getIntent().getStringExtra("isExam"));
        // The learn screen fetches the same paper through /getText, and waiting here keeps the
        // pager from being read before it is filled.
        AppTestSupport.awaitRequests("/getText", papers + 1);

        ViewPager pager = (ViewPager) learn.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        View first = page(learn, R.id.view_pager, 0);
        assertEquals("单项选择", ((TextView) first.findViewById(R.id.learn_type_title)).getText().toString());
        assertEquals("持卡人刷卡消费后，应在签购单的哪个位置签名？",
                ((TextView) first.findViewById(R.id.learn_question_topic)).getText().toString());
        assertEquals(4, ((ViewGroup) first.findViewById(R.id.option_radiogroup)).getChildCount());
        // The answer stays hidden until show_answer_button is tapped.
        assertEquals(View.GONE, first.findViewById(R.id.answer_layout).getVisibility());
        first.findViewById(R.id.show_answer_button).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.answer_layout).getVisibility());
        assertEquals("A", ((TextView) first.findViewById(R.id.answer_text)).getText().toString());

        first.findViewById(R.id.learn_next_button).performClick();
        assertEquals(1, pager.getCurrentItem());
        View second = page(learn, R.id.view_pager, 1);
        assertEquals("判断", ((TextView) second.findViewById(R.id.learn_type_title)).getText().toString());
        second.findViewById(R.id.show_answer_button).performClick();
        // a true/false answer F shows as its option B
        assertEquals("B", ((TextView) second.findViewById(R.id.answer_text)).getText().toString());
    }

    @Test
    public void anOptionNamingTheICChipStaysWhole() throws Exception {
        JsonObject question = FaceStandIn.data(AppTestSupport.SERVER).getAsJsonObject("examPaper")
                .getAsJsonArray("questions").get(0).getAsJsonObject();
        // que003 and que004 of the first question are replaced before login, so both screens read
        // the edited question; que004 packs all options into one string behind letter markers.
        question.addProperty("que003", "社保卡的金融功能存储在哪里？");
        question.addProperty("que004", "A.IC芯片B.磁条C.条形码D.二维码");
        ExamSelectActivity select = openExamSelect();
        int papers = AppTestSupport.count("/getText");
        select.findViewById(R.id.learnButton).performClick();
        LearnFragmentActivity learn = openStarted(LearnFragmentActivity.class);
        AppTestSupport.awaitRequests("/getText", papers + 1);
        ViewGroup options = (ViewGroup) page(learn, R.id.view_pager, 0).findViewById(R.id.option_radiogroup);
        // The C inside IC must not be taken for the marker of option C: option A keeps IC芯片 whole
        // and option C is 条形码.
        assertEquals("A.IC芯片", ((TextView) options.getChildAt(0)).getText().toString());
        assertEquals("C.条形码", ((TextView) options.getChildAt(2)).getText().toString());

        Intent intent = new Intent(app, ExamFragmentActivity.class).putExtra("isExam", "no");
        ExamFragmentActivity exam = Robolectric.buildActivity(ExamFragmentActivity.class, intent).setup().get();
        // The wait is for papers + 2 because the learn screen has already made one request.
        AppTestSupport.awaitRequests("/getText", papers + 2);
        clickInDialog(R.id.one_btn);
        options = (ViewGroup) page(exam, R.id.views_viewpager, 0).findViewById(R.id.option_radiogroup);
        assertEquals("A.IC芯片", ((TextView) options.getChildAt(0)).getText().toString());
        assertEquals("C.条形码", ((TextView) options.getChildAt(2)).getText().toString());
    }

    @Test
    public void theExamIsTakenAfterAFaceCheckAndMarked() throws Exception {
        ExamFragmentActivity exam = startExam();
        ViewPager pager = (ViewPager) exam.findViewById(R.id.views_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // One idle second leaves 0:59:59 of the 60 minutes; minutes and seconds are not
        // zero-padded, as 0:1:0 shows later.
        AppTestSupport.idleFor(1000);
        assertEquals("0:59:59", exam.testtime.getText().toString());

        View first = page(exam, R.id.views_viewpager, 0);
        assertEquals("1、持卡人刷卡消费后，应在签购单的哪个位置签名？",
                ((TextView) first.findViewById(R.id.question_topic)).getText().toString());
        // The first question is worth 20 points, shown with the 分 suffix.
        assertEquals("20分", ((TextView) first.findViewById(R.id.typeLabelScore)).getText().toString());
        choose(first, 0);
        first.findViewById(R.id.nextbutton).performClick();
        assertEquals(1, pager.getCurrentItem());
        View second = page(exam, R.id.views_viewpager, 1);
        // The second question is true/false, and option index 1 (B) is recorded as F.
        choose(second, 1);
        second.findViewById(R.id.nextbutton).performClick();
        View third = page(exam, R.id.views_viewpager, 2);
        assertEquals("多项选择", ((TextView) third.findViewById(R.id.typeLabelTitle)).getText().toString());
        tick(third, 0, 1, 3);
        third.findViewById(R.id.nextbutton).performClick();
        View fourth = page(exam, R.id.views_viewpager, 3);
        tick(fourth, 0, 1);
        fourth.findViewById(R.id.nextbutton).performClick();

        handIn(exam, false);
        // three right (20 + 20 + 30), the last one short of D
        assertEquals("恭喜您，您的考试成绩为：70分！", score());
        // Answers are sent as number,letters pairs joined by ||, with the ticked options of a
        // multiple-choice question run together in order.
        assertEquals("1,A||2,F||3,ABD||4,AB", lastResult().get("answers").getAsString());
        assertEquals(70, lastResult().get("score").getAsInt());
        clickInDialog(R.id.one_btn);
        assertTrue(exam.isFinishing());
        // handed in before the time ran out: the countdown ends with the screen
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(exam);
        AppTestSupport.idleFor(60 * 60 * 1000);
        assertEquals("恭喜您，您的考试成绩为：70分！", score());
    }

    @Test
    public void unansweredQuestionsAreCountedBeforeHandingIn() throws Exception {
        ExamFragmentActivity exam = startExam();
        choose(page(exam, R.id.views_viewpager, 0), 0);
        // With one of four questions answered, 3 are unanswered, and that count appears in the
        // warning before submission.
        assertEquals("您有3道题目未作答，可通过答题卡查看未作答题目。确认现在提交答案吗？", handIn(exam, true));
        assertEquals("恭喜您，您的考试成绩为：20分！", score());
        // Each unanswered question is sent as isnull.
        assertEquals("1,A||2,isnull||3,isnull||4,isnull", lastResult().get("answers").getAsString());
    }

    @Test
    public void afterSixtyMinutesThePaperMustBeHandedIn() throws Exception {
        ExamFragmentActivity exam = startExam();
        choose(page(exam, R.id.views_viewpager, 0), 0);
        // 59 idle minutes after the start leave 0:1:0, and another 60 seconds use up the 60
        // minutes.
        AppTestSupport.idleFor(59 * 60 * 1000);
        assertEquals("0:1:0", exam.testtime.getText().toString());
        AppTestSupport.idleFor(60 * 1000);
        assertEquals("考试已经结束，请考生提交试卷答案",
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.one_content)).getText().toString());
        // The count is taken before the tap, so the wait catches the submission that the timeout
        // dialog makes.
        int sends = AppTestSupport.count("/sendAnswer");
        clickInDialog(R.id.one_btn);
        // handed in as it is, with no question about the unanswered ones
        AppTestSupport.awaitRequests("/sendAnswer", sends + 1);
        // Only the first question was answered, so the mark is its 20 points.
        assertEquals("恭喜您，您的考试成绩为：20分！", score());
    }

    @Test
    public void theExamScreenInStudyModeLoadsTheQuestionsToo() throws Exception {
        openExamSelect();
        int papers = AppTestSupport.count("/getText");
        Intent intent = new Intent(app, ExamFragmentActivity.class).putExtra("isExam", "no");
        // The exam screen is built directly with isExam set to no, skipping the face check;
        // openExamSelect is called only for its login.
        ExamFragmentActivity exam = Robolectric.buildActivity(ExamFragmentActivity.class, intent).setup().get();
        assertEquals("学习测试", ((TextView) exam.findViewById(R.id.titleView_text)).getText().toString());
        AppTestSupport.awaitRequests("/getText", papers + 1);
        // Confirming the dialog that follows the download starts the paper.
        clickInDialog(R.id.one_btn);
        assertEquals(4, ((ViewPager) exam.findViewById(R.id.views_viewpager)).getAdapter().getCount());
    }

    @Test
    public void anotherFaceDoesNotOpenTheExam() throws Exception {
        ResultExamActivity result = faceCheck(openExamSelect(), "37020101");
        AppTestSupport.idleFor(1000);
        // A mismatched face still finishes the result screen.
        assertTrue(result.isFinishing());
        Intent next;
        // Drains every started intent and fails if any one is the exam screen; an empty queue
        // passes.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            assertFalse(ExamFragmentActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void theResultScreenOpensWhenTheUserIsGoneMeanwhile() throws Exception {
        captureFace(openExamSelect(), "37020001");
        // the app was started anew while the camera was open: nobody is logged in
        app.logout();
        ResultExamActivity result = openStarted(ResultExamActivity.class);
        // The result screen must not close itself just because no user is logged in.
        assertFalse(result.isFinishing());
    }

    @Test
    public void aCaptureThatRunsOutOfTimeEndsTheCheck() throws Exception {
        ExamSelectActivity select = openExamSelect();
        select.findViewById(R.id.examButton).performClick();
        StartExamRecognizeAcitivity start = openStarted(StartExamRecognizeAcitivity.class);
        start.findViewById(R.id.submitButton).performClick();
        RecognizeActivity capture = FaceTestSupport.captureScreen();
        // Thirty-one idle seconds with no face shown end the capture.
        AppTestSupport.idleFor(31000);
        assertTrue(capture.isFinishing());
        assertTrue(ShadowToast.showedToast("超时失败,请按规定动作重试"));
        // The start screen closes along with the capture screen.
        assertTrue(start.isFinishing());
    }
}
