/*
 * Binds six TrainDetailActivity fields to views by id and installs two debounced click handlers.
 * The view stored in com_btn forwards clicks to findjiazheng with the clicked view, and the back
 * button calls onBackClick. A missing view makes inject fail with the quoted field or method name.
 * reset nulls the six fields but leaves both listeners on their views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class TrainDetailActivity$$ViewInjector<T extends TrainDetailActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.job_info_com_zwmc, "field 'title'");
    target.title = finder.castView(view, R.id.job_info_com_zwmc, "field 'title'");
    view = finder.findRequiredView(source, R.id.job_info_com_xueli, "field 'tel'");
    target.tel = finder.castView(view, R.id.job_info_com_xueli, "field 'tel'");
    view = finder.findRequiredView(source, R.id.job_info_com_comname, "field 'company'");
    target.company = finder.castView(view, R.id.job_info_com_comname, "field 'company'");
    view = finder.findRequiredView(source, R.id.job_info_com_call, "field 'call'");
    target.call = finder.castView(view, R.id.job_info_com_call, "field 'call'");
    view = finder.findRequiredView(source, R.id.job_info_com_salary, "field 'address'");
    target.address = finder.castView(view, R.id.job_info_com_salary, "field 'address'");
    // One lookup serves both the field and the method. The listener is set on the same view that
    // was just cast into com_btn.
    view = finder.findRequiredView(source, R.id.job_sq_com_btn, "field 'com_btn' and method 'findjiazheng'");
    target.com_btn = finder.castView(view, R.id.job_sq_com_btn, "field 'com_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.findjiazheng(v);
        }
      });
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * Clears only fields. Listeners installed by inject remain on their views.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.tel = null;
    target.company = null;
    target.call = null;
    target.address = null;
    target.com_btn = null;
  }
}
