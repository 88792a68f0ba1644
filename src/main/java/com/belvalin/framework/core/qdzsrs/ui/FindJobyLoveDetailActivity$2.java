/*
 * Turns each change of the favorite checkbox into a server call on the activity. Checked adds the
 * job to favorites, and unchecked removes it.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.widget.CompoundButton;

class FindJobyLoveDetailActivity$2
  implements CompoundButton.OnCheckedChangeListener
{
  final FindJobyLoveDetailActivity activity;

  FindJobyLoveDetailActivity$2(FindJobyLoveDetailActivity activity)
  {
    this.activity = activity;
  }

  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // Each state change sends exactly one request.
    if (isChecked)
    {
      this.activity.addFavorite();
      return;
    }
    this.activity.removeFavorite();
  }
}
