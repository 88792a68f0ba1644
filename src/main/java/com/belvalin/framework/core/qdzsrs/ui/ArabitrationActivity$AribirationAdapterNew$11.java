/*
 * Copies an EditText's text into setAae005 of the BC11Vo at the captured row position whenever
 * that field loses focus.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;

class ArabitrationActivity$AribirationAdapterNew$11
  implements View.OnFocusChangeListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;
  private final int position;

  ArabitrationActivity$AribirationAdapterNew$11(ArabitrationActivity$AribirationAdapterNew adapterNew, int index)
  {
    this.adapter = adapterNew;
    this.position = index;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    // Text typed while focused is saved only on blur; getView attaches this to textdh.
    if (!hasFocus)
      this.adapter.items.get(this.position).setAae005(((EditText)view).getText().toString());
  }
}
