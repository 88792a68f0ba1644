/*
 * Runs SMS code verification for binding the phone number passed in the bdsj1 extra. Opening the
 * screen, and each resend, posts the number to the SMS URL and starts a one-second Timer that
 * counts down from 180 and posts messages to a main-thread Handler, which updates and later
 * re-enables the resend button. Submitting posts the typed code with the number; on server success
 * the phone is written into the cached user, the user is logged in again from its JSON and the
 * activity finishes with result 100, while Back finishes with resultCode 1.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.AlertDialogUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOData;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

import java.util.Timer;
import java.util.TimerTask;

public class YZMActivity extends BaseActivity {

	private String code;

	String phone;
	Timer countdownTimer;
	private TimerTask countdownTask;

	@InjectView(R.id.yzm11)
	public TextView yzm11;
	@InjectView(R.id.reste_btn)
	public Button reste_btn;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yzm);
		ButterKnife.inject(this);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// Without extras phone stays null and is still posted as bdsj1.
		if (bundle != null) {
			phone = bundle.getString("bdsj1");
		}
		startCountdown();
		setFinishOnTouchOutside(false);
	}

	public void startCountdown() {
		// Overrides the field's starting value of 10, so every run counts down 180 seconds.
		countdown = 180;
		AsyncHttpClient asyncHttpClient = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("bdsj1", phone);
		asyncHttpClient.post(this, BaseURL.fsdxUrl, params,
				new BaseHttp(this, this, true));
		// The resend button is disabled before the first tick, so no second timer can start until
		// this one reaches zero.
		countdownTimer = new Timer();
		// 验证码延迟三分钟再发送短信
		reste_btn.setEnabled(false);
		// Runs on the Timer's background thread, so it only posts message codes and leaves the
		// views to the handler. Starting at 180, ticks send code 1 for 180 down to 1, then at 0
		// send code 2 and cancel the timer, about 180 seconds after start, leaving countdown at
		// -1.
		countdownTask = new TimerTask() {

			@Override
			public void run() {
				if (countdown > 0) {
					Message message = new Message();
					message.what = 1;
					handler.sendMessage(message);
				} else {
					Message message = new Message();
					message.what = 2;
					handler.sendMessage(message);
					countdownTimer.cancel();
				}
				countdown--;
			}
		};
		// First run at once, then every 1000 ms.
		countdownTimer.schedule(countdownTask, 0, 1000);
	}

	@OnClick(R.id.reste_btn)
	public void onResendClicked(Button button) {
		startCountdown();
	}
	@OnClick(R.id.ok_btn)
	public void onSubmitClicked(Button button) {
		AsyncHttpClient asyncHttpClient = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		code = yzm11.getText().toString();
		params.put("yzm", code);
		params.put("bdsj1", phone);
		asyncHttpClient.post(this, BaseURL.yzmjyUrl, params,
				new BaseHttp1(this, this, true));
	}

	@Override
	public void onDestroy() {
		// Cancelling the timer and dropping queued messages keeps a late tick from touching
		// reste_btn after the activity is gone.
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Result for a Back exit; the verified path returns 100 instead.
	 */
	public int resultCode = 1;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back returns an empty bundle with resultCode; false is returned for every key, so none
		// is reported as consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			intent.putExtras(bundle);
			setResult(resultCode, intent);
			finish();

		}

		return false;

	}

	int countdown = 10;
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Code 1 shows the countdown value read when the message is handled; code 2 restores
			// the label, re-enables the button and turns it orange.
			switch (msg.what) {
			case 1:
				reste_btn.setText("重新发送(" + countdown + ")");
				break;
			case 2:
				reste_btn.setText("重新发送");
				reste_btn.setEnabled(true);
				reste_btn.setBackground(getResources().getDrawable(
						R.drawable.color_orange));
				break;
			default:
				break;
			}

			super.handleMessage(msg);
		}
	};

	/**
	 * 绑定手机
	 */
	class BaseHttp1 extends BaseJsonHttpRequest {
		final YZMActivity activity;

		BaseHttp1(YZMActivity activity, Context context,
				boolean cancelable) {
			super(context, cancelable);
			this.activity = activity;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				String rawJsonResponse, JsonObject jsonObject) {
			// When SysJson rejects the raw response, nothing more happens.
			if (!SysJson(rawJsonResponse)) {
				return;
			}
			ResultDTO Dto = VOUtils.getInstance().fromJson(rawJsonResponse, ResultDTO.class);
			VOUtils.getInstance().toJson(Dto.getResult());
			// Success is the string true, and the user is updated only once the message dialog
			// calls back; on failure the dialog just shows the message and the screen stays open
			// for another try.
			if ("true".equals(Dto.getSuccess())) {
				AlertDialogUtils.getInstance(activity, false).showMessage(
						Dto.getMsg(), new VOData() {

							@Override
							public void onResult(String str) {
								MobileUserDTO user = ((AppContext) activity
										.getApplication()).getMobileUser();
								user.setPhone(activity.phone);
								((AppContext) activity.getApplication())
										.login(VOUtils.getInstance().toJson(user));
								activity.setResult(100);
								activity.finish();
							}
						});
			} else {
				AlertDialogUtils.getInstance(activity, false).showMessage(
						Dto.getMsg(), new VOData() {

							@Override
							public void onResult(String str) {

							}
						});
			}
		}

	}

	class BaseHttp extends BaseJsonHttpRequest {
		final YZMActivity activity;

		BaseHttp(YZMActivity activity, Context context,
				boolean cancelable) {
			super(context, cancelable);
			this.activity = activity;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				String rawJsonResponse, JsonObject jsonObject) {
			if (!SysJson(rawJsonResponse)) {
				return;
			}
			ResultDTO Dto = VOUtils.getInstance().fromJson(rawJsonResponse, ResultDTO.class);
			VOUtils.getInstance().toJson(Dto.getResult());
			// Both outcomes show the server message as a toast, and the countdown keeps running
			// either way.
			if ("true".equals(Dto.getSuccess())) {
				ToastUtils.show(activity.getApplicationContext(), Dto.getMsg());
			} else {
				ToastUtils.show(activity.getApplicationContext(), Dto.getMsg());
			}
		}

	}

}
