/*
 * Home-button listener: each debounced click passes to the activity's onHomeClick, which returns
 * to HomeActivity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreActivity$$ViewInjector$2 extends DebouncingOnClickListener {
   final MoreActivity$$ViewInjector injector;
   private final MoreActivity target;


   MoreActivity$$ViewInjector$2( MoreActivity$$ViewInjector injector, MoreActivity target) {
      this.injector = injector;
      this.target = target;
   }

   @Override
   public void doClick(View view) {
      this.target.onHomeClick();
   }
}
