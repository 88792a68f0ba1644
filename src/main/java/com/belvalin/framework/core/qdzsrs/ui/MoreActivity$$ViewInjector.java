/*
 * Wires MoreActivity's back and home buttons to their debounced listeners, and inject throws if
 * either view is missing. reset does nothing because no view fields are bound.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MoreActivity$$ViewInjector<T extends MoreActivity> implements Injector<T> {
   @Override
   public void inject(Finder finder, final T target, Object source) {
      ((View) finder.findRequiredView( source, R.id.button_topBack, "method 'onBack' and method 'button_topBack'")).setOnClickListener( new MoreActivity$$ViewInjector$1( this, target));
      ((View) finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'")).setOnClickListener( new MoreActivity$$ViewInjector$2(this, target));
   }
   @Override
   public void reset(T target) {
   }
}
