package com.belvalin.framework.core.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.ui.FindJobHasResumeActivity;
import com.belvalin.framework.core.qdzsrs.ui.FindJobManageResumeActivity;
import com.belvalin.framework.core.qdzsrs.ui.FindJobMyLoveJobActivity;
import com.belvalin.framework.core.qdzsrs.ui.FindJobQyhsActivity;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.shake.ShakeActivity;

/**
 * The menu of the job-hunting screen's menu button: shake for jobs, sent résumés, employers'
 * replies, the résumé and the favourites. All but shaking need a login: without one the login
 * screen opens, and goes on to the chosen screen after logging in (AUTO/CLS).
 */
public class JobPopWindow extends PopupWindow {

	private final Activity activity;

	public JobPopWindow(Activity activity) {
		super(LayoutInflater.from(activity).inflate(R.layout.job_popup_dialog, null),
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		this.activity = activity;
		View view = getContentView();
		open(view.findViewById(R.id.pop_job_shake), ShakeActivity.class, false);
		open(view.findViewById(R.id.pop_job_hasresume), FindJobHasResumeActivity.class, true);
		open(view.findViewById(R.id.pop_job_qyhs), FindJobQyhsActivity.class, true);
		open(view.findViewById(R.id.pop_job_resume), FindJobManageResumeActivity.class, true);
		open(view.findViewById(R.id.pop_job_love), FindJobMyLoveJobActivity.class, true);
		// A background lets a touch outside the window close it.
		setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
		setOutsideTouchable(true);
	}

	private void open(View row, final Class<?> screen, final boolean needsLogin) {
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (needsLogin && ((AppContext) activity.getApplication()).getMobileUser() == null) {
					Intent intent = new Intent(activity, LoginActivity.class);
					Bundle bundle = new Bundle();
					bundle.putBoolean("AUTO", true);
					bundle.putString("CLS", screen.getName());
					intent.putExtras(bundle);
					activity.startActivity(intent);
				} else {
					activity.startActivity(new Intent(activity, screen));
				}
			}
		});
	}

	/** Shows the menu below the anchor, or closes it when it is showing. */
	public void showPopupWindow(View anchor) {
		if (isShowing()) {
			dismiss();
		} else {
			showAsDropDown(anchor);
		}
	}
}
