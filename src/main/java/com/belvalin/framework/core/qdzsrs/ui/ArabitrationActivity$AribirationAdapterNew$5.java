/*
 * Copies an EditText's text into setAab007 of the BC11Vo at the captured row position whenever
 * that field loses focus.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;

class ArabitrationActivity$AribirationAdapterNew$5
  implements View.OnFocusChangeListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;
  private final int position;

  ArabitrationActivity$AribirationAdapterNew$5(ArabitrationActivity$AribirationAdapterNew adapterNew, int index)
  {
    this.adapter = adapterNew;
    this.position = index;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    // getView attaches this to textgszzh, which it fills from getAab007, so display and save use
    // the same field.
    if (!hasFocus)
      this.adapter.items.get(this.position).setAab007(((EditText)view).getText().toString());
  }
}
