/*
 * Runs a payment flow inside one activity. onCreate parses the "paramStr" extra and then does one
 * of three things: it reports a parse error, it opens the external pay screen at once when a
 * session exists, or it shows the login fragment. A successful login swaps in the order fragment.
 * That fragment can be covered by the method fragment and later replaced by the result fragment,
 * and each fragment reports back through a listener field held here. Each path that ends the flow
 * builds an LPPayResult, passes it to callback when set and finishes, after which onDestroy clears
 * the request params, user session and prefs.
 */
package cn.mirero.lianpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.Menu;

import cn.mirero.processor.CommonUtils;
import cn.mirero.processor.PrefsHelper;
import cn.mirero.processor.ResourceUtil;
import cn.mirero.processor.ToastHelper;
import cn.mirero.support.RequestParams2;
import cn.mirero.support.UserSession;

public class LPFragmentActivity extends FragmentActivity{
	
	protected static final String TAG = "MainActivitysdk";	//主流程类标签
	
	Context context;
	
	/**
	 * Taken from the static LPPayApi.payCallback in onCreate and left null when the extra is
	 * missing, which is why every done call is null-checked.
	 */
	LPCallBack callback;
	
	//判断当前Fragment是否是支付登录或订单Fragment
	private Boolean isPayRep = false;
	
	private String paramStr;	//请求参数
	
	/**
	 * Assigned only when paramStr was present; removeCache uses its non-null value as the sign
	 * that RequestParams2 holds parsed data.
	 */
	private RequestParams2 lpReqParams;
	private LPOrderFragment orderFragment;
	/**
	 * Shared by jumpOrderFragment and jumpResultFragment, each of which overwrites it with a fresh
	 * transaction before committing.
	 */
	private FragmentTransaction beginTransaction;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		paramStr = getIntent().getStringExtra("paramStr");	//接收请求参数
		// With no "paramStr" extra nothing is set up: no layout, no callback, and lpReqParams
		// stays null, so removeCache later skips RequestParams2.clear.
		if (paramStr != null) {
			callback = LPPayApi.payCallback;
			setContentView(
					ResourceUtil.getLayoutId(context, "activity_main_sdk"));
			lpReqParams = RequestParams2.getInstance(context);
			// parseQuery returns null when parsing succeeds; a non-null value is the error text
			// and is reported with status 12000.
			String result = lpReqParams.parseQuery(paramStr);	//解析字符串
			if (result != null) {
				//参数解析异常--结束整个流程
				LPPayResult lpPayResult = new LPPayResult(12000, result);
				if (callback != null) {
					callback.done(lpPayResult);
				}				
				this.finish();
			} else {
				//参数解析正常
				if (CommonUtils.hasSession(context)) {
					//判断是否SessionId存在,当已经存在时，直接跳转支付功能
					jumpLianPay();					
				} else {
					//SessionId不存在时，打开登录页
					jumpLoginFragment();
				}
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	 // 获得支付结果
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 100 with RESULT_OK is handled; any other code or a cancelled result
		// leaves the activity open and calls no callback.
		if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
			int payCode = -1;
			String strCode = null;
			if (data != null) {
				boolean payState = data.getBooleanExtra("payStatus", false);
				String payMsg = data.getStringExtra("payMsg");
				payCode = data.getIntExtra("result_code", -1);

				strCode = " payStatus = " + payState + " payMsg = " + payMsg
						+ " payCode = " + payCode;

			} else {
				strCode = "未知信息";
			}

			// result_code 0 gives status 0, 99999999 gives 99999, and anything else gives 10000,
			// including the -1 default when the extra or the Intent is missing.
			int status = 10000;
			if (payCode == 0) {
				status = 0;
			} else if (payCode == 99999999) {
				status = 99999;
			}

			//回调支付结果并结束当前界面
			LPPayResult result = new LPPayResult(status, "30000" + strCode);
			if (callback != null) {
				callback.done(result);
			}
			this.finish();
		}

	}
	
	/*
	 * 当前Activity跳转结束，进行相关参数的清空
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//进行相关参数的清空
		removeCache();
	}
	
	/**
	 * Runs from onDestroy however the flow ended, so the session and the prefs for this context
	 * are cleared before the next launch.
	 */
	private void removeCache(){
		if (lpReqParams != null) {
			//进行参数解析时，需进行一次清空
			RequestParams2.clear();
		}
		UserSession.getInstance().clear();
		PrefsHelper.clear(context);
		
	}
	
	/**
	 * 1--跳转连连支付SDK界面
	 */
	private void jumpLianPay() {
		
		// A non-null return from startPay is treated as an error message, reported with status
		// 30000, and the activity then finishes; a null return leaves the activity waiting for
		// onActivityResult.
		String str = CommonUtils.startPay(LPFragmentActivity.this,
				lpReqParams.getSerialNumber());
		if (str != null) {
			LPPayResult lpPayResult = new LPPayResult(30000, str);
			if (callback != null) {
				callback.done(lpPayResult);
			}
			LPFragmentActivity.this.finish();
		}

	}
	
	/**
	 * --判断是否需要跳转登录界面
	 */
	private void jumpLoginFragment() {
		//从登录--》登录，跳转isPayRep改为true;与支付订单一起处理按返回键的弹出框
		isPayRep=true;
		// The listener is set before the commit so the login fragment's login and back buttons can
		// call into this activity.
		Fragment fragment = new LPLoginFragment();
		((LPLoginFragment) fragment).setBtnClickListener(logBtnClickListener);
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		// Replace rather than add keeps a single fragment in the "fragment_lian_pay" container.
		transaction.replace(ResourceUtil.getId(context, "fragment_lian_pay"), fragment);
		transaction.commit();
	}
	
	/**
	 * --登录界面的跳转订单界面接口
	 */
	LPLoginFragment.LPLogBtnClickListener logBtnClickListener = new LPLoginFragment.LPLogBtnClickListener() {

		@Override
		public void onLogin(boolean isSucceed, String response) {
			if (isSucceed) {
				jumpOrderFragment();
			} else {
				// When the response is null the toast falls back to "登录失败".
				ToastHelper.showError(context, response != null ? response + "152" : "登录失败");
			}
		}

		@Override
		public void onBackClick(boolean isBack) {
			showDialog(); // 按返回键后
		}

	};
	
	/**
	 * --支付控件的跳转支付界面接口
	 */
	LPOrderFragment.LPPayBtnClickListener payBtnClickListener = new LPOrderFragment.LPPayBtnClickListener() {

		@Override
		public void onSelectMethod(int count) {
			LPFragmentActivity.this.jumpMethodFragment();	
		}

		@Override
		public void onToPayClick(boolean payState, String... strs) {
			if (payState) {
				LPFragmentActivity.this.jumpResultFragment(payState);
			}
		}

		@Override
		public void onBackClick(boolean isBack) {
			showDialog();					// 按返回键回调方法
		}
		
	};
	
	/**
	 * A new LPOrderFragment is created on every call, whether after login or from either method
	 * listener callback, and stored so jumpMethodFragment can detach it.
	 */
	final void jumpOrderFragment() {
		//从登录--》登录，跳转isPayRep改为true;
		isPayRep=true;
		orderFragment = new LPOrderFragment();
		orderFragment.setClickListener(payBtnClickListener);
		beginTransaction = getFragmentManager().beginTransaction();
		beginTransaction.replace(
				ResourceUtil.getId(context, "fragment_lian_pay"),
				orderFragment);
		beginTransaction.commit();

	}
	
	final void jumpResultFragment(boolean status) {
		//从支付--》结果，跳转isPayRep改为false;与支付订单一起处理按返回键的弹出框
		isPayRep=false;
		// The status goes to the result fragment as the "payStatus" argument; the pay listener
		// only calls this with true.
		Fragment fragment = new LPResultFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("payStatus", status);
		fragment.setArguments(bundle);
		((LPResultFragment) fragment).setClickListener(resultBtnClickListener);
		beginTransaction = getFragmentManager().beginTransaction();
		beginTransaction.replace(
				ResourceUtil.getId(context, "fragment_lian_pay"),
				fragment);
		beginTransaction.commit();

	}
	/**
	 * --跳转支付方式界面
	 */
	final void jumpMethodFragment() {
		Fragment fragment = new LPMethodFragment();
		((LPMethodFragment) fragment).setClickListener(methodBtnClickListener);
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		// The order fragment is detached and the method fragment added on top of it; returning
		// goes through jumpOrderFragment, which replaces the container with a fresh order fragment
		// instead of reattaching this one.
		transaction.detach(orderFragment);
		transaction.add(ResourceUtil.getId(context, "fragment_lian_pay"), fragment);
		transaction.commit();
	}
	
	/**
	 * 支付详情界面 与支付方式接口
	 */
	LPMethodFragment.LPMethodBtnClickListener methodBtnClickListener = new LPMethodFragment.LPMethodBtnClickListener() {

		@Override
		public void onSelectClick(String... strings) {
			LPFragmentActivity.this.jumpOrderFragment();
		}

		@Override
		public void onBackClick(boolean isBack) {
			LPFragmentActivity.this.jumpOrderFragment();
		}
		
	};
	
	/**
	 * 支付结果界面跳转
	 */
	
	LPResultFragment.LPResultBtnClickListener resultBtnClickListener = new LPResultFragment.LPResultBtnClickListener() {

		@Override
		public void onFinishClick(boolean status) {
			// Reports status 99999 and "支付成功" whatever status the fragment passes in.
			LPPayResult lpPayResult = new LPPayResult(99999, "支付成功");
			if (callback != null) {
				callback.done(lpPayResult);
			}
			LPFragmentActivity.this.finish();
		}

	};
	
    //按返回键，询问是否支付
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	//登录跳转后，isPayRep改为true;
    	//最后一步，如果支付，跳转后isPayRep改为false;
        if (keyCode == KeyEvent.KEYCODE_BACK && isPayRep) {

                // Returning true swallows the back key; only the dialog's positive button ends the
                // flow.
                showDialog();
                //已处理返回键，由弹出框决定是否退出
                return true;

        }
        // With isPayRep false the key gets default handling, which calls no callback.
        return super.onKeyDown(keyCode, event);
    }
    //弹出dialog提示
    final void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LPFragmentActivity.this);
        builder.setTitle("提示");
        builder.setMessage("是否确认退出?");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(
                    DialogInterface dialog,
                    int which) {
                    dialog.dismiss();
                    // The dialog is dismissed before ExitPay reports the cancel and finishes.
                    ExitPay();
                }
            });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(
                    DialogInterface dialog,
                    int which) {
                    dialog.dismiss();
                }
            });
        AlertDialog dialog = (AlertDialog) builder.create();
        dialog.show();
    }
	//退出支付流程
    protected void ExitPay(){
	// A user cancel is reported as status 0 with "用户取消".
	LPPayResult lpPayResult = new LPPayResult(0, "用户取消");
	if (callback != null) {
		callback.done(lpPayResult);
	} 
	this.finish();
	
    	
    }
}
