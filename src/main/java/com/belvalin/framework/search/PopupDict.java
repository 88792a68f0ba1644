package com.belvalin.framework.search;

/**
 * One choice of the search screen's pop-up grid: its code (aaa102) and its label (aaa103).
 */
public class PopupDict {

	private String aaa102;
	private String aaa103;

	public PopupDict(String aaa102, String aaa103) {
		this.aaa102 = aaa102;
		this.aaa103 = aaa103;
	}

	public String getAaa102() {
		return aaa102;
	}

	public String getAaa103() {
		return aaa103;
	}
}
