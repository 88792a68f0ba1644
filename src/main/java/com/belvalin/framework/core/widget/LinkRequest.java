package com.belvalin.framework.core.widget;

/**
 * What a tap on a link in a chat answer does: the link's text is sent as the next question.
 */
public interface LinkRequest {

	void sendMsg(String msg);
}
