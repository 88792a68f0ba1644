package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds the activity's text fields and three click handlers. It must run after setContentView,
 * because every lookup is required and a missing view throws during inject.
 */
public class FindJobResumedetailActivity$$ViewInjector<T extends FindJobResumedetailActivity> implements Injector<T>
{
    /**
     * Fields are bound first, then listeners. Each description string appears only in the error
     * raised when its view is missing.
     */
    @Override
    public void inject(final Finder finder, final T t, final Object o) {
        t.xueli = finder.<TextView>castView((View)finder.findRequiredView(o, 2131362411, "field 'xueli'"), 2131362411, "field 'xueli'");
        t.nl = finder.<TextView>castView((View)finder.findRequiredView(o, 2131362405, "field 'nl'"), 2131362405, "field 'nl'");
        t.zhiwei = finder.<TextView>castView((View)finder.findRequiredView(o, 2131362408, "field 'zhiwei'"), 2131362408, "field 'zhiwei'");
        t.dwhs = finder.<TextView>castView((View)finder.findRequiredView(o, 2131362413, "field 'dwhs'"), 2131362413, "field 'dwhs'");
        t.xb = finder.<TextView>castView((View)finder.findRequiredView(o, 2131362404, "field 'xb'"), 2131362404, "field 'xb'");
        t.title = finder.<TextView>castView((View)finder.findRequiredView(o, 2131362017, "field 'title'"), 2131362017, "field 'title'");
        t.xm = finder.<TextView>castView((View)finder.findRequiredView(o, 2131362403, "field 'xm'"), 2131362403, "field 'xm'");
        t.gongsi = finder.<TextView>castView((View)finder.findRequiredView(o, 2131362409, "field 'gongsi'"), 2131362409, "field 'gongsi'");
        t.pgzdd = finder.<TextView>castView((View)finder.findRequiredView(o, 2131362407, "field 'pgzdd'"), 2131362407, "field 'pgzdd'");
        t.lxdh = finder.<TextView>castView((View)finder.findRequiredView(o, 2131362406, "field 'lxdh'"), 2131362406, "field 'lxdh'");
        ((View)finder.findRequiredView(o, 2131362541, "method 'button_topHome'")).setOnClickListener(new FindJobResumedetailActivity$$ViewInjector$1(this, t));
        ((View)finder.findRequiredView(o, 2131361975, "method 'button_topBack'")).setOnClickListener(new FindJobResumedetailActivity$$ViewInjector$2(this, t));
        ((View)finder.findRequiredView(o, 2131362412, "method 'qiyefankui'")).setOnClickListener(new FindJobResumedetailActivity$$ViewInjector$3(this, t, finder));
    }
    
    /**
     * Clears the view fields only. The click listeners stay attached to their views.
     */
    @Override
    public void reset(final T t) {
        t.xueli = null;
        t.nl = null;
        t.zhiwei = null;
        t.dwhs = null;
        t.xb = null;
        t.title = null;
        t.xm = null;
        t.gongsi = null;
        t.pgzdd = null;
        t.lxdh = null;
    }
}
