/*
 * Dials the phone number of a result row when its call icon is tapped, reading that row's record
 * from the activity's shared item list by position.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvalin.framework.core.qdzsrs.model.Hba1DTO;

class ZhiyejieshaoqueryActivity$2$1
  implements View.OnClickListener
{
  final ZhiyejieshaoqueryActivity$2 listener;
  /**
   * The list position captured when the row was tapped, which still includes the header row.
   */
  private final int position;

  ZhiyejieshaoqueryActivity$2$1( ZhiyejieshaoqueryActivity$2 listener, int position)
  {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public void onClick(View view)
  {
    // list positions are offset by one because of the pull-to-refresh header
    String tel = ((Hba1DTO)listener.activity.items.get(position - 1)).getAae005();
    // A null or empty number starts nothing, so rows without a phone stay silent; the CALL action
    // needs the app to hold Android's call permission.
    if ((tel != null) && (tel.length() > 0))
    {
      Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + tel));
      listener.activity.startActivity(intent);
    }
  }
}
