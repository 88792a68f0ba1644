/*
 * Shows the outcome passed in the extras, revealing the success panel when isSuc is "1" and the
 * error panel with paymsg otherwise, and starts a ten-second MyCount. The timer running out, the
 * back key, the back layout and the main button all lead to IntentActivity. IntentActivity stops
 * the timer, reports "success" or "fail" to Common.mCallback and calls PayUtils.exitActivity.
 */
package com.mirolio.pay.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirolio.pay.common.Common;
import com.mirolio.pay.util.PayResultCallback;
import com.mirolio.pay.util.PayUtils;

public class PayFinishActivity extends Activity implements View.OnClickListener {
	private Bundle bundle;
	private MyCount mc;
	private String title;
	private String payMsg;
	/**
	 * Must be present in the extras, since init and IntentActivity call equals on it. Only "1"
	 * counts as success, so "2" or any other value takes the failure path.
	 */
	private String isSuc;
	private String orderNo;
	private String priceStr;
	private String platTransNo;
	private String intentStr;
	public PayResultCallback mCallback;
	/**
	 * Package-visible so MyCount can write the countdown text.
	 */
	TextView suctv;
	private TextView errortv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getIdByName(getApplicationContext(), "layout",
				"pay_result_finish"));
		PayUtils.addActivity(PayFinishActivity.this);
		bundle = getIntent().getExtras();
		isSuc = bundle.getString("isSuc");
		title = bundle.getString("title");
		payMsg = bundle.getString("paymsg");
		orderNo = bundle.getString("outTradeNo");
		intentStr = bundle.getString("intent");
		priceStr = bundle.getString("totalFee");
		platTransNo = bundle.getString("platTransNo");
		init();
	}

	private void init() {
		LinearLayout suclayout = (LinearLayout) findViewById(MResource
				.getIdByName(getApplicationContext(), "id",
						"self_pay_result_suc_linlay"));
		LinearLayout errorlayout = (LinearLayout) findViewById(MResource
				.getIdByName(getApplicationContext(), "id",
						"self_pay_result_error_msg_linlay"));
		if (isSuc.equals("1")) {
			suclayout.setVisibility(LinearLayout.VISIBLE);
		} else {
			errorlayout.setVisibility(LinearLayout.VISIBLE);
		}
		suctv = (TextView) findViewById(MResource.getIdByName(
				getApplicationContext(), "id", "self_suc_countdown_tv"));
		errortv = (TextView) findViewById(MResource.getIdByName(
				getApplicationContext(), "id", "self_error_countdown_tv"));
		// Set in every case, but seen only when the error panel is visible.
		errortv.setText("错误原因：" + payMsg);

		LinearLayout back = (LinearLayout) findViewById(MResource.getIdByName(
				getApplicationContext(), "id", "pay_self_goback_lay"));
		back.setOnClickListener(this);
		Button mainback = (Button) findViewById(MResource.getIdByName(
				getApplicationContext(), "id", "self_pay_go_main_btn"));
		mainback.setOnClickListener(this);

		TextView tv = (TextView) findViewById(MResource.getIdByName(
				getApplicationContext(), "id", "pay_self_title_name_tx"));
		tv.setText("支付结果");

		// Ten seconds in one-second ticks; MyCount.onFinish calls IntentActivity when it ends.
		mc = new MyCount(PayFinishActivity.this, 10 * 1000, 1000);
		mc.start();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == MResource.getIdByName(getApplicationContext(),
				"id", "pay_self_goback_lay")) {
			IntentActivity();
		} else if (v.getId() == MResource.getIdByName(getApplicationContext(), "id", "self_pay_go_main_btn")) {
			IntentActivity();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The event still goes on to super, so the default back handling runs after the result
			// has been reported.
			IntentActivity();
		}
		return super.onKeyDown(keyCode, event);
	}

	final void IntentActivity() {
		// Cancelling first stops the timer from calling this method a second time after a manual
		// exit.
		mc.cancel();
		if(isSuc.equals("1")){
			// Common.mCallback has to be set before this screen is reached, because it is called
			// without a null check.
			Common.mCallback.payResult("success");
		}else{
			Common.mCallback.payResult("fail");
		}
		
		PayUtils.exitActivity();
	}

}
