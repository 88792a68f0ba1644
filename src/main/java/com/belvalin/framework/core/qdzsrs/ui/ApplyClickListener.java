/*
 * Click handler for the apply button that opens FindJobTwoWaysActivity for the job shown on the
 * owning activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvalin.framework.core.qdzsrs.model.JobsDTO;

class ApplyClickListener implements View.OnClickListener {

	final FindJobComInfoActivity activity;
	private final JobsDTO dto;

	ApplyClickListener(FindJobComInfoActivity activity, JobsDTO dto) {
		this.activity = activity;
		this.dto = dto;
	}

	/**
	 * 职位申请：
	 * 将职位信息传给下一步
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, FindJobTwoWaysActivity.class);
		Bundle bundle = new Bundle();
		// The job travels under the key "dto", the same key FindJobComInfoActivity reads its own
		// job from.
		bundle.putSerializable("dto", dto);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

}
