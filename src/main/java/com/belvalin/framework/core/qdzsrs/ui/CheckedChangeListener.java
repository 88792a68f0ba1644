/*
 * Turns each check or uncheck of the favourite box into an add-favourite or remove-favourite
 * request on the owning activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final FindJobComInfoActivity activity;

	CheckedChangeListener(FindJobComInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			this.activity.addFavorite();
		} else {
			this.activity.removeFavorite();
		}
	}
}
