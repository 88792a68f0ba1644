/*
 * Click handler that onCreate puts on the pop menu bar; it passes the activity and that bar to
 * PopMenuUtils.showPopMenu.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class YLCheckNewActivity$1 implements View.OnClickListener {
    final YLCheckNewActivity activity;

    YLCheckNewActivity$1(YLCheckNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PopMenuUtils.showPopMenu(activity, activity.popLayout);
    }
}
