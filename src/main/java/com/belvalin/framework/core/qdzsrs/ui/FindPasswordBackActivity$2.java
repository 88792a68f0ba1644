/*
 * Click listener for the top back area; it runs the activity's normal back navigation and leaves
 * the password recovery form.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class FindPasswordBackActivity$2 implements View.OnClickListener {
	final FindPasswordBackActivity activity;

	FindPasswordBackActivity$2(FindPasswordBackActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.onBackPressed();
	}
}
