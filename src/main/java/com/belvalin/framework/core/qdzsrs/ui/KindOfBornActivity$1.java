/*
 * Tap handler for the menu anchor that shows the shared pop-up menu at the activity's menuAnchor
 * view, which onCreate sets before installing this listener.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class KindOfBornActivity$1 implements View.OnClickListener {
    final KindOfBornActivity activity;

    KindOfBornActivity$1(KindOfBornActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PopMenuUtils.showPopMenu(activity, activity.menuAnchor);
    }
}
