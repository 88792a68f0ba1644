/*
 * Click handler for the detail list built by BaseHttpDiv. It reads the clicked row's visible text.
 * Every row except one fixed title opens JyGjFindNewActivity at once with data03 "0". That title
 * instead shows a dialog holding the shared bottomView with two exclusive check boxes, and its
 * confirm button opens the same activity with the chosen code. Row data is taken from detailItems
 * at the clicked position, so the list order must match detailItems.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belvalin.framework.core.R;

import java.util.Map;

class JyGjSubFragment2$BaseHttpDiv$1 implements AdapterView.OnItemClickListener {

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
		// detailItems keeps no data03, so the title shown in the row is the only value to compare
		// against.
		String s = ((TextView) view.findViewById(
				R.id.qdzsrs_common_single_listview_fragment_listitem_text))
				.getText().toString();
		if (!"一次性小微企业创业补贴".equals(s)) {
			Intent intent = new Intent(div.fragment.getActivity()
					.getApplicationContext(), JyGjFindNewActivity.class);
			Bundle bundle1 = new Bundle();
			bundle1.putString("data01", (String) ((Map<?, ?>) div.fragment.detailItems
					.get(i)).get("data01"));
			bundle1.putString("data02", (String) ((Map<?, ?>) div.fragment.detailItems
					.get(i)).get("data02"));
			bundle1.putString("data03", "0");
			bundle1.putString("data04", (String) ((Map<?, ?>) div.fragment.detailItems
					.get(i)).get("data04"));
			intent.putExtras(bundle1);
			div.fragment.startActivity(intent);
		} else {
			AlertDialog.Builder builder = (new AlertDialog.Builder(
					div.fragment.getActivity())).setTitle("提示");
			// a dialog closed without confirming leaves the view attached to it
			if (div.fragment.bottomView.getParent() != null) {
				((ViewGroup) div.fragment.bottomView.getParent())
						.removeView(div.fragment.bottomView);
			}
			// A view can have only one parent, so the removal above must come before setView; the
			// confirm handler also removes it after starting the activity.
			builder.setView(div.fragment.bottomView);
			CheckBox checkbox = (CheckBox) div.fragment.bottomView
					.findViewById(R.id.qdzsrs_jygj_subfragment_fragment2_bottom_1);
			CheckBox checkbox1 = (CheckBox) div.fragment.bottomView
					.findViewById(R.id.qdzsrs_jygj_subfragment_fragment2_bottom_2);
			// A check box holds a single change listener, so each dialog replaces the previous
			// pair with listeners bound to the current boxes.
			checkbox
					.setOnCheckedChangeListener(new JyGjSubFragment2$BaseHttpDiv$1$1(
							this, checkbox1));
			checkbox1
					.setOnCheckedChangeListener(new JyGjSubFragment2$BaseHttpDiv$1$2(
							this, checkbox));
			// The clicked position i is captured so the confirm handler reads the same detailItems
			// row.
			builder.setPositiveButton("确定",
					new JyGjSubFragment2$BaseHttpDiv$1$3(this, checkbox,
							checkbox1, i)).show();
		}
	}

	final JyGjSubFragment2$BaseHttpDiv div;

	JyGjSubFragment2$BaseHttpDiv$1(
			JyGjSubFragment2$BaseHttpDiv basehttpdiv) {
		div = basehttpdiv;
	}
}
