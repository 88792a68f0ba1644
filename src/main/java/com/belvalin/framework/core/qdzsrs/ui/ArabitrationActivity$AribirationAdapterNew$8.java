package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;

import com.belvalin.framework.core.qdzsrs.model.BC11Vo;

/**
 * Focus listener that saves the row's Aae006 text into the item at the bound row index.
 */
class ArabitrationActivity$AribirationAdapterNew$8
  implements View.OnFocusChangeListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;
  private final int position;

  ArabitrationActivity$AribirationAdapterNew$8(ArabitrationActivity$AribirationAdapterNew paramAribirationAdapterNew, int paramInt)
  {
    this.adapter = paramAribirationAdapterNew;
    this.position = paramInt;
  }

  @Override
  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Writes on focus loss only, so the latest edit reaches the item once another view takes
    // focus.
    if (!paramBoolean)
      ((BC11Vo)this.adapter.items.get(this.position)).setAae006(((EditText)paramView).getText().toString());
  }
}
