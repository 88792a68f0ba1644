/*
 * Click handler for the yanglao tile on the payments list; each click starts PayYangLaoActivity
 * from the application context of the stored activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.view.View;

class PayDebtsYangLaoListener implements View.OnClickListener {
   PayDebtsYangLaoListener (PayDebtsListActivity activity) {
	   this.activity = activity;
   }

final PayDebtsListActivity activity;
	   @Override
	   public void onClick(View view) {
	   Intent intent = new Intent (activity.getApplicationContext(), PayYangLaoActivity.class);
	    activity.startActivity(intent);
   }
}
