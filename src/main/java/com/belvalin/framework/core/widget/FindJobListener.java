package com.belvalin.framework.core.widget;

/**
 * Told of the entry picked in a job-hunting picker (FindJobIndustryAdapter's grid: an industry
 * name).
 */
public interface FindJobListener {

	void setData(String str);
}
