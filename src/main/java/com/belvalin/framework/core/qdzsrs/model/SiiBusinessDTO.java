package com.belvalin.framework.core.qdzsrs.model;

/**
 * One row of a generic business query (siibusiid): its columns data01, data02 ... as the server
 * names them.
 */
public class SiiBusinessDTO {
	private String data01;
	private String data02;
	private String data03;
	private String data04;
	private String data05;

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
}
