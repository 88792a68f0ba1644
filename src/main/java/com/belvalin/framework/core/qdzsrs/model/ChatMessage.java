package com.belvalin.framework.core.qdzsrs.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One line of the policy chat: INPUT is the robot's answer (left side), OUTPUT the user's
 * question (right side, under the user's display name). msg may hold HTML.
 */
public class ChatMessage {

	/** Who wrote the message. */
	public enum Type {
		INPUT, OUTPUT
	}

	private Type type;
	private String msg;
	private String name;
	private Date date;

	public ChatMessage(Type type, String msg) {
		this.type = type;
		this.msg = msg;
	}

	public Type getType() {
		return type;
	}

	public String getMsg() {
		return msg;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	/**
	 * The time as "yyyy-MM-dd HH:mm", or "" for a message without one (the opening prompt).
	 */
	public String getDateStr() {
		return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
	}
}
