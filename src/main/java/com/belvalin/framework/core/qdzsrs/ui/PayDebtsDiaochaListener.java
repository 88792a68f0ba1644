/*
 * Click handler for the diaocha tile on the payments list; each click starts
 * FindJobManageResumeActivity from the application context.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.view.View;

class PayDebtsDiaochaListener implements View.OnClickListener {
   final PayDebtsListActivity activity;

   PayDebtsDiaochaListener(PayDebtsListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {

	   Intent intent = new Intent (activity.getApplicationContext(), FindJobManageResumeActivity.class);
	    activity.startActivity(intent);
   }
}
