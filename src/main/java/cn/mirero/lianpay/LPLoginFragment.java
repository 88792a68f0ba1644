/*
 * Shows a login form, checks the account and password locally and submits them in the background.
 * initView wires the back and login buttons and sets up the password field with a
 * six-or-more-character pattern. Login checks the account against the type returned by
 * CommonUtils.getLoginType, reads the password through getMD5, shows a progress dialog and starts
 * LPLoginTask. On code "99999999" the task stores the user session and reports the outcome to the
 * listener the activity set; dismissing the dialog cancels the task.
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
import android.widget.EditText;

import cn.passguard.PassGuardEdit;
import cn.mirero.processor.CommonUtils;
import cn.mirero.processor.ResourceUtil;
import cn.mirero.processor.ResponseResult;
import cn.mirero.processor.TextUtils2;
import cn.mirero.processor.ToastHelper;
import cn.mirero.support.ApiClient;
import cn.mirero.support.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment – 登录
 */
public class LPLoginFragment extends Fragment {
	
	LPFragmentActivity activity;
	/**
	 * Set by the activity before the commit; each call is null-checked, so a fragment without a
	 * listener just ignores clicks.
	 */
	LPLogBtnClickListener clickListener;
	public void setBtnClickListener(LPLogBtnClickListener clickListener){
		this.clickListener = clickListener;
	}
	
	private View view;
	
	private Button logBackBtn; //返回 按钮
	private EditText logAccountEdt; //用户名
	private PassGuardEdit logPasswordPGE; //支付密码
	private Button logLoginBtn; //登录 按钮
	
    /**
     * Compared with the getLoginType result; any type other than "1" or "2" only needs a non-empty
     * account.
     */
    private final String LoginType_Mobile = "1";//手机
	private final String LoginType_Email  = "2";//邮箱
	private final String LoginType_Nick   = "3";//昵称
	
	/**
	 * Created again on each Login that passes validation; onPostExecute reads it, so it must be
	 * assigned before the task starts.
	 */
	ProgressDialog progressDialog;
	/**
	 * These three fields are written by Login before execute and read by the task's background
	 * thread.
	 */
	String LPLoginName;
	String LPPassword;
	String LPLoginType;
	
	LPLoginTask loginTask;
	
	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		activity = (LPFragmentActivity) getActivity();
		view = inflater.inflate(ResourceUtil.getLayoutId(activity, "lp_login_fragment"), container,false);
		
		if (view != null) {
			
			initView();
			
		}
		return view;
	}
	
	private void initView(){		
		logBackBtn = (Button)view.findViewById(ResourceUtil.getId(activity, "btn_login_back"));
		logAccountEdt = (EditText)view.findViewById(ResourceUtil.getId(activity, "edt_login_account"));
		logPasswordPGE = (PassGuardEdit)view.findViewById(ResourceUtil.getId(activity, "pge_login_password"));
		logLoginBtn = (Button)view.findViewById(ResourceUtil.getId(activity, "btn_login"));
		
		logLoginBtn.setOnClickListener(logLogListener);
		logBackBtn.setOnClickListener(logBackListener);
		
		// The pattern "^.{6,}$" accepts any input of six or more characters.
		CommonUtils.initPasswordEdit(logPasswordPGE,"^.{6,}$");		
	}

	/*
	 * 返回
	 */
	View.OnClickListener logBackListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if (clickListener != null){
				//回调接口onBackClick方法
				clickListener.onBackClick(true);
			}			
		}
	};
	
	/*
	 * 登录
	 */
	View.OnClickListener logLogListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Login();
		}
	};

	/*
	 * 登录
	 * 1.本地化输入用户名密码验证；
	 * 2.提交数据
	 */
	final void Login() {
		
		// All spaces are stripped before type detection, so "138 0000 0000" is checked as
		// "13800000000".
		LPLoginName = logAccountEdt.getText().toString().replaceAll(" ", "");
		LPPassword = logPasswordPGE.getMD5();
		LPLoginType = CommonUtils.getLoginType(LPLoginName);
		
		if (LoginType_Mobile.equals(LPLoginType)) {
			// 手机
			if (TextUtils2.isEmpty(LPLoginName)
					|| !CommonUtils.isMobile(LPLoginName)) {
				ToastHelper.showTip(activity, "请输入正确手机号！");
				return;
			}
		} else if (LoginType_Email.equals(LPLoginType)) {
			// 邮箱
			if (TextUtils2.isEmpty(LPLoginName)
					|| !CommonUtils.isEmail(LPLoginName)) {
				ToastHelper.showTip(activity, "请输入正确邮箱地址！");
				return;
			}
		} else {
			if (TextUtils2.isEmpty(LPLoginName)) {
				ToastHelper.showTip(activity, "请输入帐号！");
				return;
			}
		}
		// Password emptiness is checked only after the account passes its type-specific check.
		if (TextUtils2.isEmpty(LPPassword)) {
			ToastHelper.showTip(activity, "请输入登录密码！");
		} else {
			progressDialog = new ProgressDialog(activity);
			progressDialog.setTitle("加载");
			progressDialog.setMessage("程序正在加载，请稍候...");
			progressDialog.setCanceledOnTouchOutside(false);
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
			// Any dismissal cancels the task. A dismissal by the user stops it before
			// onPostExecute runs; the dismiss in onPostExecute comes after the task has finished,
			// so the cancel has no effect.
			progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface dialog) {
					if (loginTask != null) {
						loginTask.cancel(true);
					}
				}
			});
	         
			
			loginTask = new LPLoginTask(LPLoginFragment.this);			
			loginTask.execute();		
			
		}
	}

	interface LPLogBtnClickListener {

		/*
		 * true 登录信息提交成功  false 为登录信息提交失败
		 */
		void onLogin(boolean isSucceed,String response);//点击登录交易按钮回调事件
		
		void onBackClick(boolean isBack); //按返回键回调事件

	}

	/**
	 * Holds the fragment strongly and reads its fields and dialog from both threads.
	 */
	static class LPLoginTask extends AsyncTask<String, Void, Boolean> {
		final LPLoginFragment fragment;
		
		LPLoginTask (LPLoginFragment lpLoginFragment) {
			fragment = lpLoginFragment;
		}
		
		private ResponseResult loginResult;
		Exception exception;
		private boolean isLogin;
		String strError;

		@Override
		protected Boolean doInBackground(String... params) {
			Map<String, Object> orderMap = new HashMap<String, Object>();
			// Any exception from building the map or calling ApiClient.login is kept so
			// onPostExecute can report it, and loginResult then stays null.
			try {
				orderMap.put("operationType", "1");
				orderMap.put("loginType", fragment.LPLoginType);
				orderMap.put("loginName", fragment.LPLoginName);
				orderMap.put("isLogin", "1");
				orderMap.put("loginPwdType", "1");
				orderMap.put("loginPwd", fragment.LPPassword);
				loginResult = ApiClient.login(fragment.activity,orderMap);
			} catch (Exception exception) {
				exception.printStackTrace();
				this.exception = exception;
			}
			// True exactly when ApiClient.login returned a non-null result.
			if (loginResult != null) {
				return true;
			} else {
				return false;
			}

		}

		protected void onPostExecute(final Boolean result) {

			if(fragment.progressDialog.isShowing()){
				fragment.progressDialog.dismiss(); //关闭加载数据的进度条
				
			}
			
			// An exception takes precedence; a null result without an exception shows the same
			// toast.
			if(exception != null){
				ToastHelper.showError(fragment.activity, "网络异常，请重试!"); //Toast提示
				
			} else {
			
			if (result) {			
				// Only code "99999999" counts as success, and isLogin then depends on whether
				// parseUserInfo accepts the data; any other code passes loginResult.message as
				// strError.
				if ("99999999".equals(loginResult.code)) {
					UserSession userBean = UserSession
							.getInstance();
					// The account type is stored before the user info is parsed.
					userBean.setExtraInfo(fragment.LPLoginType); //保存此时的帐号类型
					
					isLogin = userBean.parseUserInfo(loginResult.data); //判断是否解析用户
				} else {
					isLogin = false;
					strError = loginResult.message;
				}
				
				if(fragment.clickListener != null){
					// On success strError is still null, so if parsing fails the activity shows
					// its "登录失败" fallback.
					fragment.clickListener.onLogin(isLogin,strError);//回调接口onLogin方法			
				}					
			}
			else{ 
				ToastHelper.showError(fragment.activity, "网络异常，请重试!"); //Toast提示
			}
			
			super.onPostExecute(result);
			}
		}

		@Override
		protected void onCancelled() {
			// Clearing the field lets the dismiss listener skip an already-cancelled task; after
			// cancellation onPostExecute is not called.
			fragment.loginTask = null;
			super.onCancelled();
		}

	}

}
