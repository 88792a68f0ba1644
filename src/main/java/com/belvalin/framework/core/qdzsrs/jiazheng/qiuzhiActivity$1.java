/*
 * Opens the activity's pop-up menu when the header layout is tapped, by passing the activity and
 * that layout to PopMenuUtils.showPopMenu.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class qiuzhiActivity$1 implements View.OnClickListener {
    final qiuzhiActivity activity;
    qiuzhiActivity$1(qiuzhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PopMenuUtils.showPopMenu(activity, activity.popMenuLayout);
    }
}
