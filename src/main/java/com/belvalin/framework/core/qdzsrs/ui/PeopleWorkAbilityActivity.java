package com.belvalin.framework.core.qdzsrs.ui;

/**
 * 劳动能力鉴定查询: the work ability appraisals (SII00011).
 */
public class PeopleWorkAbilityActivity extends PeopleRecordListActivity {

	public PeopleWorkAbilityActivity() {
		super("劳动能力鉴定查询", "SII00011", R.layout.people_workability_one);
	}
}
