// Stand-in for the web container SDK's WondersWebViewClient: keeps links in the container and shows
// WondersJsController's error notice when a page fails to load.
package mobile.wonders.octopus.webcontainer;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WondersWebViewClient extends WebViewClient {

	final WondersJsController activity;

	public WondersWebViewClient(WondersJsController activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		activity.txtErrorPage.setVisibility(View.VISIBLE);
	}
}
