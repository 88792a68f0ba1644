/*
 * Holds the item_title text view of one PayYibaoPopAdapter row, injected by ButterKnife under the
 * numeric id in its annotation.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class PayYibaoPopAdapterViewHolder {

  public PayYibaoPopAdapterViewHolder(View view) {
    ButterKnife.inject(this, view);
  }

  @InjectView(2131362728)
  TextView item_title;
}
