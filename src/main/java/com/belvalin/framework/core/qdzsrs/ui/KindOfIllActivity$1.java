/*
 * Opens the pop-up menu anchored on the home button when that button is tapped; onCreate attaches
 * it after looking up popMenuAnchor.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class KindOfIllActivity$1
  implements View.OnClickListener
{
  final KindOfIllActivity activity;

  KindOfIllActivity$1(KindOfIllActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    PopMenuUtils.showPopMenu(this.activity, this.activity.popMenuAnchor);
  }
}
