/*
 * Click listener that forwards a debounced tap on the back view to the activity's button_topBack
 * method, keeping the injector and target activity it was built with.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeopleFileManagerActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final PeopleFileManagerActivity$$ViewInjector injector;
  private final PeopleFileManagerActivity target;

  PeopleFileManagerActivity$$ViewInjector$1(PeopleFileManagerActivity$$ViewInjector injector, PeopleFileManagerActivity target) {
    this.injector = injector;
    this.target = target;
  }

  @Override public void doClick(View view) {
    this.target.button_topBack();
  }

}
