package com.belvalin.framework.core.qdzsrs.model;

/**
 * The applicant of a labour arbitration application (table EF03), as the applicant query answers
 * it: name, ID number, sex, phone, address and nation, shown as given.
 */
public class Ef03VO {
	/* AAC003 姓名 */
	private String aac003;
	/* AAC147 身份证号 */
	private String aac147;
	/* AAC004 性别 */
	private String aac004;
	/* AAC005 民族 */
	private String aac005;
	/* AAE005 联系电话 */
	private String aae005;
	/* AAE006 地址 */
	private String aae006;

	public String getAac003() {
		return aac003;
	}

	public String getAac147() {
		return aac147;
	}

	public String getAac004() {
		return aac004;
	}

	public String getAac005() {
		return aac005;
	}

	public String getAae005() {
		return aae005;
	}

	public String getAae006() {
		return aae006;
	}
}
