/*
 * Binds PayYangLaoConfirmActivity's title, shijian, jiaofei and jine fields to views in the
 * source, and attaches debouncing listeners that route the top home and back buttons to goHome and
 * goBack. Each lookup goes through findRequiredView, which throws when the id is missing, and
 * castView, which fails if the view is not the field's type. reset nulls the four fields but
 * leaves the listeners on the views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class PayYangLaoConfirmActivity$$ViewInjector<T extends PayYangLaoConfirmActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    target.title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'title'"), R.id.top_title, "field 'title'");
    target.shijian = finder.castView(finder.findRequiredView(source, R.id.pay_text_yanglao_shijian, "field 'shijian'"), R.id.pay_text_yanglao_shijian, "field 'shijian'");
    target.jiaofei = finder.castView(finder.findRequiredView(source, R.id.pay_btn_yanglao_jiaofei, "field 'jiaofei'"), R.id.pay_btn_yanglao_jiaofei, "field 'jiaofei'");
    target.jine = finder.castView(finder.findRequiredView(source, R.id.pay_text_yanglao_jine, "field 'jine'"), R.id.pay_text_yanglao_jine, "field 'jine'");
    ((View)finder.findRequiredView(source, R.id.button_topHome, "method 'button_topHome'")).setOnClickListener(new PayYangLaoConfirmActivity$$ViewInjector$1(this, target));
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new PayYangLaoConfirmActivity$$ViewInjector$2(this, target));
  }

  @Override
  public void reset(T target)
  {
    target.title = null;
    target.shijian = null;
    target.jiaofei = null;
    target.jine = null;
  }
}
