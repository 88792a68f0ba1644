/*
 * Pull-to-refresh listener that pages the list: pulling down steps the activity's pageIndex back
 * one, pulling up steps it forward one, and each then reloads that page.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PeopleOutJobMoneyActivity$2 implements PullToRefreshBase.OnRefreshListener2 {
  final PeopleOutJobMoneyActivity activity;

  PeopleOutJobMoneyActivity$2(PeopleOutJobMoneyActivity activity) {
    this.activity = activity;
  }

  public void onPullDownToRefresh(PullToRefreshBase refreshView) {
    activity.pageIndex = activity.pageIndex - 1;
    // Clamps at the first page: pulling down on page 1 gives 0, which is reset to 1, so page 1 is
    // reloaded.
    if (activity.pageIndex <= 0)
      activity.pageIndex = 1;
    activity.loadPage(activity.pageIndex);
  }

  public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    activity.pageIndex = activity.pageIndex + 1;
    activity.loadPage(activity.pageIndex);
  }
}
