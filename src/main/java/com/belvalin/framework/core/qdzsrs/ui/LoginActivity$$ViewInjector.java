/*
 * Wires LoginActivity's widgets and click handlers to views found in the given source. inject
 * looks up each view by id, stores three of them in the target's fields, and attaches click
 * listeners that forward to the target's handler methods. reset clears only those three fields.
 * inject must run after the views exist in the source, or the required lookups fail.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        // castView casts the found view to the field's declared type; the description string
        // appears in the error raised when the view is missing or has the wrong type.
        target.reme = finder.castView(finder.findRequiredView(source, R.id.reme, "field 'reme'"), R.id.reme, "field 'reme'");
        target.passwords = finder.castView(finder.findRequiredView(source, R.id.passwords, "field 'passwords'"), R.id.passwords, "field 'passwords'");
        target.loginname = finder.castView(finder.findRequiredView(source, R.id.loginname, "field 'loginname'"), R.id.loginname, "field 'loginname'");
        ((View) finder.findRequiredView(source, R.id.forget_password, "method 'forget_password'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a
                    // double tap calls the handler once.
                    @Override public void doClick(
                            android.view.View view
                    ) {
                        target.forget_password(view);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.button_topBack, "method 'goback'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View view
                    ) {
                        target.goback(view);
                    }
                });
        ((View) finder.findRequiredView(source, R.id.login, "method 'login'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View view
                    ) {
                        // login declares a Button parameter, so the clicked view is cast to
                        // Button; the indices (argument 0 of doClick, argument 0 of login) only
                        // feed the error text if the cast fails.
                        target.login(
                                finder.<Button>castParam(view, "doClick", 0, "login", 0)
                        );
                    }
                });
        ((View) finder.findRequiredView(source, R.id.login_more, "method 'login_more'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View view
                    ) {
                        // login_more takes no arguments, so the clicked view is not passed on.
                        target.login_more();
                    }
                });
    }

    /**
     * Only the field bindings are cleared; the listeners attached in inject stay on the views.
     */
    @Override public void reset(T target) {
        target.reme = null;
        target.passwords = null;
        target.loginname = null;
    }
}
