// Stand-in for the web container SDK's WondersJsWebView: the container's WebView. Payment results
// come back through PayCall; there is no payment channel here, so it only tells the page.
// WondersJsController hands it the user, whom its pages read as HuidaoJSSDK.getUserInfo() (as in
// WondersWebContainer); the other interfaces it hands on are only kept, as no page here calls them.
// goBackUrl is where the back key leads ("close" ends the screen); no page here sets it.
package mobile.wonders.octopus.webcontainer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import mobile.wonders.octopus.webcontainer.interfaces.OpenAppInterface;
import mobile.wonders.octopus.webcontainer.interfaces.PayCallbackInterface;
import mobile.wonders.octopus.webcontainer.interfaces.UserInfoInterface;

/** The WebView of a WondersWebContainer or WondersJsController. */
public class WondersJsWebView extends WebView {

	public String goBackUrl;
	OpenAppInterface openApp;
	PayCallbackInterface payCallback;
	ClosePageListener closePage;
	TitleSettingListener titleSetting;

	public WondersJsWebView(Context context) {
		super(context);
	}

	public WondersJsWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The screen showing the page; its pages run JavaScript. */
	public void setActivity(Activity activity) {
		getSettings().setJavaScriptEnabled(true);
	}

	public void addUserInfoInterface(final UserInfoInterface userInfo) {
		addJavascriptInterface(new Object() {
			@JavascriptInterface
			public String getUserInfo() {
				return userInfo.getUserInfo();
			}
		}, "HuidaoJSSDK");
	}

	public void addOpenAppInterface(OpenAppInterface openApp) {
		this.openApp = openApp;
	}

	public void addPayCallbackInterface(PayCallbackInterface payCallback) {
		this.payCallback = payCallback;
	}

	public void addClosePageInterface(ClosePageListener closePage) {
		this.closePage = closePage;
	}

	public void addTitleSettingInterface(TitleSettingListener titleSetting) {
		this.titleSetting = titleSetting;
	}

	/** Hands a payment screen's result to the page (its payCallback(resultCode) function). */
	public void PayCall(int requestCode, int resultCode, Intent data) {
		loadUrl("javascript:payCallback(" + resultCode + ")");
	}
}
