/*
 * Configures the shared paged record list with a title, a siibusiid and a row layout; all loading
 * and paging come from PeopleRecordListActivity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

/**
 * 失业登记查询: the unemployment registrations (SII00008).
 */
public class PeopleOutJobActivity extends PeopleRecordListActivity {

	public PeopleOutJobActivity() {
		super("失业登记查询", "SII00008", R.layout.people_outjobpolling_one);
	}
}
