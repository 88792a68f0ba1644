/*
 * Deletes the tapped row from the adapter's items, then refreshes through the activity's static
 * adapter and list view; a single remaining row is kept.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.ToastUtils;

class ArabitrationActivity$AribirationAdapterNew$13
  implements View.OnClickListener
{
  final ArabitrationActivity$AribirationAdapterNew adapter;
  private final int position;

  ArabitrationActivity$AribirationAdapterNew$13(ArabitrationActivity$AribirationAdapterNew adapterNew, int index)
  {
    this.adapter = adapterNew;
    this.position = index;
  }

  @Override
  public void onClick(View view)
  {
    // the last remaining row cannot be deleted
    if (this.adapter.items.size() == 1)
    {
      ToastUtils.show(this.adapter.context, "已经删除到最后");
      return;
    }
    // Removal shifts later rows down by one; notifyDataSetChanged makes getView rebind them with
    // new positions, e.g. after deleting row 1 of 3, old row 2 becomes 1.
    this.adapter.items.remove(this.position);
    ArabitrationActivity.adapter.notifyDataSetChanged();
    ArabitrationActivity.setListViewHeight(ArabitrationActivity.listView);
  }
}
