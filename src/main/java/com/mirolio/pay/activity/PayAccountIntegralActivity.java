/*
 * Lets the user pay an order from their account balance while spending points, then sends the
 * payment request. onCreate reads the order, balance, points and points rate from the launching
 * Intent's extras. setViews shows these values and checks the points field each time it loses
 * focus, updating the shown amount and enabling or disabling the pay button. onClick triggers that
 * check by clearing focus, adds the points and password to the shared bundle and posts it.
 * PPhttpHandle opens PayFinishActivity with isSuc 1 or 2, except for code 0306.
 */
package com.mirolio.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * 账户支付-积分兑换
 * 
 */
public class PayAccountIntegralActivity extends Activity implements
		View.OnClickListener {

	private String bankName;
	private String title;
	private String ordernoList;
	private String platTransNo;
	String orderSum;
	private String balanceA;
	private String integral;

	Button payBtn;
	private TextView bankNameTv;
	TextView orderSumTv;
	private TextView usableInteEt;
	EditText useInteEt;
	private EditText payPwdEt;
	private TextView amountsTv;

	DownLoadDialog progressDialog;

	/**
	 * The launching Intent's extras, reused as the request source and as the extras of
	 * PayFinishActivity; payTotalPoint, useIntegral, payPassword, isSuc and paymsg are added to
	 * it.
	 */
	Bundle bundle;

	String useIntegral;
	private String pointrage;
	/**
	 * Points per one yuan: the focus check treats ratio times the order sum as the most points
	 * allowed and divides points by ratio to get their yuan value.
	 */
	double ratio;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getIdByName(getApplicationContext(), "layout",
				"pay_activity_account_pay"));
		PayUtils.addActivity(this);
		bundle = new Bundle();
		bundle = getIntent().getExtras();
		bankName = bundle.getString("bankName");
		orderSum = bundle.getString("totalFee");
		balanceA = bundle.getString("balanceA");
		integral = bundle.getString("integral");
		pointrage = bundle.getString("pointRate");
		ratio = Double.parseDouble(pointrage);
		Log.i("pointrage积分换比例=========", pointrage);
		platTransNo = bundle.getString("platTransNo");
		Log.i("TAG", "LzBankPayActivity:platTransNo：" + platTransNo);

		setViews();
	}

	private void setViews() {
		// 返回布局
		LinearLayout backLay = (LinearLayout) findViewById(MResource
				.getIdByName(getApplicationContext(), "id",
						"pay_self_goback_lay"));
		backLay.setOnClickListener(this);
		// 标题
		TextView titleTx = (TextView) findViewById(MResource.getIdByName(
				getApplicationContext(), "id", "pay_self_title_name_tx"));
		titleTx.setText(MResource.getIdByName(getApplicationContext(),
				"string", "pay_titile_Accoutn_Integral_desk"));

		// 按钮
		payBtn = (Button) findViewById(MResource.getIdByName(
				getApplicationContext(), "id", "pay_activity_account_pay_btn"));
		payBtn.setOnClickListener(this);

		bankNameTv = (TextView) findViewById(MResource.getIdByName(
				getApplicationContext(), "id", "pay_self_pay_bankname_tv"));
		orderSumTv = (TextView) findViewById(MResource.getIdByName(
				getApplicationContext(), "id", "pay_self_ordersum_tv"));
		amountsTv = (TextView) findViewById(MResource.getIdByName(
				getApplicationContext(), "id", "pay_self_pay_amounts_tv"));
		usableInteEt = (TextView) findViewById(MResource.getIdByName(
				getApplicationContext(), "id",
				"pay_activity_account_usable_integral_tv"));

		bankNameTv.setText(bankName);
		orderSumTv.setText(orderSum + "元");
		// balanceA is parsed as a float and printed, so a value of 12 shows as 12.0元.
		amountsTv.setText(Float.parseFloat(balanceA) + "元");
		usableInteEt.setText(integral + "积分");

		useInteEt = (EditText) findViewById(MResource.getIdByName(
				getApplicationContext(), "id",
				"pay_activity_account_use_integral_et"));
		payPwdEt = (EditText) findViewById(MResource.getIdByName(
				getApplicationContext(), "id",
				"pay_activity_account_pay_password_et"));

		// 积分焦点事件
		useInteEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					try {
						useIntegral = useInteEt.getText().toString();
						if (!TextUtils.isEmpty(useIntegral)) {
							// 原订单金额
							double dorderSum = Double.parseDouble(orderSum);
							// 输入的积分
							double dIntegral = Double.parseDouble(useIntegral);
							// 积分最小值
							double scrore = getMinScrore(ratio);
							// The step comes from getMinScrore(ratio). For example, ratio 50 gives
							// a step of 5; entering 23 leaves 23 % 5 = 3, so the field is cleared,
							// the button is disabled and the message names 5.
							if (dIntegral % scrore != 0) {
								String msg = "输入的积分必须为" + (int) scrore + "的整数倍";
								orderSumTv.setText(dorderSum + "元");
								useInteEt.setText("");
								payBtn.setClickable(false);
								PayUtils.pwdErrorDialog(
										PayAccountIntegralActivity.this, msg);
								return;
							} else {
								// 积分不得超过订单金额所需积分，且不小于最小值
								if (dIntegral <= (ratio * dorderSum)
										&& dIntegral >= minIntegral) {
									payBtn.setClickable(true);
									bundle.putString("payTotalPoint", useIntegral);
									// 积分转换的面值
									double dIntegralRMB = dIntegral / ratio;
									double dResult = dorderSum - dIntegralRMB;
									dResult = PayUtils.accurateOperation(dResult);
									orderSumTv.setText(dResult + "元");
								} else {
									payBtn.setClickable(false);
									useInteEt.setText("");
									orderSumTv.setText(dorderSum + "元");
									PayUtils.pwdErrorDialog(
											PayAccountIntegralActivity.this,
											"输入积分超出当前订单金额所需积分");
								}
							}
						} else {
							// An empty field restores the full order sum; the button's clickable
							// state is left as it was.
							orderSumTv.setText(orderSum + "元");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	// 可使用积分的最小值
	static int minIntegral = 0;

	/**
	 * 最小有效数：去掉末尾的0
	 */
	static Double getMinScrore(Double d) {

		// Divides by 10 while the value is a nonzero multiple of 10: 100 gives 1, 120 gives 12,
		// and 25 or 0 come back unchanged. With a ratio of 0, the remainder above is NaN, so every
		// entry is rejected.
		while (d != 0 && d % 10 == 0) {
			d = d / 10;
		}
		return d;

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == MResource.getIdByName(getApplicationContext(), "id",
				"pay_self_goback_lay")) {
			finish();
		} else if (v.getId() == MResource.getIdByName(getApplicationContext(),
				"id", "pay_activity_account_pay_btn")) {
			// Run the points validation before reading the values to send.
			useInteEt.clearFocus();
			// clearFocus runs the focus listener at once, and that check may have just disabled
			// the button; in that case nothing is sent.
			if (!payBtn.isClickable()) {
				return;
			}
			String payPassword = payPwdEt.getText().toString();
			// useIntegral is the text read at the last focus loss.
			bundle.putString("useIntegral", useIntegral);
			bundle.putString("payPassword", payPassword);
			if (TextUtils.isEmpty(payPassword)) {
				PayUtils.ToastCenter(getApplicationContext(), getString(MResource.getIdByName(getApplicationContext(), "string", "pay_password_null")));
			} else {
				// The request is built and posted with the application context rather than the
				// activity.
				GetSendCodeHttp(getApplicationContext(), bundle);
				progressDialog = new DownLoadDialog(this,MResource.getIdByName(getApplicationContext(), "style", "PayCustomProgressDialog"),
								MResource.getIdByName(getApplicationContext(), "string", "pay_request_pro_textname"));
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.show();

			}
		}

	}

	/**
	 * Builds the payment request under the key plugPayReqMsg from the bundle and posts its JSON
	 * text with Common.PAYNUMBERNO; the reply is delivered to PPhttpHandle.
	 */
	private void GetSendCodeHttp(Context context, Bundle bundle) {
		JSONObject request = GetHeadMsg.GetPlugPayReqMsg("plugPayReqMsg",
				bundle, context);
		AsyncHttpUtils.post(context, request.toString(), PPhttpHandle,
				Common.PAYNUMBERNO);
	}

	private int count = 0;

	JsonHttpResponseHandler PPhttpHandle = new JsonHttpResponseHandler() {

		@Override
		public void onStart() {
			super.onStart();
			Log.i("info", "onStart");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString,
				Throwable throwable) {
			super.onFailure(statusCode, headers, responseString, throwable);
			// On failure the dialog is only dismissed; no message is shown and the user stays on
			// this screen.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}

		@Override
		public void onFinish() {
			super.onFinish();
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			super.onSuccess(statusCode, headers, response);
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			// The decrypted text must contain plugPayRspMsg.msgrsp with retcode and retshow;
			// otherwise the JSONException branch only prints the error.
			String f = UXUNMSGEncrypt.getInstance().decrypt(response);// 解密
			JSONObject signObj = null;
			try {

				signObj = new JSONObject(f).getJSONObject("plugPayRspMsg")
						.getJSONObject("msgrsp");

				String retcode = signObj.getString("retcode");
				String retshow = signObj.getString("retshow");
				Intent intent = new Intent();
				//交易成功
				if (retcode.equals("0000")) {
					bundle.putString("isSuc", "1");
					bundle.putString("paymsg", retshow);
					intent.putExtras(bundle);
					intent.setClass(PayAccountIntegralActivity.this, PayFinishActivity.class);
					startActivity(intent);
				}else if(retcode.equals("0306")) {
					// 0306：不跳转结果页
				}else{
					bundle.putString("isSuc", "2");
					bundle.putString("paymsg", retshow);
					intent.putExtras(bundle);
					intent.setClass(PayAccountIntegralActivity.this, PayFinishActivity.class);
					startActivity(intent);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	};

}
