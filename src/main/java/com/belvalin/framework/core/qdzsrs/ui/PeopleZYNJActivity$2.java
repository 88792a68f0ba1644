/*
 * Maps pulls on the list to page changes. Each pull edits the activity's shared pageIndex before
 * reloading: down for the previous page, up for the next.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PeopleZYNJActivity$2
  implements PullToRefreshBase.OnRefreshListener2
{
  final PeopleZYNJActivity activity;

  PeopleZYNJActivity$2(PeopleZYNJActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase refreshView)
  {
    this.activity.pageIndex -= 1;
    // Keeps the page at 1 or more: a pull down from page 1 makes 0, which becomes 1, and page 1 is
    // reloaded.
    if (this.activity.pageIndex <= 0) {
      this.activity.pageIndex = 1;
    }
    this.activity.loadPage(this.activity.pageIndex);
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase refreshView)
  {
    this.activity.pageIndex += 1;
    this.activity.loadPage(this.activity.pageIndex);
  }
}
