/*
 * Keeps every link inside the news WebView and toggles the activity's error panel, hiding it when
 * a load starts and showing it after a load error.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class NewsWebViewClient extends WebViewClient {
    final NewsWebActivity activity;

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    NewsWebViewClient(NewsWebActivity activity) {
        this.activity = activity;
    }

     @Override
    public void onPageStarted(WebView webView, String url, Bitmap m){
        // a new load (the reload too) hides the last error prompt until it fails again
        activity.errorLayout.setVisibility(View.GONE);
     }
   @Override
   public boolean shouldOverrideUrlLoading(WebView webView, String s) {
          //在当前WebView中打开链接
          activity.webView.loadUrl(s);
           // Returning true marks the navigation as handled, since this method has already passed
           // the URL to loadUrl.
           return true;
      }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        //加载失败的页面显示错误提示
        webView.loadUrl("javascript:document.body.innerHTML=\"" + s + "\"");
        
        activity.errorLayout.setVisibility(View.VISIBLE);
         
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
  
    }
}
