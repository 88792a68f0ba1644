/*
 * On a tap, passes the activity and its menuLayout view to PopMenuUtils.showPopMenu. menuLayout
 * must already be assigned, which onCreate does before it registers this listener.
 */
package com.belvalin.framework.core.facerecognize;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class MenuClickListener implements android.view.View.OnClickListener {


    final StartZPBDRecognizeAcitivity activity;

    MenuClickListener(StartZPBDRecognizeAcitivity recognizeActivity) {
        activity = recognizeActivity;
    }

    @Override
    public void onClick(View view) {
        PopMenuUtils.showPopMenu(activity, activity.menuLayout);
    }
}
