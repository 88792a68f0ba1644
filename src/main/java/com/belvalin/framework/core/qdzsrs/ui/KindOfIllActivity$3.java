/*
 * Click listener that initListeners attaches to the chooseDep row; it holds its owning activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class KindOfIllActivity$3
  implements View.OnClickListener
{
  final KindOfIllActivity activity;

  KindOfIllActivity$3(KindOfIllActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
  }
}
