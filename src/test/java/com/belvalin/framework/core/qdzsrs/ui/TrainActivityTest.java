/*
 * Drives the training-course search from the home screen through to signing up, under Robolectric.
 * The search screen's three filters are filled through picker screens, and the search then leads
 * to the course list, the course detail and the sign-up form. Along the way the tests check the
 * extras each screen hands to the next. Server work is checked by reading a path's request count
 * just before an action and awaiting that count plus one after it. AppTestSupport.start() runs
 * before each test and reset() after it, so counts and logins do not leak between tests.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static com.belvalin.framework.core.AppTestSupport.logIn;
import static com.belvalin.framework.core.AppTestSupport.openFromHome;
import static com.belvalin.framework.core.EmploymentTestSupport.ZHANG;
import static com.belvalin.framework.core.EmploymentTestSupport.click;
import static com.belvalin.framework.core.EmploymentTestSupport.next;
import static com.belvalin.framework.core.EmploymentTestSupport.rowTexts;
import static com.belvalin.framework.core.EmploymentTestSupport.start;
import static com.belvalin.framework.core.EmploymentTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.jiazheng.PeixunBaomingActivity;
import com.belvalin.framework.core.qdzsrs.model.Hba1DTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrainActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /**
     * Asserts that home's AM00 entry targets TrainActivity, then starts the screen with that same
     * intent, so it sees exactly what home put in.
     */
    TrainActivity search() {
        Intent intent = openFromHome("AM00");
        assertEquals(TrainActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /**
     * Opens the picker the view leads to, waits for its list (if it asks the server), taps the row
     * and hands what the picker returns back to the search screen.
     */
    Intent pick(TrainActivity train, int chooser, Class<? extends Activity> picker, String path, int row) throws InterruptedException {
        // The chooser view must start its picker for a result; the assert below checks which
        // picker class was asked for.
        click(train.findViewById(chooser));
        ShadowActivity.IntentForResult request = shadowOf(train).getNextStartedActivityForResult();
        assertEquals(picker.getName(), request.intent.getComponent().getClassName());
        // The count is read before the picker starts, so awaiting calls + 1 waits for the request
        // the picker sends on start; a null path means the picker builds its list without the
        // server, and nothing is awaited.
        int calls = path == null ? 0 : AppTestSupport.count(path);
        Activity screen = start(request.intent);
        if (path != null) {
            AppTestSupport.awaitRequests(path, calls + 1);
        }
        // Tapping a row must finish the picker; its result code and intent are then delivered to
        // the search screen by hand through receiveResult.
        tapRow((ListView) screen.findViewById(R.id.chooselist), row);
        assertTrue(screen.isFinishing());
        shadowOf(train).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Returns the intent the search screen built, so callers can check which extras that
        // picker was given.
        return request.intent;
    }

    @Test
    public void searchPickAreaSchoolAndTypeThenSeeACourseAndSignUp() throws Exception {
        TrainActivity train = search();
        // Row 1 of the area list must set both the shown text and areaCode (370202), which the
        // school picker then receives as aab301.
        Intent area = pick(train, R.id.menu_job_position_layout, TrainSelectDicActivity.class, "/selectDic", 1);
        assertEquals("市南区", train.txtDic.getText().toString());
        assertEquals("370202", train.areaCode);

        Intent school = pick(train, R.id.menu_job_industry_layout, TrainSelectHb40Activity.class, "/selectHb40", 0);
        assertEquals("370202", school.getStringExtra("aab301"));
        assertEquals("市南职业培训学校", train.txtDep.getText().toString());

        // each picker gets its own intent: the area given to the school picker stays there
        Intent type = pick(train, R.id.menu_job_career_layout, TrainSelectHba1Activity.class, null, 0);
        // The type picker got no aab301, and the area picker's intent was not changed by the later
        // picks.
        assertNull(type.getStringExtra("aab301"));
        assertNull(area.getStringExtra("aab301"));
        assertEquals("就业技能培训", train.txtPro.getText().toString());

        click(train.btnSearch);
        Intent intent = next(train, TrainChooseActivity.class);
        // The search intent carries the area plus the school and type codes, and hba102 is empty
        // because no keyword was typed.
        assertEquals("370202", intent.getStringExtra("aab301"));
        assertEquals("400", intent.getStringExtra("hba109"));
        assertEquals("400", intent.getStringExtra("ahc415"));
        assertEquals("4001", intent.getStringExtra("ahb400"));
        assertEquals("", intent.getStringExtra("hba102"));
        // Count read before starting the course list, because the list screen queries /selectHba1
        // as it starts.
        int searches = AppTestSupport.count("/selectHba1");
        TrainChooseActivity courses = start(intent);
        AppTestSupport.awaitRequests("/selectHba1", searches + 1);
        // rowTexts joins each row's texts with newlines; exactly one course row, name then school,
        // is expected here.
        assertEquals("育婴员\n市南职业培训学校\n", rowTexts(courses.listView));

        tapRow(courses.listView, 0);
        intent = next(courses, TrainDetailActivity.class);
        // The detail screen receives the whole course as the serializable "dto" extra, identified
        // here by its hba101.
        assertEquals("B001", ((Hba1DTO) intent.getSerializableExtra("dto")).getHba101());
        TrainDetailActivity detail = start(intent);
        assertEquals("育婴员\n", AppTestSupport.texts(detail.title));
        assertEquals("市南职业培训学校", detail.company.getText().toString());
        assertEquals("0532-81000001", detail.tel.getText().toString());
        click(detail.call);
        // The call button starts an intent whose data is a tel: URI built from the shown phone
        // number.
        assertEquals("tel:0532-81000001", shadowOf(detail).getNextStartedActivity().getDataString());

        click(detail.com_btn);
        intent = next(detail, PeixunBaomingActivity.class);
        assertEquals("B001", intent.getStringExtra("bookId"));
        assertEquals("市南职业培训学校", intent.getStringExtra("schoolName"));
        assertEquals("育婴员", intent.getStringExtra("gongzhongName"));
        PeixunBaomingActivity signUp = start(intent);
        ((EditText) signUp.findViewById(R.id.idcard)).setText("370203199001011234");
        ((EditText) signUp.findViewById(R.id.mobile)).setText("13900000009");
        int signUps = AppTestSupport.count("/peixunBaoming");
        // The first sign-up for this course and person must succeed, show the success toast and
        // close the form.
        click(signUp.findViewById(R.id.bm));
        AppTestSupport.awaitRequests("/peixunBaoming", signUps + 1);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(signUp.isFinishing());

        // the same person cannot sign up twice
        signUp = start(intent);
        ((EditText) signUp.findViewById(R.id.idcard)).setText("370203199001011234");
        ((EditText) signUp.findViewById(R.id.mobile)).setText("13900000009");
        // The same intent and the same details are sent again; the server answers that this person
        // already signed up, and the form stays open.
        click(signUp.findViewById(R.id.bm));
        AppTestSupport.awaitRequests("/peixunBaoming", signUps + 2);
        assertEquals("您已报名该课程", ShadowToast.getTextOfLatestToast());
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void aKeywordSearchesTheLocatedDistrictsCoursesAndTheHubRowOpensTheSameSearch() throws Exception {
        TrainActivity train = search();
        train.etKeyWord.setText("创业");
        click(train.btnSearch);
        Intent intent = next(train, TrainChooseActivity.class);
        int searches = AppTestSupport.count("/selectHba1");
        TrainChooseActivity courses = start(intent);
        AppTestSupport.awaitRequests("/selectHba1", searches + 1);
        // the district comes from the location (the home screen's nearby tab found 市南区)
        assertEquals("SYB创业培训\n市南职业培训学校\n", rowTexts(courses.listView));

        // A second search with a keyword that matches nothing; the count is now searches + 2, and
        // the list shows its notFound view.
        train.etKeyWord.setText("没有的课程");
        click(train.btnSearch);
        courses = start(next(train, TrainChooseActivity.class));
        AppTestSupport.awaitRequests("/selectHba1", searches + 2);
        assertEquals(android.view.View.VISIBLE, courses.notFound.getVisibility());
    }

    @Test
    public void theSignUpFormStartsFromTheUserAndNeedsAnIdAndAPhone() throws Exception {
        // Logging in first lets the form prefill from the account: the ID field with the login
        // name, the mobile with the account's number.
        logIn(ZHANG, "abc123");
        Intent intent = new Intent().putExtra("schoolName", "市北技工学校").putExtra("gongzhongName", "焊工").putExtra("bookId", "B003");
        intent.setClassName("com.belvalin.framework.core", PeixunBaomingActivity.class.getName());
        PeixunBaomingActivity signUp = start(intent);
        assertEquals(ZHANG, ((EditText) signUp.findViewById(R.id.idcard)).getText().toString());
        assertEquals("13800000001", ((EditText) signUp.findViewById(R.id.mobile)).getText().toString());
        assertTrue(AppTestSupport.texts(signUp.getWindow().getDecorView()).contains("市北技工学校\n"));

        int signUps = AppTestSupport.count("/peixunBaoming");
        ((EditText) signUp.findViewById(R.id.mobile)).setText("1380000");
        click(signUp.findViewById(R.id.bm));
        assertEquals("请输入11位号码的联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) signUp.findViewById(R.id.idcard)).setText("");
        click(signUp.findViewById(R.id.bm));
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt reached /peixunBaoming.
        assertEquals(signUps, AppTestSupport.count("/peixunBaoming"));
    }
}
