/*
 * Handles a click in the street popup. The chosen entry's code becomes both parentCode and
 * streetCode, its title goes to streetText and streetTitle, and the popup closes.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;
import android.widget.AdapterView;

class StreetItemClickListener implements AdapterView.OnItemClickListener {
  final AddressHttpRequest adr;

  StreetItemClickListener(AddressHttpRequest adr) {
    this.adr = adr;
  }

  @Override
  public void onItemClick(AdapterView parent, View v, int pisition, long id) {
    // The position indexes addressList, the same list the street adapter shows, so it picks the
    // clicked entry.
    adr.activity.parentCode = adr.activity.addressList.get(pisition).getCode();
    adr.activity.streetText.setText(adr.activity.addressList.get(pisition).getTitle());
    adr.activity.streetCode= adr.activity.addressList.get(pisition).getCode();
    adr.activity.streetTitle=adr.activity.addressList.get(pisition).getTitle();
    adr.activity.popupWindow.dismiss();
  }
}
