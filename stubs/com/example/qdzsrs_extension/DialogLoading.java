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
// Stand-in for the extension module's DialogLoading: a spinning "loading" dialog that the medical
// insurance web page shows while a picture uploads.
package com.example.qdzsrs_extension;

import android.app.ProgressDialog;
import android.content.Context;

/** A loading dialog with a spinner and a short text. */
public class DialogLoading extends ProgressDialog {

	public DialogLoading(Context context) {
		super(context);
		setMessage("加载中…");
		setCancelable(false);
	}
}
