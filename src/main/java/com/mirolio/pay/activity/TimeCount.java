/*
 * Counts down the SMS resend wait on the verification screen. Each tick writes the seconds left
 * onto that activity's get-code button and keeps it unclickable. At the end it restores the
 * pay_get_code_btn label and makes the button clickable again.
 */
package com.mirolio.pay.activity;

import android.graphics.Color;
import android.os.CountDownTimer;

/**
 * 短信计时类
 */
class TimeCount extends CountDownTimer {

	final PayCheckNoteActivity activity;

	public TimeCount(PayCheckNoteActivity activity,long millisInFuture,
			long countDownInterval) {

		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {// 计时完毕时触发
		// PayCheckNoteActivity also calls this directly after cancel to reset the button early.
		activity.getCodeBtn.setText(MResource.getIdByName(
				activity.getApplicationContext(), "string",
				"pay_get_code_btn")); // 按钮上显示的文字
		activity.getCodeBtn.setTextColor(Color.BLACK);
		activity.getCodeBtn.setBackgroundResource(MResource.getIdByName(
				activity.getApplicationContext(), "drawable",
				"pay_activity_note_btn_shape"));
		activity.getCodeBtn.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {// 计时过程显示
		activity.getCodeBtn.setText("剩余" + millisUntilFinished / 1000 + "秒"); // 按钮上显示的文字
		activity.getCodeBtn.setTextColor(Color.BLACK);
		activity.getCodeBtn.setBackgroundResource(MResource.getIdByName(
				activity.getApplicationContext(), "drawable",
				"pay_activity_note_btn_shape"));
		// This is reapplied on every tick, so the button stays disabled throughout the wait.
		activity.getCodeBtn.setClickable(false);// 不可以点击
	}

}
