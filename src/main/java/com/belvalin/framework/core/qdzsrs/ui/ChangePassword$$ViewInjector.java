/*
 * ButterKnife binding for ChangePassword. inject finds each required view by id, casts it into the
 * target's field and installs debouncing click listeners. The submit button is stored in
 * btn_changepassword and also triggers onSubmitClick with the clicked view passed as a Button. The
 * back view only triggers onBackClicked. reset clears the four bound fields, and the listeners
 * stay attached to their views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class ChangePassword$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.ChangePassword> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_changepassword, "field 'btn_changepassword' and method 'btn_changepassword'");
    target.btn_changepassword = finder.castView(view, R.id.btn_changepassword, "field 'btn_changepassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // castParam turns the View passed to doClick into the Button parameter that
          // onSubmitClick declares; the string arguments serve only as labels in error messages.
          target.onSubmitClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "btn_changepassword", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.changepassword, "field 'changePassword'");
    target.changePassword = finder.castView(view, R.id.changepassword, "field 'changePassword'");
    view = finder.findRequiredView(source, R.id.confirmpassword, "field 'confirmpasswrod'");
    target.confirmpasswrod = finder.castView(view, R.id.confirmpassword, "field 'confirmpasswrod'");
    // Only given a listener and not kept in a field, so reset does not touch it.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClicked();
        }
      });
  }

  @Override public void reset(T target) {
    target.btn_changepassword = null;
    target.password = null;
    target.changePassword = null;
    target.confirmpasswrod = null;
  }
}
