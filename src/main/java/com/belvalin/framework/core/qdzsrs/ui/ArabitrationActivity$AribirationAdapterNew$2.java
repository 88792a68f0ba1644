/*
 * Opens Arabitration_Chose_Activity for a result with flag "6" and request code 6 when the row's
 * view is clicked.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ArabitrationActivity$AribirationAdapterNew$2
  implements View.OnClickListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;
  private final int position;

  ArabitrationActivity$AribirationAdapterNew$2(ArabitrationActivity$AribirationAdapterNew adapterNew, int index)
  {
    this.adapter = adapterNew;
    this.position = index;
  }

  @Override
  public void onClick(View view)
  {
    // The Intent carries no row, so the static selectedIndex is what links the returned choice
    // back to this position.
    ArabitrationActivity.selectedIndex = this.position;
    // context must be an Activity, since it is cast for startActivityForResult.
    Intent intent = new Intent(this.adapter.context, Arabitration_Chose_Activity.class);
    Bundle bundle = new Bundle();
    bundle.putString("flag", "6");
    intent.putExtras(bundle);
    ((Activity)this.adapter.context).startActivityForResult(intent, 6);
  }
}
