/*
 * Maps the two pull gestures of the list to page requests through loadPage: pulling down asks for
 * the previous page, and pulling up asks for the next.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PeopleOldPensionActivity$2 implements PullToRefreshBase.OnRefreshListener2
{
    final PeopleOldPensionActivity activity;
    
    PeopleOldPensionActivity$2(final PeopleOldPensionActivity activity) {
        this.activity = activity;
    }
    
    // 刷新
    @Override
    public void onPullDownToRefresh(final PullToRefreshBase refreshView) {
        --this.activity.pageIndex;
        // The page never goes below 1: from page 1 the decrement gives 0, which is reset to 1, so
        // the first page is loaded again.
        if (this.activity.pageIndex <= 0) {
            this.activity.pageIndex = 1;
        }
        this.activity.loadPage(this.activity.pageIndex);
    }
    
    // 加载更多
    @Override
    public void onPullUpToRefresh(final PullToRefreshBase refreshView) {
        ++this.activity.pageIndex;
        this.activity.loadPage(this.activity.pageIndex);
    }
}
