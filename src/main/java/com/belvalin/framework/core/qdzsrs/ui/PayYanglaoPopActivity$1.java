/*
 * Row listener attached in onCreate. It reads the tapped element of the static popItems list by
 * position, so popItems must hold exactly the rows the adapter shows. It then sets the result with
 * the activity's resultCode and finishes.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.framework.core.utils.VOUtils;

/**
 * Returns selected=true and, under "bean", the tapped tier as JSON (the back key's result has
 * "bean" null).
 */
class PayYanglaoPopActivity$1 implements AdapterView.OnItemClickListener
{
  final PayYanglaoPopActivity activity;

  PayYanglaoPopActivity$1(PayYanglaoPopActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putBoolean("selected", true);
    // The Aa05 goes into the bundle as a String produced by VOUtils toJson.
    bundle.putString("bean", VOUtils.getInstance().toJson(PayYanglaoPopActivity.popItems.get(position)));
    intent.putExtras(bundle);
    this.activity.setResult(this.activity.resultCode, intent);
    this.activity.finish();
  }
}
