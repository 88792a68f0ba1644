/*
 * ButterKnife injector for LoginMoreActivity. inject looks up the two required EditText views and
 * the face-login button in source, stores the text fields on the target and attaches the click
 * listener; findRequiredView throws if an id is absent from the layout.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class LoginMoreActivity$$ViewInjector<T extends LoginMoreActivity> implements Injector<T> {
   @Override
   public void inject(Finder finder, T target, Object source) {
      target.loginname = finder.castView(finder.findRequiredView(source, R.id.loginname, "field 'loginname'"), R.id.loginname, "field 'loginname'");
      target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
      ((View) finder.findRequiredView(source, R.id.loginbyface, "method 'loginbyface'")).setOnClickListener(new LoginMoreActivity$$ViewInjector$1( this, target));
   }
   /**
    * Only the two fields are cleared; the listener set on the button stays attached.
    */
   @Override
   public void reset(T target) {
      target.loginname =null;
      target.name =null;
   }
}
