/*
 * Serializable holder for three String values, aaa100, aaa102 and aaa103, each with a getter and
 * setter that store and return it unchanged.
 */
package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

public class CodeType implements Serializable {
	private String aaa100;
	private String aaa102;
	private String aaa103;

	
	public String getAaa102() {
		return aaa102;
	}

	public void setAaa102(String aaa102) {
		this.aaa102 = aaa102;
	}

	public String getAaa100() {
		return aaa100;
	}

	public void setAaa100(String aaa100) {
		this.aaa100 = aaa100;
	}

	public String getAaa103() {
		return aaa103;
	}

	public void setAaa103(String aaa103) {
		this.aaa103 = aaa103;
	}

}
