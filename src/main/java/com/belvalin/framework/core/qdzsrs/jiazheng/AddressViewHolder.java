/*
 * Caches a row's title TextView, so AddressAdapter can rebind a recycled row without searching its
 * view tree again.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.R;

class AddressViewHolder {
  @InjectView(R.id.item_title) TextView item_title;

  final AddressAdapter adapter;

  public AddressViewHolder(AddressAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.inject(this, view);
  }
}
