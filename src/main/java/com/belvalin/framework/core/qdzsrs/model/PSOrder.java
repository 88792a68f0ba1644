package com.belvalin.framework.core.qdzsrs.model;

/**
 * An order of the personal rights certificate by post: phone (aae005), address (aae006), postal
 * code (aae007), remark (aae013) and state code (aae016).
 */
public class PSOrder {

	private String aae005;
	private String aae006;
	private String aae007;
	private String aae013;
	private String aae016;

	public String getAae005() {
		return aae005;
	}

	public String getAae006() {
		return aae006;
	}

	public String getAae007() {
		return aae007;
	}

	public String getAae013() {
		return aae013;
	}

	public String getAae016() {
		return aae016;
	}
}
