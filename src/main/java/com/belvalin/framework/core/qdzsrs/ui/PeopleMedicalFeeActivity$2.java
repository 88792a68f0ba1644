/*
 * Tracks how far the fee list has been scrolled and logs a load-more marker when scrolling stops
 * with the last row in view. onScroll writes lastVisibleItem into the activity, and
 * onScrollStateChanged compares it with the adapter's row count. No page is requested from here.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.util.Log;
import android.widget.AbsListView;

class PeopleMedicalFeeActivity$2 implements AbsListView.OnScrollListener
{
    final PeopleMedicalFeeActivity activity;
    
    PeopleMedicalFeeActivity$2(final PeopleMedicalFeeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        if (this.activity.adapter != null) {
            // This equals getCount(): with 6 rows, 1 + (6 - 1) = 6.
            final int lastIndex = 1 + (this.activity.adapter.getCount() - 1);
            if (scrollState == 0 && this.activity.lastVisibleItem == lastIndex) {
                Log.i("LOADMORE", "loading...");
            }
        }
    }
    
    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        // For example, with pageOffset 0, firstVisibleItem 3 and visibleItemCount 4 the value is 7.
        this.activity.lastVisibleItem = this.activity.pageOffset + firstVisibleItem + visibleItemCount;
    }
}
