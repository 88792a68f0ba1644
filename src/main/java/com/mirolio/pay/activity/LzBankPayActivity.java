/*
 * Collects bank card number, holder name, ID card number and phone for a quick payment of the
 * order described by the launching Intent, then asks the server to send a verification code.
 * onCreate reads platTransNo, totalFee and bankName from the extras into the shared bundle, and
 * init shows those values and binds the views. onClick checks the inputs, adds them to that same
 * bundle and posts it through GetSendCodeHttp. SendCodeHandler reads the reply, copies seqid and
 * seqToken into the bundle and, on retcode 0000, starts PayCheckNoteActivity with everything
 * gathered so far.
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
 * 快捷支付
 *
 */
public class LzBankPayActivity extends Activity implements View.OnClickListener {

	private String title;
	private String ordernoList;
	private String platTransNo;
	private String orderSum;
	private String timeExpire;
	private String bankName;
	private Button subBtn;
	/**
	 * Created only in onClick after a request has been posted; the handler callbacks dismiss it,
	 * so they rely on onClick having created it first.
	 */
	DownLoadDialog progressDialog;
	/**
	 * The launching Intent's extras, used as the single carrier: the typed inputs and the server's
	 * seqid and seqToken are added to it, and it is forwarded whole to the next screen.
	 */
	Bundle bundle ;
	private EditText bankEdt ;
	private EditText nameEdt ;
	private EditText idCardEdt ;
	private EditText phoneEdt ;
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getIdByName(getApplicationContext(), "layout", "pay_activity_bank_pay_name"));
		PayUtils.addActivity(this);
		bundle = new Bundle();
		// The empty Bundle from the previous line is replaced here, so every value read below and
		// every value added later lives on the Intent's own extras object.
		bundle = getIntent().getExtras();
		platTransNo = bundle.getString("platTransNo");
		orderSum = bundle.getString("totalFee");
		bankName = bundle.getString("bankName");
		init();
	}

	private void init() {
	   //返回布局
	   LinearLayout backLay = (LinearLayout) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_goback_lay"));
	   backLay.setOnClickListener(this);
	   //标题
	   TextView titleTx = (TextView) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_title_name_tx"));
	   titleTx.setText(MResource.getIdByName(getApplicationContext(), "string", "pay_lzbank_name"));
	   
	   //按钮
	   subBtn = (Button) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_activity_bank_pay_name_btn"));
	   subBtn.setOnClickListener(this);
	   
	   //设置订单信息
	   TextView orderSumTv = (TextView) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_pay_ordersum_tv"));
	   TextView bankNameTv = (TextView) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_bank_name_tv"));
	   TextView timeOrderTv = (TextView) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_time_order_tv"));
	   TextView ordernoTv = (TextView) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_pay_orderno_tv"));
	   // The current time from PayUtils.GetNowDateTime is taken when the screen opens and shown as
	   // the order time.
	   timeExpire = PayUtils.GetNowDateTime();
	   // totalFee is shown exactly as received, with the yuan suffix appended and no number
	   // formatting.
	   orderSumTv.setText(orderSum+"元");
	   bankNameTv.setText(bankName);
	   timeOrderTv.setText(timeExpire);
	   ordernoTv.setText(platTransNo);
	   
	   bankEdt = (EditText) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_bankno_edt"));
	   nameEdt = (EditText) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_name_edt"));
	   idCardEdt = (EditText) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_idcard_edt"));
	   phoneEdt = (EditText) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_phone_edt"));
	    
	}

	@Override
	public void onClick(View v) {
		// Click targets are told apart by comparing view ids with ids resolved by resource name on
		// each click, so these names must match the ones bound in init.
		if(v.getId()== MResource.getIdByName(getApplicationContext(), "id", "pay_self_goback_lay")){
			PayUtils.ExitDialog(this, "是否放弃付款?");
		}else if(v.getId()== MResource.getIdByName(getApplicationContext(), "id", "pay_activity_bank_pay_name_btn")){
			
			String bankno = bankEdt.getText().toString();
			String name = nameEdt.getText().toString();
			String idCard = idCardEdt.getText().toString();
			String phone = phoneEdt.getText().toString();
			
			// Empty checks run in form order, so only the first empty field is reported.
			if(TextUtils.isEmpty(bankno)){
				PayUtils.ToastCenter(getApplicationContext(), getString(MResource.getIdByName(getApplicationContext(), "string", "pay_input_bank_null")));
			}else if(TextUtils.isEmpty(name)){
				PayUtils.ToastCenter(getApplicationContext(), getString(MResource.getIdByName(getApplicationContext(), "string", "pay_input_name_null")));
			}else if(TextUtils.isEmpty(idCard)){
				PayUtils.ToastCenter(getApplicationContext(), getString(MResource.getIdByName(getApplicationContext(), "string", "pay_input_id_card_null")));
			}else if(TextUtils.isEmpty(phone)){
				PayUtils.ToastCenter(getApplicationContext(), getString(MResource.getIdByName(getApplicationContext(), "string", "pay_input_bank_phone_null")));
			}else {
				// Only a minimum of 18 characters is enforced; longer values pass this check.
				if(idCard.length()<18){
					PayUtils.ToastCenter(getApplicationContext(), getString(MResource.getIdByName(getApplicationContext(), "string", "pay_id_card_form_length_error")));
				}else if(!PayUtils.isMobileNO(phoneEdt.getText().toString())){
					PayUtils.ToastCenter(getApplicationContext(),  getString(MResource.getIdByName(getApplicationContext(), "string", "pay_phone_form_error")));
				}else if(phone.length()<11){
					PayUtils.ToastCenter(getApplicationContext(),  getString(MResource.getIdByName(getApplicationContext(), "string", "pay_phone_form_length_error")));
				}else{
					// The inputs go into the shared bundle so that they feed both the request
					// built from it and the extras of PayCheckNoteActivity.
					bundle.putString("name", name);
					bundle.putString("bankno", bankno);
					bundle.putString("idCard", idCard);
					bundle.putString("phone", phone);
					
					// The post is started before the progress dialog is built; the reply handler
					// dismisses progressDialog when the answer arrives.
					GetSendCodeHttp(this, bundle);
					
					progressDialog = new DownLoadDialog(this,MResource.getIdByName(getApplicationContext(), "style", "PayCustomProgressDialog"),MResource.getIdByName(getApplicationContext(), "string", "pay_request_pro_textname"));
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.show();
				}
				
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// For the back key the abandon-payment dialog is shown and the event is consumed.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			PayUtils.ExitDialog(this, "是否放弃付款?");
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	
	/**
	 * Builds the send-code request under the key quickPaySendCodeReqMsg from the bundle and posts
	 * its JSON text with Common.SENDCODENO; the reply is delivered to SendCodeHandler.
	 */
	private void GetSendCodeHttp(Context context,Bundle bundle) {
		JSONObject request = GetHeadMsg.GetSendCodeReqMsg("quickPaySendCodeReqMsg", bundle, this);
		AsyncHttpUtils.post(context, request.toString(), SendCodeHandler, Common.SENDCODENO);
	}
	
	/**
	 * onSuccess dismisses the progress dialog and acts on the reply. onFailure dismisses it and
	 * shows a toast. The other callbacks only log.
	 */
	JsonHttpResponseHandler SendCodeHandler = new JsonHttpResponseHandler() {

		@Override
		public void onStart() {
			super.onStart();
			Log.i("info", "onStart");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, String responseString,
				Throwable throwable) {
			super.onFailure(statusCode, headers, responseString, throwable);
			Log.i("info", "onFailure");
			progressDialog.dismiss();
			Toast.makeText(getApplicationContext(), "请求失败", 1000).show();
		}

			
		@Override
		public void onFinish() {
			super.onFinish();
			System.out.println("========onFinish");
			Log.i("info", "onFinish");
		}

		@Override
		public void onSuccess(int statusCode,Header[] headers, JSONObject response) {
			super.onSuccess(statusCode,headers, response);
			progressDialog.dismiss();
			// The response goes through UXUNMSGEncrypt's decrypt and the resulting text is parsed;
			// a missing quickPaySendCodeRspMsg, msgrsp, retcode or retshow ends in the
			// JSONException branch.
			String jsonInitData = UXUNMSGEncrypt.getInstance().decrypt(response);
			JSONObject  sendObj = null;
			try {
				sendObj = new JSONObject(jsonInitData).getJSONObject("quickPaySendCodeRspMsg").getJSONObject("msgrsp");
				String retcode = sendObj.getString("retcode");
				String retshow = sendObj.getString("retshow");
				// seqToken is read only when seqid is present; for example, a reply with seqid but
				// no seqToken stores only seqid.
				if(!sendObj.isNull("seqid")){
					String seqid = sendObj.getString("seqid");
					// Stored before retcode is checked, so these values stay on the bundle even
					// when the reply is a failure.
					bundle.putString("seqid", seqid);
					if(!sendObj.isNull("seqToken")){
					String seqToken = sendObj.getString("seqToken");
					bundle.putString("seqToken", seqToken);
					}
				}
				
				// Only 0000 moves on to PayCheckNoteActivity; any other code shows retshow as a
				// toast and leaves the user on this form.
				if("0000".equals(retcode)){
					Intent intent = new Intent(LzBankPayActivity.this,PayCheckNoteActivity.class);
					intent.putExtras(bundle);
					startActivity(intent);
				}else{
					Toast.makeText(getApplicationContext(), retshow, 1000).show();
				}
			} catch (JSONException e) {
				// On a parse error, the toast shows the decrypted text followed by the exception.
				Toast.makeText(getApplicationContext(), jsonInitData+e, 1000).show();
			}
			
		}
		
	};

	
}
