/*
 * Click listener for the activity's menu layout; each tap asks PopMenuUtils to show the pop-up
 * menu for that activity and view.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class InquiryActivity$1 implements View.OnClickListener
{
	final InquiryActivity activity;

	InquiryActivity$1(InquiryActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		PopMenuUtils.showPopMenu(activity, activity.menuLayout);
	}
}
