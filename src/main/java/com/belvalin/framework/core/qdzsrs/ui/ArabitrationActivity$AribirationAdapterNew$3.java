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

  ArabitrationActivity$AribirationAdapterNew$3(ArabitrationActivity$AribirationAdapterNew paramAribirationAdapterNew, int paramInt)
  {
    this.adapter = paramAribirationAdapterNew;
    this.position = paramInt;
  }

  @Override
  public void onClick(View paramView)
  {
    ArabitrationActivity.selectedIndex = this.position;
    Intent localIntent = new Intent(this.adapter.context, Arabitration_Chose_Activity.class);
    Bundle localBundle = new Bundle();
    localBundle.putString("flag", "2");
    localIntent.putExtras(localBundle);
    ((Activity)this.adapter.context).startActivityForResult(localIntent, 2);
  }
}
