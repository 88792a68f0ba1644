/*
 * Checks the logged-in user's gesture pattern before letting them back into the app. The expected
 * pattern is read from preferences under the user's key and handed to GestureLockView. The view's
 * finish callback either closes the screen after one second or counts a failure. After the fifth
 * failure the callback opens HomeActivity and posts a logout request, whose send_http handler logs
 * the app out and opens LoginActivity. A clear button instead wipes the stored pattern and the
 * client's cookie store.
 */
package com.belvalin.framework.gesturelock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.utils.AlertDialogUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOData;
import com.belvalin.framework.core.utils.VOUtils;
import com.belvalin.framework.gesturelock.view.GestureLockView;
import com.belvalin.framework.gesturelock.view.GestureLockView.OnGestureFinishListener;

import org.apache.http.Header;

public class CheckGestureLockActivity extends BaseActivity {
	private GestureLockView lockView;
	private TextView clearButton;
	TextView hintView;
	Animation shakeAnimation;
	/**
	 * Counts failed attempts. Logout starts once the count exceeds 4, which happens on the fifth
	 * failure.
	 */
	int errorCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {// 手势核对
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_gesturelock);
		initView();
	}

	public void initView() {
		lockView = (GestureLockView) findViewById(R.id.gesturelock);
		clearButton = (TextView) findViewById(R.id.clear_button);
		clearButton.setVisibility(View.VISIBLE);
		hintView = (TextView) findViewById(R.id.hint_text);
		// The shake slides 20 px left and right over 50 ms and repeats twice in reverse. The same
		// animation object is reused for every hint change.
		shakeAnimation = new TranslateAnimation(-20, 20, 0, 0);
		shakeAnimation.setDuration(50);
		shakeAnimation.setRepeatCount(2);
		shakeAnimation.setRepeatMode(Animation.REVERSE);
		hintView.setTextColor(Color.parseColor("#38a2f5"));
		hintView.setVisibility(View.VISIBLE);
		// A caller-supplied "hint" extra replaces the default prompt.
		if(StringUtils.isNotEmpty(getIntent().getStringExtra("hint"))){
			hintView.setText(getIntent().getStringExtra("hint"));
		}else{
			hintView.setText("请录入手势密码");
		}
		hintView.startAnimation(shakeAnimation);
		// With no logged-in user, no key is set on the view. getString falls back to "" when
		// nothing is stored under the user key.
		if((AppContext)getApplication()!=null && ((AppContext)getApplication()).getMobileUser()!=null){
			lockView.setKey(GestureLockUtils.getString(this, ((AppContext)getApplication()).getMobileUser().getUserkey()));
		}
		
		
		lockView.setOnGestureFinishListener(new OnGestureFinishListener() {

			@Override
			public void OnGestureFinish(boolean success, String key) {
				if (success) {//手势密码验证通过
					hintView.setTextColor(Color.parseColor("#00FF3C"));
					hintView.setVisibility(View.VISIBLE);
					hintView.setText("密码正确！");
					hintView.startAnimation(shakeAnimation);
					// The delay keeps the success message visible for a second before the screen
					// closes.
					new Handler().postDelayed(new Runnable() {
						public void run() {
							CheckGestureLockActivity.this.finish();
						}
					}, 1000);
				} else {//手势密码验证失败
					hintView.setTextColor(Color.parseColor("#FF2525"));
					hintView.setVisibility(View.VISIBLE);
					// The remaining count is computed before the increment. The first failure
					// shows 4 left, and the fifth shows 0 and raises errorCount to 5, which passes
					// the check below.
					hintView.setText("密码错误！剩余" + (4 - errorCount ) +"次机会");
					hintView.startAnimation(shakeAnimation);
					errorCount++;
					if (errorCount > 4) {//输错次数超过限制
						// 次数超过，重刷登录
						ToastUtils.show(getApplicationContext(),
								"5次机会已经用完，请重新登陆!");

						// HomeActivity starts before the logout request is sent, and this activity
						// is not finished here, because send_http finishes it when the server
						// replies.
						Intent it = new Intent(CheckGestureLockActivity.this, HomeActivity.class);
						startActivity(it);
						logout();
					}
				}
			}
		});
		clearButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 清除本地缓存
				AlertDialog.Builder builder = new AlertDialog.Builder(
						CheckGestureLockActivity.this);
				builder.setMessage("您确定要清除手势密码，和登录信息么？");
				builder.setTitle("提示");
				builder.setPositiveButton("是",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();

								// Turns the gesture flag off and stores an empty pattern for the
								// user. The cookie reset and navigation run even when no user is
								// logged in.
								if (((AppContext)getApplication()).getMobileUser() != null) {
									GestureLockUtils.setGesture(CheckGestureLockActivity.this, false, ((AppContext)getApplication()).getMobileUser().getUserkey(), "");
								}
								AsyncHttpClientUtil.getClient(
										CheckGestureLockActivity.this)
										.setCookieStore(null);
								Intent intent = new Intent();

								intent.setClass(getApplicationContext(),
										HomeActivity.class);
								startActivity(intent);
								finish();
							}
						});
				builder.setNegativeButton("否",
						new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();
				
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {//屏蔽返回键
		return false;
	}

	
	
	/**
	 * Handles the logout response. It acts only when SysJson accepts the body and ResultDTO's
	 * success is the string "true"; confirming the dialog then logs the app out and opens
	 * LoginActivity.
	 */
	public class send_http extends BaseJsonHttpRequest {

		final CheckGestureLockActivity activity;
		
		
		protected send_http(CheckGestureLockActivity aThis,
				Context context,boolean show, String str_) {
			super(context,show,str_);
			activity = aThis;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				String responseBody, JsonObject jsonObject) {
			if (SysJson(responseBody)) {
				ResultDTO result = VOUtils.getInstance().fromJson(responseBody,
						ResultDTO.class);
				// 判断系统业务有效
				if ("true".equals(result.getSuccess())) {
					// 弹出对话框
					AlertDialogUtils.getInstance(activity, true).showMessage(result.getMsg(),
							new VOData() {

								@Override
								public void onResult(String value) {
									((AppContext) activity.getApplication()).logout();

									Intent it = new Intent(activity,
											LoginActivity.class);
									Bundle b = new Bundle();
									b.putBoolean("AUTO", false);
									it.putExtras(b);
									activity.startActivity(it);
									activity.finish();
								}
							});

				}
			}
		}
	}
	
	/**
	 * The post is sent with a progress message, and its reply goes to send_http.
	 */
	public void logout() {
		AsyncHttpClientUtil.getClient(this)
				.post(BaseURL.logoutUrl,  new send_http(this,this,true,"正在注销"));
	}
	
}
