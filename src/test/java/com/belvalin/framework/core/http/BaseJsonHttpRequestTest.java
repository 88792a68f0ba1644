/*
 * Checks how BaseJsonHttpRequest handles replies and failures. SysJson returns false and acts on a
 * lost session or a server error, and returns true for a plain successful reply. onFailure turns a
 * connection error into a single toast. The request is bound to a set-up Robolectric activity, so
 * started screens and toasts can be read from its shadow.
 */
package com.belvalin.framework.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;

import java.net.ConnectException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseJsonHttpRequestTest {

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AppContext app = (AppContext) activity.getApplication();
    BaseJsonHttpRequest request = new BaseJsonHttpRequest(activity, true) {
    };

    @Test
    public void aLostSessionLogsOutAndOpensLogin() {
        // A user is logged in first, so the logout checked below can only have been done by
        // SysJson.
        app.login("{\"userkey\":\"1001\"}");
        assertFalse(request.SysJson("{\"islogin\":\"false\"}"));
        assertFalse(app.isLoggedIn());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The default of true means the assertion fails if AUTO is absent, so the login intent
        // must carry AUTO and it must be false.
        assertFalse(login.getExtras().getBoolean("AUTO", true));
    }

    @Test
    public void serverErrorsAreShownAndAPlainReplyPasses() {
        assertFalse(request.SysJson("{\"success\":false,\"errors\":[{\"msg\":\"查询失败\"}]}"));
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());
        assertTrue(request.SysJson("{\"success\":true,\"result\":[]}"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFailureShowsItsMessageOnce() {
        // Only the exception is given; the status, headers, body and last argument are 0 or null,
        // and the message comes from the exception's type.
        request.onFailure(0, null, new ConnectException("refused"), null, null);
        assertEquals("无法连接服务器", ShadowToast.getTextOfLatestToast());
        // A count of one shows the failure message is toasted once, not repeated.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
