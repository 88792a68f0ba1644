/*
 * Reset button handler that calls resetForm, which empties the form's text fields and restores
 * their hints.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class FindjobQzyyActivity$7 implements View.OnClickListener {
    final FindjobQzyyActivity activity;

    FindjobQzyyActivity$7(FindjobQzyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.resetForm();
    }
}
