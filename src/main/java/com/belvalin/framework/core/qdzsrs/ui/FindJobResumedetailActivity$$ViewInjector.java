/*
 * Binds a FindJobResumedetailActivity to its inflated layout. inject looks up each required view
 * through the Finder, casts it and stores it in the target's public fields, then attaches the
 * three click listeners of this package that call back into the target. reset clears those view
 * fields again. inject has to run once the layout exists, because every lookup is required.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FindJobResumedetailActivity$$ViewInjector<T extends FindJobResumedetailActivity> implements Injector<T>
{
    @Override
    public void inject(final Finder finder, final T t, final Object o) {
        t.xueli = finder.<TextView>castView(finder.findRequiredView(o, R.id.job_info_com_xuel, "field 'xueli'"), R.id.job_info_com_xuel, "field 'xueli'");
        t.nl = finder.<TextView>castView(finder.findRequiredView(o, R.id.job_info_com_nl, "field 'nl'"), R.id.job_info_com_nl, "field 'nl'");
        t.zhiwei = finder.<TextView>castView(finder.findRequiredView(o, R.id.job_info_com_gwmc, "field 'zhiwei'"), R.id.job_info_com_gwmc, "field 'zhiwei'");
        t.dwhs = finder.<TextView>castView(finder.findRequiredView(o, R.id.job_info_com_dwhs, "field 'dwhs'"), R.id.job_info_com_dwhs, "field 'dwhs'");
        t.xb = finder.<TextView>castView(finder.findRequiredView(o, R.id.job_info_com_xb, "field 'xb'"), R.id.job_info_com_xb, "field 'xb'");
        t.title = finder.<TextView>castView(finder.findRequiredView(o, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
        t.xm = finder.<TextView>castView(finder.findRequiredView(o, R.id.job_info_com_xm, "field 'xm'"), R.id.job_info_com_xm, "field 'xm'");
        t.gongsi = finder.<TextView>castView(finder.findRequiredView(o, R.id.job_info_com_dwmc, "field 'gongsi'"), R.id.job_info_com_dwmc, "field 'gongsi'");
        t.pgzdd = finder.<TextView>castView(finder.findRequiredView(o, R.id.job_info_com_pgzdd, "field 'pgzdd'"), R.id.job_info_com_pgzdd, "field 'pgzdd'");
        t.lxdh = finder.<TextView>castView(finder.findRequiredView(o, R.id.job_info_com_lxdh, "field 'lxdh'"), R.id.job_info_com_lxdh, "field 'lxdh'");
        ((View)finder.findRequiredView(o, R.id.button_topHome, "method 'button_topHome'")).setOnClickListener(new FindJobResumedetailActivity$$ViewInjector$1(this, t));
        ((View)finder.findRequiredView(o, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new FindJobResumedetailActivity$$ViewInjector$2(this, t));
        ((View)finder.findRequiredView(o, R.id.menu_job_industry_layout5, "method 'qiyefankui'")).setOnClickListener(new FindJobResumedetailActivity$$ViewInjector$3(this, t, finder));
    }
    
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
