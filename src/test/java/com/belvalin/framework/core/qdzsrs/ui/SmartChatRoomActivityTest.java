/*
 * Checks the consulting chat screen under Robolectric. A typed question that is sent makes one
 * /askRobot request, and the list grows by the question and its answer. The list opens with one
 * message, so the first question lands at index 1 and its answer at index 2. The helpers read the
 * chat field, which each test sets before calling them.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.framework.core.AppTestSupport;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.ChatMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 业务咨询: a question goes to the policy robot and its answer shows under it. */
@RunWith(RobolectricTestRunner.class)
public class SmartChatRoomActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.reset();
    }

    /**
     * Built by each test; ask, message and count all read it, so it must be set before they are
     * called.
     */
    SmartChatRoomActivity chat;

    void ask(String question) throws InterruptedException {
        ((EditText) chat.findViewById(R.id.smartchat_input_edit)).setText(question);
        int before = AppTestSupport.count("/askRobot");
        chat.findViewById(R.id.smartchat_send_btn).performClick();
        // The count is read before the click, so the wait covers exactly the one request this send
        // makes.
        AppTestSupport.awaitRequests("/askRobot", before + 1);
    }

    ChatMessage message(int i) {
        return (ChatMessage) ((ListView) chat.findViewById(R.id.smartchat_listview)).getAdapter().getItem(i);
    }

    int count() {
        return ((ListView) chat.findViewById(R.id.smartchat_listview)).getAdapter().getCount();
    }

    @Test
    public void theAnswerShowsUnderTheQuestion() throws Exception {
        // AF00 on the home menu opens the chat.
        Intent intent = AppTestSupport.openFromHome("AF00");
        assertEquals(SmartChatRoomActivity.class.getName(), intent.getComponent().getClassName());
        chat = Robolectric.buildActivity(SmartChatRoomActivity.class, intent).setup().get();
        assertEquals(1, count());

        ask("退休后养老金怎么领");
        // One opening message, then the question and its answer.
        assertEquals(3, count());
        // OUTPUT marks the visitor's own question and INPUT the answer, as the next assertions
        // show.
        assertEquals(ChatMessage.Type.OUTPUT, message(1).getType());
        assertEquals("退休后养老金怎么领", message(1).getMsg());
        assertEquals("访客", message(1).getName());
        assertEquals(ChatMessage.Type.INPUT, message(2).getType());
        assertTrue(message(2).getMsg().contains("按月领取基本养老金"));
        // The input box is cleared after sending.
        assertEquals("", ((EditText) chat.findViewById(R.id.smartchat_input_edit)).getText().toString());
    }

    @Test
    public void aLinkInTheAnswerAsksItsTextAndAnEmptyQuestionIsNotSent() throws Exception {
        // Built without an intent; the home menu route is covered by the test above.
        chat = Robolectric.buildActivity(SmartChatRoomActivity.class).setup().get();
        int before = AppTestSupport.count("/askRobot");
        // An empty input only toasts, and the list stays at its one opening message.
        chat.findViewById(R.id.smartchat_send_btn).performClick();
        assertEquals("请输入聊天信息", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count());

        ask("社保卡丢了");
        ListView list = (ListView) chat.findViewById(R.id.smartchat_listview);
        // The answer sits at index 2, and the link is in its container's last text view.
        View answer = list.getAdapter().getView(2, null, list);
        LinearLayout container = (LinearLayout) answer.findViewById(R.id.container);
        TextView text = (TextView) container.getChildAt(container.getChildCount() - 1);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(text);
        // before + 2 covers the typed question and the one the link sends.
        AppTestSupport.awaitRequests("/askRobot", before + 2);
        // The link's own text is sent as the next question and shown as such.
        assertEquals("社保卡挂失", message(3).getMsg());
        assertTrue(message(4).getMsg().contains("挂失"));
    }
}
