/*
 * Click listener for the category row chooseDic. It opens SearchDictNewActivity with a title and
 * the siibusiid query code in the extras. It uses request code 1, which
 * SearchItemActivity.onActivityResult matches to read back the chosen category.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvalin.framework.dict.SearchDictNewActivity;

class SearchItemActivity$2 implements View.OnClickListener {
    final SearchItemActivity activity;

    SearchItemActivity$2(SearchItemActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SearchDictNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "项目分类");
        bundle.putString("siibusiid", "SII00039");
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1);
    }
}
