/*
 * Item-click handler for the unit type list. It takes the clicked SpinnerBean from the static
 * options list, stores its value and key on the activity, and finishes with both as extras.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class FindJobGsxzActivity$1 implements AdapterView.OnItemClickListener {
    final FindJobGsxzActivity activity;

    FindJobGsxzActivity$1(FindJobGsxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.qylxValue = (FindJobGsxzActivity.options.get(position).getValue());
        this.activity.selectedKey = (FindJobGsxzActivity.options.get(position).getKey());
        Intent result = new Intent();
        Bundle b = new Bundle();
        b.putString("qylx", this.activity.qylxValue);
        // xkey goes back as an int here, while the dictionary picker returns it as a String, so
        // the caller has to read it with the matching getter.
        b.putInt("xkey", this.activity.selectedKey);
        result.putExtras(b);
        this.activity.setResult(this.activity.resultCode, result);
        this.activity.finish();
    }
}
