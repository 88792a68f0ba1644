/*
 * Returns the tapped TrainType to the caller: position indexes trainTypes, the same list given to
 * the adapter. The item goes in a Serializable extra under "TrainType4" with result code 444, then
 * the screen finishes.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class JigouleibieActivity$2
  implements AdapterView.OnItemClickListener
{
  final JigouleibieActivity activity;

  JigouleibieActivity$2(JigouleibieActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent intent = new Intent();
    // The cast works only if TrainType implements Serializable.
    intent.putExtra("TrainType4", (Serializable) this.activity.trainTypes.get(position));
    this.activity.setResult(444, intent);
    this.activity.finish();
  }
}
