/*
 * Opens the pop-up menu anchored on the activity's popMenuLayout, which onCreate assigns before
 * attaching this listener.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class PopMenuClickListener implements View.OnClickListener {

	final FindJobComInfoActivity activity;

	PopMenuClickListener(FindJobComInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 显示菜单
		PopMenuUtils.showPopMenu(activity, activity.popMenuLayout);
	}

}
