/*
 * Opens the foreign-language picker screen when the language row is tapped. It passes the
 * currently shown level text under wvalue and uses request code 0; the chosen level is read back
 * in the activity's onActivityResult.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class FindJobEduResumeUpdActivity$3 implements View.OnClickListener {
  final FindJobEduResumeUpdActivity activity;

  FindJobEduResumeUpdActivity$3(FindJobEduResumeUpdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent detail = new Intent(activity, FindJobWaiyuActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("wvalue", activity.waiyu.getText().toString());// 包含选中外语等级
    detail.putExtras(bundle);
    activity.startActivityForResult(detail, 0);
  }
}
