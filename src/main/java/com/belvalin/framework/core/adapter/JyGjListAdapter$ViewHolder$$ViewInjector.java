package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

/**
 * Binds the text of a one-line row. Each screen using the adapter reads its rows' text back by its
 * own id, so text_hold is the row's txt_item_Text (jygj_policy_list_item), its name
 * (jygj_lsit_item) or its qdzsrs_common_single_listview_fragment_listitem_text
 * (qdzsrs_common_single_listview_fragment).
 */
public class JyGjListAdapter$ViewHolder$$ViewInjector<T extends JyGjListAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view = finder.findOptionalView(source, R.id.txt_item_Text, "field 'text_hold'");
    if (view == null) {
      view = finder.findOptionalView(source, R.id.name, "field 'text_hold'");
    }
    if (view == null) {
      view = finder.findRequiredView(source, R.id.qdzsrs_common_single_listview_fragment_listitem_text, "field 'text_hold'");
    }
    target.text_hold = finder.castView(view, view.getId(), "field 'text_hold'");
  }

  @Override public void reset(T target) {
    target.text_hold = null;
  }
}
