/*
 * Handles taps in the drawer list that showDrawerMenu fills. It closes the drawer if it is open.
 * For row 0 or 1 it then opens JyGjListActivity with a "firms" label built from the activity's
 * type and passes on the first result's padata01 and padata03.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class JyGjNoJobActivity$1
  implements AdapterView.OnItemClickListener
{
  final JyGjNoJobActivity activity;

  JyGjNoJobActivity$1(JyGjNoJobActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    if (this.activity.drawer_layout.isDrawerOpen(this.activity.left_drawer))
      this.activity.drawer_layout.closeDrawer(this.activity.left_drawer);
    Intent intent = new Intent(this.activity, JyGjListActivity.class);
    Bundle bundle = new Bundle();
    // The row position picks the label suffix. For example, type "A" on row 1 gives "A个体".
    switch (position)
    {
    case 0:
      bundle.putString("firms", this.activity.type + "企业");
      break;
    case 1:
      bundle.putString("firms", this.activity.type + "个体");
      break;
    // Rows after 1 start nothing, but the drawer has already been closed above.
    default:
      return;
    }
    // Returns without navigating while results is null or empty, for example before the request
    // has answered.
    if (this.activity.results == null || this.activity.results.isEmpty())
      return;
    bundle.putString("data01", this.activity.results.get(0).get("padata01"));
    bundle.putString("data03", this.activity.results.get(0).get("padata03"));
    intent.putExtras(bundle);
    this.activity.startActivity(intent);
  }
}
