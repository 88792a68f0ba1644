package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

/**
 * One question of the online exam's paper: the paper's name (pap001), the type (que002: 1 single
 * choice, 2 multiple choice, 3 indefinite choice, 4 true/false), the question (que003), its options
 * in one text (que004, each starting at its letter A to G), its number in the paper (que008), its
 * score (que009) and its answer (que010; letters, or T/F for true/false), given when learning.
 */
public class ExamBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String pap001;
	private String que002;
	private String que003;
	private String que004;
	private String que008;
	private String que009;
	private String que010;

	public ExamBean() {
	}

	public ExamBean(String pap001, String que002, String que003, String que004, String que008, String que009,
			String que010) {
		this.pap001 = pap001;
		this.que002 = que002;
		this.que003 = que003;
		this.que004 = que004;
		this.que008 = que008;
		this.que009 = que009;
		this.que010 = que010;
	}

	public String getPap001() {
		return pap001;
	}

	public String getQue002() {
		return que002;
	}

	public String getQue003() {
		return que003;
	}

	public String getQue004() {
		return que004;
	}

	public String getQue008() {
		return que008;
	}

	public void setQue008(String que008) {
		this.que008 = que008;
	}

	public String getQue009() {
		return que009;
	}

	public String getQue010() {
		return que010;
	}
}
