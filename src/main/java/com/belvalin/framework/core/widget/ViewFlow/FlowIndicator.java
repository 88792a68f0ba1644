package com.belvalin.framework.core.widget.ViewFlow;

import android.view.View;

/**
 * A view that shows which page of a {@link ViewFlow} is on screen. The ViewFlow tells it about
 * scrolling and about each completed switch.
 */
public interface FlowIndicator {

	/**
	 * Called when the indicator is attached to a ViewFlow.
	 */
	void setViewFlow(ViewFlow view);

	/**
	 * Called whenever the ViewFlow scrolls, with its new and old horizontal and vertical scroll
	 * positions.
	 */
	void onScrolled(int h, int v, int oldh, int oldv);

	/**
	 * Called when the ViewFlow has settled on a page: its view and its adapter position.
	 */
	void onSwitched(View view, int position);
}
