/*
 * Fills the ViewHolder's thirteen view fields from a row view and clears them again;
 * ButterKnife.inject in the holder's constructor reaches inject, and reset drops the references.
 * Each lookup goes through findRequiredView, which throws with a message naming the field when the
 * id is missing from the layout, then castView casts the view to the field's declared type.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import butterknife.ButterKnife;

public class ArabitrationActivity$AribirationAdapterNew$ViewHolder$$ViewInjector<T extends ArabitrationActivity$AribirationAdapterNew$ViewHolder>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // Each line is independent, so the order does not matter; the quoted string only labels the
    // error message.
    target.textzzjgdm = finder.castView(finder.findRequiredView(source, R.id.textzzjgdm, "field 'textzzjgdm'"), R.id.textzzjgdm, "field 'textzzjgdm'");
    target.texttxdz = finder.castView(finder.findRequiredView(source, R.id.texttxdz, "field 'texttxdz'"), R.id.texttxdz, "field 'texttxdz'");
    target.textzwone = finder.castView(finder.findRequiredView(source, R.id.textzwone, "field 'textzwone'"), R.id.textzwone, "field 'textzwone'");
    // The field textdwmc is bound to id textdwmchh, not textdwmc, so field names and layout ids
    // must not be assumed to match.
    target.textdwmc = finder.castView(finder.findRequiredView(source, R.id.textdwmchh, "field 'textdwmc'"), R.id.textdwmchh, "field 'textdwmc'");
    target.textbm = finder.castView(finder.findRequiredView(source, R.id.textbm, "field 'textbm'"), R.id.textbm, "field 'textbm'");
    target.textfddbr = finder.castView(finder.findRequiredView(source, R.id.textfddbr, "field 'textfddbr'"), R.id.textfddbr, "field 'textfddbr'");
    target.textdwxz = finder.castView(finder.findRequiredView(source, R.id.textdwxz, "field 'textdwxz'"), R.id.textdwxz, "field 'textdwxz'");
    target.textzcd = finder.castView(finder.findRequiredView(source, R.id.textzcd, "field 'textzcd'"), R.id.textzcd, "field 'textzcd'");
    target.textyb = finder.castView(finder.findRequiredView(source, R.id.textyb, "field 'textyb'"), R.id.textyb, "field 'textyb'");
    target.textgszzh = finder.castView(finder.findRequiredView(source, R.id.textgszzh, "field 'textgszzh'"), R.id.textgszzh, "field 'textgszzh'");
    target.textdh = finder.castView(finder.findRequiredView(source, R.id.textdh, "field 'textdh'"), R.id.textdh, "field 'textdh'");
    target.textViewpaiqian = finder.castView(finder.findRequiredView(source, R.id.textViewpaiqian, "field 'textViewpaiqian'"), R.id.textViewpaiqian, "field 'textViewpaiqian'");
    // Likewise deletarione reads id deletarionenew.
    target.deletarione = finder.castView(finder.findRequiredView(source, R.id.deletarionenew, "field 'deletarione'"), R.id.deletarionenew, "field 'deletarione'");
  }

  @Override
  public void reset(T target)
  {
    // reset nulls every field that inject set, so using the holder after reset dereferences null
    // until it is injected again.
    target.textzzjgdm = null;
    target.texttxdz = null;
    target.textzwone = null;
    target.textdwmc = null;
    target.textbm = null;
    target.textfddbr = null;
    target.textdwxz = null;
    target.textzcd = null;
    target.textyb = null;
    target.textgszzh = null;
    target.textdh = null;
    target.textViewpaiqian = null;
    target.deletarione = null;
  }
}
