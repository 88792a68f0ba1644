package com.belvalin.framework.core.qdzsrs.model;

/**
 * One stored answer of the exam: the question's number on the paper (pap001) and the answer given
 * (pap002: letters or T/F, null while unanswered).
 */
public class ExamBeanAn {
	private String pap001;
	private String pap002;

	public ExamBeanAn(String pap001, String pap002) {
		this.pap001 = pap001;
		this.pap002 = pap002;
	}

	public String getPap001() {
		return pap001;
	}

	public String getPap002() {
		return pap002;
	}
}
