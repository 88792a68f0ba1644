/*
 * Screen for binding a phone number, or for verifying it before a login-password reset when the
 * bind type is 3. onCreate reads the bind type and an optional number from the intent. The resend
 * button checks the number, posts it to the SMS endpoint through BindHttp and starts a countdown
 * that keeps the button disabled. The confirm button posts the entered code through VerifyHttp,
 * which sets bound on success. Leaving the screen asks first for types other than 2 and 3, and
 * onDestroy logs out a type 1 user who never finished binding.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.AlertDialogUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOData;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 绑定手机号
 */
public class SJBDActivity extends BaseActivity {

	@InjectView(R.id.yzm11)
	public TextView yzm11;
	@InjectView(R.id.reste_btn)
	public Button reste_btn;// 重新发送验证码

	@InjectView(R.id.bdsj11)
	public EditText bdsj11;

	public int status = 1;

	private String verifyCode;

	private String backHomeFlag = "0";

	private TimerTask countdownTask;// 手机验证码倒计时

	Timer countdownTimer;

	/**
	 * Seconds left on the resend countdown; sendCode sets it to 180 before each countdown starts.
	 */
	int countdownSeconds = 10;

	boolean hasPhoneNum = false;
	String phoneNumber;

	/**
	 * Set by VerifyHttp after a successful binding; onDestroy reads it to decide whether a type 1
	 * session is logged out.
	 */
	boolean bound = false;

	LinearLayout hiddenLayout;

	/**
	 * which：1、3 时手机号由上一页传入，2、4 时由用户输入；3 为找回登录密码
	 */
	String bindType;

	Bundle extras = null;
	String loginName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bdsj);

		ButterKnife.inject(this);

		hiddenLayout = (LinearLayout) findViewById(R.id.hidden_layout);
		hiddenLayout.setVisibility(View.GONE);
		extras = getIntent().getExtras();

		if (extras != null) {
			hasPhoneNum = extras.getBoolean("hasPhoneNum");
			bindType = extras.getString("which");
			// Types 1 and 3 arrive with a known number, so the field is locked and shows it
			// masked, for example 13812345678 becomes 138*****678. The substring calls need at
			// least 8 characters.
			if (bindType.equals("1") || bindType.equals("3")) {
				phoneNumber = extras.getString("bdsj");
				loginName = extras.getString("loginname");
				bdsj11.setEnabled(false);
				bdsj11.setText(phoneNumber.substring(0, 3) + "*****"
						+ phoneNumber.substring(8));
			}
		}
	}

	@OnClick(R.id.reste_btn)
	public void onResendClick(Button view) {
		// For types 2 and 4 the number is read from the field again on each tap, so edits made
		// after an earlier send are used.
		if (bindType.equals("2") || bindType.equals("4")) {
			phoneNumber = bdsj11.getText().toString();
		}

		// For type 2 the intent may carry the account's current number; a resend to that same
		// number is refused with a notice instead of an SMS.
		if (bindType.equals("2")
				&& StringUtils.isNotEmpty(getIntent().getStringExtra("userPhone"))
				&& getIntent().getStringExtra("userPhone").equals(phoneNumber))
			ToastUtils.show(getApplicationContext(), "此手机号已绑定当前账号，无需再次绑定");
		else
			sendCode();
	}

	public void sendCode() {
		countdownSeconds = 180;

		// The check comes after the counter is reset but before the timer is created, so an
		// invalid number leaves the button enabled.
		if (!isValidPhone(phoneNumber)) {
			ToastUtils.show(SJBDActivity.this, "请输入正确的手机号码。");
			return;
		}

		Log.e("phone", phoneNumber);

		AsyncHttpClient client = AsyncHttpClientUtil
				.getClient(SJBDActivity.this);

		RequestParams params = new RequestParams();
		params.put("bdsj1", phoneNumber);
		// Type 3 uses a separate endpoint that also needs the login name.
		if (bindType.equals("3")) {
			params.put("loginname", loginName);
			client.post(SJBDActivity.this, BaseURL.fsdxYzUrl, params,
					new BindHttp(this, SJBDActivity.this, true));
		} else {
			client.post(SJBDActivity.this, BaseURL.fsdxUrl, params,
					new BindHttp(this, SJBDActivity.this, true));
		}

		// 倒计时
		countdownTimer = new Timer();
		reste_btn.setEnabled(false);

		// The task runs on the timer's background thread, so it only posts messages and leaves
		// every view change to countdownHandler on the main thread.
		countdownTask = new TimerTask() {
			@Override
			public void run() {
				if (countdownSeconds > 0) {
					Message m = new Message();
					m.what = 1;
					countdownHandler.sendMessage(m);
				} else {
					Message m = new Message();
					m.what = 2;
					countdownHandler.sendMessage(m);
					countdownTimer.cancel();
				}
				countdownSeconds--;
			}
		};
		// Runs at once and then every second. Starting at 180 it posts 180 what=1 updates, one for
		// each value from 180 down to 1, then a single what=2 at 0, and cancels the timer.
		countdownTimer.schedule(countdownTask, 0, 1000);
	}

	@OnClick(R.id.ok_btn)
	public void onConfirmClick(Button view) {
		TelephonyManager manger = (TelephonyManager) this
				.getSystemService(TELEPHONY_SERVICE);
		String serialNumber = manger.getDeviceId();

		AsyncHttpClient client = AsyncHttpClientUtil
				.getClient(SJBDActivity.this);

		RequestParams params = new RequestParams();
		verifyCode = yzm11.getText().toString();

		if ("".equals(verifyCode) || verifyCode == null) {
			ToastUtils.show(SJBDActivity.this, "验证码不能为空！");
			return;
		}

		params.put("yzm", verifyCode);
		// 校验验证码
		if (bindType.equals("3")) {
			client.post(SJBDActivity.this, BaseURL.yzmjyMdlUrl, params,
					new VerifyHttp(this, SJBDActivity.this, true));
		} else {
			params.put("imei", serialNumber);
			params.put("bdsj1", phoneNumber);
			client.post(SJBDActivity.this, BaseURL.yzmjyUrl, params,
					new VerifyHttp(this, SJBDActivity.this, true));
		}

	}

	/**
	 * 验证手机号的合法性。
	 */
	public static boolean isValidPhone(String mobiles) {
		// Accepts 11 digits that start with 1 and have a second digit from 3 to 9. For example
		// 13912345678 passes, while 12912345678 and 1391234567 fail; null or empty input returns
		// false.
		return TextUtils.isEmpty(mobiles) ? false : mobiles
				.matches("[1][3-9]\\d{9}");
	}

	final Handler countdownHandler = new Handler() {
		@SuppressLint("NewApi")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				reste_btn.setText("重新发送(" + countdownSeconds + ")");
				break;
			case 2:
				reste_btn.setText("重新发送");
				reste_btn.setEnabled(true);
				reste_btn
						.setBackground(getResources().getDrawable(R.drawable.ms_01));
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		};
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Closes this screen when a child started with request code 100 ends with result code 100.
		if (requestCode == 100 && resultCode == 100) {
			this.finish();
		}
	}

	@OnClick(R.id.layout_back_button)
	public void on_back(View view) {
		// Types 2 and 3 can leave freely; any other type must confirm, because leaving before
		// verification logs the user out.
		if (!bindType.equals("2") && !bindType.equals("3")) {
			this.showExitDialog();
		} else {
			this.onBackPressed();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!bindType.equals("2") && !bindType.equals("3")) {
				this.showExitDialog();
			} else {
				this.onBackPressed();
			}
			// Returning true consumes the back key, so the default finish does not run alongside
			// the dialog or onBackPressed.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void logout() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		client.post(BaseURL.logoutUrl, new send_http(this, true,
				"正在注销"));
	}

	private void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("尚未验证成功，此时若您已登录，退出验证需要重新登录，确定？");
		builder.setTitle("提示");
		builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Logs out on the server, then returns to HomeActivity and clears the activities
				// above it in the task.
				logout();
				Intent intent = new Intent(SJBDActivity.this,
						HomeActivity.class).putExtra("BackHome", backHomeFlag);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		// Removes pending countdown messages so the handler does not update the button after
		// destruction.
		countdownHandler.removeCallbacksAndMessages(null);
		if (!bound && bindType.equals("1")) {
			logout();
		}
	}

	/**
	 * Handles the logout reply. On success it shows the server message, and only when that dialog
	 * reports back does it clear the local login in AppContext and finish this screen.
	 */
	public class send_http extends BaseJsonHttpRequest {

		protected send_http(Context context, boolean isAlert, String msg) {
			super(context, isAlert, msg);
		}

		@Override
		public void onSuccess(int statuCode, Header[] headers, String response,
				JsonObject jj) {
			if (SysJson(response)) {
				ResultDTO resultDTO = VOUtils.getInstance().fromJson(response, ResultDTO.class);
				if ("true".equals(resultDTO.getSuccess())) {
					AlertDialogUtils.getInstance(SJBDActivity.this, true).showMessage(
							resultDTO.getMsg(), new VOData() {
								@Override
								public void onResult(String str) {
									((AppContext) SJBDActivity.this.getApplication())
											.logout();
									SJBDActivity.this.finish();
								}
							});
				}
			}
		}
	}
}
