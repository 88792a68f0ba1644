package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Binds the list, the empty layout and the back click. findRequiredView fails with the quoted text
 * if a view is absent.
 */
public class PeopleInjuryInforeActivity$$ViewInjector<T extends PeopleInjuryInforeActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362811, "field 'grxxfindListView'");
    target.grxxfindListView = finder.castView(view, 2131362811, "field 'grxxfindListView'");
    view = finder.findRequiredView(source, 2131362636, "field 'noLayout'");
    target.noLayout = finder.castView(view, 2131362636, "field 'noLayout'");
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    // Debounced so repeated quick taps trigger only one onBackClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBackClick();
        }
      });
  }

  /**
   * Nulls the bound fields. Code running after reset must not read them.
   */
  @Override public void reset(T target) {
    target.grxxfindListView = null;
    target.noLayout = null;
  }
}
