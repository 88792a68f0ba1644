/*
 * Runs the SMS verification step of a quick payment. It shows the amount and bank name from the
 * launching intent, holds the get-code button behind a 120-second TimeCount, and lets the user
 * either request a new code or submit the one they entered. Both requests are built from one
 * shared extras bundle, posted through AsyncHttpUtils, and answered by handlers that decrypt the
 * JSON reply. The resend reply adds seqid and seqToken to that bundle. The payment reply adds
 * isSuc and paymsg and forwards the bundle to PayFinishActivity, except on retcode 0001, where the
 * screen stays.
 */
package com.mirolio.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirolio.pay.common.Common;
import com.mirolio.pay.dncryp.UXUNMSGEncrypt;
import com.mirolio.pay.http.AsyncHttpUtils;
import com.mirolio.pay.http.GetHeadMsg;
import com.mirolio.pay.http.JsonHttpResponseHandler;
import com.mirolio.pay.util.DownLoadDialog;
import com.mirolio.pay.util.PayUtils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交后 快捷支付验证短信
 */
public class PayCheckNoteActivity extends Activity {

	private String priceStr;
	private String bankNameStr;
	EditText codeEdt;
	/**
	 * Runs the resend wait; it writes to getCodeBtn, so that button must be found before this
	 * timer starts.
	 */
	TimeCount time;
	/**
	 * Becomes true after the first resend request, and from then on submitting cancels the
	 * countdown and resets the button at once.
	 */
	boolean flag;
	Bundle bundle;
	/**
	 * One reference shared by both requests; each request makes a fresh dialog, and each handler
	 * dismisses whichever one is current.
	 */
	DownLoadDialog  progressDialog;

	/**
	 * Package-visible so TimeCount can relabel and enable it.
	 */
	Button getCodeBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getIdByName(PayCheckNoteActivity.this,
				"layout", "pay_activity_note_pay"));
		PayUtils.addActivity(PayCheckNoteActivity.this);
		bundle = new Bundle();
		// This incoming extras bundle is the one later given msgCode, seqid, seqToken, isSuc and
		// paymsg and passed on to the result screen; onCreate reads keys from it, so the extras
		// must be present.
		bundle = getIntent().getExtras();
		priceStr = bundle.getString("totalFee");
		bankNameStr = bundle.getString("bankName");
		LinearLayout payLay = (LinearLayout) findViewById(MResource.getIdByName(
				getApplicationContext(), "id", "pay_self_goback_lay"));
		payLay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PayUtils.promptDialog(PayCheckNoteActivity.this, MResource
						.getIdByName(getApplicationContext(), "string",
								"pay_is_cancel"));
			}
		});

		codeEdt = (EditText) findViewById(MResource.getIdByName(
				PayCheckNoteActivity.this, "id", "pay_input_code_edt"));
		Button okBtn = (Button) findViewById(MResource.getIdByName(
				PayCheckNoteActivity.this, "id", "pay_self_pay_ok"));
		getCodeBtn = (Button) findViewById(MResource.getIdByName(
				PayCheckNoteActivity.this, "id", "pay_self_pay_code"));
		final TextView price = (TextView) findViewById(MResource.getIdByName(
				getApplicationContext(), "id", "pa_input_code_price"));
		price.setText(priceStr + "元");

		final TextView bank = (TextView) findViewById(MResource.getIdByName(
				getApplicationContext(), "id", "pay_input_code_bankname"));
		bank.setText(bankNameStr);

		getCodeBtn.setOnClickListener(PayOnClick);
		okBtn.setOnClickListener(PayOnClick);

		// A 120-second wait with one-second ticks starts at once, and the button stays unclickable
		// until TimeCount.onFinish re-enables it.
		time = new TimeCount(PayCheckNoteActivity.this, 120000, 1000);
		time.start();
		getCodeBtn.setClickable(false);
	}

	View.OnClickListener PayOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.getId() == MResource.getIdByName(getApplicationContext(), "id",
					"pay_self_pay_ok")) {
				// Calling onFinish after cancel restores the get-code button's label and
				// clickability right away instead of waiting out the timer.
				if (flag) {
					time.cancel();
					time.onFinish();
				}
				String msgCode = codeEdt.getText().toString();
				// An empty code shows a centred toast and sends nothing, leaving the countdown as
				// it was.
				if (TextUtils.isEmpty(msgCode)) {
					PayUtils.ToastCenter(
							getApplicationContext(),
							getString(MResource.getIdByName(
									getApplicationContext(), "string",
									"pay_input_code_null")));
					return;
				}else{
					// The trimmed code travels in the bundle that GetCheckCardReqMsg reads to
					// build the payment request.
					bundle.putString("msgCode", msgCode.toString().trim());
					
					// The dialog is shown before posting and closed by CheckCardHandle on success
					// or failure.
					progressDialog = new DownLoadDialog(PayCheckNoteActivity.this, MResource.getIdByName(getApplicationContext(),
							"style", "PayCustomProgressDialog"), MResource.getIdByName(
							getApplicationContext(), "string", "pay_request_pro_textname"));
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.show();
					GetGoPayHttp(getApplicationContext(),bundle);
				}

			} else if (v.getId() == MResource.getIdByName(
					getApplicationContext(), "id", "pay_self_goback_lay")) {
				// the back layout has its own listener
			} else if (v.getId() == MResource.getIdByName(
					getApplicationContext(), "id", "pay_self_pay_code")) {
				// Restarts the 120-second wait, which makes the button unclickable again, before
				// asking for a new code.
				flag = true;
				time.start();
				GetSendCodeHttp(PayCheckNoteActivity.this);
			}
		}
	};

	/**
	 * Builds the plugPayReqMsg request from the bundle, posts it to the endpoint chosen by
	 * Common.PAYNUMBERNO, and sends the reply to CheckCardHandle.
	 */
	final void GetGoPayHttp(Context ccontext,Bundle bundle) {
		AsyncHttpUtils.post(ccontext, GetHeadMsg.GetCheckCardReqMsg(
				"plugPayReqMsg", bundle, PayCheckNoteActivity.this).toString(),
				CheckCardHandle,Common.PAYNUMBERNO);
	}

	JsonHttpResponseHandler CheckCardHandle = new JsonHttpResponseHandler() {

		@Override
		public void onStart() {
			super.onStart();
			Log.i("info", "onStart");
		};

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String response, Throwable error) {
			super.onFailure(statusCode, headers, response, error);
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
		};

		@Override
		public void onFinish() {
			super.onFinish();

		};

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			super.onSuccess(statusCode, headers, response);
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
			// The decrypted text must hold plugPayRspMsg.msgrsp with retcode and retshow. A
			// missing key raises JSONException, which is only printed, so the user stays on this
			// screen.
			String decryp = UXUNMSGEncrypt.getInstance().decrypt(response);
			try {
				JSONObject jo = new JSONObject(decryp)
						.getJSONObject("plugPayRspMsg").getJSONObject("msgrsp");
				String error = jo.getString("retcode");
				String erromsg = jo.getString("retshow");
				Intent it = new Intent();
				// For example, retcode 0000 sets isSuc to 1 and the result screen shows success.
				// 0001 toasts retshow and returns without leaving this screen. Any other code,
				// such as 0003, sets isSuc to 2 and the result screen shows failure.
				if ("0000".equals(error)) {
					bundle.putString("isSuc", "1");
				} else if("0001".equals(error)){
					Toast.makeText(getApplicationContext(), erromsg+"", 1000).show();
					return;
				}else {
					bundle.putString("isSuc", "2");
				}
				// retshow becomes the reason text that PayFinishActivity displays on failure.
				bundle.putString("paymsg", erromsg);
				it.putExtras(bundle);
				it.setClass(PayCheckNoteActivity.this, PayFinishActivity.class);
				startActivity(it);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		};

	};

	/**
	 * Shows a progress dialog, posts quickPaySendCodeReqMsg built from the current bundle to the
	 * Common.SENDCODENO endpoint, and sends the reply to SendCodeHandler.
	 */
	final void GetSendCodeHttp(Context ccontext) {
		progressDialog = new DownLoadDialog(PayCheckNoteActivity.this, MResource.getIdByName(getApplicationContext(),
				"style", "PayCustomProgressDialog"), MResource.getIdByName(
				getApplicationContext(), "string", "pay_request_pro_textname"));
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		AsyncHttpUtils.post(ccontext, GetHeadMsg.GetSendCodeAgainReqMsg(
				"quickPaySendCodeReqMsg", bundle, PayCheckNoteActivity.this)
				.toString(), SendCodeHandler,Common.SENDCODENO);
	}

	JsonHttpResponseHandler SendCodeHandler = new JsonHttpResponseHandler() {
		public void onStart() {
			super.onStart();
			Log.i("info", "onStart");
		};

		public void onFailure(int statusCode, Header[] headers,
				String response, Throwable error) {
			super.onFailure(statusCode, headers, response, error);
			Log.i("info", "onFailure");
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
		};

		public void onFinish() {
			super.onFinish();
			Log.i("info", "onFinish");

		};

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			super.onSuccess(statusCode, headers, response);
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
			String decryp = UXUNMSGEncrypt.getInstance().decrypt(response);
			try {
				JSONObject jo = new JSONObject(decryp)
						.getJSONObject("quickPaySendCodeRspMsg").getJSONObject(
								"msgrsp");
				String error = jo.getString("retcode");
				String erromsg = jo.getString("retshow");
				// seqid and seqToken are saved before retcode is checked, so even a failed resend
				// can update them for the next payment request. seqToken is read only when seqid
				// is present.
				if (!jo.isNull("seqid")) {
					String seqid = jo.getString("seqid");
					bundle.putString("seqid", seqid);
					if (!jo.isNull("seqToken")) {
						String seqToken = jo.getString("seqToken");
						bundle.putString("seqToken", seqToken);
					}
				}
				// On 0000 nothing more is shown. Any other code toasts retshow, while the resend
				// countdown keeps running.
				if ("0000".equals(error)) {
					if(progressDialog!=null){
						progressDialog.dismiss();
					}
				} else {
					Toast.makeText(getApplicationContext(), erromsg, 1000).show();
					return;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		};
	};

	/**
	 * The back key is consumed (true) and a cancel prompt is shown instead of closing the screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			PayUtils.promptDialog(PayCheckNoteActivity.this, MResource
					.getIdByName(getApplicationContext(), "string",
							"pay_is_cancel"));
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
