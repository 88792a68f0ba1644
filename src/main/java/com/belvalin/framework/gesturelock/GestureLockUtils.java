package com.belvalin.framework.gesturelock;

import android.content.Context;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.utils.PreferencesUtils;

public class GestureLockUtils {
	private static String loginNameKey = "LOGIN_NAME";
	private static String passwordKey = "PASS_WORD";
	private static String isLoginNameKey = "IS_LOGIN_NAME"; // 设置是否保存登录信息

	private static String isGestureKey = "IS_GESTURE";// 设置是否设置手势密码
	private static String isAgreeAlertKey = "IS_AGREE_ALERT";// 设置是否已经同意了
	private static String isAgreeYbAlertKey = "IS_AGREE_YBALERT";// 设置是否已经同意了
																	// 医保状态提示
																	// 提示
	private static String isYanglaoAlertKey = "IS_YANGLAO_ALERT";// 设置是否已经同意了
																	// 养老状态提示
																	// 提示
	
	
	/**
	 * 是否开启手势密码: the pattern is kept per user, so only with a user logged in
	 * 
	 * @param context
	 * @return true 开启 false 不开启
	 */
	public static boolean isGestureEnabled(Context context) {
		return PreferencesUtils.getBoolean(context,
				isGestureKey, false) && ((AppContext) context.getApplicationContext()).isLoggedIn();
	}
	/**
	 * 开启手势密码
	 * 
	 * @param context
	 * @param key
	 *            保存手势密码所用的键
	 * @param system
	 *            手势密码
	 */
	public static void enableGesture(Context context, String key, String system) {
		PreferencesUtils.putBoolean(context, isGestureKey,
				true);
		PreferencesUtils.putString(context,
				key, system);
	}

	/**
	 * 取值
	 * 
	 * @param context
	 * @param key
	 * @return
	 */
	public static String getString(Context context, String key) {
		return PreferencesUtils.getString(context, key, "");
	}
	
	/**
	 * 保存手势密码
	 *
	 * @param context
	 *            上下文
	 * @param enabled
	 *            是否设置手势密码
	 * @param key
	 *            保存手势密码所用的键
	 * @param system
	 *            手势密码
	 */
	public static void setGesture(Context context, boolean enabled,
								  String key, String system) {
		PreferencesUtils.putBoolean(context, isGestureKey,
				enabled);
		PreferencesUtils.putString(context,
				key, system);
	}
	
	/**
	 * 是否保存登录信息
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isLoginNameSaved(Context context) {
		return PreferencesUtils.getBoolean(context, isLoginNameKey,
				false);
	}

	/**
	 * 设置保存登录信息
	 * 
	 * @param context
	 * @param enabled
	 */
	public static boolean setLoginNameSaved(Context context, boolean enabled) {
		return PreferencesUtils.putBoolean(context, isLoginNameKey,
				enabled);
	}
	
	/**
	 * 是否同意信息提示
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isAgreeAlert(Context context) {
		return PreferencesUtils.getBoolean(context, isAgreeAlertKey,
				false);
	}

	/**
	 * 设置同意信息提示
	 * 
	 * @param context
	 * @param enabled
	 */
	public static boolean setAgreeAlert(Context context, boolean enabled) {
		return PreferencesUtils.putBoolean(context, isAgreeAlertKey,
				enabled);
	}

	/**
	 * 设置同意医保提示
	 * 
	 * @param context
	 * @param enabled
	 */
	public static boolean setAgreeYbAlert(Context context, boolean enabled) {
		return PreferencesUtils.putBoolean(context, isAgreeYbAlertKey,
				enabled);
	}

	/**
	 * 是否已经提示养老设置
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isYanglaoAlert(Context context) {
		return PreferencesUtils.getBoolean(context, isYanglaoAlertKey,
				false);
	}

	/**
	 * 设置养老设置已经提示
	 * 
	 * @param context
	 * @param enabled
	 */
	public static boolean setYanglaoAlert(Context context, boolean enabled) {
		return PreferencesUtils.putBoolean(context, isYanglaoAlertKey,
				enabled);
	}
	
	/**
	 * 保存登录信息
	 * 
	 * @param context
	 * @param loginName
	 * @param password
	 */
	public static void saveCredentials(Context context, String loginName,
			String password) {
		PreferencesUtils.putString(context, loginNameKey, loginName);
		PreferencesUtils.putString(context, passwordKey,
				password);
	}

	/**
	 * 获取保存的登录信息
	 * 
	 * @param context
	 * @return
	 */
	public static String[] getCredentials(Context context) {
		return new String[] {
				PreferencesUtils.getString(context, loginNameKey,
						""),
				PreferencesUtils.getString(context, passwordKey,
						"") };
	}
	
}
