package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Records the tapped row in selectedIndex, then opens the chooser with flag "2" and request code
 * 2, which are kept equal.
 */
class ArabitrationActivity$AribirationAdapterNew$3
  implements View.OnClickListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;
  private final int position;

  ArabitrationActivity$AribirationAdapterNew$3(ArabitrationActivity$AribirationAdapterNew adapterNew, int index)
  {
    this.adapter = adapterNew;
    this.position = index;
  }

  @Override
  public void onClick(View view)
  {
    ArabitrationActivity.selectedIndex = this.position;
    Intent intent = new Intent(this.adapter.context, Arabitration_Chose_Activity.class);
    Bundle bundle = new Bundle();
    bundle.putString("flag", "2");
    intent.putExtras(bundle);
    ((Activity)this.adapter.context).startActivityForResult(intent, 2);
  }
}
