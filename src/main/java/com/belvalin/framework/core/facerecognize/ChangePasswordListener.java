/*
 * Dialog button handler for the prompt that checkAccountState shows. It closes the dialog and then
 * opens the ChangePassword screen, launched from the ResultLoginActivity it was built with.
 */
package com.belvalin.framework.core.facerecognize;

import android.content.DialogInterface;
import android.content.Intent;

import com.belvalin.framework.core.qdzsrs.ui.ChangePassword;

class ChangePasswordListener implements DialogInterface.OnClickListener {
	final ResultLoginActivity activity;

	ChangePasswordListener(ResultLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(activity,
				ChangePassword.class);
		activity.startActivity(intent);
	}
}
