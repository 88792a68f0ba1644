/*
 * Opens the pop-up menu anchored to the activity's menuLayout when the top-bar menu area is
 * clicked.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class PeopleYiLiaoInforeActivity$1
  implements View.OnClickListener
{
  final PeopleYiLiaoInforeActivity activity;

  PeopleYiLiaoInforeActivity$1(PeopleYiLiaoInforeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    PopMenuUtils.showPopMenu(this.activity, this.activity.menuLayout);
  }
}
