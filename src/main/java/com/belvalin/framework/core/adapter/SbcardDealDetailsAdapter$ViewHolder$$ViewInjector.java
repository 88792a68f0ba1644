/*
 * Binds and unbinds the six TextView fields of a SbcardDealDetailsAdapter.ViewHolder. inject
 * resolves each required child of source by id, casts it to the field's type and stores it on the
 * target. reset nulls the same six fields, so the holder no longer refers to the row's views.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class SbcardDealDetailsAdapter$ViewHolder$$ViewInjector<T extends SbcardDealDetailsAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when source lacks the id, so a row
    // layout must contain every one of these six ids for injection to finish.
    view = finder.findRequiredView(source, R.id.sbcard_deal_out, "field 'sbcard_deal_out'");
    target.sbcard_deal_out = finder.castView(view, R.id.sbcard_deal_out, "field 'sbcard_deal_out'");
    view = finder.findRequiredView(source, R.id.sbcard_deal_position, "field 'sbcard_deal_position'");
    target.sbcard_deal_position = finder.castView(view, R.id.sbcard_deal_position, "field 'sbcard_deal_position'");
    view = finder.findRequiredView(source, R.id.sbcard_deal_balance, "field 'sbcard_deal_balance'");
    target.sbcard_deal_balance = finder.castView(view, R.id.sbcard_deal_balance, "field 'sbcard_deal_balance'");
    view = finder.findRequiredView(source, R.id.sbcard_deal_date, "field 'sbcard_deal_date'");
    target.sbcard_deal_date = finder.castView(view, R.id.sbcard_deal_date, "field 'sbcard_deal_date'");
    view = finder.findRequiredView(source, R.id.sbcard_deal_name, "field 'sbcard_deal_name'");
    target.sbcard_deal_name = finder.castView(view, R.id.sbcard_deal_name, "field 'sbcard_deal_name'");
    view = finder.findRequiredView(source, R.id.sbcard_deal_outtitle, "field 'sbcard_deal_outtitle'");
    target.sbcard_deal_outtitle = finder.castView(view, R.id.sbcard_deal_outtitle, "field 'sbcard_deal_outtitle'");
  }

  /**
   * Clears only the fields that inject sets, so the same target can be injected again afterwards.
   */
  @Override public void reset(T target) {
    target.sbcard_deal_out = null;
    target.sbcard_deal_position = null;
    target.sbcard_deal_balance = null;
    target.sbcard_deal_date = null;
    target.sbcard_deal_name = null;
    target.sbcard_deal_outtitle = null;
  }
}
