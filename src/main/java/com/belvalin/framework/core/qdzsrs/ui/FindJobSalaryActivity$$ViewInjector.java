/*
 * Binds a FindJobSalaryActivity. inject finds and casts the salary ListView and the title TextView
 * into the target's fields, failing if either is absent or mistyped, and attaches the back-click
 * listener. reset nulls the two fields again.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindJobSalaryActivity$$ViewInjector<T extends FindJobSalaryActivity> implements Injector<T>
{
    @Override
    public void inject(final Finder finder, final T t, final Object o) {
        t.listView = finder.<ListView>castView(finder.findRequiredView(o, R.id.job_salary_list, "field 'listView'"), R.id.job_salary_list, "field 'listView'");
        t.title = finder.<TextView>castView(finder.findRequiredView(o, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
        ((View)finder.findRequiredView(o, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new FindJobSalaryActivity$$ViewInjector$1(this, t));
    }
    
    @Override
    public void reset(final T t) {
        // The back listener set during inject is left on its view.
        t.listView = null;
        t.title = null;
    }
}
