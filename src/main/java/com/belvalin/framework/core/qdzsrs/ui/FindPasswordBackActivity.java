/*
 * Password recovery form. onCreate inflates the layout, and initViews looks up the inputs and
 * top-bar views and wires their listeners. The submit listener checks the inputs and calls
 * submitRequest, which posts the ID number, phone number and verification code. The reply handler
 * then decides whether to move on to the change-password screen or show an error.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

public class FindPasswordBackActivity extends BaseActivity {
	/**
	 * These fields are package-private so the listener and reply classes in this package can read
	 * the inputs and menuLayout directly. They are null until initViews runs.
	 */
	EditText userName;
	EditText idNum;
	EditText phoneNum;
	EditText verifyCode;
	Button submitButton;
	TextView titleView;
	LinearLayout menuLayout;
	LinearLayout backLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.findpwdback);
		initViews();
	}

	private void initViews() {
		userName = (EditText) findViewById(R.id.FP_name);
		idNum = (EditText) findViewById(R.id.FP_id);
		phoneNum = (EditText) findViewById(R.id.FP_phone);
		verifyCode = (EditText) findViewById(R.id.FP_VerifyCode);
		submitButton = (Button) findViewById(R.id.FPsubmit);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("找回密码");
		backLayout = (LinearLayout) findViewById(R.id.homePageTopBack);
		menuLayout = (LinearLayout) findViewById(R.id.homePageTopFlag);
		menuLayout.setOnClickListener(new FindPasswordBackActivity$1(this));
		backLayout.setOnClickListener(new FindPasswordBackActivity$2(this));
		submitButton.setOnClickListener(new FindPasswordBackActivity$3(this));
	}

	/**
	 * 发送认证请求
	 */
	final void submitRequest() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "SBKYW01");
		// condition1 to condition3 carry the ID, the phone and the code, in that order. ID and
		// phone are upper-cased before sending, while the verification code goes as typed.
		params.put("condition1", idNum.getText().toString().toUpperCase());
		params.put("condition2", phoneNum.getText().toString().toUpperCase());
		params.put("condition3", verifyCode.getText().toString());
		client.post(this, BaseURL.jygjQueryUrl, params, new FindPasswordBackActivity$BaseHttp(this, this,
				true));
	}

}
