package com.belvalin.framework.core.qdzsrs.model;

/**
 * The result of the policy robot (askRobot): the answer text, which may hold HTML links.
 */
public class SmartResult {

	private String content;

	public String getContent() {
		return content;
	}
}
