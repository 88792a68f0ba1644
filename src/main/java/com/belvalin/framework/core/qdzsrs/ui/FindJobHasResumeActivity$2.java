/*
 * Pull-from-end listener for the resume list. It stamps the header with the current time and asks
 * the activity for the next page.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FindJobHasResumeActivity$2 implements PullToRefreshBase.OnRefreshListener<ListView> {
    final FindJobHasResumeActivity activity;

    FindJobHasResumeActivity$2(FindJobHasResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // The current time is formatted by DateUtils with the given flag set, and the result
        // becomes the last-updated label.
        String label = DateUtils.formatDateTime(this.activity.getApplicationContext(), System.currentTimeMillis(), 524305);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // loadResumes requests the page at pageIndex, which BaseHttp has already advanced past the
        // pages loaded so far.
        this.activity.loadResumes();
    }
}
