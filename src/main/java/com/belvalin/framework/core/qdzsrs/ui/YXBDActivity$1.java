/*
 * Click handler that onCreate puts on the pop menu bar; it passes the activity and that bar to
 * PopMenuUtils.showPopMenu.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class YXBDActivity$1 implements View.OnClickListener {
    final YXBDActivity activity;

    YXBDActivity$1(YXBDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PopMenuUtils.showPopMenu(activity, activity.popLayout);
    }
}
