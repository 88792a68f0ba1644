/*
 * Search button handler that starts KindOfBornChooseActivity, passing the typed keyword as aka121
 * and the dictionary selection as param1.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.view.View;

class KindOfBornActivity$5 implements View.OnClickListener {
    final KindOfBornActivity activity;

    KindOfBornActivity$5(KindOfBornActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, KindOfBornChooseActivity.class);
        intent.putExtra("aka121", activity.etKeyWord.getText().toString());
        // searchBean stays "" until a dictionary result arrives; the results screen builds its
        // query from whether each of these values is empty.
        intent.putExtra("param1", activity.searchBean);
        activity.startActivity(intent);
    }
}
