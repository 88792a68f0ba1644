package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;

public class WebViewInterface {
	private Activity activity;

	/** Instantiate the interface and set the context */
	public WebViewInterface(Activity c) {
		activity = c;
	}

}
