/*
 * Shows the face photos passed in by intent and, when the recognize button is pressed, runs the
 * face-login exchange with the recognition server, followed by the account login. Server calls go
 * through sendRequest. Their replies reach ResultLoginHandler through httpHandler in the order
 * getBaseInfo, ifCanIdentify, backendRecognize, with completeIdentify sent last. modelId, batchId
 * and status carry state between those steps. A match calls requestCode, whose handler calls
 * loginRequest, whose handler calls checkAccountState, which may in turn call requestImei. The
 * handlers read and write the package-private fields directly.
 */
package com.belvalin.framework.core.facerecognize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrirex.android.uitls.BitmapUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.qdzsrs.ui.SJBDActivity;
import com.belvalin.framework.core.utils.DigestUtils;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;

public class ResultLoginActivity extends Activity implements
		View.OnClickListener {
	/**
	 * Host part of the recognition server URL, taken from SettingData in onCreate; sendRequest
	 * depends on it being set.
	 */
	private String serverAddress;
	private float recogThreshold, liveThreshold;
	LinearLayout backButtonLayout;
	LinearLayout menuLayout;
	private TextView titleText, hintView;
	TextView messageView, subtitleView;
	private ImageView firstPhotoView, secondPhotoView, statusIcon;
	Button recogButton;
	ImageView resultIcon;
	/**
	 * Built around this activity, so ResultLoginHandler can update its views and call its
	 * next-step methods when a reply arrives.
	 */
	private Handler httpHandler = new ResultLoginHandler(this, this);
	private String phoneName, addressName;
	/**
	 * idCard doubles as the login name for requestCode and loginRequest. userName and userIdCard
	 * record which identity getBaseInfo was last asked about.
	 */
	String savedName, idCard, model, nextTarget, userName, userIdCard;
	SharedPreferences prefs;
	private boolean forceLogin = false;
	private int retryCount = 0;
	/**
	 * Photo strings from the DATA extra, indexed from 0 to count-1. backendRecognize and
	 * completeIdentify send only the last one.
	 */
	private String[] photoData;

	boolean returnToEbt = false;
	/**
	 * phoneNumber is set by checkAccountState and deviceId by ImeiRequestHandler. recordId is only
	 * logged.
	 */
	String phoneNumber;
	String deviceId;
	String recordId = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result_login_layout);
		// loadBaseInfo reads name, idcard, model and related keys from this file; onStop and
		// onDestroy overwrite them.
		prefs = getSharedPreferences("recog_other", Context.MODE_PRIVATE);
		forceLogin = getIntent().getBooleanExtra("", false);

		SettingData setting = SettingData.getInstance();
		// Loading must come first, because the server address and both thresholds are read from
		// SettingData right after.
		setting.load(this, forceLogin, true);
		serverAddress = setting.getServerAddr();
		recogThreshold = setting.getThreshold();
		liveThreshold = setting.getNativeThreshold();
		subtitleView = (TextView) findViewById(R.id.subtitle_text);

		Intent it = getIntent();
		String msg = it.getStringExtra("DATA");
		// A VALUE of 0 picks the arrow icon. Any other value, or a missing extra (which defaults
		// to 1), picks the checkmark.
		int s = it.getIntExtra("VALUE", 1);

		recogButton = (Button) findViewById(R.id.recog_button);
		recogButton.setText("");
		recogButton.setOnClickListener(this);
		hintView = (TextView) findViewById(R.id.hint_view);
		backButtonLayout = (LinearLayout) findViewById(R.id.back_button_layout_regin);
		menuLayout = (LinearLayout) findViewById(R.id.menu_layout);
		menuLayout.setOnClickListener(this);
		backButtonLayout.setOnClickListener(this);
		statusIcon = (ImageView) findViewById(R.id.icon_image);
		if (s == 0) {
			statusIcon.setImageResource(R.drawable.xlistview_arrow);
		} else {
			statusIcon.setImageResource(R.drawable.checkmark);
		}
		resultIcon = (ImageView) findViewById(R.id.outer_icon_image);
		resultIcon.setVisibility(View.INVISIBLE);
		titleText = (TextView) findViewById(R.id.title_text);
		// When SettingData.isAlive is false, the status icon is hidden, and completeIdentify later
		// reports result 0 with score 0.0.
		if (setting.isAlive()) {
			titleText.setText("");
		} else {
			titleText.setText("");
			statusIcon.setVisibility(View.INVISIBLE);
		}
		messageView = (TextView) findViewById(R.id.message_view);
		secondPhotoView = (ImageView) findViewById(R.id.second_image);
		firstPhotoView = (ImageView) findViewById(R.id.first_image);
		showPhotos(msg);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button_layout_regin:
			backToLogin();
			break;
		case R.id.menu_layout:
			PopMenuUtils.showPopMenu(this, menuLayout);
			break;
		case R.id.recog_button:
			// This is the only place status is assigned, so the getBaseInfo reply can only be
			// handled correctly after a press of this button.
			status = LoginMode.RECOG;
			loadBaseInfo();
			break;
		default:
			break;
		}
	}

	/**
	 * msg must be a JSON object holding a count and an images object keyed "0", "1" and so on. For
	 * example, a count of 2 fills photoData[0] and photoData[1], which go to the first and second
	 * image views. Index 1 is read unconditionally, so fewer than two images fails. isEmpty holds
	 * the result of isNotEmpty, so the branch runs when msg has text. A blank msg leaves both
	 * views untouched.
	 */
	private void showPhotos(String msg) {
		boolean isEmpty = StringUtils.isNotEmpty(msg);
		try {
			if (isEmpty) {
				JSONObject msgData = JSONObject.parseObject(msg);
				int count = Integer.valueOf(msgData.getString(""));
				photoData = new String[count];
				JSONObject data = msgData.getJSONObject("images");
				for (int i = 0; i < count; i++) {
					photoData[i] = data.getString(i + "");
				}
				Bitmap photoOne = BitmapUtils
						.convertStringToBitmap(photoData[0]);
				firstPhotoView.setImageBitmap(photoOne);
				Bitmap photoTwo = BitmapUtils
						.convertStringToBitmap(photoData[1]);
				secondPhotoView.setImageBitmap(photoTwo);
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Wraps data in an envelope made of a fixed head block and the method name, then posts it as
	 * JSON text through HttpConnectionUtils, which is given httpHandler. ResultLoginHandler later
	 * dispatches on the method name echoed in the reply.
	 */
	public void sendRequest(String method, JSONObject data) {
		JSONObject content = new JSONObject();
		JSONObject head = new JSONObject();
		head.put("authcode", "");
		head.put("terminalId", "AADDSSS");
		head.put("terminalType", "40001");
		head.put("terminalVersion", "111");
		head.put("", "android");
		head.put("sysVersion", "android");
		head.put("userId", "");
		head.put("portalVersion", "1.0");
		head.put("invokeTime", "");
		content.put("head", head);
		content.put("", method);
		content.put("", "1");
		content.put("data", data);
		HttpConnectionUtils hc = new HttpConnectionUtils(httpHandler);
		hc.sendPost("http://" + serverAddress
				+ "/ws/services/MainServlet?wsdl", content.toString());
	}

	/**
	 * Reads the identity values from prefs again on every press, so changes made since onCreate
	 * are picked up.
	 */
	public void loadBaseInfo() {
		messageView.setText("");
		savedName = prefs.getString("name", "");
		phoneName = prefs.getString("phone_name", "");
		addressName = prefs.getString("address_name", "");
		idCard = prefs.getString("idcard", "");
		model = prefs.getString("model", "");
		nextTarget = prefs.getString("", "");
		if (!model.equals("")) {
			hintView.setText("");
		}
		// 有登录用户时
		MobileUserDTO mobileUserDTO = null;
		AppContext appcontext = (AppContext) getApplication();
		mobileUserDTO = appcontext
				.getMobileUser();
		// With a user logged in, the saved name and idcard are sent only when both are non-empty.
		// Otherwise the logged-in user's name and login name are used, and userName and userIdCard
		// record which pair was chosen. Without a logged-in user, the saved values are sent as
		// they are, even if blank.
		if (mobileUserDTO != null) {
			try {
				JSONObject msgData = new JSONObject();
				if (StringUtils.isNotEmpty(savedName)
						&& StringUtils.isNotEmpty(idCard)) {
					msgData.put("username", savedName);
					msgData.put("idCard", idCard);
					userName = savedName;
					userIdCard = idCard;
				} else {
					msgData.put("username", mobileUserDTO.getName());
					msgData.put("idCard", mobileUserDTO.getLoginname());
					userName = mobileUserDTO.getName();
					userIdCard = mobileUserDTO.getLoginname();
				}
				
				msgData.put("busiType", "");
				sendRequest("getBaseInfo", msgData);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {	
				JSONObject msgData = new JSONObject();
				msgData.put("username", savedName);
				msgData.put("idCard", idCard);
				msgData.put("busiType", "");
				sendRequest("getBaseInfo", msgData);
		}
	}

	/**
	 * Reached from the getBaseInfo reply when status is MODEL; needs modelId from that reply.
	 */
	public void checkCanCreateModel() {
		try {
			JSONObject msgData = new JSONObject();
			msgData.put("", modelId);
			msgData.put("busiType", "");
			sendRequest("ifCanCreateModel", msgData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Second step of recognition; needs the modelId that the getBaseInfo reply set.
	 */
	public void checkCanIdentify() {
		try {
			JSONObject msgData = new JSONObject();
			msgData.put("", modelId);
			msgData.put("busiType", "");
			sendRequest("ifCanIdentify", msgData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Holds the result of the last backendRecognize reply. Only 1 continues to the login request.
	 */
	int recognizeResult = 0;

	/**
	 * Sends the last captured photo together with modelId and batchId from the two earlier
	 * replies. With two photos, for example, photoData[1] is sent.
	 */
	public void backendRecognize() {
		try {
			JSONObject msgData = new JSONObject();
			msgData.put("", modelId);
			msgData.put("batchId", batchId);
			JSONArray pics = new JSONArray();
			int count = photoData.length;
			pics.add(photoData[count-1]);			
			JSONObject compareData = new JSONObject();
			compareData.put("", 11);
			compareData.put("modelType", 111);
			compareData.put("pics", pics);
			JSONArray data = new JSONArray();
			data.add(compareData);
			msgData.put("compareData", data);
			sendRequest("backendRecognize", msgData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Reports the outcome. t goes into result, s into score and m into liveConfidence, together
	 * with the last photo and the current time in milliseconds as createTime. ResultLoginHandler
	 * calls it either with 1 and 0.9 or with 0 and 0.0.
	 */
	public void completeIdentify(int t, float s, String m){
		try {
			JSONObject msgData = new JSONObject();
			msgData.put("", modelId);
			msgData.put("batchId", batchId);
			msgData.put("position", "");
			msgData.put("createTime",System.currentTimeMillis());
			JSONArray pics = new JSONArray();
			int count = photoData.length;
			pics.add(photoData[count-1]);			
			JSONObject completeIdentify = new JSONObject();
			completeIdentify.put("", 11);
			completeIdentify.put("result", t);
			completeIdentify.put("score", s);
			completeIdentify.put("liveConfidence", m);
			completeIdentify.put("pics", pics);
			JSONArray data = new JSONArray();
			data.add(completeIdentify);
			msgData.put("aliveData", data);
			msgData.put("", "");
			sendRequest("completeIdentify", msgData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Both the layout's back button and the hardware back key come here. Each starts a new
	 * LoginActivity and closes this one.
	 */
	void backToLogin() {
		Intent intent = new Intent(ResultLoginActivity.this, LoginActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * 物理返回键
	 */
	@Override
	public void onBackPressed() {
		backToLogin();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Only a finishing activity clears the stored identity, so moving to the background keeps
		// it for the next press of recognize.
		if (!isFinishing()) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("name", "");
		editor.putString("idcard", "");
		editor.putString("isExam", "");
		editor.putString("model", "");
		editor.commit();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Overwrites the same four keys again, covering teardown that did not go through a
		// finishing onStop.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("name", "");
		editor.putString("idcard", "");
		editor.putString("isExam", "");
		editor.putString("model", "");
		editor.commit();
	}

	/**
	 * Posts idCard to the face-login password URL. PasswordRequestHandler then uses the reply's
	 * msg as the password for loginRequest.
	 */
	final void requestCode(String idCard) {
		final AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("", idCard);
		client.post(this, BaseURL.FACE_LOGIN_PASSWORD_URL, params,
				new PasswordRequestHandler(this,this,true));
	}

	void loginRequest(String loginname, String passwords) {
		final AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		// The login name is upper-cased before sending; for example, "12345x" is sent as "12345X".
		params.put("loginname", loginname.toUpperCase());
		params.put("passwords", passwords);
		client.post(this, BaseURL.LOGIN_URL,
				params, new LoginRequestHandler(this,this,true));
	}

	/**
	 * target is accepted, but the screen opened is always HomeActivity. This method does not
	 * finish the activity; its caller does.
	 */
	final void openHome(String target) {
		Intent intent = null;
		intent = new Intent(this, HomeActivity.class);
		startActivity(intent);
	}

	/**
	 * Does nothing unless AppContext reports a logged-in user. The cases are checked in order. If
	 * the stored password equals the MD5 digest of the user key, a non-cancelable dialog leads to
	 * ChangePassword. If the user has no phone, the app goes to SJBDActivity with which "4".
	 * Otherwise the phone is kept in phoneNumber and the device check starts.
	 */
	public void checkAccountState() {
		if (((AppContext) this.getApplication()).isLoggedIn()) {
			String userkey = ((AppContext) getApplication()).getMobileUser()
					.getUserkey();
			String password = DigestUtils.md5(userkey);
			if (password.equals(((AppContext) getApplication()).getMobileUser()
					.getPasswords())) {
				((AppContext) getApplication()).putCache("",
						(Object) "");
				new AlertDialog.Builder(this)
						.setTitle("")
						.setCancelable(false)
						.setMessage(
								"1\u3001\u521d\u59cb\u5bc6\u7801\u65e0\u6cd5\u767b\u5f55\u7cfb\u7edf\uff0c\u9700\u4fee\u6539\u5bc6\u7801\u540e\u767b\u5f55\u3002"
										+ "\n"
										+ "2\u3001\u5bc6\u7801\u4e0d\u80fd\u4e3a\u4e2a\u4eba\u7f16\u53f7\u548c\u793e\u4f1a\u4fdd\u969c\u5361\u53f7\u3002"
										+ "\n"
										+ "3\u3001\u5bc6\u7801\u9700\u75316\u523020\u4f4d\u7684\u5b57\u6bcd\u548c\u6570\u5b57\u6784\u6210\u3002")
						.setPositiveButton("",
								new ChangePasswordListener(this))
						.show();
			} else if (!StringUtils.isNotEmpty(((AppContext) getApplication())
					.getMobileUser().getPhone())) {
				((AppContext) getApplication())
						.putCache(
								"",
								(Object) "\u5fc5\u987b\u7ed1\u5b9a\u624b\u673a\u53f7\u7801");
				Intent in = new Intent(this, SJBDActivity.class);
				Bundle b = new Bundle();
				b.putString("", "");
				b.putString("which", "4");
				in.putExtras(b);
				startActivity(in);
				finish();
				finish();
			} else {				
				phoneNumber = ((AppContext) getApplication()).getMobileUser().getPhone();				
				requestImei();
				
			}
		}
	}
	private void requestImei() {
		final AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "");//静态值
		params.put("condition1", ((AppContext) getApplication()).getMobileUser().getLoginname());//用户身份证号码
		// ImeiRequestHandler compares the returned device id with this handset's IMEI.
		client.post(this, BaseURL.BUSINESS_QUERY_URL, params, new ImeiRequestHandler(this,this,true));
	}
	
	
	/**
	 * Read by ResultLoginHandler when the getBaseInfo reply arrives.
	 */
	LoginMode status;
	/**
	 * modelId comes from the getBaseInfo reply and batchId from the ifCanIdentify reply. Both stay
	 * 0 until those replies arrive.
	 */
	int modelId = 0;
	int batchId = 0;

}
