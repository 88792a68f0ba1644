/*
 * Shows two captured face photos passed in the launch intent. The recognize button runs a server
 * chain: getBaseInfo, ifCanIdentify, backendRecognize, completeIdentify. Each request goes out
 * through sendRequest and is answered in the ResultActivity$1 handler, which calls the next step.
 * Name and id card come from the "recog_other" preferences, falling back to the logged-in user's
 * name and login name. After a verdict, commitResult posts a log entry whose reply drives the
 * result dialog. onStop and onDestroy clear the stored name, id card, isExam and model.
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
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.PhoneInfo;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;

public class ResultActivity extends Activity implements View.OnClickListener {

	private TextView titleText;
	private ImageView statusImage;
	private TextView statusText;
	private TextView modelText;
	Button recogButton;
	ImageView resultImage;
	TextView messageText;
	LinearLayout backLayout;
	LinearLayout menuLayout;

	private ImageView photoOne;
	private ImageView photoTwo;
	
	/**
	 * These stay empty strings when no user is logged in.
	 */
	private String userKey="";
	private String deviceId="";
	private String phone = "";
	
	/**
	 * Read from a boolean launch extra and passed on to SettingData.load.
	 */
	private boolean fromIntent;

	private String serverAddr;
	private float threshold;
	private float nativeThreshold;
	
	String userName, idCard, savedValue;
	private String phoneName, addressName;
	String realName, realIdCard;	//实际使用的姓名和身份证号
	
	/**
	 * Filled from the DATA extra. The first two entries are displayed, and only the last entry is
	 * sent to the server. Example: with three images, entries 0 and 1 are shown and entry 2 is
	 * sent.
	 */
	private String[] images;

	/**
	 * Null until the recognize button is pressed.
	 */
	ResultActivity$Status status;
	String model;

	SharedPreferences prefs;
	/**
	 * Starts at 2 (fail) until a backendRecognize reply sets it to 1 or 2.
	 */
	int resultCode = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_verify_result);
		
		MobileUserDTO mobileUser = ((AppContext) getApplicationContext()).getMobileUser();
		if (mobileUser != null) {
			userKey = mobileUser.getUserkey().toString();
			phone = mobileUser.getPhone().toString();
		}
        PhoneInfo info = PhoneInfo.getInstance(ResultActivity.this);
        deviceId = info.deviceId;
        // A null or empty device id is replaced by a fixed value, so the field is never empty.
        if (deviceId==null||deviceId.length()<=0) {
			deviceId = "00000";
		}

		prefs = getSharedPreferences("recog_other", Context.MODE_PRIVATE);
		Intent mintent = getIntent();
		fromIntent = mintent.getBooleanExtra("", false);
		SettingData settingData = SettingData.getInstance();
		// SettingData must be loaded before the server address and thresholds are read from it.
		settingData.load(this, fromIntent, true);
		serverAddr = settingData.getServerAddr();

		threshold = settingData.getThreshold();
		nativeThreshold = settingData.getNativeThreshold();

		titleText = (TextView) findViewById(R.id.title_text);
		Intent intent = getIntent();
		String data = intent.getStringExtra("DATA");
		// VALUE defaults to 1. Only 0 picks the success picture for statusImage; any other value
		// shows the fail picture.
		int value = intent.getIntExtra("VALUE", 1);
		recogButton = (Button) findViewById(R.id.recog_button);
		recogButton.setText("");
		
		userName = prefs.getString("name", "");
		phoneName = prefs.getString("phone_name", "");
		addressName = prefs.getString("address_name", "");
		idCard = prefs.getString("idcard", "");
		 model = prefs.getString("model", "");
		savedValue = prefs.getString("", "");
		
		MobileUserDTO userdto = ((AppContext) getApplication()).getMobileUser();
		if(userdto != null){
			// If either the name or the id card is blank, both are taken from the login user. This
			// way a stored name is never paired with the login user's id card.
			if(!StringUtils.isNotEmpty(userName) || !StringUtils.isNotEmpty(idCard)){
				//姓名或身份证号为空则使用用户登录系统的姓名和身份证号
				realName = userdto.getName();
				realIdCard = userdto.getLoginname();
			}else{
				realName = userName;
				realIdCard = idCard;
			}
		}

		recogButton.setOnClickListener(this);

		modelText = (TextView) findViewById(R.id.verify_fail_model);
		backLayout = (LinearLayout) findViewById(R.id.layout_back);
		menuLayout = (LinearLayout) findViewById(R.id.layout_menu);
		menuLayout.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		statusImage = (ImageView) findViewById(R.id.verify_fail_pic);
		if (value == 0) {
			statusImage.setImageResource(R.drawable.verify_success_pic);
		} else {
			statusImage.setImageResource(R.drawable.verify_fail_pic);
		}

		resultImage = (ImageView) findViewById(R.id.verify_result_image);
		// The result image is hidden until a verdict arrives.
		resultImage.setVisibility(View.INVISIBLE);
		statusText = (TextView) findViewById(R.id.verify_tip_text);
		if (settingData.isAlive()) {
			statusText.setText("");
		} else {
			statusText.setText("");
			statusImage.setVisibility(View.INVISIBLE);
		}
		messageText = (TextView) findViewById(R.id.verify_fail_message);

		photoTwo = (ImageView) findViewById(R.id.verify_photo_two_image);
		photoOne = (ImageView) findViewById(R.id.verify_photo_one_image);

		showPhotos(data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.recog_button:
			// status must be set before loadBaseInfo, because the getBaseInfo reply reads it to
			// choose the next check.
			status = ResultActivity$Status.RECOG;
			loadBaseInfo();
			break;
		case R.id.layout_menu:
			PopMenuUtils.showPopMenu(this, menuLayout);
			break;
		case R.id.layout_back:
			exitPage();
			break;
		}
	}

	/**
	 * 将图片数据显示出来
	 * 
	 * @param data
	 */
	private void showPhotos(String data) {

		// A null or empty DATA extra leaves images null and both photo views unset.
		boolean isJson = StringUtils.isNotEmpty(data);
		try {
			if (isJson) {
				com.alibaba.fastjson.JSONObject dataJSON = com.alibaba.fastjson.JSONObject.parseObject(data);
				String sizeStr = dataJSON.getString("");
				// A non-numeric count throws NumberFormatException, which this catch does not
				// cover. The code also reads images[1], so DATA must hold at least two images.
				int size = Integer.valueOf(sizeStr);
				images = new String[size];
				com.alibaba.fastjson.JSONObject imageJSON = dataJSON.getJSONObject("images");
				for (int i = 0; i < size; i++) {
					// Images are keyed by their index as a string. A size of 3 reads keys "0", "1"
					// and "2".
					String img = imageJSON.getString(i + "");
					images[i] = img;
				}
				Bitmap bitmap = BitmapUtils.convertStringToBitmap(images[0]);
				photoOne.setImageBitmap(bitmap);

				bitmap = BitmapUtils.convertStringToBitmap(images[1]);
				photoTwo.setImageBitmap(bitmap);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A single handler per activity receives the reply to every sendRequest call.
	 */
	private Handler handler = new ResultActivity$1(this, this);

	/**
	 * @说明：向服务端发送请求
	 */
	public void sendRequest(String method, JSONObject bodyObject) {
		// Each request is an envelope holding a head object of fixed terminal fields, the method
		// name and the data body. It is posted as text to the MainServlet URL built from
		// serverAddr.
		JSONObject originObject = new JSONObject();
		JSONObject headObject = new JSONObject();
		headObject.put("authcode", "");
		headObject.put("terminalId", "AADDSSS");
		headObject.put("terminalType", "40001");
		headObject.put("terminalVersion", "111");
		headObject.put("", "android");
		headObject.put("sysVersion", "android");
		headObject.put("userId", "admin");
		headObject.put("portalVersion", "1.0");
		headObject.put("invokeTime", "");

		originObject.put("head", headObject);
		originObject.put("", method);
		originObject.put("", "1");
		originObject.put("data", bodyObject);
		// Every request gets a new connection but shares the same handler. Replies are therefore
		// told apart by their method string, not by which call sent them.
		HttpConnectionUtils connect = new HttpConnectionUtils(handler);
		String sendURL = "http://" + serverAddr + "/ws/services/MainServlet?wsdl";
		connect.sendPost(sendURL, originObject.toString());
	}

	public void loadBaseInfo() {
		// Preferences are read again on every press, because onStop may have cleared them since
		// onCreate.
		messageText.setText("");
		userName = prefs.getString("name", "");
		phoneName = prefs.getString("phone_name", "");
		addressName = prefs.getString("address_name", "");
		idCard = prefs.getString("idcard", "");
		 model = prefs.getString("model", "");
		savedValue = prefs.getString("", "");
		
		// A non-empty saved model changes modelText, and it also silences ifCanIdentify failure
		// messages in the handler.
		if (!model.equals("")) {
			modelText.setText("");
		}

		MobileUserDTO userdto = ((AppContext) getApplication()).getMobileUser();
		if (userdto != null) {
			try {
				JSONObject bodyObject = new JSONObject();
				// Same fallback rule as in onCreate. realName and realIdCard are updated too, so
				// commitResult logs the identity that was actually sent.
				if(!StringUtils.isNotEmpty(userName) || !StringUtils.isNotEmpty(idCard)){
					//姓名或身份证号为空则使用用户登录系统的姓名和身份证号
					bodyObject.put("username", userdto.getName());
					bodyObject.put("idCard", userdto.getLoginname());
					realName = userdto.getName();
					realIdCard = userdto.getLoginname();
				}else{
					bodyObject.put("username", userName);
					bodyObject.put("idCard", idCard);
					realName = userName;
					realIdCard =idCard;
				}
				
				bodyObject.put("busiType", "");
				sendRequest("getBaseInfo", bodyObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			// With no logged-in user, the preference values are sent as they are, even when empty,
			// and realName and realIdCard are left unchanged.
			JSONObject bodyObject = new JSONObject();
			bodyObject.put("username", userName);
			bodyObject.put("idCard", idCard);
			bodyObject.put("busiType", "");
			sendRequest("getBaseInfo", bodyObject);
		}
	}

	/**
	 * Uses the recordId stored by the getBaseInfo reply, so it is meaningful only after that
	 * reply.
	 */
	public void checkCanCreateModel() {

		try {
			JSONObject bodyObject = new JSONObject();
			bodyObject.put("", recordId);
			bodyObject.put("busiType", "");
			sendRequest("ifCanCreateModel", bodyObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public void checkCanIdentify() {
		try {
			JSONObject bodyObject = new JSONObject();

			bodyObject.put("", recordId);

			bodyObject.put("busiType", "");
			sendRequest("ifCanIdentify", bodyObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends only the last image, together with the recordId and batchId stored by the two earlier
	 * replies.
	 */
	public void sendBackendRecognize() {
		try {
			JSONObject bodyObject = new JSONObject();
			bodyObject.put("", recordId);
			bodyObject.put("batchId", batchId);

			JSONArray picsArray = new JSONArray();
			picsArray.add(images[images.length - 1]);

			JSONObject compareData = new JSONObject();
			compareData.put("", 11);
			
			compareData.put("modelType", 111);

			compareData.put("pics", picsArray);

			JSONArray arr = new JSONArray();
			arr.add(compareData);
			bodyObject.put("compareData", arr);

			sendRequest("backendRecognize", bodyObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * value and score are chosen by the caller from the liveness setting. createTime is in
	 * milliseconds since the epoch.
	 */
	public void sendCompleteIdentify(int value, float score, String conf) {
		try {

			JSONObject bodyObject = new JSONObject();

			bodyObject.put("", recordId);
			bodyObject.put("batchId", batchId);
			bodyObject.put("position", "");
			bodyObject.put("createTime", System.currentTimeMillis());

			JSONArray picsArray = new JSONArray();
			picsArray.add(images[images.length - 1]);

			JSONObject aliveData = new JSONObject();
			aliveData.put("", 11);
			aliveData.put("result", value);
			aliveData.put("score", score);
			aliveData.put("liveConfidence", conf);
			aliveData.put("pics", picsArray);

			JSONArray arr = new JSONArray();
			arr.add(aliveData);
			bodyObject.put("aliveData", arr);
			
			bodyObject.put("", userKey);

			sendRequest("completeIdentify", bodyObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Closing the page is all this does. The back key, the back layout and the "no such user"
	 * reply all route here.
	 */
	void exitPage() {
		finish();
	}

	public void onBackPressed() {
		exitPage();
	}

	/**
	 * phone_name and address_name survive this clearing, but name and id card do not. After the
	 * page returns to the foreground, a press of the button falls back to the login user.
	 */
	protected void onStop() {

		super.onStop();

		SharedPreferences.Editor edit = prefs.edit();
		edit.putString("name", "");
		edit.putString("idcard", "");
		edit.putString("isExam", "");
		edit.putString("model", "");
		// commit writes synchronously, so the cleared values are stored before the method returns.
		edit.commit();
	}

	protected void onDestroy() {
		super.onDestroy();

		SharedPreferences.Editor edit = prefs.edit();
		edit.putString("name", "");
		edit.putString("idcard", "");
		edit.putString("isExam", "");
		edit.putString("model", "");
		edit.commit();
	}
	
	/**
	 * These are written by the reply handler. recordId and batchId are read back into later
	 * requests, and logPrefix is only logged.
	 */
	int backendResult = 0;
	String logPrefix = null;
	int recordId = 0;
	int batchId = 0;
	
	/**
	 * The dialog cannot be cancelled, so only its button closes it. resultCode1 of 1 shows the
	 * pass text; anything else shows the fail reasons.
	 */
	public void showResultDialog(int resultCode1) {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();

		View mView = LinearLayout.inflate(this, R.layout.dialog_luoshan_config, null);
		TextView dialogTitle = (TextView) mView.findViewById(R.id.dialog_title);
		TextView dialogContent = (TextView) mView.findViewById(R.id.dialog_content);
		dialogTitle.setText("");
		if (resultCode1 == 1) {
			dialogContent.setText("本年度待遇认证通过");
		} else {
			dialogContent.setText("本年度待遇认证失败，可能的原因是：\n1、系统内的照片和您本次采集的照片相差过大；\n2、您本次采集的照片清晰地度不够或光线问题；\n请重新进行认证或者到街道保障中心进行认证。");
		}

		Button dialogButton = (Button) mView.findViewById(R.id.dialog_btn);
		dialogButton.setText("");
		dialogButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}

		});
		dialog.setView(mView);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	final void commitResult(int flag)
	{
		// The device id is read again here with the same fallback as onCreate, into a local
		// variable that hides the field.
		String deviceId;
		PhoneInfo info = PhoneInfo.getInstance(ResultActivity.this);
		deviceId = info.deviceId;
		if (deviceId == null || deviceId.length() <= 0) {
			deviceId = "00000";
		}

		// All four identity values must be non-empty. Otherwise a toast is shown, nothing is
		// posted, CommitHttp never runs and no dialog appears.
		if(addressName.length()>0&&realIdCard.length()>0&&phoneName.length()>0&&realName.length()>0)
		{
			
			AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
			RequestParams requestParams = new RequestParams();
			
			requestParams.put("", addressName);
			requestParams.put("", realIdCard);
			requestParams.put("", phoneName);
			requestParams.put("", realName);
			requestParams.put("", deviceId);
			requestParams.put("flag", flag+"");
			
			// flag is sent as the text "1" or "2". CommitHttp is created with isShowDialog set to
			// true.
			client.post(this, BaseURL.addRlsbrzLogUrl, requestParams, new ResultActivity$CommitHttp(this, this, true));
		}else
		{
			ToastUtils.show(this, "");
		}
	}

}
