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
    paramT.textzzjgdm = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.textzzjgdm, "field 'textzzjgdm'"), R.id.textzzjgdm, "field 'textzzjgdm'"));
    paramT.texttxdz = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.texttxdz, "field 'texttxdz'"), R.id.texttxdz, "field 'texttxdz'"));
    paramT.textzwone = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.textzwone, "field 'textzwone'"), R.id.textzwone, "field 'textzwone'"));
    paramT.textdwmc = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.textdwmchh, "field 'textdwmc'"), R.id.textdwmchh, "field 'textdwmc'"));
    paramT.textbm = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.textbm, "field 'textbm'"), R.id.textbm, "field 'textbm'"));
    paramT.textfddbr = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.textfddbr, "field 'textfddbr'"), R.id.textfddbr, "field 'textfddbr'"));
    paramT.textdwxz = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.textdwxz, "field 'textdwxz'"), R.id.textdwxz, "field 'textdwxz'"));
    paramT.textzcd = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.textzcd, "field 'textzcd'"), R.id.textzcd, "field 'textzcd'"));
    paramT.textyb = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.textyb, "field 'textyb'"), R.id.textyb, "field 'textyb'"));
    paramT.textgszzh = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.textgszzh, "field 'textgszzh'"), R.id.textgszzh, "field 'textgszzh'"));
    paramT.textdh = ((EditText)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.textdh, "field 'textdh'"), R.id.textdh, "field 'textdh'"));
    paramT.textViewpaiqian = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.textViewpaiqian, "field 'textViewpaiqian'"), R.id.textViewpaiqian, "field 'textViewpaiqian'"));
    paramT.deletarione = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.deletarionenew, "field 'deletarione'"), R.id.deletarionenew, "field 'deletarione'"));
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
