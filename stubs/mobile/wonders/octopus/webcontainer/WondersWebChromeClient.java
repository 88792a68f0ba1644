// Stand-in for the web container SDK's WondersWebChromeClient: shows a page's loading progress and
// its title on WondersJsController's title bar.
package mobile.wonders.octopus.webcontainer;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WondersWebChromeClient extends WebChromeClient {

	final WondersJsController activity;

	public WondersWebChromeClient(WondersJsController activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		activity.progressBar.setProgress(newProgress);
		activity.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		activity.txtTitle.setText(title);
	}
}
