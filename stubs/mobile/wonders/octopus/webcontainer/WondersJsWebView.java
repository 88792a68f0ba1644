// Stand-in for the web container SDK's WondersJsWebView: the container's WebView. Payment results
// come back through PayCall; there is no payment channel here, so it only tells the page.
package mobile.wonders.octopus.webcontainer;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

/** The WebView of a WondersWebContainer. */
public class WondersJsWebView extends WebView {

	public WondersJsWebView(Context context) {
		super(context);
	}

	/** Hands a payment screen's result to the page (its payCallback(resultCode) function). */
	public void PayCall(int requestCode, int resultCode, Intent data) {
		loadUrl("javascript:payCallback(" + resultCode + ")");
	}
}
