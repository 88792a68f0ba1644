/*
 * Click handler that opens WebActivity for a single url. It reads the adapter's context at click
 * time and passes the url under "str_url" and a fixed page title under "title" in the intent
 * extras.
 */
package com.belvalin.framework.core.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvalin.framework.core.qdzsrs.ui.WebActivity;

class FindJobViewFlowAdapter$BaseOnClickListener implements View.OnClickListener {

    private String url;
    final FindJobViewFlowAdapter adapter;

    public FindJobViewFlowAdapter$BaseOnClickListener(FindJobViewFlowAdapter adapter,String url) {
        this.adapter=adapter;
    	this.url = url;
    }

	@Override
	public void onClick(View v) {
		 Intent intent = new Intent(adapter.context, WebActivity.class);
	     Bundle bundle=new Bundle();
         // The adapter's context need not be an Activity, and starting an activity from a
         // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	     bundle.putString("str_url",url);
	     bundle.putString("title","智慧人社");
	     intent.putExtras(bundle);
	     adapter.context.startActivity(intent);
	}
}
