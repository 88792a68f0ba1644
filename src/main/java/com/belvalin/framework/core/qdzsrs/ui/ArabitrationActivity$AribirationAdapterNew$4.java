package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;

import com.belvalin.framework.core.qdzsrs.model.BC11Vo;

/**
 * Focus listener that saves the row's Aab004 text. The index is captured when the row is bound.
 */
class ArabitrationActivity$AribirationAdapterNew$4
  implements View.OnFocusChangeListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;
  private final int position;

  ArabitrationActivity$AribirationAdapterNew$4(ArabitrationActivity$AribirationAdapterNew paramAribirationAdapterNew, int paramInt)
  {
    this.adapter = paramAribirationAdapterNew;
    this.position = paramInt;
  }

  @Override
  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Writes only on focus loss, so the item holds the text as it was when the user left the
    // field.
    if (!paramBoolean)
      ((BC11Vo)this.adapter.items.get(this.position)).setAab004(((EditText)paramView).getText().toString());
  }
}
