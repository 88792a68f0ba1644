/*
 * Returns the tapped TrainType to the caller: position indexes trainTypes, the list given to the
 * adapter. The item goes in a Serializable extra under "TrainType2" with result code 333, then the
 * screen finishes.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class JigouxingzhiActivity$2
  implements AdapterView.OnItemClickListener
{
  final JigouxingzhiActivity activity;

  JigouxingzhiActivity$2(JigouxingzhiActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent intent = new Intent();
    // The cast works only if TrainType implements Serializable.
    intent.putExtra("TrainType2", (Serializable) this.activity.trainTypes.get(position));
    this.activity.setResult(333, intent);
    this.activity.finish();
  }
}
