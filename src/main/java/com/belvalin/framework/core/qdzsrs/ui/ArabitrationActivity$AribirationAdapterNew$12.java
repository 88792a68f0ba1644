/*
 * Copies an EditText's text into setCle058 of the BC11Vo at the captured row position whenever
 * that field loses focus.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;

class ArabitrationActivity$AribirationAdapterNew$12
  implements View.OnFocusChangeListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;
  private final int position;

  ArabitrationActivity$AribirationAdapterNew$12(ArabitrationActivity$AribirationAdapterNew adapterNew, int index)
  {
    this.adapter = adapterNew;
    this.position = index;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    // Gaining focus does nothing; getView attaches this to textbm and reads the same items list
    // back on rebind.
    if (!hasFocus)
      this.adapter.items.get(this.position).setCle058(((EditText)view).getText().toString());
  }
}
