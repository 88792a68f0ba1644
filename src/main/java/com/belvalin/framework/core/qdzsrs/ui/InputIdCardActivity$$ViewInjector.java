/*
 * Attaches the goback click listener to the button_topBack view when ButterKnife.inject runs for
 * an InputIdCardActivity; findRequiredView throws if the inflated layout has no such view.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class InputIdCardActivity$$ViewInjector<T extends InputIdCardActivity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T target, Object source)
  {
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'goback'")).setOnClickListener(new InputIdCardActivity$$ViewInjector$1(this, target));
  }

  /**
   * Nothing to clear, since inject stores no view in a field.
   */
  @Override
  public void reset(T target)
  {
  }
}
