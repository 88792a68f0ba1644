/*
 * Binds the sign-up screen's views to the activity's public fields and attaches click handlers to
 * four of them, reading every view from the given source through the Finder. inject must run
 * before any bound field is read. reset later nulls the same seven fields so the target no longer
 * refers to the views. Each handler is a ButterKnife debouncing listener that forwards the click
 * to a method on the target.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;

/**
 * The type parameter accepts the activity or any subclass, so one injector serves both.
 */
public class SbcardApplyActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.SbcardApplyActivity> implements butterknife.ButterKnife.Injector<T> {
    @Override
    public void inject(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout. castView then casts the view to the field's declared type.
        target.title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
        // This view both fills a field and gets a listener, so it is looked up once into view and
        // reused for both.
        view = finder.findRequiredView(source, R.id.sbcard_apply, "field 'sbcard_apply' and method 'sbcard_apply'");
        target.sbcard_apply = finder.castView(view, R.id.sbcard_apply, "field 'sbcard_apply'");
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled. This keeps submitApply from posting twice on a double tap.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clicked) {
                        target.submitApply();
                    }
                }
        );
        target.teadress = finder.castView(finder.findRequiredView(source, R.id.teadress, "field 'teadress'"), R.id.teadress, "field 'teadress'");
        target.button_topHome = finder.castView(finder.findRequiredView(source, R.id.button_topHome, "field 'button_topHome'"), R.id.button_topHome, "field 'button_topHome'");
        target.tephone = finder.castView(finder.findRequiredView(source, R.id.tephone, "field 'tephone'"), R.id.tephone, "field 'tephone'");
        view = finder.findRequiredView(source, R.id.tejbwd, "field 'tejbwd' and method 'getTeBankWD'");
        target.tejbwd = finder.castView(view, R.id.tejbwd, "field 'tejbwd'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clicked) {
                        target.chooseBranch();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tebank, "field 'tebank' and method 'getTeBank'");
        target.tebank = finder.castView(view, R.id.tebank, "field 'tebank'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clicked) {
                        target.chooseBank();
                    }
                }
        );
        // The back button is looked up only to attach its listener and has no field, so reset has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clicked) {
                        target.button_topBack(clicked);
                    }
                }
        );
    }

    @Override
    public void reset(T target) {
        target.title = null;
        target.sbcard_apply = null;
        target.teadress = null;
        target.button_topHome = null;
        target.tephone = null;
        target.tejbwd = null;
        target.tebank = null;
    }
}
