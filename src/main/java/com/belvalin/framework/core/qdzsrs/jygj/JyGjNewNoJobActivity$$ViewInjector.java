/*
 * Binds the activity's view fields and its back-button click to views found in a source object.
 * inject looks up each required id, casts the view into the matching public field, and then
 * attaches the click listener. reset nulls the fields again. onCreate triggers this injection
 * right after setContentView, so the fields are filled before any code reads them.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

public class JyGjNewNoJobActivity$$ViewInjector<T extends JyGjNewNoJobActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T activity, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in the
    // error; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.top_title, "field 'topView'");
    activity.topView = finder.castView(view, R.id.top_title, "field 'topView'");
    view = finder.findRequiredView(source, R.id.policyList, "field 'policy'");
    activity.policy = finder.castView(view, R.id.policyList, "field 'policy'");
    view = finder.findRequiredView(source, R.id.qichuang, "field 'qichuang'");
    activity.qichuang = finder.castView(view, R.id.qichuang, "field 'qichuang'");
    view = finder.findRequiredView(source, R.id.gechuang, "field 'gechuang'");
    activity.gechuang = finder.castView(view, R.id.gechuang, "field 'gechuang'");
    view = finder.findRequiredView(source, R.id.nBar, "field 'group'");
    activity.group = finder.castView(view, R.id.nBar, "field 'group'");
    view = finder.findRequiredView(source, R.id.no_layout, "field 'noLayout'");
    activity.noLayout = finder.castView(view, R.id.no_layout, "field 'noLayout'");
    view = finder.findRequiredView(source, R.id.findjob, "field 'findjob'");
    activity.findjob = finder.castView(view, R.id.findjob, "field 'findjob'");
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(new JyGjNewNoJobActivity$$ViewInjector$1(this, activity));
  }

  /**
   * Clears only the seven view fields; the click listener stays attached to its view.
   */
  @Override public void reset(T activity) {
    activity.topView = null;
    activity.policy = null;
    activity.qichuang = null;
    activity.gechuang = null;
    activity.group = null;
    activity.noLayout = null;
    activity.findjob = null;
  }
}
