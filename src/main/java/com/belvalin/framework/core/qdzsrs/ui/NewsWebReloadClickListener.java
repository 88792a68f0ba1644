/*
 * Click handler for the error panel's reload button; it reloads the current page of the news
 * activity's WebView.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class NewsWebReloadClickListener implements View.OnClickListener {
   final NewsWebActivity activity;

   NewsWebReloadClickListener(NewsWebActivity newsWebActivity) {
      activity =  newsWebActivity;
   }

   @Override
   public void onClick(View view) {
      activity.webView.reload();//重新加载
   }
}
