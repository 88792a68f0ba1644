/*
 * Click listener for the face-login button: ButterKnife's DebouncingOnClickListener drops rapid
 * repeat clicks, and doClick passes each remaining tap to the activity's loginByFace.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginMoreActivity$$ViewInjector$1 extends DebouncingOnClickListener {
   final LoginMoreActivity$$ViewInjector injector;
   private final LoginMoreActivity target;


   LoginMoreActivity$$ViewInjector$1( LoginMoreActivity$$ViewInjector injector, LoginMoreActivity target) {
      this.injector = injector;
      this.target = target;
   }

   @Override
   public void doClick(View view) {
      this.target.loginByFace();
   }
}
