/*
 * Shows a QR image built by QRCodeUtil from a fixed content string with the app logo in it, and
 * rebuilds it on a timer and whenever gen_img is tapped. A Handler message with what 1000 calls
 * refreshCode and then reposts itself after refreshInterval, so one queued message keeps the loop
 * alive. onDestroy empties the handler queue, which ends the loop. Each rebuild first picks a new
 * random file name that is passed to createQRImage.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.utils.QRCodeUtil;
import com.belvalin.framework.core.utils.RandomUtils;

public class PaymentCodeActivity extends BaseActivity {

	private String fileName;

	@InjectView(R.id.pay_code)
	public ImageView pay_code;
	@InjectView(R.id.gen_img)
	public LinearLayout gen_img;
	/**
	 * Milliseconds: 60*1000 = 60000, so the code is rebuilt automatically once a minute.
	 */
	long refreshInterval = 60*1000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paymentcode);
		ButterKnife.inject(this);

		gen_img.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				refreshCode();
			}
		});
		
		// Here 1000 is the message's what code checked in handleMessage, not a delay; the delay is
		// 0, so the first build is queued on the main thread at once.
		refreshHandler.sendEmptyMessageDelayed(1000, 0);

	}

	@OnClick(R.id.button_topBack)
	public void onback(View v) {
		onBackPressed();
	}

	@OnClick(R.id.button_topHome)
	public void goHome() {
		Intent i = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}

	public void generateFileName() {
		// Nine characters drawn from the 52 letters plus ".jpg" gives a 13-character name, e.g.
		// nine letters followed by the extension.
		fileName = RandomUtils.randomString("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", 9) + ".jpg";
	}
 
	public void refreshCode() {
		
		generateFileName();
		// The logo is decoded from resources again on every refresh and passed with a 500 by 500
		// size.
		Bitmap newBitmap = QRCodeUtil.createQRImage("QRCode10059", 500, 500,
				loadResourceBitmap(this, R.drawable.logo), fileName);
		pay_code.setImageBitmap(newBitmap);
	}
	
	
	public static Bitmap loadResourceBitmap(Activity activity, int resId) {
        return BitmapFactory.decodeResource(activity.getResources(), resId);
	}
	
	// Regenerates the code now and then again after each refreshInterval
	Handler refreshHandler = new Handler(){
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == 1000){
				refreshCode();
				// A tap on gen_img calls refreshCode directly and does not reset this timer, so
				// the next automatic rebuild still comes one interval after the last timed one.
				refreshHandler.sendEmptyMessageDelayed(1000, refreshInterval);				
			}
		}
	};
	
	public void onDestroy() {
		super.onDestroy();
		// Removing every pending message stops the handler from calling refreshCode on a destroyed
		// activity.
		refreshHandler.removeCallbacksAndMessages(null);
		
	}
	
	
}
