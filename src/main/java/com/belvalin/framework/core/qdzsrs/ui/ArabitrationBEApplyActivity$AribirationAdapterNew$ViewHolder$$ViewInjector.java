/*
 * Binds the twelve views of one list row into the public fields of a ViewHolder. Each id is looked
 * up in source, must be present, and is cast to the field's type. No click handlers are attached
 * here, and reset nulls the same twelve fields. Field names do not always follow the ids, as with
 * R.id.textdwmchh filling textdwmc.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

public class ArabitrationBEApplyActivity$AribirationAdapterNew$ViewHolder$$ViewInjector<T extends ArabitrationBEApplyActivity.AribirationAdapterNew.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * source is the row view to search; a missing id makes findRequiredView fail with the quoted
   * description instead of leaving a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textdh, "field 'textdh'");
    target.textdh = finder.castView(view, R.id.textdh, "field 'textdh'");
    view = finder.findRequiredView(source, R.id.textdwxz, "field 'textdwxz'");
    target.textdwxz = finder.castView(view, R.id.textdwxz, "field 'textdwxz'");
    view = finder.findRequiredView(source, R.id.textbm, "field 'textbm'");
    target.textbm = finder.castView(view, R.id.textbm, "field 'textbm'");
    view = finder.findRequiredView(source, R.id.texttxdz, "field 'texttxdz'");
    target.texttxdz = finder.castView(view, R.id.texttxdz, "field 'texttxdz'");
    view = finder.findRequiredView(source, R.id.textfddbr, "field 'textfddbr'");
    target.textfddbr = finder.castView(view, R.id.textfddbr, "field 'textfddbr'");
    view = finder.findRequiredView(source, R.id.textgszzh, "field 'textgszzh'");
    target.textgszzh = finder.castView(view, R.id.textgszzh, "field 'textgszzh'");
    view = finder.findRequiredView(source, R.id.textzwone, "field 'textzwone'");
    target.textzwone = finder.castView(view, R.id.textzwone, "field 'textzwone'");
    view = finder.findRequiredView(source, R.id.textViewpaiqian, "field 'textViewpaiqian'");
    target.textViewpaiqian = finder.castView(view, R.id.textViewpaiqian, "field 'textViewpaiqian'");
    view = finder.findRequiredView(source, R.id.textzcd, "field 'textzcd'");
    target.textzcd = finder.castView(view, R.id.textzcd, "field 'textzcd'");
    view = finder.findRequiredView(source, R.id.textzzjgdm, "field 'textzzjgdm'");
    target.textzzjgdm = finder.castView(view, R.id.textzzjgdm, "field 'textzzjgdm'");
    view = finder.findRequiredView(source, R.id.textyb, "field 'textyb'");
    target.textyb = finder.castView(view, R.id.textyb, "field 'textyb'");
    // textdwmc is the EditText whose tag the adapter's TextWatcher reads to find which bean to
    // update.
    view = finder.findRequiredView(source, R.id.textdwmchh, "field 'textdwmc'");
    target.textdwmc = finder.castView(view, R.id.textdwmchh, "field 'textdwmc'");
  }

  /**
   * Clears only the holder's references; the views and any listeners the adapter put on them are
   * left as they are.
   */
  @Override public void reset(T target) {
    target.textdh = null;
    target.textdwxz = null;
    target.textbm = null;
    target.texttxdz = null;
    target.textfddbr = null;
    target.textgszzh = null;
    target.textzwone = null;
    target.textViewpaiqian = null;
    target.textzcd = null;
    target.textzzjgdm = null;
    target.textyb = null;
    target.textdwmc = null;
  }
}
