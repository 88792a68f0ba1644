/*
 * Returns the tapped TrainType to the caller: position indexes trainTypes, the list given to the
 * adapter. The item goes in a Serializable extra under "TrainType1" with result code 222, then the
 * screen finishes.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class JigouleixingActivity$2
  implements AdapterView.OnItemClickListener
{
  final JigouleixingActivity activity;

  JigouleixingActivity$2(JigouleixingActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent intent = new Intent();
    // The cast works only if TrainType implements Serializable.
    intent.putExtra("TrainType1", (Serializable) this.activity.trainTypes.get(position));
    this.activity.setResult(222, intent);
    this.activity.finish();
  }
}
