/*
 * Wraps a server reply whose success flag is text, so callers test "true".equals(getSuccess()).
 * msg is shown to the user, and result stays an untyped Object.
 */
package com.belvalin.framework.core.qdzsrs.model;

/**
 * @Description: 返回列表数据
 */
public class ResultDTO {
	private String success;
	private String msg;
	private Object result;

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

	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}

}
