/*
 * Click listener for the title home button on the resume list. It opens the pop menu from
 * PopMenuUtils, anchored at that button.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class FindJobHasResumeActivity$3 implements View.OnClickListener {
    final FindJobHasResumeActivity activity;

    FindJobHasResumeActivity$3(FindJobHasResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PopMenuUtils.showPopMenu(this.activity, this.activity.popMenuAnchor);
    }
}
