/*
 * Pull-to-refresh listener for the results list. On each pull it sets the current date and time,
 * in abbreviated form, as the last-updated label and then asks the activity to load the page held
 * in pageIndex.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class KindOfBornChooseActivity$3 implements PullToRefreshBase.OnRefreshListener<ListView> {
    final KindOfBornChooseActivity activity;

    KindOfBornChooseActivity$3(KindOfBornChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(activity.getApplicationContext(),
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // pageIndex advances only after a successful non-empty reply, so a failed load requests
        // the same page again on the next pull.
        activity.loadPage(activity.pageIndex);

    }

}
