/*
 * Makes a tap on the screen's back control act like the system Back key by calling the activity's
 * onBackPressed.
 */
package com.belvalin.framework.core.facerecognize;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {


    final StartZPBDRecognizeAcitivity activity;

    BackClickListener(StartZPBDRecognizeAcitivity recognizeActivity) {
        activity = recognizeActivity;
    }

    @Override
    public void onClick(View view) {
    	activity.onBackPressed();
    }
}
