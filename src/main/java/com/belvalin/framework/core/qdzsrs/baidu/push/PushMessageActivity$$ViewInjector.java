/*
 * Binds a PushMessageActivity's views by id: inject finds each required view in source and casts
 * it into the list, top-bar text and title fields. It routes clicks on the home and back buttons
 * to onHomeClick and onBackClick through debouncing listeners, which ignore a repeat click
 * arriving before the first is handled. reset clears the three view fields but leaves the click
 * listeners attached.
 */
package com.belvalin.framework.core.qdzsrs.baidu.push;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class PushMessageActivity$$ViewInjector<T extends PushMessageActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field when the layout lacks the id.
        View view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.main_top, "field 'main_top'");
        target.main_top = finder.castView(view, R.id.main_top, "field 'main_top'");
        view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
        target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
        view = finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHomeClick();
            }
        });
        view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.listView = null;
        target.main_top = null;
        target.top_title = null;
    }
}
