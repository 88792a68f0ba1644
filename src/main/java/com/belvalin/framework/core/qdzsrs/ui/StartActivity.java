/*
 * Shows a splash image fading in and uses the animation's callbacks to drive startup. At animation
 * start it initialises push tooling when a network is active. At animation end a stored
 * first-start flag chooses the path. A first run writes default database data, clears the flag and
 * stores the version code. A later run sets a custom push notification style and refreshes menus
 * if the version rose. Both paths can copy "A2" view-flow rows into flowItems before opening
 * HomeActivity and finishing.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Audio;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.ImageView;

import com.baidu.android.pushservice.CustomPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;
import com.baidu.mobstat.StatService;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.dao.ViewFlowDTO;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.DBHelper;
import com.belvalin.framework.core.widget.ViewFlow.CircleFlowIndicator;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class StartActivity extends BaseActivity {
	
	ImageView splashImage;
	/**
	 * Overwritten from preferences in onAnimationEnd.
	 */
	boolean firstStart = true;
	private CircleFlowIndicator indicator = null;
	List<ViewFlowDTO> flowItems = new ArrayList<ViewFlowDTO>();
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		
		splashImage = (ImageView) findViewById(R.id.splash_iv);
		
		// Fades from 10% to full opacity over 1800 ms.
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f,1f);
		alphaAnimation.setDuration(1800);
		splashImage.startAnimation(alphaAnimation);
		// The animation only begins on a later drawn frame, so a listener set right after
		// startAnimation still receives the start callback.
		alphaAnimation.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				// Push initialisation is skipped entirely when no network is active.
				boolean isNetworkAvailable = isNetworkAvailable();
				if(isNetworkAvailable) {
					//百度推送
					((AppContext)StartActivity.this.getApplication()).initBaiduTool();
				}
		}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			
			@Override
			public void onAnimationEnd(Animation animation) {
				//是否第一次启动
				PreferenceHelper s = new PreferenceHelper();
				// The default of true means a fresh install with no stored value takes the
				// first-run path.
				firstStart = s.readBoolean(getApplicationContext(), "dbconstants", "dbconstants_is_first_start", true);
				if(firstStart) {
					//第一次进入系统
					//-----------------------初始化数据库--------------------------
					DBHelper.getInstance(getApplicationContext());
					DBHelper.initDefaultData(StartActivity.this);
					// Written false so every later launch takes the else branch.
					s.write(getApplicationContext(), "dbconstants", "dbconstants_is_first_start", false);
					//设置版本号
					Integer appCode = ((AppContext)getApplicationContext()).getVersionCode();
					// Stored so later launches can tell whether the installed version has risen.
					PreferenceHelper.write(getApplicationContext(), "dbconstants", "dbconstants_app_code", appCode.intValue());
					StatService.setAppChannel(StartActivity.this, "示例应用渠道", true);
					
					// On a first run, flow rows are always copied; on later runs, only while
					// isStartUp is true.
					List<ViewFlowDTO> viewFlows = DBHelper.getInstance(getApplicationContext()).getViewFlows("A2");
					for(ViewFlowDTO vo : viewFlows) {
						flowItems.add(vo);
					}
					
					
					goHome();
				}else {
					StatService.setAppChannel(StartActivity.this, "示例应用渠道", true);
					//百度推送的自定义消息样式
					Resources res = getResources();
					String pkgName = getPackageName();
					// getIdentifier returns 0 when no resource matches the name and type.
					int iconRes = res.getIdentifier("notification_icon", "id", pkgName);
			        int imgRes = res.getIdentifier("login_tb", "drawable", pkgName);
			        // Appended as a path segment to the internal audio content URI below to form
			        // the sound URI.
			        int audioRes = 6;       
			        CustomPushNotificationBuilder cBuilder = new CustomPushNotificationBuilder(
			        res.getIdentifier("notification_custom_builder", "layout", pkgName),
			        iconRes, 
			        res.getIdentifier("notification_title", "id", pkgName),
			        res.getIdentifier("notification_text", "id", pkgName));
			 
			        // The notification is removed when tapped and uses the default vibration.
			        cBuilder.setNotificationFlags(Notification.FLAG_AUTO_CANCEL);
			        cBuilder.setNotificationDefaults(Notification.DEFAULT_VIBRATE);
			        //设置状态栏图标
			        cBuilder.setStatusbarIcon(StartActivity.this.getApplicationInfo().icon);  
			        //设置通知栏/应用图标
			        cBuilder.setLayoutDrawable(imgRes);
			        Uri uri = Uri.withAppendedPath(
		        			Audio.Media.INTERNAL_CONTENT_URI,String.valueOf(audioRes));
			        //设置通知铃声  
			        cBuilder.setNotificationSound(uri.toString());
			        //设置自定义样式  
			        PushManager.setNotificationBuilder(StartActivity.this, 1, cBuilder); 
					//不是第一次
					Integer appCode = ((AppContext)getApplicationContext()).getVersionCode();
					// The default of 0 makes a missing stored code count as older. With current
					// code 5, a stored 4 refreshes the menus and a stored 5 does not.
					Integer appCodeLast = PreferenceHelper.readInt(getApplicationContext(), "dbconstants", "dbconstants_app_code", 0);
					//不是第一次  但是当前版本号页大于记录的版本号的 需要刷新侧边栏
					if(appCode > appCodeLast) {
						CreateDB.initMenuItems(StartActivity.this);
					}
					// Rewritten on every launch, so a refresh happens once per version rise.
					PreferenceHelper.write(getApplicationContext(), "dbconstants", "dbconstants_app_code", appCode.intValue());
					
					// The flag is cleared after copying, so rows are copied once per
					// application-context lifetime.
					if(((AppContext)getApplicationContext()).isStartUp()) {
						List<ViewFlowDTO> viewFlows = DBHelper.getInstance(getApplicationContext()).getViewFlows("A2");
						for(ViewFlowDTO vo : viewFlows) {
							flowItems.add(vo);
						}
						((AppContext)getApplicationContext()).setStartUp(false);
					}
					
					goHome();
				}
			}
		});
	}
	
	
	/**
	 * Finishing right after starting HomeActivity removes the splash from the back stack, and the
	 * push-down transition replaces the default animation.
	 */
	final void goHome() {
		Intent intent = new Intent();
		intent.setClass(StartActivity.this, HomeActivity.class);
		startActivity(intent);
		StartActivity.this.finish();
		overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
	}
	
	/**
	 * Returns false when there is no active network info at all.
	 */
	final boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean available = false;
		if (manager.getActiveNetworkInfo() != null) {
			available = manager.getActiveNetworkInfo().isAvailable();
		}
		
		return available;
	}
}
