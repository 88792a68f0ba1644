/*
 * Opens the detail list for a tapped row. It reads the row's label and starts JyGjexListActivity
 * with that label as name and with the row's stored data1 id.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvalin.framework.core.R;

import java.util.Map;

class JyGjNewNoJobActivity$BaseHttp$1 implements AdapterView.OnItemClickListener {

    final JyGjNewNoJobActivity$BaseHttp http;

    JyGjNewNoJobActivity$BaseHttp$1(JyGjNewNoJobActivity$BaseHttp http) {
        this.http = http;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        TextView tv = (TextView) view.findViewById(R.id.txt_item_Text);
        // Rows without txt_item_Text give null here, and the tap is ignored.
        if (tv != null) {
            String name = tv.getText().toString();
            Intent intent = new Intent(http.activity, JyGjexListActivity.class);
            Bundle bundle = new Bundle();
            // With the header at position 0, the first data row arrives as position 1 and maps to
            // listItems index 0 below.
            bundle.putString("name", name);
            // position is offset by one because of the list header view
            bundle.putString("data1", (String) ((Map) http.activity.listItems.get(position - 1)).get("data1"));
            intent.putExtras(bundle);
            http.activity.startActivity(intent);
        }
    }
}
