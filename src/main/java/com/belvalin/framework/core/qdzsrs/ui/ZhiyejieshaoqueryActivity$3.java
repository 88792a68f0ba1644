/*
 * On a pull from the list end, stamps the loading header with the current time and asks the
 * activity to request its next page.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ZhiyejieshaoqueryActivity$3
  implements PullToRefreshBase.OnRefreshListener<ListView>
{
  final ZhiyejieshaoqueryActivity activity;

  ZhiyejieshaoqueryActivity$3(ZhiyejieshaoqueryActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onRefresh(PullToRefreshBase<ListView> refreshView)
  {
    // The flag value goes straight to DateUtils; the label is set before the request starts, so it
    // is already visible while loading.
    String str = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(), 524305);
    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(str);
    activity.requestPage();
  }
}
