/*
 * Click handler for the yibao tile on the payments list; each click starts PayYiBaoActivity from
 * the application context of the stored activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.view.View;

class PayDebtsYiBaoListener implements View.OnClickListener {
   final PayDebtsListActivity activity;

   PayDebtsYiBaoListener(PayDebtsListActivity payDebtsListActivity) {
      activity = payDebtsListActivity;
   }

   @Override
   public void onClick(View view) {
	   Intent intent = new Intent (activity.getApplicationContext(), PayYiBaoActivity.class);
	    activity.startActivity(intent);
   }
}
