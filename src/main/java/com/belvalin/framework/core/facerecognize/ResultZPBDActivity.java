/*
 * Shows two face photos passed in by the launching intent and, when the recognize button is
 * pressed, runs a chain of server calls to check them against a stored model. The chain starts at
 * fetchBaseInfo and continues through responseHandler: a getBaseInfo reply yields modelId and
 * triggers ifCanIdentify; that reply yields batchId and triggers backendRecognize; that reply
 * updates the screen and posts completeIdentify. Each request goes through postRequest, and
 * replies come back to responseHandler's logLine, which branches on a tag in the reply. The
 * request builders share modelId, batchId, picData and status, so picData must be loaded and
 * modelId received before the later requests run.
 */
package com.belvalin.framework.core.facerecognize;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrirex.android.uitls.BitmapUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;

public class ResultZPBDActivity extends Activity implements View.OnClickListener {

	/**
	 * Host part of the POST endpoint built in postRequest, read from SettingData in onCreate.
	 */
	private String serverHost;

	private float liveThreshold;

	private float matchThreshold;

	private String phoneName;
	private String addressName;

	/**
	 * Decides which check follows a getBaseInfo reply: MODEL leads to ifCanCreateModel and RECOG
	 * to ifCanIdentify. onClick only ever sets RECOG.
	 */
	enum Status {
		MODEL, RECOG
	}

	Status status;

	LinearLayout backLayout;
	LinearLayout menuLayout;

	TextView messageText;

	SharedPreferences prefs;
	/**
	 * displayName and loginName take the stored name and idcard when both are non-empty, otherwise
	 * the logged-in user's name and login name.
	 */
	String userName, idCard, model, otherPref, displayName, loginName;

	Button recogButton;
	private ImageView statusIcon;
	ImageView resultIcon;

	private TextView statusText;
	private TextView modelText;
	TextView tipText;

	private ImageView pictureTwoView;
	private ImageView pictureOneView;
	/**
	 * Image strings in index order; the first two are shown, and only the last one is sent to the
	 * server.
	 */
	private String[] picData;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.zpbd_result_facebox);

		// These preferences are read again in fetchBaseInfo, so values changed after onCreate are
		// still used for the request.
		prefs = getSharedPreferences("recog_other", MODE_PRIVATE);

		fromIntent = getIntent().getBooleanExtra("", false);

		SettingData data = SettingData.getInstance();
		data.load(this, fromIntent, true);

		// Stays empty when no user is logged in; it is sent with completeIdentify.
		userKey = ((AppContext) getApplicationContext()).isLoggedIn() ? ((AppContext) getApplicationContext()).getMobileUser().getUserkey()
				.toString() : "";

		serverHost = data.getServerAddr();
		liveThreshold = data.getThreshold();
		matchThreshold = data.getNativeThreshold();

		tipText = (TextView) findViewById(R.id.tip_recog);

		Intent intent = getIntent();
		String datas = intent.getStringExtra("DATA");
		// VALUE defaults to 1 when absent, which selects the face_bad icon below.
		int value = intent.getIntExtra("VALUE", 1);

		recogButton = (Button) findViewById(R.id.recog_now);

		recogButton.setText("");

		userName = prefs.getString("name", "");
		phoneName = prefs.getString("phone_name", "");
		addressName = prefs.getString("address_name", "");
		idCard = prefs.getString("idcard", "");
		model = prefs.getString("model", "");

		otherPref = prefs.getString("", "");

		// With no mobile user, displayName and loginName stay null until fetchBaseInfo runs.
		MobileUserDTO mobileUser = ((AppContext) getApplication()).getMobileUser();
		if (mobileUser != null) {
			if (StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(idCard)) {
				displayName = userName;
				loginName = idCard;
			} else {
				displayName = mobileUser.getName();
				loginName = mobileUser.getLoginname();
			}
		}

		recogButton.setOnClickListener(this);

		modelText = (TextView) findViewById(R.id.model_text);

		backLayout = (LinearLayout) findViewById(R.id.button_back);
		menuLayout = (LinearLayout) findViewById(R.id.pop_menu);
		menuLayout.setOnClickListener(this);

		backLayout.setOnClickListener(this);

		statusIcon = (ImageView) findViewById(R.id.status_icon);
		if (value == 0) {
			statusIcon.setImageResource(R.drawable.face_good);
		} else {
			statusIcon.setImageResource(R.drawable.face_bad);
		}

		resultIcon = (ImageView) findViewById(R.id.result_icon);
		// Hidden until a backendRecognize reply sets the good or bad icon.
		resultIcon.setVisibility(View.INVISIBLE);

		statusText = (TextView) findViewById(R.id.status_title);

		// When the alive setting is off, the status icon is hidden whatever VALUE chose.
		if (data.isAlive()) {
			statusText.setText("");
		} else {
			statusText.setText("");
			statusIcon.setVisibility(View.INVISIBLE);
		}

		messageText = (TextView) findViewById(R.id.recog_message);

		pictureTwoView = (ImageView) findViewById(R.id.picture_two);
		pictureOneView = (ImageView) findViewById(R.id.picture_one);

		// Runs after every view lookup, because it writes into both picture views.
		loadImages(datas);

	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.button_back:
			exit();
			break;
		case R.id.recog_now:
			// status must be set before fetchBaseInfo, because the getBaseInfo reply reads it to
			// choose the next request.
			status = Status.RECOG;
			fetchBaseInfo();
			break;
		case R.id.pop_menu:
			PopMenuUtils.showPopMenu(this, menuLayout);
			break;
		default:
			break;
		}
	}

	/**
	 * Parses the DATA extra as a count plus an images object keyed by index strings. For example,
	 * a count of 3 fills picData from keys "0", "1" and "2"; entries 0 and 1 are shown, and entry
	 * 2 is the one later sent for recognition. An empty or null argument leaves picData untouched.
	 */
	private void loadImages(String pictures) {

		boolean valid = StringUtils.isNotEmpty(pictures);
		try {
			if (valid == true) {
				JSONObject picObject = JSONObject.parseObject(pictures);
				int size = Integer.valueOf(picObject.getString(""));
				picData = new String[size];
				JSONObject pic = picObject.getJSONObject("images");

				for (int i = 0; i < size; i++) {
					picData[i] = pic.getString(i + "");
				}

				// Both index 0 and index 1 are read, so the payload needs at least two images.
				Bitmap one = BitmapUtils.convertStringToBitmap(picData[0]);
				pictureOneView.setImageBitmap(one);
				Bitmap two = BitmapUtils.convertStringToBitmap(picData[1]);
				pictureTwoView.setImageBitmap(two);

			}
		} catch (JSONException e) {
			// A parse error is only printed, leaving the views without these images and picData as
			// it was.
			e.printStackTrace();
		}

	}

	/**
	 * Wraps the body in an envelope with a fixed head, the request type and the data, then posts
	 * it without waiting. The reply arrives later in responseHandler rather than being returned
	 * here.
	 */
	public void postRequest(String type, JSONObject bodyjson) {

		JSONObject object = new JSONObject();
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

		object.put("head", head);
		object.put("", type);
		object.put("", "1");
		object.put("data", bodyjson);

		HttpConnectionUtils connUtils = new HttpConnectionUtils(responseHandler);
		connUtils
				.sendPost(
						"http://" + serverHost + "/ws/services/MainServlet?wsdl",
						object.toString());

	}

	/**
	 * Re-reads the identity preferences and posts getBaseInfo, applying the same name and idcard
	 * preference rule as onCreate. Without a logged-in user, the stored values are sent as they
	 * are, even if empty.
	 */
	public void fetchBaseInfo() {

		messageText.setText("");

		userName = prefs.getString("name", "");
		phoneName = prefs.getString("phone_name", "");
		addressName = prefs.getString("address_name", "");
		idCard = prefs.getString("idcard", "");
		model = prefs.getString("model", "");

		otherPref = prefs.getString("", "");

		if (!model.equals("")) {
			modelText.setText("");
		}

		MobileUserDTO mobileUser = ((AppContext) getApplication()).getMobileUser();
		if (mobileUser != null) {
			try {
				JSONObject object = new JSONObject();
				if (StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(idCard)) {
					object.put("username", userName);
					object.put("idCard", idCard);
					displayName = userName;
					loginName = idCard;
				} else {
					object.put("username", mobileUser.getName());
					object.put("idCard", mobileUser.getLoginname());
					displayName = mobileUser.getName();
					loginName = mobileUser.getLoginname();
				}
				object.put("busiType", "");
				postRequest("getBaseInfo", object);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			JSONObject object = new JSONObject();
			object.put("username", userName);
			object.put("idCard", idCard);
			object.put("busiType", "");
			postRequest("getBaseInfo", object);
		}

	}

	/**
	 * Sent only when status is MODEL; it depends on the modelId taken from the getBaseInfo reply.
	 */
	public void checkCanCreateModel() {
		try {
			JSONObject object = new JSONObject();
			object.put("", modelId);
			object.put("busiType", "");
			postRequest("ifCanCreateModel", object);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sent for RECOG after getBaseInfo has set modelId. Its reply supplies the batchId used by the
	 * next two requests.
	 */
	public void checkCanIdentify() {
		try {
			JSONObject object = new JSONObject();
			object.put("", modelId);
			object.put("busiType", "");
			postRequest("ifCanIdentify", object);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the last picture goes into pics. With two images, picData.length is 2, so picData[1] is
	 * sent.
	 */
	public void requestBackendRecognize() {
		try {
			JSONObject object = new JSONObject();
			object.put("", modelId);
			object.put("batchId", batchId);
			JSONArray array = new JSONArray();
			int position = picData.length;
			array.add(picData[position - 1]);

			JSONObject pic = new JSONObject();
			pic.put("", 11);
			pic.put("modelType", 111);
			pic.put("pics", array);
			JSONArray recognizeArray = new JSONArray();
			recognizeArray.add(pic);
			object.put("compareData", recognizeArray);
			postRequest("backendRecognize", object);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * result, score and sco come from the caller rather than from the server reply. createTime is
	 * the current epoch time in milliseconds.
	 */
	public void completeIdentify(int result, float score, String sco) {
		try {
			JSONObject object = new JSONObject();
			object.put("", modelId);
			object.put("batchId", batchId);
			object.put("position", "");
			object.put("createTime", System.currentTimeMillis());
			JSONArray array = new JSONArray();
			int position = picData.length;
			array.add(picData[position - 1]);

			JSONObject pic = new JSONObject();
			pic.put("", 11);
			pic.put("result", result);
			pic.put("score", score);
			pic.put("liveConfidence", sco);
			pic.put("pics", array);
			JSONArray recognizeArray = new JSONArray();
			recognizeArray.add(pic);
			object.put("aliveData", recognizeArray);
			object.put("", userKey);
			postRequest("completeIdentify", object);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private boolean loading = false;
	private boolean fromIntent = false;
	/**
	 * Holds the result from the latest backendRecognize reply: 1 means the good outcome, any other
	 * value the bad one.
	 */
	int recogResult = 0;

	String tag = null;

	/**
	 * Receives every postRequest reply. onError covers transport failures, and logLine gets the
	 * reply body as a string.
	 */
	private Handler responseHandler = new HttpHandler(this) {

		@Override
		protected void onError(Message msgObj) {
			messageText.setText("");
		}

		@Override
		protected void logLine(String string) {
			try {
				JSONObject jsonObject = JSONObject.parseObject(string);
				String tagName = jsonObject.getString("");

				/************************** 获取基础信息 ******************************/
				if (tagName.equals("getBaseInfo")) {
					JSONObject data = jsonObject.getJSONObject("data");

					int respCode = data.getIntValue("respCode");
					int isReUpload = data.getIntValue("isReUpload");
					String respMsg = data.getString("respMsg");

					JSONArray respData = data.getJSONArray("respData");

					// An empty or missing record list shows a toast and closes the screen, which
					// ends the chain here.
					if (respData == null || respData.isEmpty()) {
						ToastUtils.show(getApplicationContext(), "\u65e0\u6b64\u7528\u6237,\u8bf7\u91cd\u65b0\u8f93\u5165");
						exit();

					} else {
						JSONArray jsonArray = data.getJSONArray("respData");
						// Only the first record is used, even if the server returns several.
						JSONObject object = (JSONObject) jsonArray.get(0);
						Log.e("respData", jsonArray.toJSONString());
						if (respCode == 0) {
							// modelId is stored before the follow-up request is built, since both
							// check methods read it.
							modelId = object.getIntValue("");
							Log.e("", tag + ":        " + modelId);
							if (status.equals(Status.MODEL)) {
								checkCanCreateModel();
							} else {
								checkCanIdentify();
							}

						} else {
							messageText.setText(respMsg);
							Log.e("",
									tagName + ":" + respCode + ":" + respMsg);
						}
					}

				} else if (tagName.equals("ifCanIdentify")) {
					JSONObject data = jsonObject.getJSONObject("data");

					int respCode = data.getIntValue("respCode");
					int isReUpload = data.getIntValue("isReUpload");
					String respMsg = data.getString("respMsg");

					JSONObject respData = data.getJSONObject("respData");

					if (respCode == 0) {
						// batchId is saved first because requestBackendRecognize and
						// completeIdentify both include it.
						batchId = respData.getIntValue("batchId");
						requestBackendRecognize();
					} else {
						// The server's message is shown only when no model preference is stored.
						if (model.equals("")) {
							messageText.setText(respMsg);
						}
						Log.e("",
								tagName + ":" + respCode + ":" + respMsg);
					}

				} else if (tagName.equals("backendRecognize")) {
					JSONObject data = jsonObject.getJSONObject("data");

					int respCode = data.getIntValue("respCode");
					int isReUpload = data.getIntValue("isReUpload");
					String respMsg = data.getString("respMsg");

					JSONObject respData = data.getJSONObject("respData");

					if (respCode == 0) {
						JSONObject score = respData.getJSONObject("score");

						String avg = score.getString("avgScore");
						String max = score.getString("maxScore");
						String min = score.getString("minScore");

						recogResult = respData.getIntValue("result");

						// A result of 1 shows the good icon and the first tip; any other value
						// shows the bad icon and the second tip. Both paths disable the button, so
						// recognition runs once per screen.
						if (recogResult == 1) {
							messageText.setText("");
							tipText.setText("\u5982\u679c\u60a8\u662f\u9000\u4f11\u4eba\u5458\uff0c\u53ef\u4ee5\u6b64\u7167\u7247\u4e3a\u57fa\u7840\uff0c\u901a\u8fc7\u624b\u673aAPP\u8fdb\u884c\u517b\u8001\u8ba4\u8bc1\uff1b\u5982\u679c\u4e0d\u662f\uff0c\u60a8\u6682\u4e0d\u9700\u5173\u6ce8\u6b64\u7ed3\u679c\u3002");

							recogButton.setEnabled(false);

							resultIcon.setImageResource(R.drawable.face_good);
							resultIcon.setVisibility(View.VISIBLE);

						} else {
							messageText.setText("");
							tipText.setText("\u5982\u679c\u60a8\u662f\u9000\u4f11\u4eba\u5458\uff0c\u9700\u5230\u793e\u4fdd\u7ecf\u529e\u673a\u6784\u7a97\u53e3\u8fdb\u884c\u517b\u8001\u8ba4\u8bc1\uff1b\u5982\u679c\u4e0d\u662f\uff0c\u60a8\u6682\u4e0d\u9700\u5173\u6ce8\u6b64\u7ed3\u679c\u3002");

							recogButton.setEnabled(false);

							resultIcon.setImageResource(R.drawable.face_bad);
							resultIcon.setVisibility(View.VISIBLE);

						}

						// The values reported depend on the alive setting, not on recogResult:
						// alive sends result 1 and score 0.9, otherwise 0 and 0.0.
						if (SettingData.getInstance().isAlive()) {
							completeIdentify(1, 0.9f, "");
						} else {
							completeIdentify(0, 0.0f, "");
						}
						Log.e("",
								avg + ":" + max + ":" + min);

					} else {
						// On failure the result icon is hidden and the button stays enabled, so
						// the user can try again.
						messageText.setText(respMsg);
						resultIcon.setVisibility(View.INVISIBLE);
						Log.e("",
								tagName + ":" + respCode + ":" + respMsg);
					}

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

	};

	/**
	 * The back button and the system back key both end up here.
	 */
	void exit() {
		finish();
	}

	@Override
	public void onBackPressed() {
		exit();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Both start at 0 and are overwritten by the getBaseInfo and ifCanIdentify replies before the
	 * requests that use them are built.
	 */
	int modelId = 0;
	int batchId = 0;

	String userKey = "";

}
