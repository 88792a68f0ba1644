package com.belvalin.framework.core.qdzsrs.model;

/**
 * Reply whose result is a single text (e.g. a personal number); success is "true" or "false" as text.
 */
public class QianfeiResult {
	private String success;
	private String msg;
	private String result;

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

}
