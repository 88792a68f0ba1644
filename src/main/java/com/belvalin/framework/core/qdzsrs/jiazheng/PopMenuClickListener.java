/*
 * Passes the activity and its top-right menu layout to PopMenuUtils.showPopMenu each time that
 * layout is clicked.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class PopMenuClickListener implements View.OnClickListener {
  private final findjiazhengActivity activity;

  PopMenuClickListener(findjiazhengActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    PopMenuUtils.showPopMenu(activity, activity.menuLayout);
  }
}
