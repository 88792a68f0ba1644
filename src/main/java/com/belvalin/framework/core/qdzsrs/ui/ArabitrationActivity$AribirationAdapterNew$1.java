/*
 * Row click handler: it records the row's position in ArabitrationActivity.selectedIndex and opens
 * Arabitration_Chose_Activity with flag "1", asking for a result under request code 1.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ArabitrationActivity$AribirationAdapterNew$1
    implements android.view.View.OnClickListener
{

    ArabitrationActivity$AribirationAdapterNew$1(ArabitrationActivity$AribirationAdapterNew adapterNew, int index)
    {
        super();
        adapter = adapterNew;
        position = index;
    }

    @Override
    public void onClick(View view)
    {
        // Set before launching because the intent carries only flag, not the row. adapter.context
        // must be an Activity, or the cast below throws.
        ArabitrationActivity.selectedIndex = position;
        Intent intent = new Intent(adapter.context, Arabitration_Chose_Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("flag", "1");
        intent.putExtras(bundle);
        ((Activity)adapter.context).startActivityForResult(intent, 1);
    }

    final ArabitrationActivity$AribirationAdapterNew adapter;
    private final int position;
}
