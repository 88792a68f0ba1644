/*
 * Long-press handler for the detail list: it shows a yes/no dialog asking whether to cancel this
 * subscription, passing the row position and view to the yes handler.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class JyGjSubFragment2$BaseHttpDiv$2 implements
		AdapterView.OnItemLongClickListener {

	@Override
	public boolean onItemLongClick(AdapterView<?> adapterview, View view,
			int i, long l) {
		(new AlertDialog.Builder(div.fragment.getActivity()))
				.setMessage("是否取消此订阅")
				.setPositiveButton("是",
						new JyGjSubFragment2$BaseHttpDiv$2$1(this, i, view))
				.setNegativeButton("否",
						new JyGjSubFragment2$BaseHttpDiv$2$2(this)).show();
		// Returning true consumes the long press, so the item click handler does not also fire for
		// the same touch.
		return true;
	}

	final JyGjSubFragment2$BaseHttpDiv div;

	JyGjSubFragment2$BaseHttpDiv$2(
			JyGjSubFragment2$BaseHttpDiv basehttpdiv) {
		div = basehttpdiv;
	}
}
