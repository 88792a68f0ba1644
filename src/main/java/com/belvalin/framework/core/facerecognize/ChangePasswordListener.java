package com.belvalin.framework.core.facerecognize;

import android.content.DialogInterface;
import android.content.Intent;

import com.belvalin.framework.core.qdzsrs.ui.ChangePassword;

class ChangePasswordListener implements DialogInterface.OnClickListener {
	final ResultLoginActivity activity;

	ChangePasswordListener(ResultLoginActivity paramActivity) {
		activity = paramActivity;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
		Intent localIntent = new Intent(activity,
				ChangePassword.class);
		activity.startActivity(localIntent);
	}
}
