package com.belvalin.framework.core.qdzsrs.ui;

import butterknife.ButterKnife;

/**
 * Binds the three row views of the holder. Each one is required, so the row layout must contain
 * all of them or inject throws.
 */
public class ArabitrationFJActivity$AribirationFJAdapter$ViewHolder$$ViewInjector<T extends ArabitrationFJActivity$AribirationFJAdapter$ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.delfj = finder.castView(finder.findRequiredView(source, 2131362169, "field 'delfj'"), 2131362169, "field 'delfj'");
    target.fjname = finder.castView(finder.findRequiredView(source, 2131362171, "field 'fjname'"), 2131362171, "field 'fjname'");
    target.fjtype = finder.castView(finder.findRequiredView(source, 2131362170, "field 'fjtype'"), 2131362170, "field 'fjtype'");
  }

  /**
   * Drops the holder's view references.
   */
  @Override public void reset(T target) {
    target.delfj = null;
    target.fjname = null;
    target.fjtype = null;
  }
}
