/*
 * Password-change screen. All three password fields use this activity as their TextWatcher, and
 * the submit button is enabled only while all three are non-empty. Submitting first checks the new
 * password against a fixed list of simple passwords, then against the confirmation, and only then
 * posts the encrypted old and new passwords; ChangePassword$ResponseHandler handles the reply.
 * Back, whether from the header button or the key, goes through confirmExit, which asks before
 * quitting when a system message is cached and otherwise just finishes.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppManager;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;

public class ChangePassword extends BaseActivity implements TextWatcher {
	private boolean autoLogin = false;
	private String targetClass = "";

	@InjectView(R.id.changepassword_submit)
	public Button btn_changepassword;

	@InjectView(R.id.password)
	public EditText password;

	@InjectView(R.id.changePassword)
	public EditText changePassword;

	@InjectView(R.id.confirmpasswrod)
	public EditText confirmpasswrod;

	LinearLayout menuLayout;

	MobileUserDTO userInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changepassword_layout);
		ButterKnife.inject(this);
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			autoLogin = bundle.getBoolean("AUTO", false);
			// Without extras the defaults stay: false and an empty string.
			targetClass = bundle.getString("CLS", "");
		}
		

		menuLayout = (LinearLayout) findViewById(R.id.header_setdown_item);
		menuLayout.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(ChangePassword.this, menuLayout);
			}
		});

		// All three fields share this listener, so an edit to any of them re-runs the check of all
		// three in onTextChanged.
		password.addTextChangedListener(this);
		changePassword.addTextChangedListener(this);
		confirmpasswrod.addTextChangedListener(this);

		userInfo = ((AppContext) getApplicationContext()).getMobileUser(); //配置用户密码

	}
	
	@OnClick(R.id.item_back)
	public void onBackClicked() {
		confirmExit();
	}

	@OnClick(R.id.changepassword_submit)
	public void onSubmitClick(Button button) {

		// On failure isPasswordValid already shows its own toast and clears the fields, so this
		// branch just returns.
		if (isPasswordValid(changePassword.getText().toString())) {
			// The strings must match exactly: "abc123" against "abc124" shows the mismatch toast
			// and sends no request.
			if (!changePassword.getText().toString().equals(confirmpasswrod.getText().toString())) {
				ToastUtils.show(getApplicationContext(), "两次输入的密码不一致");
				return;
			} else {
				submitNewPassword();
			}
		} else {
			return;
		}
	}

	private void submitNewPassword() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(getApplicationContext());
		RequestParams params = new RequestParams();
		// Both passwords go through AppContext.encryptText, so only their encrypted forms are
		// posted.
		params.put("newPassword",((AppContext) getApplicationContext()).encryptText(changePassword.getText().toString()));
		params.put("password",((AppContext) getApplicationContext()).encryptText(password.getText().toString()));

		// The activity is passed both as the target and as the context; true asks the handler to
		// show progress.
		client.post(BaseURL.changePasswordUrl, params, new ChangePassword$ResponseHandler(this, this, true));
		
	}

	public void confirmExit() {
		Object msg = ((AppContext) getApplication()).getCache(HomeActivity.sysMsgKey);

		// msg + "" turns the cached object into its string; a null entry skips the dialog and just
		// finishes.
		if (msg != null && StringUtils.isNotEmpty(msg + "")) {
			new AlertDialog.Builder(this)
			.setTitle("提示")
			.setMessage(msg + ",是否退出应用")
			.setPositiveButton("是", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
					((AppContext) ChangePassword.this.getApplication()).logout();
					// "Yes" logs out and exits the app; the null listener on "No" only lets the
					// dialog close.
					AppManager.getInstance().exitApp(getApplicationContext());
				}
			}).setNegativeButton("否", null).show();
		} else {
			finish();
		}
	}

	/**
	 * 判断密码规则
	 * 
	 * @param password
	 * @return
	 */
	private boolean isPasswordValid(String password) {
		// Only exact matches are refused: "123456" fails, while "1234567" passes.
		String[] illegals = new String[] { "111111", "000000", "123456", "12345678",
				"00000000", "11111111", "654321", "87654321", "222222", "22222222" };
		boolean flag = true;
		for (int i = 0; i < illegals.length; i++) {
			if (password.equals(illegals[i])) {
				ToastUtils.show(getApplicationContext(), "密码不符合要求，请不要用过于简单的密码");
				// Clearing the two fields fires onTextChanged, which disables submit until they
				// are filled in again.
				changePassword.setText("");
				confirmpasswrod.setText("");
				flag = false;
				break;
			}
		}

		return flag;
	}

	@Override
	public boolean onKeyDown(int MENU_IDS, KeyEvent event) { // 按返回键时确认退出
		// Every key returns false; only the back key also runs confirmExit.
		if (KeyEvent.KEYCODE_BACK == MENU_IDS) {
			confirmExit();
		}
		return false;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	// 用户输入内容后确认按钮可用
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The nested checks enable the button only when all three fields have text; for example,
		// old "a", new "b" and an empty confirmation leave it disabled.
		if (StringUtils.isNotEmpty(password.getText().toString())) {
			if (StringUtils.isNotEmpty(changePassword.getText().toString())) {
				if (StringUtils.isNotEmpty(confirmpasswrod.getText().toString())) {
					btn_changepassword.setEnabled(true);
				} else {
					btn_changepassword.setEnabled(false);
				}
			} else {
				btn_changepassword.setEnabled(false);
			}
		} else {
			btn_changepassword.setEnabled(false);
		}
	}

	public void afterTextChanged(Editable s) {
	}
}
