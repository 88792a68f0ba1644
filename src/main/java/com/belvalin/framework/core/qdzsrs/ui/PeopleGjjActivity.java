package com.belvalin.framework.core.qdzsrs.ui;

/**
 * 公积金查询: the housing fund entries, month by month (SII00012).
 */
public class PeopleGjjActivity extends PeopleRecordListActivity {

	public PeopleGjjActivity() {
		super("公积金查询", "SII00012", R.layout.people_gjj_one);
	}
}
