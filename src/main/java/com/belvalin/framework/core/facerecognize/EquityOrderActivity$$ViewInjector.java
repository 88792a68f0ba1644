package com.belvalin.framework.core.facerecognize;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the activity's views and clicks. findRequiredView fails at inject time if a view is
 * missing from the layout, and the message names the field.
 */
public class EquityOrderActivity$$ViewInjector<T extends EquityOrderActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362228, "field 'editlu'");
    target.editlu = finder.castView(view, 2131362228, "field 'editlu'");
    view = finder.findRequiredView(source, 2131362227, "field 'editqu'");
    target.editqu = finder.castView(view, 2131362227, "field 'editqu'");
    view = finder.findRequiredView(source, 2131362232, "field 'subdzInfore' and method 'subDzInfore'");
    target.subdzInfore = finder.castView(view, 2131362232, "field 'subdzInfore'");
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so one tap
    // calls submitAddress once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.submitAddress();
        }
      });
    view = finder.findRequiredView(source, 2131362230, "field 'edityzbm'");
    target.edityzbm = finder.castView(view, 2131362230, "field 'edityzbm'");
    view = finder.findRequiredView(source, 2131362541, "field 'option_btn'");
    target.option_btn = finder.castView(view, 2131362541, "field 'option_btn'");
    view = finder.findRequiredView(source, 2131362229, "field 'editxxdz'");
    target.editxxdz = finder.castView(view, 2131362229, "field 'editxxdz'");
    view = finder.findRequiredView(source, 2131362226, "field 'editshi'");
    target.editshi = finder.castView(view, 2131362226, "field 'editshi'");
    view = finder.findRequiredView(source, 2131362231, "field 'edityddh'");
    target.edityddh = finder.castView(view, 2131362231, "field 'edityddh'");
    view = finder.findRequiredView(source, 2131362225, "field 'editsheng'");
    target.editsheng = finder.castView(view, 2131362225, "field 'editsheng'");
    view = finder.findRequiredView(source, 2131362017, "field 'top_title'");
    target.top_title = finder.castView(view, 2131362017, "field 'top_title'");
    // This view has no field; only its click is bound, to goBack.
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.goBack();
        }
      });
  }

  /**
   * Only the fields are cleared. The click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.editlu = null;
    target.editqu = null;
    target.subdzInfore = null;
    target.edityzbm = null;
    target.option_btn = null;
    target.editxxdz = null;
    target.editshi = null;
    target.edityddh = null;
    target.editsheng = null;
    target.top_title = null;
  }
}
