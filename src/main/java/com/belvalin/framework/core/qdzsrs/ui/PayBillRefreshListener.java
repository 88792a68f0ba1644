/*
 * On each pull-to-refresh of the bill list, this listener stamps the current time as the
 * last-updated label and requests the next page through loadPage.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PayBillRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
   final PayBillActivity activity;

   PayBillRefreshListener(PayBillActivity payBillActivity) {
       activity = payBillActivity;
   }

   @Override
   public void onRefresh(PullToRefreshBase<ListView> refreshView) {
      // DateUtils formats the time using the flag value exactly as given.
      String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(), 524305);
      refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
      activity.loadPage();
   }
}
