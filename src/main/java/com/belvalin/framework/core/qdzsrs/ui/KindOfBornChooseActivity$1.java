/*
 * Shows the shared pop-up menu anchored at the results screen's menuAnchor when tapped; onCreate
 * assigns menuAnchor before it installs this listener.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class KindOfBornChooseActivity$1 implements View.OnClickListener {
    final KindOfBornChooseActivity activity;

    KindOfBornChooseActivity$1(KindOfBornChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PopMenuUtils.showPopMenu(activity, activity.menuAnchor);
    }
}
