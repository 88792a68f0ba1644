/*
 * Binds the detail activity's six text views, options button and not-found panel for ButterKnife,
 * and wires its top back button to onBackClick. reset clears the eight fields that inject set.
 */
package com.belvalin.framework.core.qdzsrs.jiuye;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class ZhiJiuYeCXBTActivity$$ViewInjector<T extends ZhiJiuYeCXBTActivity> implements Injector<T> {
    public ZhiJiuYeCXBTActivity$$ViewInjector() {
    }

    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        // Each required lookup throws, naming the quoted field, if the id is missing from the
        // layout, so all of these views must exist for injection to finish.
        view = finder.findRequiredView(source, R.id.tetype, "field \'tetype\'");
        target.tetype = finder.castView(view, R.id.tetype, "field \'tetype\'");
        view = finder.findRequiredView(source, R.id.tejieguo, "field \'tejieguo\'");
        target.tejieguo = finder.castView(view, R.id.tejieguo, "field \'tejieguo\'");
        view = finder.findRequiredView(source, R.id.tetime, "field \'tetime\'");
        target.tetime = finder.castView(view, R.id.tetime, "field \'tetime\'");
        view = finder.findRequiredView(source, R.id.tefankui, "field \'tefankui\'");
        target.tefankui = finder.castView(view, R.id.tefankui, "field \'tefankui\'");
        view = finder.findRequiredView(source, R.id.tejindu, "field \'tejindu\'");
        target.tejindu = finder.castView(view, R.id.tejindu, "field \'tejindu\'");
        view = finder.findRequiredView(source, R.id.tepici, "field \'tepici\'");
        target.tepici = finder.castView(view, R.id.tepici, "field \'tepici\'");
        // The options button field is looked up under the top home button's id, so that view
        // receives the click listener the activity sets later.
        view = finder.findRequiredView(source, R.id.button_topHome, "field \'option_btn\'");
        target.option_btn = finder.castView(view, R.id.button_topHome, "field \'option_btn\'");
        view = finder.findRequiredView(source, R.id.notfounddataid, "field \'notfounddataid\'");
        target.notfounddataid = finder.castView(view, R.id.notfounddataid, "field \'notfounddataid\'");
        view = finder.findRequiredView(source, R.id.button_topBack, "method \'button_topBack\'");
        // Debounced, so clicks that follow too soon after an accepted one are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void reset(T target) {
        // The back button's listener is not removed here and stays on its view.
        target.tetype = null;
        target.tejieguo = null;
        target.tetime = null;
        target.tefankui = null;
        target.tejindu = null;
        target.tepici = null;
        target.option_btn = null;
        target.notfounddataid = null;
    }
}
