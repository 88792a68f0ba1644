/*
 * Counts down the result screen's stay, writing whole seconds left into its text view and calling
 * its exit routine when time runs out.
 */
package com.mirolio.pay.activity;

import android.os.CountDownTimer;

/**
 * 返回时间计时
 */
class MyCount extends CountDownTimer {

	final PayFinishActivity activity;

	public MyCount(PayFinishActivity activity,long millisInFuture,
			long countDownInterval) {

		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.IntentActivity();
	}

	@Override
	public void onTick(long millisUntilFinished) {

		// Integer division floors, so 9,999 ms left shows as 9.
		activity.suctv.setText("在" + millisUntilFinished / 1000 + "秒后自动跳转至商户...");
	}

}
