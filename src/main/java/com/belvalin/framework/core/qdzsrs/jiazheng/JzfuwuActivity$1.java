/*
 * Click listener on JzfuwuActivity's option_btn; it writes a fixed debug line to the error log,
 * then opens the shared pop-up menu anchored at that button.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.util.Log;
import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class JzfuwuActivity$1 implements View.OnClickListener {
	final JzfuwuActivity activity;

	JzfuwuActivity$1(JzfuwuActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Log.e("dadasdasdada", "520520520520520520");
		PopMenuUtils.showPopMenu(activity, activity.option_btn);
	}
}
