package com.belvalin.framework.core.qdzsrs.model;

/**
 * The answer kept for one question of the exam: the question's number in the paper (pap001) and
 * the answer given (pap002), null while the question is unanswered.
 */
public class ExamBeanAn {

	private final String pap001;
	private final String pap002;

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
