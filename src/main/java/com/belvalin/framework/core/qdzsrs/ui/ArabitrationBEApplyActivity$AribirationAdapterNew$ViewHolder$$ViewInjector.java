package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the row's views into a ViewHolder. source is the row view given to the holder's
 * constructor.
 */
public class ArabitrationBEApplyActivity$AribirationAdapterNew$ViewHolder$$ViewInjector<T extends ArabitrationBEApplyActivity.AribirationAdapterNew.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each id is required, so a row layout missing any of them throws here, on the first getView
   * that builds a holder.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362155, "field 'textdh'");
    target.textdh = finder.castView(view, 2131362155, "field 'textdh'");
    // getView sets the click listeners for textdwxz, textzwone and textViewpaiqian; none are set
    // here.
    view = finder.findRequiredView(source, 2131362146, "field 'textdwxz'");
    target.textdwxz = finder.castView(view, 2131362146, "field 'textdwxz'");
    view = finder.findRequiredView(source, 2131362156, "field 'textbm'");
    target.textbm = finder.castView(view, 2131362156, "field 'textbm'");
    view = finder.findRequiredView(source, 2131362153, "field 'texttxdz'");
    target.texttxdz = finder.castView(view, 2131362153, "field 'texttxdz'");
    view = finder.findRequiredView(source, 2131362149, "field 'textfddbr'");
    target.textfddbr = finder.castView(view, 2131362149, "field 'textfddbr'");
    view = finder.findRequiredView(source, 2131362147, "field 'textgszzh'");
    target.textgszzh = finder.castView(view, 2131362147, "field 'textgszzh'");
    view = finder.findRequiredView(source, 2131362150, "field 'textzwone'");
    target.textzwone = finder.castView(view, 2131362150, "field 'textzwone'");
    view = finder.findRequiredView(source, 2131362151, "field 'textViewpaiqian'");
    target.textViewpaiqian = finder.castView(view, 2131362151, "field 'textViewpaiqian'");
    view = finder.findRequiredView(source, 2131362152, "field 'textzcd'");
    target.textzcd = finder.castView(view, 2131362152, "field 'textzcd'");
    view = finder.findRequiredView(source, 2131362148, "field 'textzzjgdm'");
    target.textzzjgdm = finder.castView(view, 2131362148, "field 'textzzjgdm'");
    view = finder.findRequiredView(source, 2131362154, "field 'textyb'");
    target.textyb = finder.castView(view, 2131362154, "field 'textyb'");
    view = finder.findRequiredView(source, 2131362145, "field 'textdwmc'");
    target.textdwmc = finder.castView(view, 2131362145, "field 'textdwmc'");
  }

  /**
   * Nulls every field bound in inject, so a reset holder cannot be used to update a row.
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
