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
