/*
 * Opens the dictionary search screen so the user can choose a disease category, passing a title
 * and the category list from CreateDB in the extras.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.dict.SearchDictActivity;

class KindOfIllActivity$2
  implements View.OnClickListener
{
  final KindOfIllActivity activity;

  KindOfIllActivity$2(KindOfIllActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.activity, SearchDictActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("title", "病种类型");
    bundle.putSerializable("list", CreateDB.getDiseaseCategories());
    intent.putExtras(bundle);
    // Request code 1 starts the screen for a result. KindOfIllActivity.onActivityResult reads the
    // picked SearchBean on RESULT_OK and never checks this code.
    this.activity.startActivityForResult(intent, 1);
  }
}
