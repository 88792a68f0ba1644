/*
 * Binds SmartChatRoomActivity's views for ButterKnife: inject looks up each required view in the
 * source by id, casts it into the matching target field, and wires the top-left button to
 * button_topBack; reset later nulls the same four fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

public class SmartChatRoomActivity$$ViewInjector<T extends SmartChatRoomActivity> implements Injector<T> {
    /**
     * findRequiredView throws, naming the quoted field or method, when an id is absent from the
     * source, so every id listed here must exist in the inflated layout.
     */
    @Override public void inject(Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.smartchat_input_edit, "field 'nMsg'");
      target.nMsg = finder.castView(view, R.id.smartchat_input_edit, "field 'nMsg'");
      view = finder.findRequiredView(source, R.id.smartchat_send_btn, "field 'btn'");
      target.btn = finder.castView(view, R.id.smartchat_send_btn, "field 'btn'");
      view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
      target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
      view = finder.findRequiredView(source, R.id.smartchat_listview, "field 'listView'");
      target.listView = finder.castView(view, R.id.smartchat_listview, "field 'listView'");
      // This button has no field and only its click is bound; the debouncing wrapper ignores rapid
      // repeat clicks before doClick runs.
      view = finder.findRequiredView(source, R.id.top_left_btn, "method 'button_topBack'");
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.button_topBack();
          }
        });
    }

    /**
     * Clears only the four view fields; the click listener set in inject stays on the view.
     */
    @Override public void reset(T target) {
      target.nMsg = null;
      target.btn = null;
      target.top_title = null;
      target.listView = null;
    }
  }
