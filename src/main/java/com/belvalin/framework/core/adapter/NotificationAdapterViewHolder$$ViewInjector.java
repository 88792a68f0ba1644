/*
 * Looks up the read-state image, the title text, the date text and a date LinearLayout in a row
 * view, and assigns them to a NotificationAdapterViewHolder. reset clears all four.
 */
package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife;

public class NotificationAdapterViewHolder$$ViewInjector<T extends NotificationAdapterViewHolder> implements ButterKnife.Injector<T> {

  /**
   * Each id must exist in the source layout, because findRequiredView fails otherwise. castView
   * fits each view to its field's type, such as ImageView or LinearLayout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.img_isRead = finder.castView(finder.findRequiredView(source, R.id.img_isRead, "field 'img_isRead'"), R.id.img_isRead, "field 'img_isRead'");
    target.tv_notification_title = finder.castView(finder.findRequiredView(source, R.id.tv_notification_title, "field 'tv_notification_title'"), R.id.tv_notification_title, "field 'tv_notification_title'");
    target.tv_date = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    target.tv_ll_date = finder.castView(finder.findRequiredView(source, R.id.tv_ll_date, "field 'tv_ll_date'"), R.id.tv_ll_date, "field 'tv_ll_date'");
  }

  @Override public void reset(T target) {
    target.img_isRead = null;
    target.tv_notification_title = null;
    target.tv_date = null;
    target.tv_ll_date = null;
  }
}
