package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the activity's view fields and click handlers by view id. The type bound lets subclasses
 * of ArabitrationActivity reuse it. Every field is assigned directly, so none may be private.
 */
public class ArabitrationActivity$$ViewInjector<T extends ArabitrationActivity>
    implements ButterKnife.Injector<T>
{

    public ArabitrationActivity$$ViewInjector()
    {
    }

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object obj)
    {
        // Where a view backs both a field and a click method, the single lookup is reused. The
        // field is set first and the listener attached after, so both refer to the same view.
        View view = (View)finder.findRequiredView(obj, 2131362117, "field 'textViewxl' and method 'choseXL'");
        target.textViewxl = (TextView)finder.castView(view, 2131362117, "field 'textViewxl'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$1(this, target));
        view = (View)finder.findRequiredView(obj, 2131362138, "field 'textViewfjlx' and method 'getFJLX'");
        target.textViewfjlx = (TextView)finder.castView(view, 2131362138, "field 'textViewfjlx'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$2(this, target));
        view = (View)finder.findRequiredView(obj, 2131362135, "field 'btnfjsc' and method 'btnfjsc'");
        target.btnfjsc = (TextView)finder.castView(view, 2131362135, "field 'btnfjsc'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$3(this, target));
        // These views only fill a field and get no listener, so lookup and cast are done in one
        // expression.
        target.linbsq = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, 2131362122, "field 'linbsq'"), 2131362122, "field 'linbsq'");
        target.applylastinfore = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, 2131362126, "field 'applylastinfore'"), 2131362126, "field 'applylastinfore'");
        view = (View)finder.findRequiredView(obj, 2131362107, "field 'cksqr' and method 'cksqr'");
        target.cksqr = (TextView)finder.castView(view, 2131362107, "field 'cksqr'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$4(this, target));
        target.top_title = (TextView)finder.castView((View)finder.findRequiredView(obj, 2131362017, "field 'top_title'"), 2131362017, "field 'top_title'");
        view = (View)finder.findRequiredView(obj, 2131362136, "field 'btnfjcx' and method 'btnfjcx'");
        target.btnfjcx = (TextView)finder.castView(view, 2131362136, "field 'btnfjcx'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$5(this, target));
        view = (View)finder.findRequiredView(obj, 2131362121, "field 'ckbsqr' and method 'ckbsqr'");
        target.ckbsqr = (TextView)finder.castView(view, 2131362121, "field 'ckbsqr'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$6(this, target));
        target.applyinAllfore = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, 2131362108, "field 'applyinAllfore'"), 2131362108, "field 'applyinAllfore'");
        target.option_btn = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, 2131362541, "field 'option_btn'"), 2131362541, "field 'option_btn'");
        target.textViewcard = (TextView)finder.castView((View)finder.findRequiredView(obj, 2131362113, "field 'textViewcard'"), 2131362113, "field 'textViewcard'");
        view = (View)finder.findRequiredView(obj, 2131362118, "field 'textViewjszz' and method 'choseJSZC'");
        target.textViewjszz = (TextView)finder.castView(view, 2131362118, "field 'textViewjszz'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$7(this, target));
        target.fjinfore = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, 2131362137, "field 'fjinfore'"), 2131362137, "field 'fjinfore'");
        target.textfbfs = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131362129, "field 'textfbfs'"), 2131362129, "field 'textfbfs'");
        target.textszjs = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131362131, "field 'textszjs'"), 2131362131, "field 'textszjs'");
        view = (View)finder.findRequiredView(obj, 2131362132, "field 'textViewsqzc' and method 'getSQZC'");
        target.textViewsqzc = (TextView)finder.castView(view, 2131362132, "field 'textViewsqzc'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$8(this, target));
        target.textViewmz = (TextView)finder.castView((View)finder.findRequiredView(obj, 2131362115, "field 'textViewmz'"), 2131362115, "field 'textViewmz'");
        view = (View)finder.findRequiredView(obj, 2131362140, "field 'ara_next' and method 'ara_next'");
        target.ara_next = (Button)finder.castView(view, 2131362140, "field 'ara_next'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$9(this, target));
        target.textViewname = (TextView)finder.castView((View)finder.findRequiredView(obj, 2131362112, "field 'textViewname'"), 2131362112, "field 'textViewname'");
        view = (View)finder.findRequiredView(obj, 2131362139, "field 'textViewwjmc' and method 'getFJMC'");
        target.textViewwjmc = (TextView)finder.castView(view, 2131362139, "field 'textViewwjmc'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$10(this, target));
        target.linfj = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, 2131362134, "field 'linfj'"), 2131362134, "field 'linfj'");
        target.textqqsx = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131362127, "field 'textqqsx'"), 2131362127, "field 'textqqsx'");
        target.textViewdz = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131362120, "field 'textViewdz'"), 2131362120, "field 'textViewdz'");
        view = (View)finder.findRequiredView(obj, 2131362133, "field 'ckfjsc' and method 'ckfjsc'");
        target.ckfjsc = (TextView)finder.castView(view, 2131362133, "field 'ckfjsc'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$11(this, target));
        target.textwjzs = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131362130, "field 'textwjzs'"), 2131362130, "field 'textwjzs'");
        target.textViewdh = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131362119, "field 'textViewdh'"), 2131362119, "field 'textViewdh'");
        target.textViewsex = (TextView)finder.castView((View)finder.findRequiredView(obj, 2131362114, "field 'textViewsex'"), 2131362114, "field 'textViewsex'");
        view = (View)finder.findRequiredView(obj, 2131362116, "field 'textViewnng' and method 'choseNNG'");
        target.textViewnng = (TextView)finder.castView(view, 2131362116, "field 'textViewnng'");
        view.setOnClickListener(new ArabitrationActivity$$ViewInjector$12(this, target));
        // The three views after this line are looked up only to attach listeners. No field keeps
        // them, and reset has nothing to clear for them.
        target.texttdly = (EditText)finder.castView((View)finder.findRequiredView(obj, 2131362128, "field 'texttdly'"), 2131362128, "field 'texttdly'");
        ((View)finder.findRequiredView(obj, 2131361975, "method 'button_topBack'")).setOnClickListener(new ArabitrationActivity$$ViewInjector$13(this, target));
        ((View)finder.findRequiredView(obj, 2131362123, "method 'addari'")).setOnClickListener(new ArabitrationActivity$$ViewInjector$14(this, target));
        ((View)finder.findRequiredView(obj, 2131362124, "method 'deletari'")).setOnClickListener(new ArabitrationActivity$$ViewInjector$15(this, target));
    }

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
