// Stand-in for the extension module's DialogLoading: a small dialog saying "加载中" while an upload runs.
package com.example.qdzsrs_extension;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/** A dialog with a loading message; the caller shows and dismisses it. */
public class DialogLoading extends Dialog {

	public DialogLoading(Context context) {
		super(context);
		TextView text = new TextView(context);
		text.setText("加载中…");
		text.setPadding(40, 40, 40, 40);
		setContentView(text);
		setCancelable(false);
	}
}
