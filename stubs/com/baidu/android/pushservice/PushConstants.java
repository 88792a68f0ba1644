// Stand-in for the Baidu push SDK's PushConstants: the login type constant the app passes to startWork.
package com.baidu.android.pushservice;

/** Constants of the push service. */
public class PushConstants {
	/** Bind with the app's API key (the app also passes this value as a literal 0). */
	public static final int LOGIN_TYPE_API_KEY = 0;
}
