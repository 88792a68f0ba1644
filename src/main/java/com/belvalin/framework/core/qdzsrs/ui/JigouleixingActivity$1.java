/*
 * Shows the pop-up menu at popMenuAnchor when the anchor is clicked; onCreate assigns that field
 * before it registers this listener.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class JigouleixingActivity$1
  implements View.OnClickListener
{
  final JigouleixingActivity activity;

  JigouleixingActivity$1(JigouleixingActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    PopMenuUtils.showPopMenu(this.activity, this.activity.popMenuAnchor);
  }
}
