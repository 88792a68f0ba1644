/*
 * Handles a tap on the address list in two stages that depend on cityCode. While cityCode is "0",
 * the list holds cities: the tapped city is shown, stored and its streets are loaded, and the
 * street row is revealed. Otherwise the tap picks a street, and all four codes and titles go back
 * to the caller in a result Intent before the activity finishes.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.framework.core.qdzsrs.model.JzFwAdress;

class FindJzadressActivity$2 implements AdapterView.OnItemClickListener {
	final FindJzadressActivity activity;

	FindJzadressActivity$2(FindJzadressActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> av, View view, int position, long l) {
		// For example, tapping a city whose code is "37" sets cityCode to "37", so the next tap is
		// read as a street.
		if (activity.cityCode.equals("0")) {
			activity.textView1.setText(((JzFwAdress) activity.addressList.get(position)).getTitle());
			activity.cityCode = ((JzFwAdress) activity.addressList.get(position)).getCode();
			activity.cityTitle = ((JzFwAdress) activity.addressList.get(position)).getTitle();
			activity.loadAddresses(activity.cityCode);
			activity.linear2.setVisibility(View.VISIBLE);
		} else {
			activity.textView2.setText(((JzFwAdress) activity.addressList.get(position)).getTitle());
			activity.streetCode = ((JzFwAdress) activity.addressList.get(position)).getCode();
			activity.streetTitle = ((JzFwAdress) activity.addressList.get(position)).getTitle();
			// The Intent's target class does not route the result; setResult hands the Intent to
			// whichever activity started this one for a result.
			Intent intent = new Intent(activity, findjiazhengActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("city_code", activity.cityCode);
			bundle.putString("city_title", activity.cityTitle);
			bundle.putString("street_code", activity.streetCode);
			bundle.putString("street_title", activity.streetTitle);
			intent.putExtras(bundle);
			activity.setResult(0, intent);
			activity.finish();
		}
	}
}
