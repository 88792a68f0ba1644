package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;

import com.belvalin.framework.core.qdzsrs.model.BC11Vo;

/**
 * Focus listener that saves the row's Aac003 text into the item at the index captured when the row
 * was bound.
 */
class ArabitrationActivity$AribirationAdapterNew$7
  implements View.OnFocusChangeListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;
  private final int position;

  ArabitrationActivity$AribirationAdapterNew$7(ArabitrationActivity$AribirationAdapterNew paramAribirationAdapterNew, int paramInt)
  {
    this.adapter = paramAribirationAdapterNew;
    this.position = paramInt;
  }

  @Override
  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Only focus loss triggers the write.
    if (!paramBoolean)
      ((BC11Vo)this.adapter.items.get(this.position)).setAac003(((EditText)paramView).getText().toString());
  }
}
