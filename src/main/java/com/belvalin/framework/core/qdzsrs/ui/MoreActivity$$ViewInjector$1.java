/*
 * Back-button listener: each debounced click runs saveAndExit, which saves the menu order and
 * exits, and then onBack.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreActivity$$ViewInjector$1 extends DebouncingOnClickListener {
   final MoreActivity$$ViewInjector injector;
   private final MoreActivity target;


   MoreActivity$$ViewInjector$1( MoreActivity$$ViewInjector injector, MoreActivity target) {
      this.injector = injector;
      this.target = target;
   }

   @Override
   public void doClick(View view) {
      this.target.saveAndExit();
      this.target.onBack();
   }
}
