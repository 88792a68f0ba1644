/*
 * Button handler for the notice shown when SysJson rejects the reply text; pressing it calls the
 * activity's onBackPressed.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.DialogInterface;

class PeopleFileManagerActivity$BaseHttp$4 implements DialogInterface.OnClickListener {
  final PeopleFileManagerActivity$BaseHttp request;

  PeopleFileManagerActivity$BaseHttp$4(PeopleFileManagerActivity$BaseHttp request) {
    this.request = request;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    request.activity.onBackPressed();
  }
}
