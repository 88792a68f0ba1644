package com.belvalin.framework.core.qdzsrs.model;

/**
 * One row of a generic business query: the columns data01 to data07 as text.
 */
public class SiiBusinessDTO {
	private String data01;
	private String data02;
	private String data03;
	private String data04;
	private String data05;
	private String data06;
	private String data07;

	public String getData01() {
		return data01;
	}

	public String getData02() {
		return data02;
	}

	public String getData03() {
		return data03;
	}

	public String getData04() {
		return data04;
	}

	public String getData05() {
		return data05;
	}

	public String getData06() {
		return data06;
	}

	public String getData07() {
		return data07;
	}
}
