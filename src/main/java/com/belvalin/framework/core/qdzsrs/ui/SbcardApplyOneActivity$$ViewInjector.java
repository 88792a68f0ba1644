/*
 * inject stores the tvGradeLists view as gradelist and makes btn_title_back call goBack through a
 * debounced listener. reset clears gradelist.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the picker list of SbcardApplyOneActivity and its back button.
 */
public class SbcardApplyOneActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.SbcardApplyOneActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvGradeLists, "field 'gradelist'");
    target.gradelist = finder.castView(view, R.id.tvGradeLists, "field 'gradelist'");
    // This screen's back button uses the id btn_title_back, not the button_topBack used by the
    // other screens here.
    view = finder.findRequiredView(source, R.id.btn_title_back, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack();
        }
      });
  }

  @Override public void reset(T target) {
    target.gradelist = null;
  }
}
