package com.belvalin.framework.core.qdzsrs.model;

import java.io.Serializable;

/**
 * One question of the online exam as getTextUrl sends it: the paper's name (pap001), the type
 * (que002: 1 single choice, 2 multiple choice, 3 indefinite choice, 4 true/false), the question
 * (que003), its options in one text (que004, each starting at its letter A to G), its number on
 * the paper (que008, set by the pager), its score (que009) and the right answer (que010: letters,
 * or T/F). Passed to the question pages as a Serializable argument.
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

	public String getPap001() {
		return pap001;
	}

	public void setPap001(String pap001) {
		this.pap001 = pap001;
	}

	public String getQue002() {
		return que002;
	}

	public void setQue002(String que002) {
		this.que002 = que002;
	}

	public String getQue003() {
		return que003;
	}

	public void setQue003(String que003) {
		this.que003 = que003;
	}

	public String getQue004() {
		return que004;
	}

	public void setQue004(String que004) {
		this.que004 = que004;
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

	public void setQue009(String que009) {
		this.que009 = que009;
	}

	public String getQue010() {
		return que010;
	}

	public void setQue010(String que010) {
		this.que010 = que010;
	}
}
