package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * ButterKnife injector for the row holder. Each id must exist in the inflated layout, or
 * findRequiredView fails. castView fails if the view is not the declared widget type.
 */
public class ArabitrationActivity$AribirationAdapterNew$ViewHolder$$ViewInjector<T extends ArabitrationActivity$AribirationAdapterNew$ViewHolder>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder paramFinder, T paramT, Object paramObject)
  {
    // Ids here must stay equal to the @InjectView values on the holder. Four fields are TextViews
    // used as tap targets, and the other nine are EditTexts.
    paramT.textzzjgdm = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131362148, "field 'textzzjgdm'"), 2131362148, "field 'textzzjgdm'"));
    paramT.texttxdz = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131362153, "field 'texttxdz'"), 2131362153, "field 'texttxdz'"));
    paramT.textzwone = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131362150, "field 'textzwone'"), 2131362150, "field 'textzwone'"));
    paramT.textdwmc = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131362145, "field 'textdwmc'"), 2131362145, "field 'textdwmc'"));
    paramT.textbm = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131362156, "field 'textbm'"), 2131362156, "field 'textbm'"));
    paramT.textfddbr = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131362149, "field 'textfddbr'"), 2131362149, "field 'textfddbr'"));
    paramT.textdwxz = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131362146, "field 'textdwxz'"), 2131362146, "field 'textdwxz'"));
    paramT.textzcd = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131362152, "field 'textzcd'"), 2131362152, "field 'textzcd'"));
    paramT.textyb = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131362154, "field 'textyb'"), 2131362154, "field 'textyb'"));
    paramT.textgszzh = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131362147, "field 'textgszzh'"), 2131362147, "field 'textgszzh'"));
    paramT.textdh = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131362155, "field 'textdh'"), 2131362155, "field 'textdh'"));
    paramT.textViewpaiqian = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131362151, "field 'textViewpaiqian'"), 2131362151, "field 'textViewpaiqian'"));
    paramT.deletarione = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, 2131362157, "field 'deletarione'"), 2131362157, "field 'deletarione'"));
  }

  @Override
  public void reset(T paramT)
  {
    // Every field set in inject is cleared here, so adding a field means adding it in both
    // methods.
    paramT.textzzjgdm = null;
    paramT.texttxdz = null;
    paramT.textzwone = null;
    paramT.textdwmc = null;
    paramT.textbm = null;
    paramT.textfddbr = null;
    paramT.textdwxz = null;
    paramT.textzcd = null;
    paramT.textyb = null;
    paramT.textgszzh = null;
    paramT.textdh = null;
    paramT.textViewpaiqian = null;
    paramT.deletarione = null;
  }
}
