package com.belvalin.framework.core.qdzsrs.model;

/**
 * One face certification of the history: the person's name (aac003) and ID number (aac147), the
 * outcome (aaa094, "成功" when it passed) and when it was made (aae035, in milliseconds).
 */
public class RlsbYl_Phone {

	private String aac003;
	private String aac147;
	private String aaa094;
	private Long aae035;

	public String getAac003() {
		return aac003;
	}

	public String getAac147() {
		return aac147;
	}

	public String getAaa094() {
		return aaa094;
	}

	public Long getAae035() {
		return aae035;
	}
}
