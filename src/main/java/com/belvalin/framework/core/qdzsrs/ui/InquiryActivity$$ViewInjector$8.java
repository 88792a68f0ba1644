/*
 * Click listener bound to the ypcx view; each debounced tap calls ypcx, which opens
 * SearchDrugActivity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InquiryActivity$$ViewInjector$8 extends DebouncingOnClickListener
{
	final InquiryActivity$$ViewInjector injector;
	private final InquiryActivity target;

	InquiryActivity$$ViewInjector$8(InquiryActivity$$ViewInjector injector,
			InquiryActivity target)
	{
		this.injector = injector;
		this.target = target;
	}

	@Override
	public void doClick(View view)
	{
		// The clicked view is forwarded, though the handler does not read it.
		this.target.ypcx(view);
	}
}
