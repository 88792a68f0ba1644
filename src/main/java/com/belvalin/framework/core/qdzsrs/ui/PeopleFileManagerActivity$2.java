/*
 * Scroll listener that records the index of the last visible row on every scroll. When scrolling
 * stops on the row just past the adapter's items, it logs a load-more message. It does nothing on
 * idle until the activity has a paging adapter.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.util.Log;
import android.widget.AbsListView;

class PeopleFileManagerActivity$2 implements AbsListView.OnScrollListener {
  final PeopleFileManagerActivity activity;

  PeopleFileManagerActivity$2(PeopleFileManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    if (activity.adapter != null) {
      int itemsLastIndex = activity.adapter.getCount() - 1;// 数据集最后一项的索引
      int lastIndex = itemsLastIndex + 1;// 加上底部的loadMoreView项
      // Example: with an adapter of 4 rows, lastIndex is 4, so the log fires only when idle and
      // lastVisibleIndex equals 4.
      if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
          && activity.lastVisibleIndex == lastIndex) {
        Log.i("LOADMORE", "loading...");
      }
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    // Example: baseIndex 0 and firstVisibleItem 3 give lastVisibleIndex 2.
    activity.lastVisibleIndex = activity.baseIndex + firstVisibleItem - 1;
  }
}
