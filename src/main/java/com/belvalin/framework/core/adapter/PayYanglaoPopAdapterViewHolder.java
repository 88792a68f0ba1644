/*
 * Caches the item_title text view of one PayYanglaoPopAdapter row, injected by ButterKnife in the
 * constructor.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class PayYanglaoPopAdapterViewHolder {

  public PayYanglaoPopAdapterViewHolder(View view) {
    ButterKnife.inject(this, view);
  }

  @InjectView(R.id.item_title)
  TextView item_title;
}
