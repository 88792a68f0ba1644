package com.belvalin.framework.core.qdzsrs.ui;

/**
 * 本年度缴费基数: each insurance's contribution base of this year (SII00005).
 */
public class PeopleThisYearPollingInforeActivity extends PeopleRecordListActivity {

	public PeopleThisYearPollingInforeActivity() {
		super("本年度缴费基数", "SII00005", R.layout.people_thisyearpolling_one);
	}
}
