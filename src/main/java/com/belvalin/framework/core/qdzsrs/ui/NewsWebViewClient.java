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
     }
   @Override
   public boolean shouldOverrideUrlLoading(WebView webView, String s) {
          //在当前WebView中打开链接
          activity.webView.loadUrl(s);
           return true;
      }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        //加载失败的页面显示错误提示
        webView.loadUrl("javascript:document.body.innerHTML=\"" + s + "\"");
        
        activity.errorLayout.setVisibility(View.GONE);
         
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
  
    }
}
