/*
 * Presents a cashier screen that shows the order number and amount, lets the user pick one of up
 * to four payment methods offered by the caller, and starts the chosen payment. The launching
 * intent's extras are kept in bundle and reused throughout: they supply the amount, order numbers,
 * allowed methods and the connection settings copied into Common. The integer flag records the
 * selected method; setways hides methods not offered, each row listener sets flag and redraws the
 * markers, and the pay button calls affirmPzy, which dispatches on flag. Methods 0 and 1 post an
 * order request and continue in UPPhttpHandle or WeChttpHandle, method 3 posts a balance query
 * handled by AIhttpHandle, and method 2 opens LzBankPayActivity. Results from child screens and
 * the payment plugin return through onActivityResult.
 */
package com.mirolio.pay.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.mirolio.pay.common.Common;
import com.mirolio.pay.dncryp.MD5;
import com.mirolio.pay.dncryp.UXUNMSGEncrypt;
import com.mirolio.pay.http.AsyncHttpUtils;
import com.mirolio.pay.http.GetHeadMsg;
import com.mirolio.pay.http.JsonHttpResponseHandler;
import com.mirolio.pay.util.DownLoadDialog;
import com.mirolio.pay.util.PayUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PayCashierDeskActivity extends Activity {
	private ImageView unionpayIv;
	private ImageView wechatIv;
	private ImageView accountIv;
	private Button payBtn;
	private RelativeLayout unionpayRl;
	private RelativeLayout wechatRl;
	private RelativeLayout accountRl;
	private TextView titletv;
	private TextView oderTv;
	private TextView paySunTv;
	private RelativeLayout lzbankRl;
	private ImageView lzbankIv;
	/**
	 * Selected method, using the same order as waySum and the four rows: 0, 1, 2 and 3. It starts
	 * at 3, the account balance row, and setways sets it to -1 when that row is hidden, so
	 * affirmPzy matches no branch until a row is tapped.
	 */
	int flag = 3;
	private String title;
	private String orderSum;
	Bundle bundle;
	String platTransNo;
	private String[] payTypeArray;
	/**
	 * Collects the signing string and the resulting signature text written by genAppSign and
	 * genPayReq.
	 */
	private StringBuffer sb;
	/**
	 * One slot per method in flag order; a slot becomes 1 when payTypeArray names that method and
	 * stays 0 otherwise.
	 */
	private int[] waySum = new int[4];
	private String outTradeNo;
	/**
	 * Created while the activity is constructed, with the activity itself as context, so it exists
	 * before onCreate runs.
	 */
	final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
	private PayReq req;
    DownLoadDialog progressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getIdByName(getApplicationContext(), "layout",  "pay_activity_cashier_desk_pay"));
		// Registers this screen with PayUtils, which lets PayUtils.exitActivity close it together
		// with the other payment screens.
		PayUtils.addActivity(this);
		req=new PayReq();
        sb=new StringBuffer();
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
		bundle = new Bundle();
		// Replaces the empty Bundle from the previous line with the intent's extras; every later
		// read in this class, and every request builder, takes its values from this object.
		bundle = this.getIntent().getExtras();
		orderSum = bundle.getString("totalFee");
		outTradeNo=bundle.getString("outTradeNo");
		// Copies the endpoint, iv and key into static fields of Common, so they are process-wide
		// shared state rather than per-screen values, and they are set before any request can be
		// sent.
		Common.TESTPAYAPI=bundle.getString("httpUrl");
		Common.iv=bundle.getString("iv");
		Common.SecretKey=bundle.getString("SecretKey");
		payTypeArray=bundle.getStringArray("payTypeArray");
		platTransNo=bundle.getString("platTransNo");
		LinearLayout mBack = (LinearLayout) this.findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_goback_lay"));
		mBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				PayUtils.ExitDialog(PayCashierDeskActivity.this, "是否放弃付款?");
			}
		});
		titletv = (TextView) this.findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_title_name_tx"));
		// getIdByName returns an int, so this calls setText(int) and shows the string resource
		// with that id.
		titletv.setText(MResource.getIdByName(getApplicationContext(), "string",  "pay_lzbank_msg"));
		
		oderTv = (TextView) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_pay_orderno_tv"));
		paySunTv = (TextView) findViewById(MResource.getIdByName(getApplicationContext(), "id", "pay_self_pay_ordersum_tv"));
		
		unionpayIv = (ImageView) findViewById(MResource.getIdByName(getApplicationContext(), "id",  "pay_cashier_desk_pay_unionpay_iv"));
		wechatIv = (ImageView) findViewById(MResource.getIdByName(getApplicationContext(), "id",  "pay_cashier_desk_pay_wechat_iv"));
		lzbankIv = (ImageView) findViewById(MResource.getIdByName(getApplicationContext(), "id",  "pay_cashier_desk_pay_lzbank_iv"));
		accountIv = (ImageView) findViewById(MResource.getIdByName(getApplicationContext(), "id",  "pay_cashier_desk_pay_account_iv"));
		payBtn = (Button) findViewById(MResource.getIdByName(getApplicationContext(), "id",  "pay_cashier_desk_pay_btn"));
		unionpayRl = (RelativeLayout) findViewById(MResource.getIdByName(getApplicationContext(), "id",  "pay_cashier_desk_pay_unionpay_ll"));
		wechatRl = (RelativeLayout) findViewById(MResource.getIdByName(getApplicationContext(), "id",  "pay_cashier_desk_pay_unionpay_ll1"));
		lzbankRl = (RelativeLayout) findViewById(MResource.getIdByName(getApplicationContext(), "id",  "pay_cashier_desk_pay_unionpay_ll2"));
		accountRl = (RelativeLayout) findViewById(MResource.getIdByName(getApplicationContext(), "id",  "pay_cashier_desk_pay_unionpay_ll3"));
		
		// Runs after the view lookups above because it changes the visibility of the rows they
		// returned.
		setways();
		setlisteners();
		// Falls back to platTransNo when outTradeNo is null or empty.
		oderTv.setText(TextUtils.isEmpty(outTradeNo)?platTransNo:outTradeNo);
		paySunTv.setText(orderSum+"元");
	}

	/**
	 * Works in two passes: it first marks waySum by matching each entry against four fixed names,
	 * ignoring unknown names, and treating a repeated name as setting the same slot again; it then
	 * shows or hides each row. For example, {"HXWeChatPay","HXUPPay"} gives waySum {1,1,0,0},
	 * shows the first two rows, hides the other two and sets flag to -1. An empty array hides all
	 * four rows.
	 */
	private void setways() {
		int len=payTypeArray.length;
		for (int i = 0; i < len; i++) {
			if("HXUPPay".equals(payTypeArray[i])){
				waySum[0]=1;
			}else if("HXWeChatPay".equals(payTypeArray[i])){
				waySum[1]=1;
			}else if("HXBankEasyPay".equals(payTypeArray[i])){
				waySum[2]=1;
			}else if("HXAccountBalancePay".equals(payTypeArray[i])){
				waySum[3]=1;
			}
		}
		if(waySum[0]==1){
			unionpayRl.setVisibility(View.VISIBLE);
		}else{
			unionpayRl.setVisibility(View.GONE);
		}
		if(waySum[1]==1){
			wechatRl.setVisibility(View.VISIBLE);
		}else{
			wechatRl.setVisibility(View.GONE);
		}
		if(waySum[2]==1){
			lzbankRl.setVisibility(View.VISIBLE);
		}else{
			lzbankRl.setVisibility(View.GONE);
		}
		if(waySum[3]==1){
			accountRl.setVisibility(View.VISIBLE);
		}else{
			accountRl.setVisibility(View.GONE);
			// Only this row resets flag, because flag's starting value 3 points at it; hiding any
			// other row leaves flag unaffected.
			flag=-1;
		}
		
	}

	/**
	 * Each row listener writes its index into flag first and then calls doRadioClick, so the
	 * markers always reflect the current flag.
	 */
	private void setlisteners(){
		unionpayRl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				flag=0;
				Log.i("info", "flag=0");
				doRadioClick();
			}
		});
		wechatRl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				flag=1;
				Log.i("info", "flag=1");
				doRadioClick();
				
			}
		});
		
		lzbankRl.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				flag=2;
				Log.i("info", "flag=2");
				doRadioClick();
			}
		});
		accountRl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				flag=3;
				Log.i("info", "flag=3");
				doRadioClick();
			}
		});
		payBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				affirmPzy();
			}
			
		});
	}

	protected void affirmPzy() {
    	if(flag==0){
    		// When an earlier response already stored UPPno, the plugin is opened again with that
    		// number and no new request is sent.
    		if(!TextUtils.isEmpty(UPPno)){
    			UPPPay(this);
    		} else {
    			// The progress dialog cannot be closed by tapping outside it; the response
    			// handlers dismiss it once the reply arrives.
    			progressDialog = new DownLoadDialog(
    					PayCashierDeskActivity.this,
    					MResource.getIdByName(getApplicationContext(), "style", "PayCustomProgressDialog"),
    					MResource.getIdByName(getApplicationContext(), "string","pay_request_pro_textname"));
    			progressDialog.setCanceledOnTouchOutside(false);
    			progressDialog.show();
    			GetUPPOrderNo(getApplicationContext());
    		}
    	}else if(flag==1){
			progressDialog = new DownLoadDialog(
					PayCashierDeskActivity.this,
					MResource.getIdByName(getApplicationContext(), "style", "PayCustomProgressDialog"),
					MResource.getIdByName(getApplicationContext(), "string","pay_request_pro_textname"));
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
			GetPushOrderReqMsg(getApplicationContext());
    	}else if(flag==2){
    		Intent intent=new Intent();
			intent.setClass(PayCashierDeskActivity.this,LzBankPayActivity.class);
			Log.i("TAG", "platTransNo==="+platTransNo);
			// Reloads platTransNo from the extras; the whole bundle, including any keys added by
			// earlier responses, is passed on to LzBankPayActivity.
			platTransNo=bundle.getString("platTransNo");
			intent.putExtras(bundle);
			startActivity(intent);
    	}else if(flag==3){
    		GetByTransReqMsg(getApplicationContext());
			progressDialog = new DownLoadDialog(
					PayCashierDeskActivity.this,
					MResource.getIdByName(getApplicationContext(), "style", "PayCustomProgressDialog"),
					MResource.getIdByName(getApplicationContext(), "string","pay_request_pro_textname"));
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
    	}
    }
	
    /**
     * Posts to the same endpoint as GetUPPOrderNo, Common.UPPORDERNO, but uses a different message
     * builder, and its reply is handled by WeChttpHandle.
     */
    private void GetPushOrderReqMsg(Context context) {
		// 产生加密报文
    	JSONObject msg = GetHeadMsg.GetPushOrderReqMsg("pushOrderReqMsg", bundle, context);
    	AsyncHttpUtils.post(context, msg.toString(),WeChttpHandle, Common.UPPORDERNO);
	}
    
	private void GetByTransReqMsg(Context context) {
		// 产生加密报文
    	JSONObject msg = GetHeadMsg.GetByTransReqMsg("qurBalanceByTransReqMsg", bundle, context);
    	AsyncHttpUtils.post(context, msg.toString(),AIhttpHandle, Common.BALANCEBYTRANS);
	}
	/**
	 * Transaction number taken from the order response. It stays empty until the first success,
	 * after which affirmPzy reuses it.
	 */
	String UPPno = "";
    private void GetUPPOrderNo(Context context) {
		// 产生加密报文
    	JSONObject msg = GetHeadMsg.GetUPPOrderNoReqMsg("pushOrderReqMsg", bundle, context);
    	AsyncHttpUtils.post(context, msg.toString(),UPPhttpHandle, Common.UPPORDERNO);
	}

	/**
	 * Decrypts the reply and expects pushOrderRspMsg.msgrsp inside it. A retcode of "0000" stores
	 * pushTranNo in UPPno and opens the plugin; any other code shows retshow.
	 */
	JsonHttpResponseHandler UPPhttpHandle = new JsonHttpResponseHandler() {

		@Override
		public void onStart() {
			super.onStart();
			Log.i("info", "onStart");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			super.onFailure(statusCode, headers, responseString, throwable);
			if(progressDialog!=null){
	    		progressDialog.dismiss();
			}
			Toast.makeText(getApplicationContext(), "连接失败。请重试", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onFinish() {
			super.onFinish();
			Log.i("info", "onFinish");
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			super.onSuccess(statusCode, headers, response);// 商户生成订单的响应
			// 解密报文
			String ret = UXUNMSGEncrypt.getInstance().decrypt(response);
			try {
				// The dialog is dismissed before parsing, so it closes even when the JSON is
				// malformed; a JSONException is only printed and the user stays on this screen.
				progressDialog.dismiss();
				JSONObject jsonobj = new JSONObject(ret);
				JSONObject temp = jsonobj.getJSONObject("pushOrderRspMsg");
				JSONObject msgrsp = temp.getJSONObject("msgrsp");
				String retcode =msgrsp.getString("retcode");
				String retshow ="";
				if(!msgrsp.isNull("retshow")){
					retshow=msgrsp.getString("retshow");
				}
				if ("0000".equals(retcode)) {
					UPPno = msgrsp.getString("pushTranNo");
					Log.i("TAG","银联流水号：" + UPPno);
					String modeType=bundle.getString("modeType");
					UPPPay(PayCashierDeskActivity.this);
				}else{
					// Falls back to a fixed text when the server sent no retshow or sent an empty
					// one.
					Toast.makeText(getApplicationContext(),TextUtils.isEmpty(retshow)?"retshow为空":retshow, 1000).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};
    
	/**
	 * If the plugin is installed, it starts the payment with UPPno and the caller's modeType, and
	 * the outcome returns to onActivityResult as "pay_result". Otherwise it builds the install
	 * prompt once, keeps it in alertDialog, and shows it only when it is not already visible. The
	 * negative button installs the plugin and the positive one only closes the prompt.
	 */
	final void UPPPay(Activity context) {
		String zm=bundle.getString("modeType");
		if (UPPayAssistEx.checkInstalled(this)) {
			UPPayAssistEx.startPay(this, null, null,UPPno, zm);
		} else {
			if (alertDialog == null) {
				alertDialog = new AlertDialog.Builder(this)  
				.setTitle("温馨提示!")  
				.setMessage("完成购买需要安装银联支付控件，是否安装？")  
				.setCancelable(false)  
				.setNegativeButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								UPPayAssistEx.installUPPayPlugin(PayCashierDeskActivity.this);
								alertDialog.dismiss();
							}
						})  
				.setPositiveButton("取消", new DialogInterface.OnClickListener() {  
					public void onClick(DialogInterface dialog, int which) {  
						alertDialog.dismiss();  
					}  
				}).create();
			}
			//  避免多次弹出
			if (!alertDialog.isShowing()) {
				alertDialog.show();
			}
		}
	}
	/**
	 * Built lazily by UPPPay and reused on later calls, so repeated taps never stack more than one
	 * prompt.
	 */
	AlertDialog alertDialog = null;
	/**
	 * Both onFailure overloads, one for a JSON error body and one for a string body, dismiss the
	 * dialog and show the same connection error.
	 */
	JsonHttpResponseHandler AIhttpHandle = new JsonHttpResponseHandler() {

		@Override
		public void onStart() {
			super.onStart();
			Log.i("info", "onStart");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			super.onFailure(statusCode, headers, throwable, errorResponse);
			if(progressDialog!=null){
	    		progressDialog.dismiss();
			}
	    	Log.i("onFailure=======", throwable.toString()+errorResponse.toString());
			Toast.makeText(getApplicationContext(), "连接失败。请重试", 1000).show();
		}
		
		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			if(progressDialog!=null){
	    		progressDialog.dismiss();
			}
			Log.i("onFailure=======", throwable.toString()+responseString);
			Toast.makeText(getApplicationContext(), "连接失败。请重试", 1000).show();
			super.onFailure(statusCode, headers, responseString, throwable);
		}

		@Override
		public void onFinish() {
			super.onFinish();
			Log.i("info", "onFinish");
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			super.onSuccess(statusCode, headers, response);// 商户生成订单的响应
			// 解密报文
			String ret = UXUNMSGEncrypt.getInstance().decrypt(response);
			Log.i("TAG", "账户余额与积分返回报文:" + ret);
			try {
				progressDialog.dismiss();
				JSONObject jsonobj = new JSONObject(ret);
				JSONObject temp = jsonobj.getJSONObject("qurBalanceByTransRspMsg");
				JSONObject msgrsp = temp.getJSONObject("msgrsp");
				String retcode =msgrsp.getString("retcode");
				String retshow ="";
				if(!msgrsp.isNull("retshow")){
					retshow=msgrsp.getString("retshow");
				}
				if ("0000".equals(retcode)) {
					// balanceAvailable is required: a missing value throws JSONException, which
					// the catch below swallows, so no navigation happens. pointAvailable is
					// optional and defaults to "".
					String balanceAvailable = msgrsp.getString("balanceAvailable").toString().trim();
					Log.i("TAG","账户余额：" + balanceAvailable);
					String pointAvailable="";
					if(!msgrsp.isNull("pointAvailable")){
						pointAvailable=msgrsp.getString("pointAvailable");
					}
					Intent intent=new Intent();
					intent.setClass(PayCashierDeskActivity.this,PayAccountIntegralActivity.class);
					// Writes into the shared bundle, so these keys also travel with any later
					// intent built from it.
					bundle.putString("balanceA", balanceAvailable);
					bundle.putString("integral", pointAvailable);
					bundle.putString("platTransNo", platTransNo);
					intent.putExtras(bundle);
					// The reply is matched in onActivityResult by resultCode 20, not by this
					// request code.
					startActivityForResult(intent, 20);
				}else{
					Toast.makeText(getApplicationContext(),TextUtils.isEmpty(retshow)?"retshow为空":retshow, 1000).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};
	
	/**
	 * Consumes the back key and shows the exit confirmation instead of closing the screen; all
	 * other keys go to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	PayUtils.ExitDialog(PayCashierDeskActivity.this, "是否放弃付款?");
	    	return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Branches on resultCode. Code 20 comes from the account screen: the returned "content" is
	 * shown in the title, 20 is passed up as this screen's result, and the screen finishes. Any
	 * other code is read as a payment plugin reply. Common.mCallback must already be set, and a
	 * non-empty "pay_result" closes every registered payment screen, even when it matches none of
	 * the three words.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null) {
			return;
		}
		switch(resultCode){
		case 20:
			// This local bundle shadows the field, so only the returned data is read here.
			Bundle bundle = data.getExtras();
			String result = bundle.getString("content");
			titletv.setText(result);
			if(data != null) {  
				Intent intent1= new Intent();
				intent1.putExtra("tag", 2);
		         setResult(20);  
		         this.finish();
		     }
			break;
		default:
			/*
			 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
			 */
			String str = data.getExtras().getString("pay_result");
			if(!TextUtils.isEmpty(str)){
				if (str.equalsIgnoreCase("success")) {
						Common.mCallback.payResult("success");
				} else if (str.equalsIgnoreCase("fail")) {
					Common.mCallback.payResult("fail");
				} else if (str.equalsIgnoreCase("cancel")) {
					Common.mCallback.payResult("cancel");
				}
				PayUtils.exitActivity();
			}
		}
	}
	
	/**
	 * Clears all four markers and then marks the row for flag; a flag of -1 leaves every marker
	 * cleared.
	 */
	protected void doRadioClick(){
		unionpayIv.setBackgroundResource(R.drawable.hx_pay_unselected_img);
		wechatIv.setBackgroundResource(R.drawable.hx_pay_unselected_img);
		lzbankIv.setBackgroundResource(R.drawable.hx_pay_unselected_img);
		accountIv.setBackgroundResource(R.drawable.hx_pay_unselected_img);
		switch(flag){
		case 0:
			unionpayIv.setBackgroundResource(R.drawable.hx_pay_selected_img);
			break;
		case 1:
			wechatIv.setBackgroundResource(R.drawable.hx_pay_selected_img);
			break;
		case 2:
			lzbankIv.setBackgroundResource(R.drawable.hx_pay_selected_img);
			break;
		case 3:
			accountIv.setBackgroundResource(R.drawable.hx_pay_selected_img);
			break;
		default:
			break;
		};
	}
	
    JsonHttpResponseHandler WeChttpHandle = new JsonHttpResponseHandler() {

		@Override
		public void onStart() {
			super.onStart();
			Log.i("info", "onStart");
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			super.onFailure(statusCode, headers, responseString, throwable);
		}

		@Override
		public void onFinish() {
			super.onFinish();
			Log.i("info", "onFinish");
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			super.onSuccess(statusCode, headers, response);
			// 解密报文
			String ret = UXUNMSGEncrypt.getInstance().decrypt(response);
			// 报文内含 API_KEY，不写入日志
			Log.i("TAG", " 微信支付返回报文");
			try {
				progressDialog.dismiss();
				JSONObject jsonobj = new JSONObject(ret);
				JSONObject temp = jsonobj.getJSONObject("pushOrderRspMsg");
				JSONObject msgrsp = temp.getJSONObject("msgrsp");
				String retcode =msgrsp.getString("retcode");
				String retshow ="";
				// On success, retshow is expected to hold '#'-separated fields and needs at least
				// six of them: fields 0, 1, 2 and 5 become MCH_ID, APP_ID, SW and API_KEY. For
				// example, "a#b#c#d#e#f" gives MCH_ID a, APP_ID b, SW c and API_KEY f.
				if ("0000".equals(retcode)) {
					String prepay_id = msgrsp.getString("pushTranNo");
					Log.i("TAG","prepay_id：" + prepay_id);
					if(!msgrsp.isNull("retshow")){
						retshow = msgrsp.getString("retshow");
						String MCH_ID = retshow.split("#")[0];
						String APP_ID = retshow.split("#")[1];
						String SW=retshow.split("#")[2];
						String API_KEY=retshow.split("#")[5];
						bundle.putString("MCH_ID", MCH_ID);
						bundle.putString("APP_ID", APP_ID);
						bundle.putString("SW", SW);
						bundle.putString("API_KEY", API_KEY);
					}
					bundle.putString("prepayId",prepay_id);
					// The request must be filled and signed by genPayReq before sendPayReq hands
					// it to the SDK.
					genPayReq();
					sendPayReq();
				}else{
					Toast.makeText(getApplicationContext(),TextUtils.isEmpty(retshow)?"retshow为空":retshow, 1000).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};
	
	/**
	 * Joins the pairs as name=value& in list order without sorting, appends key=, and returns the
	 * upper-case MD5 hex of the result. For example, appid=A and noncestr=N give
	 * "appid=A&noncestr=N&key=" followed by the key. Because the list is not sorted here, the
	 * caller must add the names in the order the signature expects.
	 */
	private String genAppSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_WECHAT_API_KEY");
        
        this.sb.append("sign str\n"+sb.toString()+"\n\n");
        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        
        Log.e("orion", appSign);
        return appSign;
    }
	
	/**
	 * Returns the MD5 of a random integer from 0 to 9999 written as decimal text, so there are
	 * only 10000 possible values.
	 */
	private String genNonceStr() {
        Random random = new Random();
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }
	
	/**
	 * Whole seconds since the Unix epoch; the milliseconds are dropped by integer division.
	 */
	private long genTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }
    
	/**
	 * Copies the fields that WeChttpHandle stored in bundle into req, adds a fresh nonce and
	 * timestamp, and signs the six fields in ascending name order; any missing key leaves the
	 * matching field null.
	 */
	final void genPayReq() {
        req.appId=bundle.getString("APP_ID");
        req.partnerId=bundle.getString("MCH_ID");
        req.prepayId = bundle.getString("prepayId");
        req.packageValue = bundle.getString("SW");
        req.nonceStr=this.genNonceStr();
        req.timeStamp=String.valueOf(this.genTimeStamp());
        
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
        
        req.sign=genAppSign(signParams);
        
        sb.append("sign\n"+req.sign+"\n\n");
        
        Log.e("orion",signParams.toString());

    }
	
	/*
	* 调起微信支付的方法
	* */
	final void sendPayReq() {
    	// Registers again using the APP_ID from the server reply, replacing the registration made
    	// in onCreate, and then sends the signed request.
    	msgApi.registerApp(bundle.getString("APP_ID"));
        msgApi.sendReq(req);

    }
}
