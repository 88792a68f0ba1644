/*
 * Base for the app's screens. Each instance registers itself with AppManager in onCreate and
 * removes itself in onDestroy. onDestroy also cancels every pending request on the shared async
 * HTTP client. onResume and onPause report to StatWrapper. onStop and onRestart together run a
 * lock check: onStop records the time and clears isActive once the app's process is no longer in
 * the foreground, and onRestart opens CheckGestureLockActivity when more than two seconds have
 * passed and gesture lock is enabled. The memory-cache helpers pass straight through to the
 * AppContext application object.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppManager;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.gesturelock.CheckGestureLockActivity;
import com.belvalin.framework.gesturelock.GestureLockUtils;

import java.util.List;

public class BaseActivity extends Activity {

	public static boolean SCREEN_ORIENTATION = false;

	/**
	 * Time of the last onStop, in milliseconds since the epoch; onRestart measures the time spent
	 * in the background from it.
	 */
	private long exitTime;

	/**
	 * Cleared only by onStop when the whole app has left the foreground, and set back by
	 * onRestart, so the lock check runs at most once per trip to the background.
	 */
	private boolean isActive = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getInstance().addActivity(this);
	}

	/**
	 * @Title: isTablet
	 * @Description: 判断当前是否是平板设备
	 * @param context
	 * @return boolean
	 */
	public static boolean isTablet(Context context) {
		// The mask keeps only the screen-size bits, and LARGE and XLARGE both compare >= LARGE, so
		// an XLARGE screen also counts as a tablet.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AsyncHttpClientUtil.client != null) {
			// The client is shared, so this interrupts running requests started by any screen, not
			// just this one.
			AsyncHttpClientUtil.client.cancelAllRequests(true);
		}
		AppManager.getInstance().removeActivity(this);

	}

	/**
	 * 获取内存数据
	 * 
	 * @param key
	 * @return
	 */
	public Object getMemCache(String key) {
		return ((AppContext) getApplication()).getCache(key);
	}

	/**
	 * 设置内存数据
	 * 
	 * @param key
	 * @param val
	 */
	public void setMemCache(String key, Object val) {
		((AppContext) getApplication()).putCache(key, val);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatWrapper.resumeStat(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		StatWrapper.pauseStat(this);
	}

	/**
	 * Acts only when isLogin is true and no user is logged in: it opens LoginActivity with AUTO
	 * set to false and finishes this screen.
	 */
	public void IsLogin(boolean isLogin) {
		if (!((AppContext) getApplicationContext()).isLoggedIn()
				&& isLogin == true) {
			Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
			Bundle bundle = new Bundle();
			bundle.putBoolean("AUTO", false);
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (!isActive) {
			isActive = true;
			long now = System.currentTimeMillis();
			// Example: stopped at t=10000 and restarted at t=11500 gives 1500, so no lock screen;
			// restarted at t=12500 gives 2500, so the lock check opens.
			if (now - exitTime > 2000) {
				if (GestureLockUtils.isGestureEnabled(getApplicationContext())) {
					Intent intent = new Intent();
					intent.setClass(BaseActivity.this, CheckGestureLockActivity.class);
					startActivity(intent);
				}
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		exitTime = System.currentTimeMillis();
		// exitTime is set first so it is recorded either way; switching between the app's own
		// screens keeps the process in the foreground, so isActive stays true.
		if (!isAppOnForeground(this)) {
			isActive = false;
		}
	}

	public static boolean isAppOnForeground(Context context) {
		// Returns a list of application processes that are running on the
		// device

		ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = context.getApplicationContext().getPackageName();

		List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		// A null process list counts as not in the foreground.
		if (appProcesses == null)
			return false;

		for (RunningAppProcessInfo appProcess : appProcesses) {
			// The name of the process that this object is associated with.
			if (appProcess.processName.equals(packageName) && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

}
