/*
 * Click listener for the menu anchor view that opens the pop-up menu through PopMenuUtils,
 * anchored to the activity's popMenuAnchor.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class PeopleOutJobMoneyActivity$1 implements View.OnClickListener {
  final PeopleOutJobMoneyActivity activity;

  PeopleOutJobMoneyActivity$1(PeopleOutJobMoneyActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    PopMenuUtils.showPopMenu(activity, activity.popMenuAnchor);
  }
}
