/*
 * Copies an EditText's text into setAac003 of the BC11Vo at the captured row position whenever
 * that field loses focus.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;

class ArabitrationActivity$AribirationAdapterNew$7
  implements View.OnFocusChangeListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;
  private final int position;

  ArabitrationActivity$AribirationAdapterNew$7(ArabitrationActivity$AribirationAdapterNew adapterNew, int index)
  {
    this.adapter = adapterNew;
    this.position = index;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    // getView attaches this to textfddbr, which it fills from getAac003, so display and save use
    // the same field.
    if (!hasFocus)
      this.adapter.items.get(this.position).setAac003(((EditText)view).getText().toString());
  }
}
