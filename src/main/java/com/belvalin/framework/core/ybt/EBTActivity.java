/*
 * Hosts a WebView that shows a per-user web app, builds its page addresses from the launching
 * intent's extras, and uploads a picked image to the server. onCreate calls initWebView, which
 * reads the extras, builds four URLs with the same encoded query, attaches the clients and the
 * MobileJS bridge, then loads the home page. onActivityResult sorts results by request code. The
 * file-chooser code hands the picked URI to the pending filePathCallback. Codes 1 and 2 turn the
 * URI into a file path and pass it to uploadImage, which opens the real-name page when the upload
 * succeeds. The back key walks the web history before the activity closes.
 */
package com.belvalin.framework.core.ybt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.PayUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EBTActivity extends Activity {
	public static String payAppId = PayUtils.authUrl;
	public static String paySecret = PayUtils.payUrl;
	public static String pinCode = "1234", reversePinCode = "4321";
	public static String signKey = "SIGN_KEY_PLACEHOLDER";
	WebView webView;
	/**
	 * Compared with the request code in onActivityResult; it must stay different from 1 and 2,
	 * which are the image-upload codes.
	 */
	int fileChooserRequestCode = 0;
	private String userId, memberId, userName, headPic;
	private String baseUrl = "", homeUrl = "", switchUrl = "", uploadUrl = "";
	String realNameUrl = "";
	private String uploadType = "";
	/**
	 * Pending chooser callback; it is set to null after one delivery so a later result cannot call
	 * it again.
	 */
	ValueCallback<Uri> filePathCallback;
	private Map<String, String> params = new HashMap<String, String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webviewframe);
		initWebView();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		// A missing extra gives null; Uri.encode returns null for null, so the text "null" ends up
		// in the query.
		userId = getIntent().getStringExtra("uid");
		memberId = getIntent().getStringExtra("memberid");
		userName = getIntent().getStringExtra("name");
		headPic = getIntent().getStringExtra("headpic");

		// Each value is encoded so a name such as "A&B" becomes "A%26B" and cannot split the query
		// into extra parameters.
		homeUrl = BaseURL.local("http://203.0.113.10:7001/ex_web/gotoIndex.action?uid=") + Uri.encode(userId) + "&memberid="
				+ Uri.encode(memberId) + "&name=" + Uri.encode(userName) + "&headpic=" + Uri.encode(headPic);
		switchUrl = BaseURL.local("http://203.0.113.10:7001/ex_web/gotoMemberSwitch.action?uid=") + Uri.encode(userId)
				+ "&memberid=" + Uri.encode(memberId) + "&name=" + Uri.encode(userName) + "&headpic="
				+ Uri.encode(headPic);
		uploadUrl = BaseURL.local("http://203.0.113.10:7001/ex_web/uploadImage.action?uid=") + Uri.encode(userId)
				+ "&memberid=" + Uri.encode(memberId) + "&name=" + Uri.encode(userName) + "&headpic="
				+ Uri.encode(headPic);
		realNameUrl = BaseURL.local("http://203.0.113.10:7001/ex_web/gotoRealNameAthu.action?uid=") + Uri.encode(userId)
				+ "&memberid=" + Uri.encode(memberId) + "&name=" + Uri.encode(userName) + "&headpic="
				+ Uri.encode(headPic);

		webView = (WebView) findViewById(R.id.wcfrm_webview);
		webView.setWebChromeClient(new MyWebChromeClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new MyWebViewClient(this));
		// The bridge is registered before the first loadUrl so the home page's scripts can already
		// reach it under the name MobileJS.
		webView.addJavascriptInterface(new MobileJS(this), "MobileJS");

		webView.loadUrl(homeUrl);
	}

	/**
	 * Only the SSL callback has behaviour; page start, finish and load errors are ignored.
	 */
	class MyWebViewClient extends WebViewClient {
		private final EBTActivity activity;

		MyWebViewClient(EBTActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
		}

		@Override
		public void onPageFinished(WebView view, String url) {

		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {
			handler.cancel(); // 证书错误时取消加载

		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
		}
	}

	class MyWebChromeClient extends WebChromeClient {
		private final EBTActivity activity;

		MyWebChromeClient(EBTActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {

		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
		}

	}

	/**
	 * Bridge object exposed to page scripts; it keeps the activity and the two labels of a picker
	 * menu.
	 */
	public class MobileJS {
		private final EBTActivity activity;
		CharSequence[] pickerItems;

		public MobileJS(EBTActivity activity) {
			this.activity = activity;
			pickerItems = new CharSequence[] { "拍照", "相册" };
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		handleBack("");
	}

	/**
	 * "index" closes the activity at once, whatever the history holds; any other value steps back
	 * through web history first. onBackPressed passes "", so it always takes the history path.
	 */
	private void handleBack(String msg) {
		if ("index".equals(msg)) {
			finish();
			return;
		}

		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}

	}

	/**
	 * Sends a multipart POST to uploadUrl with the file as "image" plus the type. On success the
	 * WebView goes to realNameUrl; on failure the message is logged and shown as a toast.
	 */
	private void uploadImage(String filePath, String type) {
		HttpUtils httpUtils;
		try {
			// This local params hides the params field of the same name.
			RequestParams params = new RequestParams();
			params.addBodyParameter("image", new File(filePath));
			params.addBodyParameter("type", type);
			httpUtils = new HttpUtils();
			httpUtils.send(HttpMethod.POST, uploadUrl, params,
					new RequestCallBack<Object>() {
						@Override
						public void onSuccess(ResponseInfo<Object> responseInfo) {
							webView.loadUrl(realNameUrl);
						}

						@Override
						public void onFailure(HttpException error, String msg) {
							Log.e("test", String.valueOf(msg), error);
							// String.valueOf turns a null message into the text "null" instead of
							// passing null on.
							Toast.makeText(EBTActivity.this, String.valueOf(msg),
									Toast.LENGTH_SHORT).show();
						}
					});
		} catch (Exception e) {
			Log.e("test", e.toString());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		if (requestCode == fileChooserRequestCode) {
			if (null == filePathCallback)
				return;
			// A cancelled pick or a missing intent delivers null, which tells the page that no
			// file was chosen.
			Uri result = intent == null || resultCode != RESULT_OK ? null
					: intent.getData();
			filePathCallback.onReceiveValue(result);
			filePathCallback = null;
		} else if (requestCode == 1 || requestCode == 2) {
			try {
				// If the intent or its data is null, an exception is thrown here; the catch logs
				// it and nothing is uploaded.
				Uri newUri = intent.getData();
				Log.e("test", intent.toString());
				Log.e("test", newUri.toString());
				String filePath = getPathFromUri(this, newUri);
				uploadImage(filePath, uploadType);
			} catch (Exception e) {
				Log.e("test", e.toString());
			}
		}
	}

	private String getPathFromUri(Context context, Uri uri) {
		String result = null;
		if (uri != null) {
			String scheme = uri.getScheme();
			if (scheme == null)
				result = uri.getPath();
			else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
				result = uri.getPath();
			} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
				Cursor cursor = context.getContentResolver().query(uri,
						new String[] { MediaStore.Images.Media.DATA },
						null, null, null);
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						int idx = cursor
								.getColumnIndex(MediaStore.Images.Media.DATA);
						// getColumnIndex returns -1 when the provider has no DATA column.
						if (idx > -1) {
							result = cursor.getString(idx);
						}
					}
					// The cursor is closed even when it has no row.
					cursor.close();
				}
			}
		}
		return result;
	}
}
