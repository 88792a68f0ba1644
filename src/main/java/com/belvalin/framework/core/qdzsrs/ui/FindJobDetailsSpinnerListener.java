package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FindJobDetailsSpinnerListener implements AdapterView.OnItemSelectedListener {
    final FindJobDetailsActivity activity;

    FindJobDetailsSpinnerListener(FindJobDetailsActivity target) {
        this.activity = target;
    }

    /**
     * A new sort discards loaded jobs and restarts at page 1 with paging on again, so results of
     * different orders never mix. The sort value is the label index, 0 to 3.
     */
    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int sort = parent.getSelectedItemPosition();
        activity.sortOrder = String.valueOf(sort);
        activity.jobs.clear();
        activity.pageIndex = 1;
        activity.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END); // the new order pages again
        activity.jobsAdapter.notifyDataSetChanged();
        activity.loadJobs(activity.pageIndex);
    }

    @Override public void onNothingSelected(AdapterView<?> parent) {
    }
}
