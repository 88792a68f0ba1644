/*
 * Binds GsdChaxunActivity's views and click handlers through ButterKnife. inject finds each
 * required view in source by id, casts it into the activity's field, and attaches debounced click
 * listeners that call openHome and onBackClick. reset clears the fields again.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class GsdChaxunActivity$$ViewInjector<T extends GsdChaxunActivity>  implements Injector<T> {
    @Override
    public void inject(final Finder finder, final T target, Object source) {
        target.etKeyWord = finder.castView(finder.findRequiredView(source, R.id.et_gsd_search, "field 'etKeyWord'"), R.id.et_gsd_search, "field 'etKeyWord'");
        target.btnSearch = finder.castView(finder.findRequiredView(source, R.id.btn_gsdcx_search, "field 'btnSearch'"), R.id.btn_gsdcx_search, "field 'btnSearch'");
        target.top_title = finder.castView(finder.findRequiredView(source, R.id.tv_topTitle, "field 'top_title'"), R.id.tv_topTitle, "field 'top_title'");
        // The home button is looked up once; that view both fills imageButton and receives the
        // listener. findRequiredView fails if the id is absent from the layout.
        View view = finder.findRequiredView(source, R.id.btn_topHome, "field 'imageButton' and method 'button_fujin'");
        target.imageButton = finder.castView(view, R.id.btn_topHome, "field 'imageButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
             @Override
             public void doClick(
                     View view
             ) {
                  target.openHome( );
             }
        });
        // The back button gets only a click listener and no field, so the view variable is reused
        // for it.
        view = finder.findRequiredView(source, R.id.btn_topBack, "method 'button_topBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
             @Override
             public void doClick(
                     View view
             ) {
                  target.onBackClick( );
             }
        });
    }

    /**
     * Only the four fields are nulled; the listeners attached in inject stay on their views.
     */
    @Override public void reset(T target) {
        target.etKeyWord = null;
        target.btnSearch = null;
        target.top_title = null;
        target.imageButton = null;
    }
}
