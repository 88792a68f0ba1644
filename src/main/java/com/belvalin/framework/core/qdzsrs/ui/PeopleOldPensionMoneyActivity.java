/*
 * Gives PeopleRecordListActivity a title, a siibusiid and its own adapter. The base class requests
 * and pages the rows, and PeopleOldPensionMoneyAdapter draws them.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.widget.BaseAdapter;

import com.belvalin.framework.core.adapter.PeopleOldPensionMoneyAdapter;

import java.util.List;
import java.util.Map;

/**
 * 养老金发放明细: the pension payouts, month by month (SII00010), in PeopleOldPensionMoneyAdapter.
 */
public class PeopleOldPensionMoneyActivity extends PeopleRecordListActivity {

	public PeopleOldPensionMoneyActivity() {
		// Row layout 0 is never inflated, because createAdapter below replaces the SimpleAdapter
		// that would use it.
		super("养老金发放明细", "SII00010", 0);
	}

	@Override
	BaseAdapter createAdapter(List<Map<String, Object>> rows) {
		return new PeopleOldPensionMoneyAdapter(rows, this);
	}
}
