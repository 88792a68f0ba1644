/*
 * Shows a web page whose URL and optional title arrive as intent extras. The page runs in a
 * WebView that runs JavaScript, exposes an "android" interface and receives cookies copied from
 * the app's persistent HTTP cookie store. NewsWebChromeClient, NewsWebViewClient and the click
 * listeners read this activity's fields and call its methods directly. Pausing blanks the page and
 * remembers its URL so that resuming reloads it. A REQUEST_CODE_RELOAD result re-syncs cookies and
 * then loads the start URL again.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.loopj.android.http.PersistentCookieStore;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.utils.ToastUtils;

import java.util.List;

import org.apache.http.cookie.Cookie;

/**
 * 新闻资讯--新闻信息Activity
 */
public class NewsWebActivity extends BaseActivity {
	public static int REQUEST_CODE_PAGE = (int)100200;
	public static int REQUEST_CODE_RELOAD = (int)200200;
	WebView webView;// 加载网页
	TextView titleView;// 顶部标题
	/**
	 * Title extra as passed in; when it is empty, NewsWebChromeClient shows the page's own title
	 * instead.
	 */
	String title;
	/**
	 * NewsWebViewClient hides this when a load starts and shows it when a load fails.
	 */
	LinearLayout errorLayout;// 网页加载失败.
	
	private Button reloadButton;// 重新加载

	private String url="";

	private String pausedUrl;// 暂停前显示的页面

	@Override
	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newsweb);
		ButterKnife.inject(this);
		errorLayout = (LinearLayout) findViewById(R.id.id_web_loaderror);
		reloadButton = (Button) findViewById(R.id.id_web_loaderror_reload);

		reloadButton.setOnClickListener(new NewsWebReloadClickListener(this));

		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		webView= (WebView) findViewById(R.id.id_webview);
		// webview不要缓存
		webView.clearCache(true);
		// 可以使我的WebView支持JavaScript
		webView.getSettings().setJavaScriptEnabled(true);	
		 // Callers must start this activity with extras that hold str_url; an empty or absent
		 // value shows a toast and finishes the activity.
		 Bundle pageParameters=getIntent().getExtras();
	       url=pageParameters.getString("str_url", "");
	       if("".equals(url)){ 
	    	   ToastUtils.show(getApplicationContext(), "请传入URL");
	    	   finish();
	       }
	       // Cookies are copied into the WebView before the first load so that this request
	       // already carries them.
	       syncCookies(this);
	       webView.loadUrl(url);
	       
	       // 定义一个js接口
	       webView.addJavascriptInterface(new WebViewInterface(this), "android");
	       
		// 数据缓存
		webView.getSettings().setDomStorageEnabled(true);
		String cacheDir = this.getApplicationContext().getCacheDir().getAbsolutePath();
		webView.getSettings().setAppCachePath(cacheDir);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setAppCacheEnabled(true);
	      
        titleView=(TextView) findViewById(R.id.id_top_content_title);
        title=pageParameters.getString("title", "");
        titleView.setText(title);
        
    	// 绑定百度统计JS接口
       StatService.bindJSInterface(this, webView);

		webView.setWebChromeClient(new NewsWebChromeClient(this));
	
		webView.setWebViewClient(new NewsWebViewClient(this));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode==REQUEST_CODE_RELOAD){
		// 同步cookie后重新加载页面
		syncCookies(this);
		webView.loadUrl(this.url);
		}
	}

	/**
	 * 同步一下cookie
	 */
	public static void syncCookies(Context context) {
		// createInstance has to run before getInstance().sync() at the end, and session cookies
		// are dropped before the stored ones are written.
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.removeSessionCookie();
		List<Cookie> cookies = new PersistentCookieStore(context).getCookies();
		for (Cookie cookie : cookies) {
			// For example, a cookie sid=abc with domain d and path / becomes "sid=abc; domain=d;
			// path=/", set under d.
			String cookieString = cookie.getName() + "=" + cookie.getValue() + "; domain=" + cookie.getDomain() + "; path=" + cookie.getPath();
			cookieManager.setCookie(cookie.getDomain(), cookieString);
		}
		CookieSyncManager.getInstance().sync();
	}

	/**
	 * 返回键
	 * 
	 * @param view
	 */
	@OnClick(R.id.id_top_leftbtn)
	public void button_topBack(View view) {
		// Steps back through the WebView history first; the activity closes only when no earlier
		// page remains.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
	}

	/**
	 * 跳往首页
	 */
	@OnClick(R.id.id_top_right_home)
	public void goHome() {
		Intent homeIntent = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");// 设置flag表示从子类跳到首页
		homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 清空activity
		startActivity(homeIntent);
	}
	@Override
	public void onResume() {
		super.onResume();
		webView.onResume();
		// Null on a first start or once the saved URL has been restored, so the URL is reloaded at
		// most once per pause.
		if (pausedUrl != null) {
			webView.loadUrl(pausedUrl);
			pausedUrl = null;
		}
	}
 
	@Override
	public void onPause() {
		super.onPause();
		// Captured before the blank content replaces the page, so that onResume can load it again.
		pausedUrl = webView.getUrl();
		// 用空白内容替换当前页面
		webView.loadData("<a></a>", "text/html", "utf-8");
	}

}
