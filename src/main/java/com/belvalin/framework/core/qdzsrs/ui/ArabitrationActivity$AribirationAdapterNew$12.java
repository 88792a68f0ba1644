package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;

import com.belvalin.framework.core.qdzsrs.model.BC11Vo;

/**
 * Focus listener for one row's Cle058 field, bound to the row index captured in getView.
 */
class ArabitrationActivity$AribirationAdapterNew$12
  implements View.OnFocusChangeListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;
  private final int position;

  ArabitrationActivity$AribirationAdapterNew$12(ArabitrationActivity$AribirationAdapterNew paramAribirationAdapterNew, int paramInt)
  {
    this.adapter = paramAribirationAdapterNew;
    this.position = paramInt;
  }

  @Override
  public void onFocusChange(View paramView, boolean paramBoolean)
  {
    // Saves only when the field loses focus. An edit that never loses focus is not written to the
    // item.
    if (!paramBoolean)
      ((BC11Vo)this.adapter.items.get(this.position)).setCle058(((EditText)paramView).getText().toString());
  }
}
