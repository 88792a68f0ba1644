/*
 * Attached to the second bottom-view check box: when it becomes checked, check1 is unchecked, so
 * together with its twin at most one box stays checked. A false flag is ignored.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class JyGjSubFragment2$BaseHttpDiv$1$2 implements
		CompoundButton.OnCheckedChangeListener {

	private final CheckBox check1;

	JyGjSubFragment2$BaseHttpDiv$1$2(
			JyGjSubFragment2$BaseHttpDiv$1 listener,
			CheckBox val) {
		this.listener = listener;
		this.check1 = val;
		
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
		if (flag)
			check1.setChecked(false);
	}

	final JyGjSubFragment2$BaseHttpDiv$1 listener;
}
