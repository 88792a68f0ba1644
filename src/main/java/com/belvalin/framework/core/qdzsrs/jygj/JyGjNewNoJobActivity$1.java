/*
 * Click listener for the pop-up menu layout: each click passes the activity and its menuLayout to
 * PopMenuUtils.showPopMenu.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class JyGjNewNoJobActivity$1 implements View.OnClickListener {

    final JyGjNewNoJobActivity activity;

    JyGjNewNoJobActivity$1(JyGjNewNoJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PopMenuUtils.showPopMenu(activity, activity.menuLayout);
    }
}
