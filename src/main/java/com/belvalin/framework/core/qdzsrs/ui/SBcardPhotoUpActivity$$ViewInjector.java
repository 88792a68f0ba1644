/*
 * inject binds five views in a fixed order and adds four debounced listeners, three of them on
 * views it also stores. Stored field and listener come from the same lookup, so each such view is
 * found only once. reset nulls the five fields but leaves the listeners on their views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the photo, the upload button and the camera / gallery buttons of SBcardPhotoUpActivity and
 * their clicks, and the back button.
 */
public class SBcardPhotoUpActivity$$ViewInjector<T extends com.belvalin.framework.core.qdzsrs.ui.SBcardPhotoUpActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.img, "field 'mImageView'");
    // One lookup serves both the field and the click, which is why the description names both. The
    // same view then gets the upload listener.
    view = finder.findRequiredView(source, R.id.upLoad, "field 'upLoad' and method 'upload'");
    target.upLoad = finder.castView(view, R.id.upLoad, "field 'upLoad'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // upload and zhaoxiang receive the tapped view; xiangce and button_topBack take no
          // argument.
          target.upload(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.open_photo, "field 'open_photo' and method 'zhaoxiang'");
    target.open_photo = finder.castView(view, R.id.open_photo, "field 'open_photo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.zhaoxiang(p0);
        }
      });
    // notfounddataid only fills a field; no click is attached to it.
    view = finder.findRequiredView(source, R.id.notfounddataid, "field 'notfounddataid'");
    target.notfounddataid = finder.castView(view, R.id.notfounddataid, "field 'notfounddataid'");
    view = finder.findRequiredView(source, R.id.open_img, "field 'open_img' and method 'xiangce'");
    target.open_img = finder.castView(view, R.id.open_img, "field 'open_img'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.xiangce();
        }
      });
    // The method button_topBack has the same name as the view id. The view itself is not kept in a
    // field.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.button_topBack();
        }
      });
  }

  @Override public void reset(T target) {
    target.mImageView = null;
    target.upLoad = null;
    target.open_photo = null;
    target.notfounddataid = null;
    target.open_img = null;
  }
}
