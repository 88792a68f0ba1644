package com.belvalin.framework.core.qdzsrs.model;

/**
 * A career agency row of the agency search (searchMedicalUrl), filled by Gson from the reply's
 * fields: name, contact person, phone, and the codes or labels of the four picker filters.
 */
public class Hba1DTO {
	/** agency name */
	private String aab069;
	/** contact person */
	private String bdb144;
	/** phone */
	private String aae005;
	/** service mode (服务方式) */
	private String bdb101;
	/** agency type (机构类型) */
	private String bdb102;
	/** agency nature (机构性质) */
	private String bdb103;
	/** agency category (机构类别) */
	private String bdb104;

	public String getAab069() {
		return aab069;
	}

	public String getBdb144() {
		return bdb144;
	}

	public String getAae005() {
		return aae005;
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
