/*
 * Runs when the alert dialog opened by NewsWebChromeClient reports a result. It always confirms
 * the JavaScript alert, and if the original message contained "onBack" it also sets RESULT_OK on
 * the news activity and finishes it.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.webkit.JsResult;

import com.belvalin.framework.core.utils.VOData;

class NewsWebJsResultCallback implements VOData {
    final NewsWebChromeClient owner;
    private final JsResult result;
    private final String message;

    NewsWebJsResultCallback(NewsWebChromeClient owner, JsResult result, String message) {
        this.owner = owner;
        this.result = result;
        this.message = message;
    }

    @Override
    public void onResult(String value) {
        result.confirm();
        if(!"".equals(message)){
        	   int backPoint=message.indexOf("onBack");
        	   if(backPoint>-1){
        		   // 回退上一级页面 
        		   owner.owner.setResult(Activity.RESULT_OK);
        		   owner.owner.finish();
        	   }
           }
    }
}
