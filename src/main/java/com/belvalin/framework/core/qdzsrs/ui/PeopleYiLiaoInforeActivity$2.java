/*
 * Turns list pulls into page moves. Each pull changes the activity's shared pageIndex and then
 * reloads: pulling down asks for the previous page and pulling up for the next.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PeopleYiLiaoInforeActivity$2
  implements PullToRefreshBase.OnRefreshListener2
{
  final PeopleYiLiaoInforeActivity activity;

  PeopleYiLiaoInforeActivity$2(PeopleYiLiaoInforeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase refreshView)
  {
    this.activity.pageIndex -= 1;
    // Clamps at the first page: a pull down from page 1 gives 0, which is reset to 1, so page 1 is
    // simply reloaded.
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
