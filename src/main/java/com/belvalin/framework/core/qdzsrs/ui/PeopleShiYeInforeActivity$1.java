/*
 * Click listener for the menu anchor view that opens the pop-up menu through PopMenuUtils,
 * anchored to the activity's popMenuAnchor.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class PeopleShiYeInforeActivity$1 implements View.OnClickListener {
  final PeopleShiYeInforeActivity activity;

  PeopleShiYeInforeActivity$1(PeopleShiYeInforeActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    PopMenuUtils.showPopMenu(activity, activity.popMenuAnchor);
  }
}
