// Stand-in for the Baidu push SDK's PushConstants: the login type the app passes to startWork, and the
// broadcast actions and extras by which the push service talks to the app's PushMessageReceiver.
package com.baidu.android.pushservice;

/** Constants of the push service. */
public class PushConstants {
	/** Bind with the app's API key (the app also passes this value as a literal 0). */
	public static final int LOGIN_TYPE_API_KEY = 0;

	/** A pass-through message: its text is in EXTRA_PUSH_MESSAGE_STRING, custom content in EXTRA_EXTRA. */
	public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
	public static final String EXTRA_PUSH_MESSAGE_STRING = "message_string";
	public static final String EXTRA_EXTRA = "extra_extra_custom_content";

	/** The answer to a request of the app: EXTRA_METHOD names it, EXTRA_ERROR_CODE and EXTRA_CONTENT (JSON bytes) tell it. */
	public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
	public static final String EXTRA_METHOD = "method";
	public static final String EXTRA_ERROR_CODE = "error_msg";
	public static final String EXTRA_CONTENT = "content";
	public static final String METHOD_BIND = "method_bind";
}
