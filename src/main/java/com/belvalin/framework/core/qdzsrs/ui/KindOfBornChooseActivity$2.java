/*
 * Item-click listener that onCreate sets on the results list; onItemClick takes no action on the
 * tapped row, its position or its id.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.AdapterView;

class KindOfBornChooseActivity$2 implements AdapterView.OnItemClickListener {
    final KindOfBornChooseActivity activity;

    KindOfBornChooseActivity$2(KindOfBornChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

    }
}
