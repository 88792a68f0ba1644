/*
 * Holds the WebActivity it was made for; onCreate exposes it to page scripts.
 */
package com.belvalin.framework.core.qdzsrs.ui;

public class WebActivity$MobileJS {
	final WebActivity activity;
	
	public WebActivity$MobileJS(WebActivity activ) {
		activity = activ;
	}
}
