/*
 * Starts a face-recognition run on each tap by calling the activity's startRecognition, which
 * configures and launches the face library.
 */
package com.belvalin.framework.core.facerecognize;

import android.view.View;

class StartButtonListener implements android.view.View.OnClickListener {

    final StartZPBDRecognizeAcitivity activity;

    StartButtonListener(StartZPBDRecognizeAcitivity recognizeActivity) {
        activity = recognizeActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startRecognition();
    }
}
