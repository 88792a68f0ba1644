/*
 * Shows the page named by the "str_url" extra in a WebView. It first copies the app's persisted
 * HTTP cookies into the WebView cookie manager so the page shares the app's session. The chrome
 * client records load progress, turns JavaScript alerts into app dialogs and fills the title bar.
 * Each page start shows the loading dialog and starts a timer. If the page has not reached full
 * progress after the timeout, the timer thread posts goBackMessage to handler, which goes back on
 * the main thread. Page finish or a load error cancels the timer, and a result with
 * REQUEST_CODE_REFRESH reloads the page with fresh cookies.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.HttpAuthHandler;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.loopj.android.http.PersistentCookieStore;
import com.belvalin.framework.core.utils.AlertDialogUtils;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOData;
import com.belvalin.framework.core.widget.DialogUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.cookie.Cookie;

public class WebActivity extends BaseActivity {

	TextView titleView;

	LinearLayout menuLayout;

	public static int REQUEST_CODE_PAGE = 100200;

	/**
	 * When a started activity returns with this request code, onActivityResult syncs the cookies
	 * again and reloads url.
	 */
	public static int REQUEST_CODE_REFRESH = 200200;

	private String url = "";

	WebView webView;

	DialogUtils loadingDialog;

	/**
	 * 1000 * 10 = 10 000 ms, the delay between a page start and the timer's check of pageProgress.
	 */
	private final int pageTimeout = 1000 * 10;

	/**
	 * The what code the timer task puts on its message and handler matches; it only has to differ
	 * from other codes sent to handler.
	 */
	private final int goBackMessage = 9527;

	String title;

	/**
	 * Replaced on every page start; page finish, a load error or the task's own run cancels it.
	 */
	Timer progressTimer;

	TimerTask progressTask;

	/** the page's load progress, kept for the timer thread: the WebView answers only on the main thread */
	volatile int pageProgress;

	LinearLayout contentLayout;

	private Button reloadButton;

	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_layout);
		ButterKnife.inject(this);
		loadingDialog = DialogUtils.DialogFactor(this, "正在加载", false);
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		reloadButton = (Button) findViewById(R.id.button_web_reload);
		reloadButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reloads whatever page the WebView currently shows, which may differ from url
				// after navigation.
				webView.reload();
			}
		});
		// Resizing keeps focused page inputs above the soft keyboard, and the keyboard starts
		// hidden.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
				| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
				);
		menuLayout = (LinearLayout) this.findViewById(R.id.menu_layout);
		menuLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(WebActivity.this, menuLayout);
			}
		});

		webView = (WebView) findViewById(R.id.web_view);
		// Passing true also removes cached files on disk, so each opening fetches the page fresh.
		webView.clearCache(true);

		webView.getSettings().setJavaScriptEnabled(true);
		Bundle bundle = getIntent().getExtras();
		url = bundle.getString("str_url", "");

		// finish only asks for the activity to close, so the setup below still runs with the empty
		// URL.
		if ("".equals(url)) {
			ToastUtils.show(getApplicationContext(), "请传入URL");
			finish();
		}
		// Cookies are copied before loadUrl so the first request already carries the app session.
		syncCookies(this);
		webView.loadUrl(url);
		// Page scripts reach these objects as window.android and window.MobileJS.
		webView.addJavascriptInterface(new WebViewInterface(this), "android");
		webView.addJavascriptInterface(new WebActivity$MobileJS(this), "MobileJS");
		webView.getSettings().setDomStorageEnabled(true);
		String appCacheDir = this.getApplicationContext().getCacheDir()
				.getAbsolutePath();
		webView.getSettings().setAppCachePath(appCacheDir);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setAppCacheEnabled(true);

		titleView = (TextView) findViewById(R.id.top_title);
		title = bundle.getString("title", "");
		// Help pages get a fixed title, and onReceivedTitle leaves it unchanged.
		if (getIntent().getBooleanExtra("isHelp", false)) {
			titleView.setText("帮助");
		}
		StatService.bindJSInterface(this, webView);

		final WebChromeClient webChromeClient = new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				pageProgress = newProgress;
			}

			@Override
			public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
				// an "onBack" marker in the message closes the page after the alert
				String msg = message;
				// Example: the message "Saved onBack" is shown as "Saved ", and confirming it
				// closes the activity with RESULT_OK.
				if (!"".equals(message) && message.indexOf("onBack") > -1) {
					msg = message.substring(0, message.indexOf("onBack"));
				}
				AlertDialogUtils.getInstance(WebActivity.this, false)
						.showMessage(msg,
								new VOData() {
									@Override
									public void onResult(String s) {
										// Confirming releases the page script that is blocked on
										// alert(); the method returns true so the WebView shows no
										// dialog of its own.
										result.confirm();
										if (!"".equals(message) && message.indexOf("onBack") > -1) {
											setResult(RESULT_OK);
											finish();
										}
									}
								});

				return true;

			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				if (!StringUtils.isEmpty(title)) {
					if (!getIntent().getBooleanExtra("isHelp", false)) {
						// The page's title is used only when the intent gave no "title" extra and
						// the page is not a help page.
						if ("".equals(WebActivity.this.title))
							titleView.setText(title);
					}
				}
			}

		};

		
		webView.setWebChromeClient(webChromeClient);
		WebViewClient webViewClient = new WebViewClient() {

			@Override
			public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
				// The loading dialog stays up until onPageFinished or onReceivedError dismisses
				// it.
				loadingDialog.show();
				super.onReceivedHttpAuthRequest(view, handler, host, realm);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				try {
					loadingDialog.show();
					// a redirect or link starts a page before the last one finished: end its timer first
					if (progressTimer != null) {
						progressTimer.cancel();
					}
					progressTimer = new Timer();
					// goes back if the page is still loading after the timeout
					progressTask = new TimerTask() {
						@Override
						public void run() {
							// The WebView reports progress from 0 to 100, so one of the two
							// branches always matches and the first run cancels the timer.
							if (pageProgress < 100) {
								Message msg = new Message();
								msg.what = goBackMessage;
								// The task runs on the timer's own thread, so the go-back is
								// handed to handler instead of calling the WebView here.
								handler.sendMessage(msg);
								if (progressTimer != null) {
									progressTimer.cancel();
									progressTimer.purge();
								}
							}
							if (pageProgress == 100) {
								if (progressTimer != null) {
									progressTimer.cancel();
									progressTimer.purge();
								}
							}
						}
					};

					// The first run comes pageTimeout ms after the page starts; the 1 ms repeat
					// stops as soon as that run cancels the timer.
					progressTimer.schedule(progressTask, pageTimeout, 1);

				} catch (Exception e) {
				}
			}

			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every link loads in this same WebView, and returning true tells the WebView the
				// load is already handled.
				webView.loadUrl(url);
				return true;
			};

			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Puts the error description in place of the page body, then stops the timer and
				// dialog and closes the activity.
				view.loadUrl("javascript:document.body.innerHTML=\""
						+ description + "\"");
				contentLayout.setVisibility(View.GONE);
				if (progressTimer != null) {
					progressTimer.cancel();
					progressTimer.purge();
				}
				if (loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				ToastUtils.show(getApplicationContext(), "页面加载错误，请重新操作");
				finish();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				try {
					// Both steps are guarded, so a finish event for a page whose timer was already
					// cancelled does no harm.
					if (loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
					if (progressTimer != null) {
						progressTimer.cancel();
						progressTimer.purge();
					}

				} catch (Exception e) {
				}
			}
		};

		webView.setWebViewClient(webViewClient);

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CODE_REFRESH) {
			// 刷新
			syncCookies(this);
			webView.loadUrl(url);
		}
	}

	public static void syncCookies(Context context) {
		// createInstance must run before getInstance, both here and in onPause, which relies on
		// this call from onCreate.
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		// Session cookies left from an earlier load are cleared so only the store's cookies
		// remain.
		cookieManager.removeSessionCookie();

		PersistentCookieStore persistentCookieStore = new PersistentCookieStore(
				context);
		List<Cookie> cookies = persistentCookieStore.getCookies();
		for (Cookie c : cookies) {
			// Example: a cookie named sid with value 42 becomes "sid=42; domain=<its domain>;
			// path=<its path>", set under its domain.
			String cookieString = c.getName() + "=" + c.getValue()
					+ "; domain=" + c.getDomain() + "; path=" + c.getPath();
			cookieManager.setCookie(c.getDomain(), cookieString);
		}
		// Flushes the cookies so the next WebView request sends them.
		CookieSyncManager.getInstance().sync();
	}

	public void onPause() {
		super.onPause();
		// Saves cookies set by the page while the activity is not in front.
		CookieSyncManager.getInstance().sync();
	}

	/**
	 * Made when the activity is built on the main thread, so its messages run on the main thread,
	 * where the WebView may be touched.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			if (msg.what == goBackMessage) {
				webView.goBack();
			}
		}
	};

	@OnClick(R.id.button_topBack)
	public void button_topBack(View target) {
		// Steps back through the page history first and closes the activity only at the first
		// page.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			this.finish();
		}
	}

	public void onResume() {
		super.onResume();
		// Resumes the WebView's own processing together with the activity.
		webView.onResume();
	};

	public void onStop() {
		super.onStop();
	}
}
