/*
 * Turns JavaScript alerts from the news page into the app's message dialog, and puts the page
 * title in the header when no title extra was given.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belvalin.framework.core.utils.AlertDialogUtils;
import com.belvalin.framework.core.utils.StringUtils;

class NewsWebChromeClient extends WebChromeClient {
    final NewsWebActivity owner;

    NewsWebChromeClient(NewsWebActivity viewClient) {
        owner = viewClient;
    }

    @Override
    public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
    	
    	// Only the text before the first "onBack" is shown, so "Saved onBack" displays "Saved ".
    	// The callback gets the full message and uses the marker to finish the activity.
    	String alertMessage=s1;
		 if (!"".equals(s1)) {
			int rightPoint = s1.indexOf("onBack");
			if (rightPoint > -1) {
				alertMessage=s1.substring(0, s1.indexOf("onBack"));
			}
		}
    	//弹出一层
        AlertDialogUtils.getInstance(owner, false).showMessage(alertMessage, new NewsWebJsResultCallback(this, jsResult,s1));
        // Returning true means the WebView shows no alert of its own; the callback confirms the
        // JsResult later.
        return true;
    }
    
  
    
  @Override
  public void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
      //Titile的日志	
   
      Log.d("ANDROID_LAB", "TITLE=" + title);
    //  如果之前传入了标题,则不再获取
      	if(!StringUtils.isEmpty(title)){
             //	用网页标题设置顶部标题
    		if("".equals(owner.title)){
    			owner.titleView.setText(title);
    		}
      	}
  }
}
