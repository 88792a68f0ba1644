package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds each annotated field to its view in the given source and wires the back button's click.
 */
public class ZhiYeJieShaoActivity$$ViewInjector<T extends ZhiYeJieShaoActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T activity, Object source)
  {
    // findRequiredView throws when the id is missing and castView throws on a type mismatch, so
    // every bound view must exist in the layout with that type.
    activity.jglb = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131362315, "field 'jglb'"), 2131362315, "field 'jglb'"));
    activity.btnSearch = ((Button)finder.castView((View)finder.findRequiredView(source, 2131361971, "field 'btnSearch'"), 2131361971, "field 'btnSearch'"));
    activity.choosePro = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131361969, "field 'choosePro'"), 2131361969, "field 'choosePro'"));
    activity.top_title = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362017, "field 'top_title'"), 2131362017, "field 'top_title'"));
    activity.txtJGLB = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362317, "field 'txtJGLB'"), 2131362317, "field 'txtJGLB'"));
    activity.etKeyWord = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131361962, "field 'etKeyWord'"), 2131361962, "field 'etKeyWord'"));
    activity.txtDic = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131361965, "field 'txtDic'"), 2131361965, "field 'txtDic'"));
    activity.txtDep = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131361968, "field 'txtDep'"), 2131361968, "field 'txtDep'"));
    activity.chooseDep = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131361966, "field 'chooseDep'"), 2131361966, "field 'chooseDep'"));
    activity.txtPro = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131361970, "field 'txtPro'"), 2131361970, "field 'txtPro'"));
    activity.chooseDic = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131361963, "field 'chooseDic'"), 2131361963, "field 'chooseDic'"));
    ((View)finder.findRequiredView(source, 2131361975, "method 'button_topBack'")).setOnClickListener(new ZhiYeJieShaoActivity$$ViewInjector$1(this,activity));
  }

  /**
   * Only the fields are cleared. The click listener set on the back button stays on that view.
   */
  @Override
  public void reset(T activity) {
    activity.jglb = null;
    activity.btnSearch = null;
    activity.choosePro = null;
    activity.top_title = null;
    activity.txtJGLB = null;
    activity.etKeyWord = null;
    activity.txtDic = null;
    activity.txtDep = null;
    activity.chooseDep = null;
    activity.txtPro = null;
    activity.chooseDic = null;
  }
}
