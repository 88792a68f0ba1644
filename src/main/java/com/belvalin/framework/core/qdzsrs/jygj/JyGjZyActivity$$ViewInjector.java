/*
 * Binds the views of JyGjZyActivity's layout to its public fields and wires its click handlers
 * when ButterKnife.inject runs on the activity. inject looks up each id through the Finder and
 * casts the view into the matching field. For the clickable rows it also installs a debounced
 * listener that calls back into the target's handler methods. reset nulls the same twelve fields,
 * so the target should not use them after reset until inject runs again.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class JyGjZyActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.jygj.JyGjZyActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout has no view with this id, so
    // a layout that drops linear1 breaks inject instead of leaving a null field. The same view
    // gets both the field assignment and the click listener.
    view = finder.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'linear_geren'");
    target.linear1 = finder.castView(view, R.id.linear1, "field 'linear1'");
    // DebouncingOnClickListener ignores a second tap delivered before the main thread has finished
    // handling the first, so a quick double tap on this row sends one query, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onPersonalClick();
        }
      });
    view = finder.findRequiredView(source, R.id.linear2, "field 'linear2' and method 'linear_firm'");
    target.linear2 = finder.castView(view, R.id.linear2, "field 'linear2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onFirmClick();
        }
      });
    // The lookups from here to text_findjob only assign fields, and these views carry no listener
    // from the injector.
    view = finder.findRequiredView(source, R.id.image_bottom, "field 'image_bottom'");
    target.image_bottom = finder.castView(view, R.id.image_bottom, "field 'image_bottom'");
    view = finder.findRequiredView(source, R.id.left_drawer, "field 'left_drawer'");
    target.left_drawer = finder.castView(view, R.id.left_drawer, "field 'left_drawer'");
    view = finder.findRequiredView(source, R.id.image_top, "field 'image_top'");
    target.image_top = finder.castView(view, R.id.image_top, "field 'image_top'");
    view = finder.findRequiredView(source, R.id.text_train, "field 'text_train'");
    target.text_train = finder.castView(view, R.id.text_train, "field 'text_train'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.textView1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.text_gsjd, "field 'text_gsjd'");
    target.text_gsjd = finder.castView(view, R.id.text_gsjd, "field 'text_gsjd'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer_layout'");
    target.drawer_layout = finder.castView(view, R.id.drawer_layout, "field 'drawer_layout'");
    view = finder.findRequiredView(source, R.id.text_findjob, "field 'text_findjob'");
    target.text_findjob = finder.castView(view, R.id.text_findjob, "field 'text_findjob'");
    // The next four views get a listener but no field, so reset has nothing to clear for them.
    // Their taps go to the target's annotated click methods.
    view = finder.findRequiredView(source, R.id.linear_train, "method 'linear_train'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTrainClick();
        }
      });
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.linear_gsjd, "method 'linear_gsjd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onGsjdClick();
        }
      });
    view = finder.findRequiredView(source, R.id.linear_findjob, "method 'linear_findjob'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onFindJobClick();
        }
      });
  }

  /**
   * Clears exactly the twelve fields set in inject, while the listeners stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.linear1 = null;
    target.linear2 = null;
    target.image_bottom = null;
    target.left_drawer = null;
    target.image_top = null;
    target.text_train = null;
    target.textView2 = null;
    target.textView1 = null;
    target.text_gsjd = null;
    target.top_title = null;
    target.drawer_layout = null;
    target.text_findjob = null;
  }
}
