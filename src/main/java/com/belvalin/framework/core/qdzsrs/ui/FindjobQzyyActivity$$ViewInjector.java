/*
 * Binds the activity's view fields and two click handlers once its layout is set. inject looks up
 * each required view by id in the source, casts it to the field's type and stores it on the
 * target. It then attaches debounced listeners that send top back and top home clicks to
 * onBackClick and onHomeClick. reset clears the seventeen stored view fields, while the two
 * listeners stay on their views. The activity calls ButterKnife.inject right after setContentView,
 * so every id must exist in that layout by then.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindjobQzyyActivity$$ViewInjector<T extends FindjobQzyyActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that error, so keep each string in step with the field it fills.
    view = finder.findRequiredView(source, R.id.qzyy_work_zgzslb, "field 'zgzslb'");
    // castView casts to the declared field type, so a layout view of another class fails here at
    // injection rather than later at use.
    target.zgzslb = finder.castView(view, R.id.qzyy_work_zgzslb, "field 'zgzslb'");
    view = finder.findRequiredView(source, R.id.resume_work_submit_btn, "field 'submitbtn'");
    target.submitbtn = finder.castView(view, R.id.resume_work_submit_btn, "field 'submitbtn'");
    view = finder.findRequiredView(source, R.id.qzyy_work_gzdy, "field 'gzdy'");
    target.gzdy = finder.castView(view, R.id.qzyy_work_gzdy, "field 'gzdy'");
    view = finder.findRequiredView(source, R.id.qzyy_work_dwxzyq_value, "field 'dwxzyqtext'");
    target.dwxzyqtext = finder.castView(view, R.id.qzyy_work_dwxzyq_value, "field 'dwxzyqtext'");
    view = finder.findRequiredView(source, R.id.qzyy_work_dwxzyq, "field 'dwxzyq'");
    target.dwxzyq = finder.castView(view, R.id.qzyy_work_dwxzyq, "field 'dwxzyq'");
    // careerLayout and industryLayout are later read by index: their second child is the text
    // label that the pickers, onActivityResult and the submit check use.
    view = finder.findRequiredView(source, R.id.menu_job_career_layout, "field 'careerLayout'");
    target.careerLayout = finder.castView(view, R.id.menu_job_career_layout, "field 'careerLayout'");
    view = finder.findRequiredView(source, R.id.qzyy_work_zygz, "field 'zygz'");
    target.zygz = finder.castView(view, R.id.qzyy_work_zygz, "field 'zygz'");
    view = finder.findRequiredView(source, R.id.qzyy_work_zshm, "field 'zshm'");
    target.zshm = finder.castView(view, R.id.qzyy_work_zshm, "field 'zshm'");
    view = finder.findRequiredView(source, R.id.resume_work_reset_btn, "field 'resetbtn'");
    target.resetbtn = finder.castView(view, R.id.resume_work_reset_btn, "field 'resetbtn'");
    view = finder.findRequiredView(source, R.id.qzyy_work_zgzslb_value, "field 'zgzslbtext'");
    target.zgzslbtext = finder.castView(view, R.id.qzyy_work_zgzslb_value, "field 'zgzslbtext'");
    // The update view holds the screen's mode as "0" or "1", set in onCreate and sent with the
    // submit request.
    view = finder.findRequiredView(source, R.id.grjbxx_work_update, "field 'update'");
    target.update = finder.castView(view, R.id.grjbxx_work_update, "field 'update'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
    target.title = finder.castView(view, R.id.top_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.qzyy_work_gzlxyq_value, "field 'gzlxyqtext'");
    target.gzlxyqtext = finder.castView(view, R.id.qzyy_work_gzlxyq_value, "field 'gzlxyqtext'");
    view = finder.findRequiredView(source, R.id.qzyy_work_gzlxyq, "field 'gzlxyq'");
    target.gzlxyq = finder.castView(view, R.id.qzyy_work_gzlxyq, "field 'gzlxyq'");
    view = finder.findRequiredView(source, R.id.qzyy_work_ygxs_value, "field 'ygxstext'");
    target.ygxstext = finder.castView(view, R.id.qzyy_work_ygxs_value, "field 'ygxstext'");
    view = finder.findRequiredView(source, R.id.qzyy_work_ygxs, "field 'ygxs'");
    target.ygxs = finder.castView(view, R.id.qzyy_work_ygxs, "field 'ygxs'");
    view = finder.findRequiredView(source, R.id.menu_job_industry_layout, "field 'industryLayout'");
    target.industryLayout = finder.castView(view, R.id.menu_job_industry_layout, "field 'industryLayout'");
    // These two ids bind methods, not fields, so nothing is stored on target and reset has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(new FindjobQzyyActivity$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
    view.setOnClickListener(new FindjobQzyyActivity$$ViewInjector$2(this, target));
  }

  @Override public void reset(T target) {
    target.zgzslb = null;
    target.submitbtn = null;
    target.gzdy = null;
    target.dwxzyqtext = null;
    target.dwxzyq = null;
    target.careerLayout = null;
    target.zygz = null;
    target.zshm = null;
    target.resetbtn = null;
    target.zgzslbtext = null;
    target.update = null;
    target.title = null;
    target.gzlxyqtext = null;
    target.gzlxyq = null;
    target.ygxstext = null;
    target.ygxs = null;
    target.industryLayout = null;
  }
}
