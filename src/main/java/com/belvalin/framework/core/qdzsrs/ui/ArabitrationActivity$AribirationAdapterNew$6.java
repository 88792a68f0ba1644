package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;

import com.belvalin.framework.core.qdzsrs.model.BC11Vo;

/**
 * Focus listener that saves the row's Aab003 text into the item at the bound index.
 */
class ArabitrationActivity$AribirationAdapterNew$6
  implements View.OnFocusChangeListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;
  private final int position;

  ArabitrationActivity$AribirationAdapterNew$6(ArabitrationActivity$AribirationAdapterNew paramAribirationAdapterNew, int paramInt)
  {
    this.adapter = paramAribirationAdapterNew;
    this.position = paramInt;
  }

  @Override
  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Writes when focus leaves the field. Text still being typed stays only in the view.
    if (!paramBoolean)
      ((BC11Vo)this.adapter.items.get(this.position)).setAab003(((EditText)paramView).getText().toString());
  }
}
