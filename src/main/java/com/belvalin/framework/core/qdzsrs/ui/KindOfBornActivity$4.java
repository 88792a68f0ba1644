/*
 * Click listener that initListeners installs on the choosePro row; it holds its activity and its
 * onClick body is empty.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class KindOfBornActivity$4 implements View.OnClickListener {
    final KindOfBornActivity activity;

    KindOfBornActivity$4(KindOfBornActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
