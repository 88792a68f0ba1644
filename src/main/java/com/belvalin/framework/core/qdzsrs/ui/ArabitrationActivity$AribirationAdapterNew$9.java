package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;

import com.belvalin.framework.core.qdzsrs.model.BC11Vo;

/**
 * Focus listener that saves the row's Aef208 text into the item at the row index captured in
 * getView.
 */
class ArabitrationActivity$AribirationAdapterNew$9
  implements View.OnFocusChangeListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;
  private final int position;

  ArabitrationActivity$AribirationAdapterNew$9(ArabitrationActivity$AribirationAdapterNew paramAribirationAdapterNew, int paramInt)
  {
    this.adapter = paramAribirationAdapterNew;
    this.position = paramInt;
  }

  @Override
  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Saves only when focus leaves the field.
    if (!paramBoolean)
      ((BC11Vo)this.adapter.items.get(this.position)).setAef208(((EditText)paramView).getText().toString());
  }
}
