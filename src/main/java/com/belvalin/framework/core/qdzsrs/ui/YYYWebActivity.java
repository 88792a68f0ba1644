/*
 * Hosts a WondersWebContainer page for a logged-in user. On creation it may first push the
 * gesture-lock check screen, then configures the container and loads a service by token and code.
 * The container gets user identity through a UserInfoInterface that calls buildUserInfoJson, which
 * joins the cached mobile user with session cookies from the persistent cookie store. A load error
 * opens a retry dialog that repeats the same loadService call, page alerts show as native dialogs,
 * and payment results reaching onActivityResult are handed back to the web view.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.loopj.android.http.PersistentCookieStore;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.gesturelock.CheckGestureLockActivity;
import com.belvalin.framework.gesturelock.GestureLockUtils;

import mobile.wonders.octopus.webcontainer.WondersWebContainer;
import mobile.wonders.octopus.webcontainer.config.HuidaoJSSDK;
import mobile.wonders.octopus.webcontainer.interfaces.LoadServiceCallBackInterface;
import mobile.wonders.octopus.webcontainer.interfaces.UserInfoInterface;

import org.apache.http.cookie.Cookie;

public class YYYWebActivity extends BaseActivity {

	private String serviceId = "YOUR_SERVICE_ID";

	private String channelId = "YOUR_CHANNEL_ID";

	private String token = "YOUR_TOKEN";

	private String clientId = "YOUR_CLIENT_ID";

	String userToken = "YOUR_TOKEN";
	String serviceCode = "YOUR_SERVICE_CODE";

	WondersWebContainer webContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		// The lock screen is pushed only when gestures are enabled, the user is logged in and the
		// static HomeActivity.backHomeFlag is still null; setting the flag right after stops any
		// further prompt while it stays set. initWebView runs in every case, so the page loads
		// beneath the lock screen.
		if (GestureLockUtils.isGestureEnabled(getApplicationContext()) && ((AppContext) getApplicationContext()).isLoggedIn()
				&& HomeActivity.backHomeFlag == null) {
			Intent it = new Intent();
			it.setClass(YYYWebActivity.this, CheckGestureLockActivity.class);
			startActivity(it);
			HomeActivity.backHomeFlag = "true";
		}
		initWebView();
	}

	private void initWebView() {
		webContainer = (WondersWebContainer) findViewById(R.id.content_webview);

		// Each call rebuilds the JSON from the current user and cookies, so nothing is cached
		// here.
		UserInfoInterface mUserinfo = new UserInfoInterface() {

			@Override
			public String getUserInfo() {

				String userInfo = buildUserInfoJson(getApplicationContext());
				return userInfo;
			}
		};
		/**
		 * initWebContainer 初始化WebContainer 参数 需要用到的一些常量信息
		 **/
		webContainer.initWebContainer(this, serviceId, channelId, mUserinfo);

		// 设置支付类型
		HuidaoJSSDK.setPayType(1);

		// Registered before loadService, so the first load's errors already reach this dialog;
		// Retry repeats loadService with the same userToken and serviceCode, and Cancel only
		// closes it.
		webContainer.setLoadServiceCallBack(new LoadServiceCallBackInterface() {
			@Override
			public void onError(String message) {

				AlertDialog.Builder builder = new AlertDialog.Builder(YYYWebActivity.this).setTitle("提示").setMessage(message)
						.setPositiveButton("重试", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								webContainer.loadService(userToken, serviceCode);
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						});
				builder.create().show();
			}

		});

		// Set before the first load, so pages are fetched from the network rather than the WebView
		// cache.
		webContainer.mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		webContainer.loadService(userToken, serviceCode);
		onWebReady();

		webContainer.mWebview.setWebChromeClient(new WebChromeClient() {
			// The dialog buttons only close it; result.cancel() runs at once and returning true
			// marks the alert as handled, so page script goes on without waiting for the user.
			@Override
			public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
				AlertDialog.Builder builder = new AlertDialog.Builder(YYYWebActivity.this).setTitle("消息来自网页").setMessage(message)
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						});
				builder.create().show();
				result.cancel();
				return true;
			}
		});
		webContainer.mWebview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every link loads in this same WebView and true is returned, so navigation stays
				// inside the app.
				view.loadUrl(url);
				return true;
			}
		});
	}

	private void onWebReady() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1732 is passed to the web view's PayCall; every result, that one
		// included, still reaches super.
		if (requestCode == 1732) {
			webContainer.mWebview.PayCall(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * mContext must be the AppContext application object or the cast throws. Example: user key 42
	 * and a cookie JSESSIONID=abc give userid 42 and session_token jsessionid=abc, plus sbkkh and
	 * source qdrs; several matching cookies are joined with no separator, and none leaves
	 * session_token empty.
	 */
	public static String buildUserInfoJson(Context mContext) {
		// 获取登录信息
		MobileUserDTO user = ((AppContext) mContext).getMobileUser();

		PersistentCookieStore cs = new PersistentCookieStore(mContext);
		String JSESSIONID = "";
		for (Cookie cookie : cs.getCookies()) {
			if (!StringUtils.isNotEmpty(cookie.getName()))
				continue;
			// A name only has to contain JSESSIONID to match, and it is lowercased in the output.
			if (cookie.getName().contains("JSESSIONID")) {
				JSESSIONID += cookie.getName().toLowerCase() + "=" + cookie.getValue();
			}
		}
		String userInfo = "{" + "\"userid\":\"" + user.getUserkey() + "\","
				+ "\"session_token\":\""
				+ JSESSIONID + "\","
				+ "\"sbkkh\":\"" + user.getSbkkh() + "\"," + "\"source\":\"qdrs\"" + "}";

		return userInfo;
	}
}
