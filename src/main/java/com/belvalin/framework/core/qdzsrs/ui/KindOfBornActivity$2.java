/*
 * Tap handler for the dictionary chooser row. It opens SearchDictNewActivity and passes a title
 * and a business id as string extras in a Bundle.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvalin.framework.dict.SearchDictNewActivity;

class KindOfBornActivity$2 implements View.OnClickListener {
    final KindOfBornActivity activity;

    KindOfBornActivity$2(KindOfBornActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SearchDictNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "病种类型");
        bundle.putString("siibusiid", "SII00041");
        intent.putExtras(bundle);
        // Request code 1 is the case that KindOfBornActivity.onActivityResult reads to get the
        // chosen name and SearchBean back.
        activity.startActivityForResult(intent, 1);
    }
}
