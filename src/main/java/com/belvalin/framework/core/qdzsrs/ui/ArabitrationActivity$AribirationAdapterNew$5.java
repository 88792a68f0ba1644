package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;

import com.belvalin.framework.core.qdzsrs.model.BC11Vo;

/**
 * Focus listener that saves the row's Aab007 text into the item at the index captured in getView.
 */
class ArabitrationActivity$AribirationAdapterNew$5
  implements View.OnFocusChangeListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;
  private final int position;

  ArabitrationActivity$AribirationAdapterNew$5(ArabitrationActivity$AribirationAdapterNew paramAribirationAdapterNew, int paramInt)
  {
    this.adapter = paramAribirationAdapterNew;
    this.position = paramInt;
  }

  @Override
  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Runs only on focus loss. Gaining focus leaves the stored value unchanged.
    if (!paramBoolean)
      ((BC11Vo)this.adapter.items.get(this.position)).setAab007(((EditText)paramView).getText().toString());
  }
}
