package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the annotated fields and the two click handlers. ButterKnife.inject calls it, so the
 * layout must already be set.
 */
public class FindJobyLoveDetailActivity$$ViewInjector<T extends FindJobyLoveDetailActivity>
  implements ButterKnife.Injector<T>
{
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView throws if the id is absent from the layout. castView throws if the view is
    // not the field's type. Both messages name the field.
    target.zwmc = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362426, "field 'zwmc'"), 2131362426, "field 'zwmc'"));
    target.renshu = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362431, "field 'renshu'"), 2131362431, "field 'renshu'"));
    target.yonggong = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362430, "field 'yonggong'"), 2131362430, "field 'yonggong'"));
    target.title = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362017, "field 'title'"), 2131362017, "field 'title'"));
    target.salary = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362427, "field 'salary'"), 2131362427, "field 'salary'"));
    target.xueli = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362429, "field 'xueli'"), 2131362429, "field 'xueli'"));
    target.jingyan = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362432, "field 'jingyan'"), 2131362432, "field 'jingyan'"));
    target.btn = ((Button)finder.castView((View)finder.findRequiredView(source, 2131362434, "field 'btn'"), 2131362434, "field 'btn'"));
    target.company = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362428, "field 'company'"), 2131362428, "field 'company'"));
    target.skill = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362433, "field 'skill'"), 2131362433, "field 'skill'"));
    target.addjobBox = ((CheckBox)finder.castView((View)finder.findRequiredView(source, 2131361830, "field 'addjobBox'"), 2131361830, "field 'addjobBox'"));
    ((View)finder.findRequiredView(source, 2131361975, "method 'button_topBack'")).setOnClickListener(new FindJobyLoveDetailActivity$$ViewInjector$1(this, target));
    ((View)finder.findRequiredView(source, 2131362541, "method 'button_topHome'")).setOnClickListener(new FindJobyLoveDetailActivity$$ViewInjector$2(this, target));
  }

  /**
   * Drops the view references held by the activity. Click listeners already attached to the views
   * are not removed.
   */
  public void reset(T target)
  {
    target.zwmc = null;
    target.renshu = null;
    target.yonggong = null;
    target.title = null;
    target.salary = null;
    target.xueli = null;
    target.jingyan = null;
    target.btn = null;
    target.company = null;
    target.skill = null;
    target.addjobBox = null;
  }
}
