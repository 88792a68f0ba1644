package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;

import com.belvalin.framework.core.qdzsrs.model.BC11Vo;

/**
 * Focus listener for one row's Aae005 field. The row index is fixed when the row is bound and is
 * not updated by later deletions.
 */
class ArabitrationActivity$AribirationAdapterNew$11
  implements View.OnFocusChangeListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;
  private final int position;

  ArabitrationActivity$AribirationAdapterNew$11(ArabitrationActivity$AribirationAdapterNew paramAribirationAdapterNew, int paramInt)
  {
    this.adapter = paramAribirationAdapterNew;
    this.position = paramInt;
  }

  @Override
  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Copies the typed text into the row's item only when focus leaves, so text being edited is
    // not saved yet.
    if (!paramBoolean)
      ((BC11Vo)this.adapter.items.get(this.position)).setAae005(((EditText)paramView).getText().toString());
  }
}
