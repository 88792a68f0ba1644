/*
 * Handles a pull from the bottom of the result list: it stamps the current time as the
 * last-updated label and asks the activity for the next page.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class KindOfIllChooseActivity$2
  implements PullToRefreshBase.OnRefreshListener<ListView>
{
  final KindOfIllChooseActivity activity;

  KindOfIllChooseActivity$2(KindOfIllChooseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onRefresh(PullToRefreshBase<ListView> refreshView)
  {
    // The label text is built from the current time by DateUtils using the flag value given here.
    String label = DateUtils.formatDateTime(this.activity.getApplicationContext(), System.currentTimeMillis(), 524305);
    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    this.activity.loadData();
  }
}
