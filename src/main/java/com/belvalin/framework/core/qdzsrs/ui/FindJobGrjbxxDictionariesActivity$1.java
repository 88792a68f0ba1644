/*
 * Item-click handler for the dictionary list. It takes the clicked DictBean from the static
 * dictionaries list, stores its value and key on the activity, and finishes the activity with both
 * returned as extras.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class FindJobGrjbxxDictionariesActivity$1 implements AdapterView.OnItemClickListener {
    final FindJobGrjbxxDictionariesActivity activity;

    FindJobGrjbxxDictionariesActivity$1(FindJobGrjbxxDictionariesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes dictionaries directly, so the list must still be the same one the
        // adapter was built with.
        this.activity.qylxValue = ((FindJobGrjbxxDictionariesActivity.dictionaries.get(position)).getValue());
        this.activity.key = ((FindJobGrjbxxDictionariesActivity.dictionaries.get(position)).getKey());

        Intent result = new Intent();
        Bundle b = new Bundle();
        b.putString("qylx", this.activity.qylxValue);
        b.putString("xkey", this.activity.key);
        result.putExtras(b);
        this.activity.setResult(this.activity.resultCode, result);
        this.activity.finish();
    }
}
