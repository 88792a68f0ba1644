/*
 * Click listener that initListeners installs on the chooseDep row; it holds its activity and its
 * onClick body is empty.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class KindOfBornActivity$3 implements View.OnClickListener {
    final KindOfBornActivity activity;

    KindOfBornActivity$3(KindOfBornActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
