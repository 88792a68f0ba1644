/*
 * Handles a click in the area popup. The chosen entry's code becomes both parentCode and cityCode,
 * its title goes to areaText and cityTitle, and the popup closes.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;
import android.widget.AdapterView;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
  final AddressHttpRequest adr;

  AddressItemClickListener(AddressHttpRequest adr) {
    this.adr = adr;
  }

  @Override
  public void onItemClick(AdapterView parent, View v, int pisition, long id) {
    // Setting parentCode to a non-"0" code makes AddressHttpRequest treat the next address reply
    // as a street list.
    adr.activity.parentCode = adr.activity.addressList.get(pisition).getCode();
    adr.activity.areaText.setText(adr.activity.addressList.get(pisition).getTitle());
    adr.activity.cityCode= adr.activity.addressList.get(pisition).getCode();
    adr.activity.cityTitle= adr.activity.addressList.get(pisition).getTitle();
    adr.activity.popupWindow.dismiss();
  }
}
