/*
 * Handles the search button by opening KindOfIllChooseActivity with the typed keyword under
 * "aka121" and the chosen category key under "param1".
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.view.View;

class KindOfIllActivity$5
  implements View.OnClickListener
{
  final KindOfIllActivity activity;

  KindOfIllActivity$5(KindOfIllActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.activity, KindOfIllChooseActivity.class);
    intent.putExtra("aka121", this.activity.etKeyWord.getText().toString());
    // selectedKey stays null until a category is picked, and in that case the result screen sends
    // an empty string for it.
    intent.putExtra("param1", this.activity.selectedKey);
    this.activity.startActivity(intent);
  }
}
