/*
 * Click listener for the menu anchor that opens the pop-up menu, using the activity both as
 * context and as the holder of the anchor view.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class PeopleFileManagerActivity$1 implements View.OnClickListener {
  final PeopleFileManagerActivity activity;

  PeopleFileManagerActivity$1(PeopleFileManagerActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    PopMenuUtils.showPopMenu(activity, activity.popMenuAnchor);
  }
}
