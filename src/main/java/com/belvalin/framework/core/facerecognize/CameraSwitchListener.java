/*
 * Keeps the activity's cameraId in step with its checkbox: checked selects camera 0 and unchecked
 * selects camera 1. startRecognition later passes this value to the face library as CameraId.
 */
package com.belvalin.framework.core.facerecognize;

import android.widget.CompoundButton;

class CameraSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final StartZPBDRecognizeAcitivity activity;

    CameraSwitchListener(StartZPBDRecognizeAcitivity recognizeActivity) {
        activity = recognizeActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.cameraId = 0;
        } else {
            activity.cameraId = 1;
        }
    }
}
