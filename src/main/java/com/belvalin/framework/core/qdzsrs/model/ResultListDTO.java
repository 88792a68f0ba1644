package com.belvalin.framework.core.qdzsrs.model;

import java.util.List;

/**
 * Reply of list queries read as text flags: success "true" or "false", msg the server's message,
 * result the rows.
 */
public class ResultListDTO {

	private String success;
	private String msg;
	private List<Object> result;

	public String getSuccess() {
		return success;
	}

	public String getMsg() {
		return msg;
	}

	public List<Object> getResult() {
		return result;
	}
}
