/*
 * Submit handler for the password recovery form: it sends the request only when all four input
 * fields hold text, and otherwise it shows a prompt to complete the form.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.text.TextUtils;
import android.view.View;

import com.belvalin.framework.core.utils.ToastUtils;

class FindPasswordBackActivity$3 implements View.OnClickListener {
	final FindPasswordBackActivity activity;

	FindPasswordBackActivity$3(FindPasswordBackActivity activity) {
		this.activity = activity;
	}

	 public void onClick(View view) {
     // TextUtils.isEmpty treats null and zero-length text as empty, so a field holding only spaces
     // still passes. userName is required here even though submitRequest sends only the other
     // three fields.
     if (!TextUtils.isEmpty(this.activity.userName.getText()) 
    		 && !TextUtils.isEmpty(this.activity.idNum.getText()) 
    		 && !TextUtils.isEmpty(this.activity.phoneNum.getText()) 
    		 && !TextUtils.isEmpty(this.activity.verifyCode.getText())) {
    	 this.activity.submitRequest();
    	  return;
     } 
      ToastUtils.show(this.activity.getApplicationContext(), "信息不完善，请先完善信息");
      
     }
}
