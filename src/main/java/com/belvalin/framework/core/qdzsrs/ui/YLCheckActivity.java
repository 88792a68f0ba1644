/*
 * Shows a card-binding web page. The stored login name is encrypted with AppContext.encryptText,
 * URL-encoded and added to BaseURL.ylJumpWithParamUrl. Whenever a page finishes loading at
 * BaseURL.frontResponsePageUrl, bindSocialCard posts the binding request to mobileSaveV2Url.
 * BaseHttp reads the reply. On success it stores bankId on the cached mobile user and saves that
 * user again through login. The reply's success flag picks one of two dialogs, and the button on
 * either one finishes the activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class YLCheckActivity extends Activity{
	/**
	 * A fixed bank id. It is sent as condition1 and is written to the user only after the server
	 * reports success.
	 */
	String bankId = "100001";
	@InjectView(R.id.ylcheck_webyl)
	public WebView webyl;
	private String loginName;
	private String certifJson;
	private String certifId;
	LinearLayout popMenuLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_ylcheck);
		ButterKnife.inject(this);
		// All setup, including loading the page and attaching the WebViewClient, runs only when
		// the intent carries extras; otherwise the WebView stays empty.
		if(this.getIntent().getExtras()!=null){
			loginName = ((AppContext) this.getApplication()).getMobileUser().getLoginname().toString().trim();
			popMenuLayout = (LinearLayout) findViewById(R.id.btn_yly);
			popMenuLayout.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	PopMenuUtils.showPopMenu(YLCheckActivity.this,popMenuLayout);
	            }
	        });
			 WebSettings contentSettings= webyl.getSettings();
		     contentSettings.setJavaScriptEnabled(true);
		     contentSettings.setAllowFileAccess(true);
		     contentSettings.setBuiltInZoomControls(true);
		     // LOAD_NO_CACHE fetches every page from the network rather than the cache.
		     contentSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); 
			 certifJson="{certifId="+certifId+"}";
			 String certifS=((AppContext) getApplicationContext()).encryptText(loginName.toString());
			 String utf8_jsonstr = null;
			try {
				// The encrypted text is URL-encoded because it is added straight onto the query
				// URL. Every Java platform must support UTF-8, so this catch is not expected to
				// run.
				utf8_jsonstr = URLEncoder.encode(certifS, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}	
			// 银联跳转页面的URL
			 String rsaUrl = BaseURL.ylJumpWithParamUrl + utf8_jsonstr;
			 webyl.loadUrl(rsaUrl);
			 Log.e("url", rsaUrl);
			 webyl.addJavascriptInterface(new WebViewInterface(YLCheckActivity.this), "android");

			// All loading behaviour is handled by this client, including the check that starts the
			// binding request.
			webyl.setWebViewClient(new WebViewClient(){ 
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
				
				}
		
				@Override
				public void onReceivedHttpAuthRequest(WebView view,	HttpAuthHandler handler, String host, String realm) {
					super.onReceivedHttpAuthRequest(view, handler, host, realm);
				}
				
	            @Override
	            public void onPageFinished(WebView view, String url) {
	                super.onPageFinished(view, url);
	            	// This is an exact string comparison, so the request runs each time that exact
	            	// URL finishes loading, and a URL with an extra query string does not match.
	            	if(url.equals(BaseURL.frontResponsePageUrl)){
	            		//绑定成功调用保存方法
	            		bindSocialCard();
	            	}

	            }
	            
	            @Override  
				public boolean shouldOverrideUrlLoading(WebView view,  String url) {//多页面在webview中打开  
					    // Loading the URL in the same view and returning true keeps every link
					    // inside this WebView rather than sending it to an external browser.
					    view.loadUrl(url);   
					    return true;  
				} 
	            
	            @Override
	            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
	            }
	            
	            @Override
				public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
					// Any certificate error cancels the load.
					handler.cancel();
				}
		 });
	}
	}

	//保存社保卡号到服务器
	public void bindSocialCard() {
		AsyncHttpClient client=AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "SBKYW03");
		params.put("condition1", bankId);
		client.post(this, BaseURL.mobileSaveV2Url, params,new BaseHttp(this,this, true));
	}
	
	
	/**
	 * ButterKnife links the top back button to the normal back action.
	 */
	@OnClick(R.id.mobile_topBack)
	public void button_topBack() {
		
		this.onBackPressed();
	}

	/**
	 * A static nested class that keeps its own reference to the activity, which it uses for
	 * dialogs, the application object and finish().
	 */
	static class BaseHttp extends BaseJsonHttpRequest {

		final YLCheckActivity activity;

		protected BaseHttp(YLCheckActivity activity, Context context,
				boolean isShowDialog) {
			super(context, isShowDialog);
			this.activity=activity;
		}
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				String responseString, JsonObject responseObject) {
			super.onSuccess(statusCode, headers, responseString, responseObject);
			// The reply is parsed only when the base class's SysJson check accepts the raw text;
			// otherwise nothing is shown.
			if (SysJson(responseString)) {
				try {
					JSONObject obj = new JSONObject(responseString);
					// A reply without a "success" key throws JSONException, which is caught below,
					// so no dialog appears.
					boolean isBindSuccess = (Boolean) obj.get("success");
					if (isBindSuccess) {
						MobileUserDTO info = ((AppContext) activity
								.getApplication()).getMobileUser();
						// The bank id is set on the cached user, and the user is serialised back
						// through login so that later reads of the mobile user see the bound card.
						info.setBankId(activity.bankId);
						((AppContext) activity.getApplication()).login(VOUtils.getInstance().toJson(info));
						AlertDialog builder=new AlertDialog.Builder(activity).create();
						builder.setTitle("提示");
						builder.setMessage("实名认证完成，您的社保卡已经绑定成功");
						builder.setButton("确定", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								activity.finish();
							}
						});
						builder.show();
					}
					else {
						AlertDialog builder=new AlertDialog.Builder(activity).create();
						builder.setTitle("提示");
						builder.setMessage("您的社保卡绑定失败，请重新绑定");
						builder.setButton("确定", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								activity.finish();
							}
						});
						builder.show();
					}
				} catch (JSONException e) {
					// On a parse failure the stack trace is printed, and the activity stays open
					// with no dialog.
					e.printStackTrace();
				}

			}
		
		
		}
		 
	}
	
}
