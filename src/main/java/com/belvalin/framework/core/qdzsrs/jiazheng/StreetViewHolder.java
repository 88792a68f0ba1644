/*
 * Caches a row's title TextView, so StreetAdapter can rebind a recycled row without searching its
 * view tree again.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.R;

class StreetViewHolder {
  @InjectView(R.id.item_title) TextView item_title;

  final StreetAdapter adapter;

  public StreetViewHolder(StreetAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.inject(this, view);
  }
}
