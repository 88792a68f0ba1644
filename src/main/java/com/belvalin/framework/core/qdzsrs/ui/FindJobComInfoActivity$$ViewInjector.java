/*
 * Binds the job detail activity's views. inject looks up each required view by id in the source,
 * casts it into the matching public field of the target, and attaches the back-button listener;
 * reset clears those fields again. inject must run after the layout is set, because every lookup
 * is required and fails when its view is absent. Each quoted description names the field or
 * method, for use in that failure message.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class FindJobComInfoActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.FindJobComInfoActivity>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder,
			final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.job_info_com_renshu, "field 'renshu'");
		target.renshu = finder.castView(view, R.id.job_info_com_renshu, "field 'renshu'");
		view = finder.findRequiredView(source, R.id.job_info_com_shuoming, "field 'jingyan'");
		target.jingyan = finder.castView(view, R.id.job_info_com_shuoming, "field 'jingyan'");
		view = finder.findRequiredView(source, R.id.job_info_com_xueli, "field 'xueli'");
		target.xueli = finder.castView(view, R.id.job_info_com_xueli, "field 'xueli'");
		view = finder.findRequiredView(source, R.id.radioButton1, "field 'addjobBox'");
		target.addjobBox = finder.castView(view, R.id.radioButton1, "field 'addjobBox'");
		view = finder.findRequiredView(source, R.id.job_info_com_skill, "field 'skill'");
		target.skill = finder.castView(view, R.id.job_info_com_skill, "field 'skill'");
		view = finder.findRequiredView(source, R.id.job_info_com_yonggong, "field 'yonggong'");
		target.yonggong = finder.castView(view, R.id.job_info_com_yonggong, "field 'yonggong'");

		view = finder.findRequiredView(source, R.id.job_info_com_zwmc, "field 'zwmc'");
		target.zwmc = finder.castView(view, R.id.job_info_com_zwmc, "field 'zwmc'");
		view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
		target.title = finder.castView(view, R.id.top_title, "field 'title'");
		view = finder.findRequiredView(source, R.id.job_info_com_comname, "field 'company'");
		target.company = finder.castView(view, R.id.job_info_com_comname, "field 'company'");
		view = finder.findRequiredView(source, R.id.job_info_com_btn, "field 'btn'");
		target.btn = finder.castView(view, R.id.job_info_com_btn, "field 'btn'");
		view = finder.findRequiredView(source, R.id.job_info_com_salary, "field 'salary'");
		target.salary = finder.castView(view, R.id.job_info_com_salary, "field 'salary'");
		// The back button is only looked up here and not stored in a field, so reset has nothing
		// to clear for it.
		view = finder.findRequiredView(source, R.id.button_topBack,
				"method 'button_topBack'");
		view.setOnClickListener(new BackClickListener(
				this, target));

	}

	@Override
	public void reset(T target) {
		// Nulls every field that inject assigned, so the target no longer holds these views.
		target.renshu = null;
		target.jingyan = null;
		target.xueli = null;
		target.addjobBox = null;
		target.skill = null;
		target.yonggong = null;
		target.zwmc = null;
		target.title = null;
		target.company = null;
		target.btn = null;
		target.salary = null;
	}
}
