/*
 * Shows an order summary (goods name, amount in yuan, account mobile number and chosen bank card)
 * and submits a payment from it. Display data comes from the UserSession singleton and the
 * RequestParams2 instance, read by initData when the view is built and again on every resume.
 * Tapping pay shows a progress dialog and runs LPPayTask, which builds a request map from the
 * session, card, order serial number and the password field's MD5 digest and calls PaymentApi.pay
 * off the main thread. Results and navigation go back to the host only through
 * LPPayBtnClickListener.
 */
package cn.mirero.lianpay;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;
import cn.mirero.processor.CommonUtils;
import cn.mirero.processor.Logger;
import cn.mirero.processor.ResourceUtil;
import cn.mirero.processor.ResponseResult;
import cn.mirero.processor.StatHelper;
import cn.mirero.processor.ToastHelper;
import cn.mirero.support.BankCard;
import cn.mirero.support.PaymentApi;
import cn.mirero.support.RequestParams2;
import cn.mirero.support.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单fragment
 */
public class LPOrderFragment extends Fragment {
	LPFragmentActivity activity;
	private View view;
	private Button ordBackBtn;
	private TextView ordTitleTv,ordGoodsTitleTv,ordAccountTv,ordPayMethodTv;
	private RelativeLayout ordPayMethodRl;
	private TextView ordSumTv;
	private Button ordPayBtn;
	PassGuardEdit ordPayPasswordPge;
	
	/**
	 * Host callbacks; every use checks for null, so until setClickListener is called the select,
	 * back and pay-result events are dropped.
	 */
	LPPayBtnClickListener clickListener;
	RequestParams2 reqParams;
	UserSession userBean;
	BankCard card;
	protected ProgressDialog progressDialog;
	/**
	 * Kept so onDestroyView and the dialog's dismiss listener can cancel a running payment;
	 * onCancelled clears it.
	 */
	protected LPPayTask payTask;
	public void setClickListener(LPPayBtnClickListener clickListener) {
		this.clickListener = clickListener;
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Assumes the host is an LPFragmentActivity; any other host makes this cast throw
		// ClassCastException.
		activity=(LPFragmentActivity) getActivity();
		// Layout and view ids are looked up by name at runtime through ResourceUtil instead of
		// generated R constants.
		int layout = ResourceUtil.getLayoutId(activity, "lp_order_fragment");
		reqParams=RequestParams2.getInstance(activity);
		view = inflater.inflate(layout, container,false);
		if (view != null) {
			initView();
		}
		return view;
	}

	private void initView() {
		ordBackBtn = (Button) view.findViewById(ResourceUtil.getId(activity, "btn_order_back"));
		ordTitleTv = (TextView) view.findViewById(ResourceUtil.getId(activity, "tv_order_title"));
		ordGoodsTitleTv = (TextView) view.findViewById(ResourceUtil.getId(activity, "tv_goods_title"));
		ordAccountTv = (TextView) view.findViewById(ResourceUtil.getId(activity, "tv_order_account"));
		ordPayMethodRl = (RelativeLayout) view.findViewById(ResourceUtil.getId(activity, "rl_order_payment_method"));
		ordPayMethodTv = (TextView) view.findViewById(ResourceUtil.getId(activity, "tv_order_payment_method"));
		ordSumTv = (TextView) view.findViewById(ResourceUtil.getId(activity, "tv_order_sum"));
		ordPayPasswordPge=(PassGuardEdit) view.findViewById(ResourceUtil.getId(activity, "edt_passguard_pay_password"));
		ordPayBtn = (Button) view.findViewById(ResourceUtil.getId(activity, "btn_order_pay"));
		
		ordBackBtn.setOnClickListener(backListenter);
		ordPayBtn.setOnClickListener(payListenter);
		ordPayMethodRl.setOnClickListener(selectListenter);
		//密码输入框校验
		CommonUtils.initPasswordEdit(ordPayPasswordPge, "^.{6,}$");
		initData();
	}

	private void initData() {
		userBean = UserSession.getInstance();
		if(userBean != null){
			card = userBean.card;
			String mobileNo = userBean.getMobileNo();
			// The title shows a fixed heading followed by the mobile number on a second line.
			ordTitleTv.setText("订单详情\n\r"+mobileNo);
			ordAccountTv.setText(mobileNo);
		}
		
		// card stays null when there is no session, so the prompt to pick a payment method is
		// shown instead.
		if(card != null){
			// Builds "bank name(last four digits)", e.g. card number 1234567890123456 gives
			// "BankName(3456)".
			String ordPayMethodStr=new StringBuilder(String.valueOf(card.getBankName())).append("(").append(card.getBankCardNo().substring(card.getBankCardNo().length()-4, card.getBankCardNo().length())).append(")").toString();
			ordPayMethodTv.setText(ordPayMethodStr);
		}else{
			ordPayMethodTv.setText("选择支付方式");
		}
		if(reqParams != null){
			String goodsName = reqParams.getGoodsName();
			ordGoodsTitleTv.setText(goodsName);
			// The amount is shown as returned by getAmountYuan with the yuan sign appended.
			ordSumTv.setText(new StringBuilder().append(reqParams.getAmountYuan()).append("元").toString());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Re-reads the session on each resume, so a card chosen while this fragment was in the
		// background replaces the old payment method text.
		initData();
	}
	
	@Override
	public void onDestroyView() {
		// Cancelling the task and dismissing the dialog here keeps them from outliving the
		// fragment's views.
		StatHelper.onEvent(this.activity, "pay_method");
		if (payTask != null) {
			payTask.cancel(true);
		}
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroyView();
	}
	
	
	//选择支付方式
	View.OnClickListener selectListenter=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if (clickListener!=null) {
				// Always passes 0; the host decides what the selection screen shows.
				clickListener.onSelectMethod(0);
			}
			
		}
	};
	//返回
	View.OnClickListener backListenter=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (clickListener!=null) {
				clickListener.onBackClick(true);
			}	
			
		}
	};
	View.OnClickListener payListenter=new View.OnClickListener() {		
		@Override
		public void onClick(View v) {
			// A new dialog is created on every tap; touches outside it are ignored so it stays up
			// until the task ends.
			progressDialog = new ProgressDialog(activity);
			progressDialog.setTitle("加载");
			progressDialog.setMessage("程序正在加载，请稍候...");
			progressDialog.setCanceledOnTouchOutside(false);
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
			// Dismissing the dialog, for example with the back key, cancels the payment task.
			progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					if (payTask != null) {
						payTask.cancel(true);
					}
					
				}
			});
			payTask = new LPPayTask();
			payTask.execute();			
		
		}
	};
	
	class LPPayTask extends AsyncTask<String, Void, Boolean> {
		ResponseResult loginResult;
		String strError;
		Exception exception;
		private boolean isPayStatus;
		@Override
		protected Boolean doInBackground(String... params) {
			try {
				Logger.log(card.getBankName());
				// 参数
				RequestParams2 params1=reqParams;
				String agreementNo=card.getProtocolNo();
				String loginName=userBean.getMobileNo();
				String loginType=userBean.getExtraInfo();
				// Only the password field's MD5 digest is sent, under s_zpk_pin.
				String mKeyRight=ordPayPasswordPge.getMD5();
				Map<String, Object> pyParams = new java.util.HashMap<String, Object>();
				pyParams.put("s_gatewayjnl_no",params1.getSerialNumber());
				pyParams.put("s_login_name", loginName);
				pyParams.put("l_login_type", loginType);
				pyParams.put("s_zpk_pin", mKeyRight);
				pyParams.put("l_agrno_confirm_type", "1");
				pyParams.put("s_kpay_agrno",agreementNo);//协议号
				// Account number and bank code go out empty; the card is identified only by the
				// protocol number above.
				pyParams.put("s_bank_acct_no", "");//用户银行卡或折单号
				pyParams.put("s_cobank_code", "");//开户行行号
				loginResult = PaymentApi.pay(activity, pyParams);
			} catch (Exception e) {
				e.printStackTrace();
				exception = e;
			}
			// True only means a response came back; whether the payment went through is decided
			// from loginResult.code.
			return loginResult != null ? true : false;
		}

		@Override
		protected void onPostExecute(Boolean success) {
			// progressDialog is always created by the pay click before the task starts.
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			if (exception != null) {
				ToastHelper.showError(activity, "网络异常，请重试!");
			}else {
				if (success) {
					// Only the exact code "99999999" counts as paid; any other code shows the
					// server message and passes it to the host as the failure reason.
					if ("99999999".equals(loginResult.code)) {
						isPayStatus=true;
						strError="支付成功";
					}else {
						isPayStatus=false;
						strError=loginResult.message;
						ToastHelper.showTip(activity, strError);
					}
					if (clickListener!=null) {
						clickListener.onToPayClick(isPayStatus,strError);
					}
				} else {
					ToastHelper.showError(activity, "网络异常，请重试!");
				}
				super.onPostExecute(success);
			}

		}

		@Override
		protected void onCancelled() {
			// After cancel, AsyncTask runs onCancelled instead of onPostExecute, so no result
			// reaches the host.
			payTask = null;
			super.onCancelled();
		}
	}
	//回调方法
	interface LPPayBtnClickListener{
		//选择支付方式
		void onSelectMethod(int i);
		//去支付
		void onToPayClick(boolean result,String... strings);
		//返回
		void onBackClick(boolean b);
	}
}
