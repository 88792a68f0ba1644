/*
 * A ViewPager that leaves horizontal drags to any ViewFlow inside it: canScroll reports such a
 * child as scrollable in every direction, so the pager does not start paging and the ViewFlow
 * receives the gesture.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.belvalin.framework.core.widget.ViewFlow.ViewFlow;

public class BaseViewPager extends ViewPager {
	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		if (v != this && v instanceof ViewFlow) {
			return true;
		}
		return super.canScroll(v, checkV, dx, x, y);
	}

	public BaseViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseViewPager(Context context) {
		super(context);
	}
}
