/*
 * Checks the feedback screen against the test server. A filled-in text is posted to /mobileSave
 * and appears in the server's savedFeedback array under the user's aac001 with type 系统问题, and the
 * screen closes. An empty text is refused with a toast and sends nothing.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.belvalin.framework.core.AccountTestSupport;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** 意见反馈: the text is saved under the user (GRFK001); an empty text is refused. */
@RunWith(RobolectricTestRunner.class)
public class UserFeedBackActivityTest {

    AppContext app = (AppContext) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /**
     * Reads the server's saved data and falls back to an empty array when nothing has been saved
     * yet, so size() is 0 before the first save.
     */
    static JsonArray savedFeedback() {
        JsonObject all = AppTestSupport.data();
        return all.has("savedFeedback") ? all.getAsJsonArray("savedFeedback") : new JsonArray();
    }

    @Test
    public void feedbackIsSavedUnderTheUserAndTheScreenCloses() throws Exception {
        AppTestSupport.logIn(AccountTestSupport.ZHANG_MING, "abc123");
        UserFeedBackActivity feedback = Robolectric.buildActivity(UserFeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.contentEdit)).setText("希望增加医保报销进度查询");
        // The size before the click is the index the new entry must take at the lookup below.
        int saved = savedFeedback().size();
        int before = AppTestSupport.count("/mobileSave");
        feedback.findViewById(R.id.feed_btn).performClick();
        AppTestSupport.awaitRequests("/mobileSave", before + 1);

        assertEquals("您的意见已经提交，感谢您的反馈！", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        JsonObject last = savedFeedback().get(saved).getAsJsonObject();
        assertEquals("37020001", last.get("aac001").getAsString());
        assertEquals("系统问题", last.get("type").getAsString());
        assertEquals("希望增加医保报销进度查询", last.get("text").getAsString());
    }

    @Test
    public void anEmptyTextIsNotSent() throws Exception {
        AppTestSupport.logIn(AccountTestSupport.ZHANG_MING, "abc123");
        UserFeedBackActivity feedback = Robolectric.buildActivity(UserFeedBackActivity.class).setup().get();
        int before = AppTestSupport.count("/mobileSave");
        feedback.findViewById(R.id.feed_btn).performClick();
        // There is no request to wait for here, so idleFor and then awaitIdle give any posted or
        // background work time to run before asserting that no request was made.
        AppTestSupport.idleFor(200);
        AppTestSupport.awaitIdle();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppTestSupport.count("/mobileSave"));
        assertFalse(feedback.isFinishing());
    }
}
