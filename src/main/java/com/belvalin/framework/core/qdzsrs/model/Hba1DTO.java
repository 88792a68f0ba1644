package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

/**
 * A training course (hba1): id hba101, name hba102, the institution ahb401 running it, and its
 * phone aae005 and address aae006.
 */
public class Hba1DTO implements Serializable {
	private String hba101;
	private String hba102;
	private String ahb401;
	private String aae005;
	private String aae006;

	public String getHba101() {
		return hba101;
	}

	public String getHba102() {
		return hba102;
	}

	public String getAhb401() {
		return ahb401;
	}

	public String getAae005() {
		return aae005;
	}

	public String getAae006() {
		return aae006;
	}
}
