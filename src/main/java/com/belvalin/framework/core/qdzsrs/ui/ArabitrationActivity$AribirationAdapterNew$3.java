package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Opens the chooser without recording any row. It uses flag "2" with request code 2, which are
 * kept equal.
 */
class ArabitrationActivity$AribirationAdapterNew$3
  implements View.OnClickListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;

  ArabitrationActivity$AribirationAdapterNew$3(ArabitrationActivity$AribirationAdapterNew paramAribirationAdapterNew)
  {
    this.adapter = paramAribirationAdapterNew;
  }

  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.adapter.context, Arabitration_Chose_Activity.class);
    Bundle localBundle = new Bundle();
    localBundle.putString("flag", "2");
    localIntent.putExtras(localBundle);
    ((Activity)this.adapter.context).startActivityForResult(localIntent, 2);
  }
}
