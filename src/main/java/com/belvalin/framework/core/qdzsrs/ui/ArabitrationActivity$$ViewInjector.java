/*
 * Binds ArabitrationActivity's layout views to its fields and click handlers for ButterKnife, and
 * clears those fields again. inject looks up each id through the Finder, casts the view and stores
 * it on target; for clickable views it attaches one of the fifteen numbered
 * DebouncingOnClickListener subclasses, and each of those calls one activity method. reset nulls
 * the same thirty fields that inject assigns. Fields are written directly, so they must stay
 * accessible from this package.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Typed on T so one injector serves ArabitrationActivity and its subclasses; every field written
 * below resolves against ArabitrationActivity's declarations.
 */
public class ArabitrationActivity$$ViewInjector<T extends ArabitrationActivity>
    implements ButterKnife.Injector<T>
{

    /**
     * Holds no state, so one instance can inject any number of targets; everything is written into
     * target and into the listeners created on each call.
     */
    public ArabitrationActivity$$ViewInjector()
    {
    }

    /**
     * Every lookup uses findRequiredView, so a missing id makes inject throw instead of leaving a
     * null field. The quoted description only feeds that error message, and castView adds the
     * field name to a failed cast. obj is the root being searched and is passed unchanged to each
     * call.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object obj)
    {
        // Where a view has both a field and a handler, one lookup serves both: the found view is
        // cast into the field, then gets its listener, so the field and the listener always sit on
        // the same instance.
        View view = finder.findRequiredView(obj, R.id.textViewxl, "field 'textViewxl' and method 'choseXL'");
        target.textViewxl = finder.castView(view, R.id.textViewxl, "field 'textViewxl'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$1(this, target));
        view = finder.findRequiredView(obj, R.id.textViewfjlx, "field 'textViewfjlx' and method 'getFJLX'");
        target.textViewfjlx = finder.castView(view, R.id.textViewfjlx, "field 'textViewfjlx'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$2(this, target));
        view = finder.findRequiredView(obj, R.id.btnfjsc, "field 'btnfjsc' and method 'btnfjsc'");
        target.btnfjsc = finder.castView(view, R.id.btnfjsc, "field 'btnfjsc'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$3(this, target));
        // Views without a handler are found and cast in one expression and get no listener.
        target.linbsq = finder.castView(finder.findRequiredView(obj, R.id.linbsq, "field 'linbsq'"), R.id.linbsq, "field 'linbsq'");
        target.applylastinfore = finder.castView(finder.findRequiredView(obj, R.id.applylastinfore, "field 'applylastinfore'"), R.id.applylastinfore, "field 'applylastinfore'");
        view = finder.findRequiredView(obj, R.id.cksqr, "field 'cksqr' and method 'cksqr'");
        target.cksqr = finder.castView(view, R.id.cksqr, "field 'cksqr'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$4(this, target));
        target.top_title = finder.castView(finder.findRequiredView(obj, R.id.top_title, "field 'top_title'"), R.id.top_title, "field 'top_title'");
        view = finder.findRequiredView(obj, R.id.btnfjcx, "field 'btnfjcx' and method 'btnfjcx'");
        target.btnfjcx = finder.castView(view, R.id.btnfjcx, "field 'btnfjcx'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$5(this, target));
        view = finder.findRequiredView(obj, R.id.ckbsqr, "field 'ckbsqr' and method 'ckbsqr'");
        target.ckbsqr = finder.castView(view, R.id.ckbsqr, "field 'ckbsqr'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$6(this, target));
        target.applyinAllfore = finder.castView(finder.findRequiredView(obj, R.id.applyinAllfore, "field 'applyinAllfore'"), R.id.applyinAllfore, "field 'applyinAllfore'");
        // The field name and the id differ here (option_btn on button_topHome), as they also do
        // for textViewdz, textwjzs and texttdly. Renaming a layout id means editing the R.id
        // references, not the field names.
        target.option_btn = finder.castView(finder.findRequiredView(obj, R.id.button_topHome, "field 'option_btn'"), R.id.button_topHome, "field 'option_btn'");
        target.textViewcard = finder.castView(finder.findRequiredView(obj, R.id.textViewcard, "field 'textViewcard'"), R.id.textViewcard, "field 'textViewcard'");
        view = finder.findRequiredView(obj, R.id.textViewjszz, "field 'textViewjszz' and method 'choseJSZC'");
        target.textViewjszz = finder.castView(view, R.id.textViewjszz, "field 'textViewjszz'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$7(this, target));
        target.fjinfore = finder.castView(finder.findRequiredView(obj, R.id.fjinfore, "field 'fjinfore'"), R.id.fjinfore, "field 'fjinfore'");
        target.textfbfs = finder.castView(finder.findRequiredView(obj, R.id.textfbfs, "field 'textfbfs'"), R.id.textfbfs, "field 'textfbfs'");
        target.textszjs = finder.castView(finder.findRequiredView(obj, R.id.textszjs, "field 'textszjs'"), R.id.textszjs, "field 'textszjs'");
        view = finder.findRequiredView(obj, R.id.textViewsqzc, "field 'textViewsqzc' and method 'getSQZC'");
        target.textViewsqzc = finder.castView(view, R.id.textViewsqzc, "field 'textViewsqzc'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$8(this, target));
        target.textViewmz = finder.castView(finder.findRequiredView(obj, R.id.textViewmz, "field 'textViewmz'"), R.id.textViewmz, "field 'textViewmz'");
        view = finder.findRequiredView(obj, R.id.ara_next, "field 'ara_next' and method 'ara_next'");
        target.ara_next = finder.castView(view, R.id.ara_next, "field 'ara_next'");
        // Description strings name methods such as 'ara_next', but the handler that actually runs
        // is whatever the matching numbered listener calls, which is submit() here.
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$9(this, target));
        target.textViewname = finder.castView(finder.findRequiredView(obj, R.id.textViewname, "field 'textViewname'"), R.id.textViewname, "field 'textViewname'");
        view = finder.findRequiredView(obj, R.id.textViewwjmc, "field 'textViewwjmc' and method 'getFJMC'");
        target.textViewwjmc = finder.castView(view, R.id.textViewwjmc, "field 'textViewwjmc'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$10(this, target));
        target.linfj = finder.castView(finder.findRequiredView(obj, R.id.linfj, "field 'linfj'"), R.id.linfj, "field 'linfj'");
        target.textqqsx = finder.castView(finder.findRequiredView(obj, R.id.textqqsx, "field 'textqqsx'"), R.id.textqqsx, "field 'textqqsx'");
        target.textViewdz = finder.castView(finder.findRequiredView(obj, R.id.textViewtxdz, "field 'textViewdz'"), R.id.textViewtxdz, "field 'textViewdz'");
        view = finder.findRequiredView(obj, R.id.ckfjsc, "field 'ckfjsc' and method 'ckfjsc'");
        target.ckfjsc = finder.castView(view, R.id.ckfjsc, "field 'ckfjsc'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$11(this, target));
        target.textwjzs = finder.castView(finder.findRequiredView(obj, R.id.textwzjs, "field 'textwjzs'"), R.id.textwzjs, "field 'textwjzs'");
        target.textViewdh = finder.castView(finder.findRequiredView(obj, R.id.textViewdh, "field 'textViewdh'"), R.id.textViewdh, "field 'textViewdh'");
        target.textViewsex = finder.castView(finder.findRequiredView(obj, R.id.textViewsex, "field 'textViewsex'"), R.id.textViewsex, "field 'textViewsex'");
        view = finder.findRequiredView(obj, R.id.textViewnng, "field 'textViewnng' and method 'choseNNG'");
        target.textViewnng = finder.castView(view, R.id.textViewnng, "field 'textViewnng'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$12(this, target));
        // After this field, the last three lookups only attach click handlers (back, add company,
        // remove company) and store no field, so reset has nothing to clear for them.
        target.texttdly = finder.castView(finder.findRequiredView(obj, R.id.textdly, "field 'texttdly'"), R.id.textdly, "field 'texttdly'");
        ((View)finder.findRequiredView(obj, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new ArabitrationActivity$$ViewInjector$13(this, target));
        ((View)finder.findRequiredView(obj, R.id.abbari, "method 'addari'")).setOnClickListener(new ArabitrationActivity$$ViewInjector$14(this, target));
        ((View)finder.findRequiredView(obj, R.id.deletari, "method 'deletari'")).setOnClickListener(new ArabitrationActivity$$ViewInjector$15(this, target));
    }

    /**
     * Clears exactly the thirty fields that inject assigns, so the activity stops holding view
     * references. It does not detach the listeners, which still reference target through their
     * activity field. On a target that was never injected it just writes nulls.
     */
    @Override
    public void reset(T target)
    {
        target.textViewxl = null;
        target.textViewfjlx = null;
        target.btnfjsc = null;
        target.linbsq = null;
        target.applylastinfore = null;
        target.cksqr = null;
        target.top_title = null;
        target.btnfjcx = null;
        target.ckbsqr = null;
        target.applyinAllfore = null;
        target.option_btn = null;
        target.textViewcard = null;
        target.textViewjszz = null;
        target.fjinfore = null;
        target.textfbfs = null;
        target.textszjs = null;
        target.textViewsqzc = null;
        target.textViewmz = null;
        target.ara_next = null;
        target.textViewname = null;
        target.textViewwjmc = null;
        target.linfj = null;
        target.textqqsx = null;
        target.textViewdz = null;
        target.ckfjsc = null;
        target.textwjzs = null;
        target.textViewdh = null;
        target.textViewsex = null;
        target.textViewnng = null;
        target.texttdly = null;
    }
}
