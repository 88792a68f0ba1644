/*
 * Item click listener that onCreate attaches to the pull-to-refresh result list; it holds the
 * activity it belongs to.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.AdapterView;

class KindOfIllChooseActivity$1
  implements AdapterView.OnItemClickListener
{
  final KindOfIllChooseActivity activity;

  KindOfIllChooseActivity$1(KindOfIllChooseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
  }
}
