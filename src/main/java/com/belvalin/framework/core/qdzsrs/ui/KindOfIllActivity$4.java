/*
 * Click listener that initListeners attaches to the choosePro row; it holds its owning activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class KindOfIllActivity$4
  implements View.OnClickListener
{
  final KindOfIllActivity activity;

  KindOfIllActivity$4(KindOfIllActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
  }
}
