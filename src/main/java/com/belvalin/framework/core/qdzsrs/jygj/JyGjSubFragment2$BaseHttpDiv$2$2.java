/*
 * No handler of the cancel dialog: it only dismisses the dialog, leaving the subscription and the
 * list unchanged.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.DialogInterface;

class JyGjSubFragment2$BaseHttpDiv$2$2 implements
		DialogInterface.OnClickListener {

	JyGjSubFragment2$BaseHttpDiv$2$2(
			JyGjSubFragment2$BaseHttpDiv$2 listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}

	final JyGjSubFragment2$BaseHttpDiv$2 listener;
}
