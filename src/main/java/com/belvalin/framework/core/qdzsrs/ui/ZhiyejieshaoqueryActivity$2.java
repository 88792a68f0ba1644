/*
 * Handles a tap on a result row by attaching a call listener to that row's call icon, so the icon
 * dials only after its row has been tapped.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.AdapterView;

class ZhiyejieshaoqueryActivity$2
  implements AdapterView.OnItemClickListener
{
  final ZhiyejieshaoqueryActivity activity;

  ZhiyejieshaoqueryActivity$2(ZhiyejieshaoqueryActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    view.findViewById(R.id.img_call).setOnClickListener(new ZhiyejieshaoqueryActivity$2$1(this,position));
  }
}
