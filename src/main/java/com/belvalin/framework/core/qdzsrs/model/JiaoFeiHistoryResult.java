package com.belvalin.framework.core.qdzsrs.model;

import com.belvalin.framework.core.qdzsrs.dao.HistoryDTO;

import java.util.List;

/**
 * Reply of the payment history query: success is "true" or "false" as text, result the payments
 * (HistoryDTO rows).
 */
public class JiaoFeiHistoryResult {
	private String success;
	private List<HistoryDTO> result;

	public String getSuccess() {
		return success;
	}

	public List<HistoryDTO> getResult() {
		return result;
	}
}
