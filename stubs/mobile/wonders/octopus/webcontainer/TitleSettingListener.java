// Stand-in for the web container SDK's TitleSettingListener: a page's request to set the screen's
// title. No page here asks it; WondersJsController only hands it to its WebView.
package mobile.wonders.octopus.webcontainer;

public class TitleSettingListener {

	final WondersJsController activity;

	public TitleSettingListener(WondersJsController activity) {
		this.activity = activity;
	}
}
