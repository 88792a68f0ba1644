// Stand-in for the web container SDK's ClosePageListener: a page's request to close its screen.
// No page here asks it; WondersJsController only hands it to its WebView.
package mobile.wonders.octopus.webcontainer;

public class ClosePageListener {

	final WondersJsController activity;

	public ClosePageListener(WondersJsController activity) {
		this.activity = activity;
	}
}
