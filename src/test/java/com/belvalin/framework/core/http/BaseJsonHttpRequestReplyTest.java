/*
 * Checks parseResponse, which turns a reply's text into the JSON object it holds, or into null
 * when the text is not a JSON object. The request is an empty anonymous subclass bound to a
 * Robolectric activity, and both tests share it.
 */
package com.belvalin.framework.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reply a handler is given besides its text: the JSON object it holds, or null. */
@RunWith(RobolectricTestRunner.class)
public class BaseJsonHttpRequestReplyTest {

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The empty braces make an anonymous subclass that overrides nothing, so parseResponse runs
     * exactly as BaseJsonHttpRequest defines it.
     */
    BaseJsonHttpRequest request = new BaseJsonHttpRequest(activity, true) {
    };

    @Test
    public void aJsonObjectReplyIsParsed() {
        // The nested read goes from the object to result, then its first element, then data01, so
        // the whole structure must have been parsed, not only the top-level fields.
        JsonObject reply = request.parseResponse("{\"success\":true,\"msg\":\"70\",\"result\":[{\"data01\":\"1\"}]}", false);
        assertTrue(reply.get("success").getAsBoolean());
        assertEquals("70", reply.get("msg").getAsString());
        assertEquals("1", reply.getAsJsonArray("result").get(0).getAsJsonObject().get("data01").getAsString());
    }

    @Test
    public void aReplyThatIsNoJsonObjectGivesNull() {
        assertNull(request.parseResponse("[1,2]", false));
        // A JSON array, an HTML error page and empty text all give null; the second argument is
        // false in one call and true in another, and the result is null either way.
        assertNull(request.parseResponse("<html><body>Not Found</body></html>", true));
        assertNull(request.parseResponse("", false));
    }
}
