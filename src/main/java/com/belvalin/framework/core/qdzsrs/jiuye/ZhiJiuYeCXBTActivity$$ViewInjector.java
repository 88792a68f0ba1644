package com.belvalin.framework.core.qdzsrs.jiuye;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the eight annotated views and the back click. findRequiredView throws if
 * activity_userzj_cybt_bt lacks any of these ids.
 */
public class ZhiJiuYeCXBTActivity$$ViewInjector<T extends ZhiJiuYeCXBTActivity> implements Injector<T> {
    public ZhiJiuYeCXBTActivity$$ViewInjector() {
    }

    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131362328, "field \'tetype\'");
        target.tetype = (TextView) finder.castView(view, 2131362328, "field \'tetype\'");
        view = (View) finder.findRequiredView(source, 2131362330, "field \'tejieguo\'");
        target.tejieguo = (TextView) finder.castView(view, 2131362330, "field \'tejieguo\'");
        view = (View) finder.findRequiredView(source, 2131362327, "field \'tetime\'");
        target.tetime = (TextView) finder.castView(view, 2131362327, "field \'tetime\'");
        view = (View) finder.findRequiredView(source, 2131362331, "field \'tefankui\'");
        target.tefankui = (TextView) finder.castView(view, 2131362331, "field \'tefankui\'");
        view = (View) finder.findRequiredView(source, 2131362329, "field \'tejindu\'");
        target.tejindu = (TextView) finder.castView(view, 2131362329, "field \'tejindu\'");
        // tetime and tepici are bound here even though the detail response writes only four of the
        // six TextViews.
        view = (View) finder.findRequiredView(source, 2131362326, "field \'tepici\'");
        target.tepici = (TextView) finder.castView(view, 2131362326, "field \'tepici\'");
        view = (View) finder.findRequiredView(source, 2131362541, "field \'option_btn\'");
        target.option_btn = (LinearLayout) finder.castView(view, 2131362541, "field \'option_btn\'");
        view = (View) finder.findRequiredView(source, 2131362636, "field \'notfounddataid\'");
        target.notfounddataid = (RelativeLayout) finder.castView(view, 2131362636, "field \'notfounddataid\'");
        view = (View) finder.findRequiredView(source, 2131361975, "method \'button_topBack\'");
        // The debouncing listener drops a click that arrives before the previous one has finished.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void reset(T target) {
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
