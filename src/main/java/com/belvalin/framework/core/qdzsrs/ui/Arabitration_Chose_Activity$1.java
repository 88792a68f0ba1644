/*
 * Item click handler for the choice list. It puts the tapped Aa10DTO into a result intent under
 * "aa10" and finishes the activity. The numeric flag is used as the result code.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.framework.core.qdzsrs.model.Aa10DTO;

class Arabitration_Chose_Activity$1 implements AdapterView.OnItemClickListener {
    final Arabitration_Chose_Activity activity;
    Arabitration_Chose_Activity$1(Arabitration_Chose_Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The flag is parsed as an int and a non-numeric flag throws NumberFormatException; for
        // example, flag "3" gives result code 3.
        int flagt = new Integer(activity.flag);
        // options is read at click time, so it is the list the current adapter was built on.
        Aa10DTO aa10 = activity.options.get(position);
        Intent intent = new Intent(activity, ArabitrationActivity.class);// 动作
        Bundle bundle = new Bundle();
        bundle.putSerializable("aa10", aa10);
        intent.putExtras(bundle);
        activity.setResult(flagt, intent);
        activity.finish();

    }
}
