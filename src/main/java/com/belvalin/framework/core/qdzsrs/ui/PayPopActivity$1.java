/*
 * Handles a tap on a tier row by copying the tapped PayResultDTO's caz219, name, date and money
 * into the result, with selected set to true, and then closing the picker.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class PayPopActivity$1 implements AdapterView.OnItemClickListener
{
  final PayPopActivity activity;

  PayPopActivity$1(PayPopActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putBoolean("selected", true);
    // position indexes results directly, so results must still hold exactly the rows the adapter
    // shows; all four getters read the same element.
    bundle.putString("caz219", this.activity.results.get(position).getCaz219());
    bundle.putString("name", this.activity.results.get(position).getCae458());
    bundle.putString("date", this.activity.results.get(position).getAae003());
    bundle.putString("money", this.activity.results.get(position).getMoney());
    intent.putExtras(bundle);
    this.activity.setResult(this.activity.resultCode, intent);
    this.activity.finish();
  }
}
