/*
 * Copies an EditText's text into aae007 of the BC11Vo at a fixed position in the adapter's items
 * when that field loses focus.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;

import com.belvalin.framework.core.qdzsrs.model.BC11Vo;

class ArabitrationActivity$AribirationAdapterNew$10
    implements android.view.View.OnFocusChangeListener
{

    ArabitrationActivity$AribirationAdapterNew$10(ArabitrationActivity$AribirationAdapterNew adapterNew, int index)
    {
        super();
        adapter = adapterNew;
        position = index;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
        // Because saving happens only on focus loss, text still being typed is not in the model
        // yet; position is the one captured when the listener was created.
        if (!hasFocus)
        {
            ((BC11Vo)adapter.items.get(position)).setAae007(((EditText)view).getText().toString());
        }
    }

    final ArabitrationActivity$AribirationAdapterNew adapter;
    private final int position;
}
