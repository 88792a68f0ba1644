package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

/**
 * A training course or career agency (hba1): id hba101, name hba102, the institution ahb401
 * running it, its phone aae005 and address aae006; for an agency its name aab069, services
 * bdb101–bdb104 and bdb144.
 */
public class Hba1DTO implements Serializable {
	private String hba101;
	private String hba102;
	private String ahb401;
	private String aae005;
	private String aae006;
	private String aab069;
	private String bdb144;
	private String bdb101;
	private String bdb102;
	private String bdb103;
	private String bdb104;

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

	public String getAab069() {
		return aab069;
	}

	public String getBdb144() {
		return bdb144;
	}

	public String getBdb101() {
		return bdb101;
	}

	public String getBdb102() {
		return bdb102;
	}

	public String getBdb103() {
		return bdb103;
	}

	public String getBdb104() {
		return bdb104;
	}
}
