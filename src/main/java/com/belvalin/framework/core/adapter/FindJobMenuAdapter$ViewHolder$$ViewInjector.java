/*
 * Binds the two holder fields in FindJobMenuAdapter, the title TextView and the icon ImageView, to
 * their views by numeric id when ButterKnife injects a row, and sets both back to null on reset.
 */
package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife;

public class FindJobMenuAdapter$ViewHolder$$ViewInjector<T extends FindJobMenuAdapter.ViewHolder>
    implements ButterKnife.Injector<T>
{

  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // These ids must equal the ones in the holder's @InjectView annotations. findRequiredView
    // fails if the row lacks either view.
    target.job_item_title = finder.castView(finder.findRequiredView(source, 2131362422, "field 'job_item_title'"), 2131362422, "field 'job_item_title'");
    target.job_item_src = finder.castView(finder.findRequiredView(source, 2131362421, "field 'job_item_src'"), 2131362421, "field 'job_item_src'");
  }

  @Override
  public void reset(T target)
  {
    target.job_item_title = null;
    target.job_item_src = null;
  }
}
