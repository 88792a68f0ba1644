/*
 * Yes handler of the cancel dialog. It sends cancelSubscription with the long-pressed row's
 * data02, dismisses the dialog and calls loadSummary. It then hides the pressed row view with GONE
 * at once, without waiting for the new list.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.DialogInterface;
import android.view.View;

import java.util.Map;

class JyGjSubFragment2$BaseHttpDiv$2$1 implements
		DialogInterface.OnClickListener {

	private final int position;
	private final View itemView;

	JyGjSubFragment2$BaseHttpDiv$2$1(
			JyGjSubFragment2$BaseHttpDiv$2 listener,
			int l, View view) {
		this.listener = listener;
		position = l;
		itemView = view;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		listener.div.fragment
				.cancelSubscription((String) ((Map<?, ?>) listener.div.fragment.detailItems
						.get(position)).get("data02"));
		dialoginterface.dismiss();
		listener.div.fragment.loadSummary();
		itemView.setVisibility(View.GONE);
	}

	final JyGjSubFragment2$BaseHttpDiv$2 listener;
}
