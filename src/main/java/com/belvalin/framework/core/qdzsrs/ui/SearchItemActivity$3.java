/*
 * Search button listener that refuses to search until the user has typed a keyword or picked a
 * category, and otherwise opens SearchItemListActivity with both values.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvalin.framework.core.utils.ToastUtils;

class SearchItemActivity$3 implements View.OnClickListener {
    final SearchItemActivity activity;

    SearchItemActivity$3(SearchItemActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Only both empty blocks the search: an empty keyword with a category already picked still
        // passes. searchBean starts as "", so it counts as unpicked until a picker result arrives.
        if (activity.etKeyWord.getText().toString().length() <= 0 &&
                activity.searchBean.length() <= 0) {
            ToastUtils.show(activity, "请先选择项目分类或者输入搜索名称");
        } else {
            Intent searchIntent = new Intent(activity, SearchItemListActivity.class);
            Bundle b = new Bundle();
            // cke126 carries the keyword and param1 the category; SearchItemListActivity reads
            // these same two keys.
            b.putString("cke126", activity.etKeyWord.getText().toString());
            b.putString("param1", activity.searchBean);
            searchIntent.putExtras(b);
            activity.startActivity(searchIntent);
        }
    }
}
