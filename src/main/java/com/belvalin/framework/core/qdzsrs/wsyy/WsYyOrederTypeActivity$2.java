/*
 * Handles a tap on a type row by starting the query activity with that row's type code and name,
 * read from the typeList entry at the tapped position.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class WsYyOrederTypeActivity$2 implements AdapterView.OnItemClickListener {
  private final WsYyOrederTypeActivity activity;

  WsYyOrederTypeActivity$2(WsYyOrederTypeActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent it = new Intent(activity,WsYyLlcxActivity.class);
    Bundle b = new Bundle();
    // position indexes typeList directly, so typeList must stay in the same order as the adapter's
    // rows.
    b.putString("type_order", activity.typeList.get(position).get("data01"));//业务类型编码
    b.putString("name", activity.typeList.get(position).get("data04"));//业务类型名称
    it.putExtras(b);
    activity.startActivity(it);
  }
}
