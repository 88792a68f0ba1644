/*
 * Binds the holder's title field in FindJobPeixunAdapter to the TextView with id job_peixun_name
 * when ButterKnife injects a row, and sets it back to null on reset.
 */
package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife;

public class FindJobPeixunAdapter$ViewHolder$$ViewInjector<T extends FindJobPeixunAdapter.ViewHolder>
    implements ButterKnife.Injector<T>
{

  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    target.item_title = finder.castView(finder.findRequiredView(source, R.id.job_peixun_name, "field 'item_title'"), R.id.job_peixun_name, "field 'item_title'");
  }

  @Override
  public void reset(T target)
  {
    target.item_title = null;
  }
}
