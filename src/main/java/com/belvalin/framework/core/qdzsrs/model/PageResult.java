package com.belvalin.framework.core.qdzsrs.model;

import java.util.List;

/**
 * Reply of list queries: success is "true" or "false" as text and result the rows of the page.
 * The training pickers' replies carry their rows as the first element of aab301s (areas) or hb40s
 * (institutions).
 */
public class PageResult {
	private String success;
	private List<Object> result;
	/** Replies of the training pickers carry their rows here instead: areas, organisations. */
	private List<Object> aab301s;
	private List<Object> hb40s;

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public List<Object> getResult() {
		return result;
	}

	public void setResult(List<Object> result) {
		this.result = result;
	}

	public List<Object> getAab301s() {
		return aab301s;
	}

	public List<Object> getHb40s() {
		return hb40s;
	}

}
