/*
 * Click listener for the top option button that opens the shared popup menu, anchored to that
 * button, through PopMenuUtils.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class Arabitration_Chose_Activity$2 implements View.OnClickListener {
    final Arabitration_Chose_Activity activity;
    Arabitration_Chose_Activity$2(Arabitration_Chose_Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopMenuUtils.showPopMenu(activity, activity.option_btn);
    }
}
