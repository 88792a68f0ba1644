/*
 * Load-more button listener: it shows a loading text at once and posts the real loading to the
 * activity's handler one second later, on the handler's thread.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class PeopleFileManagerActivity$BaseHttp$2 implements View.OnClickListener {
  final PeopleFileManagerActivity$BaseHttp request;

  PeopleFileManagerActivity$BaseHttp$2(PeopleFileManagerActivity$BaseHttp request) {
    this.request = request;
  }

  @Override public void onClick(View v) {
    request.activity.button_click1.setText("信息正在加载...");

    request.activity.handler.postDelayed(new PeopleFileManagerActivity$BaseHttp$2$1(this), 1000);
  }
}
