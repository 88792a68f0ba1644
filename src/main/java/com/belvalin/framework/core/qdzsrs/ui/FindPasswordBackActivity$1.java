/*
 * Click listener for the top menu area: it opens the pop-up menu from PopMenuUtils, passing the
 * activity and its menuLayout view.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class FindPasswordBackActivity$1 implements View.OnClickListener {
	final FindPasswordBackActivity activity;

	FindPasswordBackActivity$1(FindPasswordBackActivity activity) {
		this.activity = activity;
	}

	 public void onClick(View view) {
	 PopMenuUtils.showPopMenu(this.activity, this.activity.menuLayout);
     }
}
