/*
 * Click listener for the activity's menu button, set in onCreate; it passes the activity and that
 * same menuButton view to PopMenuUtils.showPopMenu.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;


class SearchItemActivity$1 implements View.OnClickListener {
    final SearchItemActivity activity;

    SearchItemActivity$1(SearchItemActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        PopMenuUtils.showPopMenu(activity, activity.menuButton);
    }
}
