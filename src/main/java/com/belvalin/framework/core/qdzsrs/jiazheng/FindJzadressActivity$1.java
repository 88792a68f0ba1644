/*
 * Click listener for the menuAnchor view that onCreate finds; it opens the shared pop-up menu
 * anchored at that view through PopMenuUtils.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class FindJzadressActivity$1 implements View.OnClickListener {
	final FindJzadressActivity activity;

	FindJzadressActivity$1(FindJzadressActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		PopMenuUtils.showPopMenu(activity, activity.menuAnchor);
	}
}
