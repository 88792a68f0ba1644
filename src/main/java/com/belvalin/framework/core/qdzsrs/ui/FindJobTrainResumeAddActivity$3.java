package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Handles a tap on the level row by opening FindJobPeixunActivity for a result. It passes the
 * level text shown now under "dvalue" and uses request code 1.
 */
class FindJobTrainResumeAddActivity$3 implements View.OnClickListener {
    final FindJobTrainResumeAddActivity activity;

    FindJobTrainResumeAddActivity$3(FindJobTrainResumeAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FindJobPeixunActivity.class);
        Bundle extras = new Bundle();
        extras.putString("dvalue", activity.dengji.getText().toString());
        intent.putExtras(extras);
        // onActivityResult does not check the request code, so the level's name and key come back
        // through that handler.
        activity.startActivityForResult(intent, 1);
    }
}
