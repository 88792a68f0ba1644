/*
 * Delayed task run by the load-more button. It appends the next rows through loadMore, then
 * selects row lastVisibleIndex minus baseIndex plus one in the list.
 */
package com.belvalin.framework.core.qdzsrs.ui;

class PeopleFileManagerActivity$BaseHttp$2$1 implements Runnable {
  final PeopleFileManagerActivity$BaseHttp$2 listener;

  PeopleFileManagerActivity$BaseHttp$2$1(
      PeopleFileManagerActivity$BaseHttp$2 listener
  ) {
    this.listener = listener;
  }

  @Override public void run() {
    listener.request.activity.loadMore();

    listener.request.activity.people_filemanager.setSelection(listener.request.activity.lastVisibleIndex
        - listener.request.activity.baseIndex + 1);
  }
}
