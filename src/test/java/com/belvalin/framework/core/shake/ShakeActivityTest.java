/*
 * Tests shake-to-find-jobs by feeding accelerometer readings through the shadow sensor manager. A
 * reading near gravity alone must start nothing, while a strong sideways reading starts the
 * company list, which sends one shake search. The shake helper sets the reported location first,
 * so the search runs with that position or with none. Each test then follows a company to its jobs
 * and a job onward. With a login a job opens its page; without one it leads to the login screen,
 * which is told which screen to go back to.
 */
package com.belvalin.framework.core.shake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.JobsDTO;
import com.belvalin.framework.core.qdzsrs.model.Jobdz;
import com.belvalin.framework.core.qdzsrs.ui.FindJobComInfoActivity;
import com.belvalin.framework.core.qdzsrs.ui.FindJobMenuActivity;
import com.belvalin.framework.core.qdzsrs.ui.JobTestSupport;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** 摇一摇找工作: a shake opens the companies near the user, a company its jobs, a job its page. */
@RunWith(RobolectricTestRunner.class)
public class ShakeActivityTest {

    /**
     * Registered with the sensor manager in setUp, so the shake screen has an accelerometer to
     * listen to.
     */
    Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);

    @Before
    public void setUp() {
        AppTestSupport.start();
        shadowOf(sensors).addSensor(accelerometer);
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    void accelerate(float x, float y, float z) {
        // Delivers one reading to every listener registered with the sensor manager, stamped with
        // the current time.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {x, y, z}).setTimestamp(System.nanoTime()).build());
    }

    /**
     * From the job menu's turning icon to the companies the shake finds; the location finds the
     * phone at the position given (null: it has no fix).
     */
    ShakeCompanyActivity shake(double[] position) throws InterruptedException {
        // No position gives an empty string; otherwise position[0] and position[1] are joined by a
        // comma.
        AppTestSupport.setLocation(position == null ? "" : position[0] + "," + position[1]);
        FindJobMenuActivity menu = JobTestSupport.openJobMenu();
        menu.findViewById(R.id.iv_loading).performClick();
        ShakeActivity shake = JobTestSupport.follow(menu, ShakeActivity.class);
        // About 9.8 on z is gravity alone, so this reading must not count as a shake.
        accelerate(0.3f, 0.2f, 9.8f); // lying still
        assertNull(shadowOf(shake).getNextStartedActivity());
        int searches = AppTestSupport.count("/queryJobsByShake");
        // A sideways reading of 21 on x counts as the shake and starts the company list.
        accelerate(21f, 3f, 9.8f);
        ShakeCompanyActivity companies = JobTestSupport.follow(shake, ShakeCompanyActivity.class);
        // Waits for the search the company list sends, so its rows are loaded before they are
        // read.
        AppTestSupport.awaitRequests("/queryJobsByShake", searches + 1);
        return companies;
    }

    @Test
    public void aShakeFindsTheCompaniesNearbyAndTheirJobs() throws Exception {
        AppTestSupport.logIn(JobTestSupport.USER, JobTestSupport.PASSWORD);
        ShakeCompanyActivity companies = shake(new double[] {36.066, 120.383}); // 市南区, 香港中路
        List<String> names = new ArrayList<String>();
        for (Jobdz company : companies.jobs) {
            names.add(company.getCab004());
        }
        assertEquals("[青岛海韵餐饮有限公司, 青岛蓝海软件科技有限公司, 青岛港湾物流有限公司, 崂山湾酒店管理有限公司]", names.toString());
        // Builds row 0's view straight from the adapter to read its texts.
        View row = companies.adapter.getView(0, null, companies.refreshList.getRefreshableView());
        assertEquals("青岛海韵餐饮有限公司\n青岛市市南区香港中路10号\n", AppTestSupport.texts(row));

        int lists = AppTestSupport.count("/queryJobsByShakeDel");
        JobTestSupport.tapRow(companies.refreshList, 0);
        ShakeJobsActivity jobs = JobTestSupport.follow(companies, ShakeJobsActivity.class);
        // Tapping a company sends one request for its jobs.
        AppTestSupport.awaitRequests("/queryJobsByShakeDel", lists + 1);
        assertEquals("摇一摇找工作", jobs.title.getText().toString());
        List<String> titles = new ArrayList<String>();
        for (JobsDTO job : jobs.jobs) {
            titles.add(job.getAca112());
        }
        assertEquals("[餐厅服务员, 中餐厨师, 面点师]", titles.toString());

        // Row 1, the second job; its page shows that job's title.
        JobTestSupport.tapRow(jobs.refreshList, 1);
        FindJobComInfoActivity job = JobTestSupport.follow(jobs, FindJobComInfoActivity.class);
        assertEquals("中餐厨师", job.zwmc.getText().toString());
    }

    @Test
    public void withoutAPositionNoCompanyIsNearAndAJobAsksForALogin() throws Exception {
        // With no fix the search finds nothing, and the empty-state layout shows.
        ShakeCompanyActivity none = shake(null);
        assertEquals(View.VISIBLE, none.layout.getVisibility());

        // A second shake in the same test, at another position, finds a single company.
        ShakeCompanyActivity companies = shake(new double[] {36.285, 120.033}); // 胶州市
        assertEquals(1, companies.jobs.size());
        int lists = AppTestSupport.count("/queryJobsByShakeDel");
        JobTestSupport.tapRow(companies.refreshList, 0);
        ShakeJobsActivity jobs = JobTestSupport.follow(companies, ShakeJobsActivity.class);
        AppTestSupport.awaitRequests("/queryJobsByShakeDel", lists + 1);
        JobTestSupport.tapRow(jobs.refreshList, 0);
        // Not logged in, so tapping a job goes to login instead, and CLS names the jobs screen to
        // come back to.
        LoginActivity login = JobTestSupport.follow(jobs, LoginActivity.class);
        assertEquals(ShakeJobsActivity.class.getName(), login.getIntent().getStringExtra("CLS"));
    }
}
