package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns only selected=true with no tier fields. The caller learns that a row was tapped, but not
 * which one.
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
    intent.putExtras(bundle);
    this.activity.setResult(this.activity.resultCode, intent);
    this.activity.finish();
  }
}
