/*
 * Pull-to-refresh listener that pages the result list: each pull sets the last-updated label to
 * the current abbreviated date and time, then requests the next page.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class SearchItemListActivity$1 implements PullToRefreshBase.OnRefreshListener<ListView> {
    final SearchItemListActivity activity;

    SearchItemListActivity$1(SearchItemListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // currentPage advances before the request and is never rolled back. After the first load
        // of page 1, the first pull asks for page 2 and the next pull for page 3.
        activity.currentPage++;
        activity.loadPage(activity.currentPage);

    }
}
