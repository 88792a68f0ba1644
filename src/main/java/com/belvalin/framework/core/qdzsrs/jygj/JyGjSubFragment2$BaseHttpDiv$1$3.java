/*
 * Confirm handler of the dialog shown for the special list entry. It turns the two check boxes
 * into a code and opens JyGjFindNewActivity with the clicked row's data01, data02 and data04 plus
 * that code. It then detaches bottomView, clears both boxes and dismisses the dialog, leaving the
 * view ready to be reused.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.Map;

class JyGjSubFragment2$BaseHttpDiv$1$3 implements
		DialogInterface.OnClickListener {

	private final int position;
	private final CheckBox check1;
	private final CheckBox check2;

	JyGjSubFragment2$BaseHttpDiv$1$3(
			JyGjSubFragment2$BaseHttpDiv$1 listener,
			CheckBox checkbox, CheckBox checkbox1, int x) {
		this.listener = listener;
		check1 = checkbox;
		check2 = checkbox1;
		position = x;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		// First box checked gives "1", second gives "2", neither gives "0"; the first box is
		// tested first.
		String s = "0";
		if (check1.isChecked())
			s = "1";
		else if (check2.isChecked())
			s = "2";
		else
			s = "0";
		Intent intent = new Intent(listener.div.fragment.getActivity()
				.getApplicationContext(), JyGjFindNewActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("data01",
				(String) ((Map<?, ?>) listener.div.fragment.detailItems
						.get(position)).get("data01"));
		bundle.putString("data02",
				(String) ((Map<?, ?>) listener.div.fragment.detailItems
						.get(position)).get("data02"));
		bundle.putString("data03", s);
		bundle.putString("data04",
				(String) ((Map<?, ?>) listener.div.fragment.detailItems
						.get(position)).get("data04"));
		intent.putExtras(bundle);
		listener.div.fragment.startActivity(intent);
		((ViewGroup) listener.div.fragment.bottomView.getParent())
				.removeView(listener.div.fragment.bottomView);
		// bottomView was just removed from the dialog so the next builder.setView can attach it
		// again. Clearing the boxes fires the exclusivity listeners only with false, so they
		// change nothing.
		check1.setChecked(false);
		check2.setChecked(false);
		dialoginterface.dismiss();
	}

	final JyGjSubFragment2$BaseHttpDiv$1 listener;
}
