/*
 * Attached to the first bottom-view check box, it keeps the pair exclusive: when that box becomes
 * checked, it unchecks check2. Unchecking does nothing, so clearing both boxes never loops back.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class JyGjSubFragment2$BaseHttpDiv$1$1 implements
		CompoundButton.OnCheckedChangeListener {

	private final CheckBox check2;

	JyGjSubFragment2$BaseHttpDiv$1$1(
			JyGjSubFragment2$BaseHttpDiv$1 listener,
			CheckBox val) {
		this.listener = listener;
		this.check2 = val;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
		if (flag)
			check2.setChecked(false);
	}

	final JyGjSubFragment2$BaseHttpDiv$1 listener;
}
