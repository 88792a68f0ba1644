/*
 * Button handler for the notice shown when the result array is empty; pressing it calls the
 * activity's onBackPressed to leave the screen.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.DialogInterface;

class PeopleFileManagerActivity$BaseHttp$1 implements DialogInterface.OnClickListener {
  final PeopleFileManagerActivity$BaseHttp request;

  PeopleFileManagerActivity$BaseHttp$1(PeopleFileManagerActivity$BaseHttp request) {
    this.request = request;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    request.activity.onBackPressed();
  }
}
