/*
 * Opens the pop-up menu anchored to the activity's menuLayout when the top-bar menu area is
 * clicked.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class PeopleZYNJActivity$1
  implements View.OnClickListener
{
  final PeopleZYNJActivity activity;

  PeopleZYNJActivity$1(PeopleZYNJActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    PopMenuUtils.showPopMenu(this.activity, this.activity.menuLayout);
  }
}
