/*
 * Hosts a WebView that opens the page named by the intent's "url" extra, or homeUrl when that
 * extra is missing or empty, and reads the user's profile extras into fields. A shared
 * progressDialog is shown at each page start and dismissed at each page finish, and JavaScript
 * alerts appear as native dialogs. The back key goes through navigateBack, which moves back in
 * WebView history or closes the activity. onActivityResult either hands a chosen file Uri to the
 * pending uploadMessage callback, or, for request codes 1 and 2, turns the picked image into a
 * file path and posts it with uploadImage.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.qdzsrs_extension.DialogLoading;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;

public class YBWebActivity extends Activity {
	
	WebView webView;
	DialogLoading loadingDialog;

	ProgressDialog progressDialog;
	
	private String url;
	private String userId;
	private String memberId;
	private String userName;
	private String headPic;
	private String phone;
	private String medicareCardNo;
	private String address;
	private String sex;
	
	/**
	 * Callback waiting for a file-chooser result. onActivityResult delivers to it once and then
	 * clears it, so a later result cannot reach the same callback.
	 */
	ValueCallback<Uri> uploadMessage;
	/**
	 * onActivityResult tests this code first, ahead of the image request codes 1 and 2.
	 */
	int fileChooserRequestCode = 0;
	private String homeUrl = "";
	private String uploadUrl = "";
	private String uploadType = "";
	
	private Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cpp_index);
		initWebView();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		
		// context must be set before ProgressDialog.show uses it. The dialog is indeterminate and
		// cancelable, and it is shown at once before any page starts.
		this.context = this;
		progressDialog = ProgressDialog.show(this.context, "", "加载中，请稍等...", true, true);
		
		// getStringExtra returns null for any extra that was not supplied, so a missing profile
		// field stays null.
		this.url = getIntent().getStringExtra("url");
		
		this.userId = getIntent().getStringExtra("uid");
		this.memberId = getIntent().getStringExtra("memberid");
		this.userName = getIntent().getStringExtra("name");
		this.headPic = getIntent().getStringExtra("headpic");
		this.phone = getIntent().getStringExtra("phone");
		this.medicareCardNo = getIntent().getStringExtra("medicareCardNo");
		this.address = getIntent().getStringExtra("address");
		this.sex = getIntent().getStringExtra("sex");
		
		
		webView = (WebView) findViewById(R.id.webView);

		webView.setWebChromeClient(new MyWebChromeClient(this));

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		webView.setWebViewClient(new MyWebViewClient(this));
		// Page scripts can reach the MobileJS object under the global name "MobileJS".
		webView.addJavascriptInterface(new MobileJS(this), "MobileJS");

		// A null or empty url both fall back to homeUrl.
		if(this.url != null && !"".equals(this.url)) {
			webView.loadUrl(this.url);
		} else {
			webView.loadUrl(this.homeUrl);
		}
		
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		// An empty action matches neither the "index" nor the "toindex" branch, so the back key
		// only steps back in history or closes the activity.
		navigateBack("");
	}
	
	/**
	 * Sends a multipart POST with the file as "image" and the type string as "type". The loading
	 * dialog opens before the send and closes in both the success and the failure callbacks.
	 */
	private void uploadImage(final String path, String type) {
		try {
			loadingDialog = new DialogLoading(this);
			loadingDialog.show();
			HttpUtils http = new HttpUtils();
			RequestParams params = new RequestParams();
			params.addBodyParameter("image", new File(path));
			params.addBodyParameter("type", type);
			http.send(HttpRequest.HttpMethod.POST, this.uploadUrl,params,
              		new RequestCallBack<Object>() {
               			@Override
                   		public void onSuccess(ResponseInfo<Object> responseInfo) {
               				System.err.println(responseInfo.toString());
               				loadingDialog.dismiss();
               				// Calls the page's global showImage() through a javascript: URL so the
               				// page can react to the finished upload.
               				webView.loadUrl("javascript:showImage()");
               			}
               			@Override
               			public void onFailure(com.lidroid.xutils.exception.HttpException e, String s) {
               				loadingDialog.dismiss();
               			}
           		});
		} catch(Exception e) {
			Log.e("test", e.toString());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode == fileChooserRequestCode) {
			if (null == uploadMessage) return;
	        // A cancelled pick, or one with no intent, yields null. The null is still delivered,
	        // which tells the WebView that the chooser ended with no file.
	        Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
	        uploadMessage.onReceiveValue(result);
	        // Cleared so that each callback receives exactly one value.
	        uploadMessage = null;
		} else if(requestCode == 1 || requestCode == 2) {
			try {
				String path = getPathFromUri(this, intent.getData());
				uploadImage(path, this.uploadType);
			} catch(Exception e) {
				Log.e("test", e.toString());
			}
		}
	}

	private String getPathFromUri(Context ctx, Uri uri) {
		String path = null;
		if ( uri != null ) {
	        String scheme = uri.getScheme();
	        // A Uri with no scheme is treated as a plain path.
	        if ( scheme == null )
	            path = uri.getPath();
	        else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
	            path = uri.getPath();
	        }
	        else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
	            Cursor cursor = ctx.getContentResolver().query( uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null );
	            if ( cursor != null ) {
	                if ( cursor.moveToFirst() ) {
	                    int columnIndex = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
	                    if ( columnIndex > -1 ) {
	                        path = cursor.getString( columnIndex );
	                    }
	                }
	                // The cursor is closed whether or not a row was found.
	                cursor.close();
	            }
	        }
	    }
	    return path;
	}
	

	/**
	 * 导航回退， 从h5页面返回
	 */
	private void navigateBack(String action) {

		// "index" closes the screen outright, and "toindex" loads homeUrl while keeping the
		// activity open.
		if ("index".equals(action)) {
			finish();
			return;
		} else if("toindex".equals(action)) {
			webView.loadUrl(this.homeUrl);
			return;
		}

		// 不能后退了就关闭
		if (!webView.canGoBack()) {
			finish();
			return;
		}

		// 否则，后退
		webView.goBack();
	}

	/**
	 * Holds the activity and two labels for a picker. The object is registered with the WebView
	 * under the name "MobileJS".
	 */
	public static class MobileJS {

		final YBWebActivity activity;
		
		CharSequence[] pickItems = new CharSequence[]{"拍照","相册"};
		
		public MobileJS(YBWebActivity activity) {
			this.activity = activity;
		}

	}

	static class MyWebChromeClient extends WebChromeClient {

		final YBWebActivity activity;

		MyWebChromeClient(YBWebActivity activity) {
			this.activity = activity;
		}

		/**
		 * Progress updates are ignored; the progress dialog is driven by the page start and finish
		 * events instead.
		 */
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
		}
		
		/**
		 * Returning true tells the WebView that the app handles the alert. Because the dialog
		 * cannot be cancelled, its OK button is the only way to close it, so result.confirm()
		 * always runs and page scripts are not left blocked.
		 */
		@Override
	    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
	        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	        builder.setTitle("提示");
	        builder.setMessage(message);
	        builder.setPositiveButton(android.R.string.ok,
	                new AlertDialog.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
	                        result.confirm();
	                    }
	                });
	        builder.setCancelable(false);
	        builder.create();
	        builder.show();
	        return true;
	    }
	}

	static class MyWebViewClient extends WebViewClient {

		final YBWebActivity activity;

		MyWebViewClient(YBWebActivity activity) {
			this.activity = activity;
		}

		/**
		 * Load errors are ignored, so the page keeps whatever the WebView shows.
		 */
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			// Uses the activity's progressDialog, which is shown here for each page and dismissed
			// in onPageFinished.
			activity.progressDialog.show();
		}

		@Override
		public void onPageFinished(WebView view, String url) {

			activity.progressDialog.dismiss();
		}
		
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// Cancelling stops the load on any certificate error, with no prompt to the user.
			handler.cancel();
		}

	}

}
