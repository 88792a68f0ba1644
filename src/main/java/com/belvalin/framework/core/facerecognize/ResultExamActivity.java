/*
 * Shows two face pictures passed in the launching intent and, when the recognition button is
 * pressed, runs a chain of requests to a face-recognition service: base user info, an identify
 * check, a backend comparison and a completion report. Each request is built by sendRequest, and
 * httpHandler's logLine reads each reply's message type and starts the next step. Fields carry
 * modelId and batchId from one step to the next. A successful comparison opens
 * ExamFragmentActivity after three seconds, and a failed one closes the screen. Cached user
 * details in the recog_other preferences feed the first request and are blanked when the activity
 * stops or is destroyed.
 */
package com.belvalin.framework.core.facerecognize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrirex.android.uitls.BitmapUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.drivexam.ExamFragmentActivity;
import com.belvalin.framework.core.drivexam.ExamSelectActivity;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;

public class ResultExamActivity extends Activity implements OnClickListener{
    enum Status {MODEL, RECOG}
    private boolean loaded = false;
    private boolean fromExam = false;
    private int count = 0;
    LinearLayout backLayout;
    LinearLayout menuLayout;

    String userName; // 用户名
    String idCard; // 身份证号
    String modelName;
    String pendingValue;
    private String phoneName; // 电话号码
    private String addressName; // 联系地址
    TextView messageText; // 显示信息控件

    SharedPreferences prefs; // 缓存用户信息

    Button recogButton;

    private TextView statusText;
    private ImageView statusIcon;
    private TextView modelText;

    /**
     * Picks the branch after a getBaseInfo reply: MODEL goes to checkCanCreateModel, anything else
     * goes to checkCanIdentify. onClick sets it to RECOG before the chain starts.
     */
    Status status;
    TextView resultText;
    ImageView successIcon;
    String displayName;
    String displayIdCard;
    String userTag = null;
    private String serverAddress;
    private float thresholdLow;
    private float thresholdHigh;


    /**
     * Filled from replies: modelId comes from getBaseInfo and batchId from ifCanIdentify. Later
     * requests send both, so the steps must run in this order.
     */
    int modelId = 0;
    int recogResult = 0;
    int batchId = 0;
    /**
     * Key of the logged-in user, or empty when nobody is logged in; it is sent only in the
     * completeIdentify request.
     */
    String userKey = "";

    /**
     * Encoded images from the intent's DATA extra, kept in index order; the last entry is the one
     * sent for comparison and completion.
     */
    private String[] pictures;
    private ImageView firstPicView;
    private ImageView secondPicView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_sdk_result_exambutton);
        // Private preferences that hold the user details cached for the recognition request.
        prefs = getSharedPreferences("recog_other", Context.MODE_PRIVATE); // 缓存

        Intent intentReurn = this.getIntent();
        fromExam = intentReurn.getBooleanExtra("", false);
        SettingData setting = SettingData.getInstance();
        // Settings must be loaded before the server address and thresholds are read from them.
        setting.load(this, fromExam, true);
        serverAddress = setting.getServerAddr();
        thresholdLow = setting.getThreshold();
        thresholdHigh = setting.getNativeThreshold();

        resultText = (TextView)this.findViewById(R.id.result_score_value);

        Intent intent = this.getIntent();
        String result = intent.getStringExtra("DATA");
        // This local status comes from the VALUE extra and is separate from the field of the same
        // name. 0 shows the green face icon, and any other value, including the default 1, shows
        // the plain face icon.
        int status = intent.getIntExtra("VALUE", 1);
        userKey = ((AppContext) getApplicationContext()).isLoggedIn() ? ((AppContext) getApplicationContext()).getMobileUser().getUserkey().toString() : "";

        recogButton = (Button)findViewById(R.id.recog_button);
        recogButton.setText("");

        recogButton.setOnClickListener(this);

        modelText = (TextView) findViewById(R.id.model_value);
        backLayout = (LinearLayout) findViewById(R.id.back);
        menuLayout = (LinearLayout) findViewById(R.id.menu);

        menuLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);

        statusIcon = (ImageView) findViewById(R.id.status_image);
        if (status == 0) {
            statusIcon.setImageResource(R.drawable.icon_face_green);
        }
        else {
            statusIcon.setImageResource(R.drawable.face);
        }
        successIcon = (ImageView) findViewById(R.id.success_image);
        successIcon.setVisibility(View.INVISIBLE);
        statusText = (TextView) findViewById(R.id.status_text);
        // When liveness is off, the status icon is hidden as well as the text.
        if (setting.isAlive()) {
            statusText.setText("");
        }
        else {
            statusText.setText("");
            statusIcon.setVisibility(View.INVISIBLE);
        }

        messageText = (TextView) findViewById(R.id.message_text);

        secondPicView = (ImageView) findViewById(R.id.recog_result_image_pic2);
        firstPicView = (ImageView) findViewById(R.id.recog_result_image_pic1);

        // Runs last because it sets bitmaps on the two picture views found just above.
        loadPictures(result);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                openExamSelect();

                break;
            case R.id.recog_button:
                // RECOG must be set before loadUserInfo, so that the getBaseInfo reply goes on to
                // checkCanIdentify rather than checkCanCreateModel.
                status = Status.RECOG;
                loadUserInfo();

                break;

            case R.id.menu:
                PopMenuUtils.showPopMenu(ResultExamActivity.this, menuLayout);
                break;
        }
    }

    /**
     * Parses the DATA JSON: a count, then an images object keyed "0", "1" and so on up to count-1.
     * For example, count 2 fills pictures[0] and pictures[1], shown in the first and second views.
     * At least two entries are needed because both indices are decoded. Empty input leaves
     * pictures null and the views blank. JSON errors are printed and swallowed.
     */
    private void loadPictures(String imageContent) {
        boolean flag = StringUtils.isNotEmpty(imageContent);
        try {
            if (flag) {
                JSONObject jsonObject = JSONObject.parseObject(imageContent);
                int count = Integer.valueOf(jsonObject.getString(""));
                pictures = new String[count];
                JSONObject jimages = jsonObject.getJSONObject("images");
                for (int i = 0; i < count; i++) {
                    pictures[i] = jimages.getString(i + "");

                }
                Bitmap firstPic = BitmapUtils.convertStringToBitmap(pictures[0]);
                firstPicView.setImageBitmap(firstPic);
                Bitmap secondPic = BitmapUtils.convertStringToBitmap(pictures[1]);
                secondPicView.setImageBitmap(secondPic);
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

    /**
     * onError only shows a message. logLine parses each reply and routes it on its message type,
     * so each request's reply drives the next request.
     */
    private Handler httpHandler = new HttpHandler(this) {

        @Override
        protected void onError(Message msg) {
            messageText.setText("");
        }

        @Override
        protected void logLine(String line) {
            try {
                JSONObject jsReturn = JSONObject.parseObject(line);

                String msgType = jsReturn.getString("");

                // First step: find the user's record and its model id.
                if (msgType.equals("getBaseInfo")){

                    JSONObject data = jsReturn.getJSONObject("data");

                    int respCode = data.getIntValue("respCode");
                    int isReUpload = data.getIntValue("isReUpload");
                    String respMsg = data.getString("respMsg");
                    // An empty or missing respData means no such user, so the screen shows a toast
                    // and returns to exam selection without going further.
                    if (data.getJSONArray("respData") == null || data.getJSONArray("respData").isEmpty()){
                        ToastUtils.show(getApplicationContext(), "无此用户,请重新输入");
                        openExamSelect();
                        return;
                    }
                    JSONArray respData = data.getJSONArray("respData");

                    // Only the first record of respData is used.
                    JSONObject respDatajt = (JSONObject) respData.get(0);
                    Log.e("respData", respData.toJSONString());
                    if (respCode == 0) {
                        modelId = respDatajt.getIntValue("");

                        Log.e("", userTag + ":        " + modelId);
                        if (status.equals(Status.MODEL)) {
                            checkCanCreateModel();
                        } else {
                            checkCanIdentify();
                        }
                    } else {
                        messageText.setText(respMsg);
                        Log.e("", msgType + ":" + respCode + ":" + respMsg);
                    }
                }else if (msgType.equals("ifCanIdentify")) {
                    JSONObject data = jsReturn.getJSONObject("data");
                    int respCode = data.getIntValue("respCode");
                    int isReUpload = data.getIntValue("isReUpload");
                    String respMsg = data.getString("respMsg");
                    JSONObject respData = data.getJSONObject("respData");
                    if (respCode == 0) {
                        batchId = respData.getIntValue("batchId");
                        sendBackendRecognize();
                    } else {
                        if (modelName.equals("")) {
                            messageText.setText(respMsg);
                        }
                        Log.e("", msgType + ":" + respCode + ":" + respMsg);
                    }
                }else if (msgType.equals("backendRecognize")) {
                    JSONObject data = jsReturn.getJSONObject("data");
                    int respCode = data.getIntValue("respCode");
                    int isReUpload = data.getIntValue("isReUpload");
                    String respMsg = data.getString("respMsg");
                    JSONObject respData = data.getJSONObject("respData");
                    if (respCode == 0) {
                        JSONObject score = respData.getJSONObject("score");
                        String avgScore = score.getString("avgScore");
                        String maxScore = score.getString("maxScore");
                        String minScore = score.getString("minScore");
                        Log.e("", maxScore);
                        recogResult = respData.getIntValue("result");
                        // Result 1 counts as a match, and any other value as a failure.
                        if (recogResult == 1) {
                            messageText.setText("人脸检测成功！");
                            resultText.setText("");
                            // After 3000 ms, opens the exam with isExam set to "yes" and closes
                            // this screen. The button is disabled first, so no second chain can
                            // start during the wait.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Intent intent = new Intent();
                                    intent.setClass(ResultExamActivity.this, ExamFragmentActivity.class);
                                    intent.putExtra("isExam", "yes");
                                    startActivity(intent);
                                    finish();
                                }
                            }, 3000);
                            recogButton.setEnabled(false);
                            successIcon.setImageResource(R.drawable.icon_face_green);
                            successIcon.setVisibility(View.VISIBLE);
                        } else {
                            messageText.setText("");
                            resultText.setText("");
                            // On failure the screen closes after 800 ms without opening the exam.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    finish();
                                }
                            }, 800);
                        }
                        // The completion report is sent after either outcome. With liveness on it
                        // reports result 1 and score 0.9, and with liveness off it reports 0 and
                        // 0.0.
                        if (SettingData.getInstance().isAlive()) {
                            sendCompleteIdentify(1, 0.9f, "");
                        }
                        else {
                            sendCompleteIdentify(0, 0.0f, "");
                        }
                        Log.e("", avgScore + ":" + maxScore + ":" + minScore);
                    } else {
                        // A non-zero respCode shows the server message and keeps the success icon
                        // hidden.
                        messageText.setText(respMsg);
                        successIcon.setVisibility(View.INVISIBLE);
                        Log.e("", msgType + ":" + respCode + ":" + respMsg);
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    public void sendRequest(String msgType, JSONObject data) {
        JSONObject jmsg = new JSONObject();
        JSONObject jhead = new JSONObject();
        jhead.put("authcode", "");
        jhead.put("terminalId", "AADDSSS");
        jhead.put("terminalType", "40001");
        jhead.put("terminalVersion", "111");
        jhead.put("", "android");
        jhead.put("sysVersion", "android");
        jhead.put("userId", "");
        jhead.put("portalVersion", "1.0");
        jhead.put("invokeTime", "");
        jmsg.put("head", jhead);
        jmsg.put("", msgType);
        jmsg.put("", "1");
        jmsg.put("data", data);

        HttpConnectionUtils h = new HttpConnectionUtils(httpHandler);
        h.sendPost("http://" + serverAddress + "/ws/services/MainServlet?wsdl", jmsg.toString());
    }

    // 请求用户信息
    public void loadUserInfo() {
        // Reloads the cached details each time, so values written to prefs since the last press
        // are used.
        messageText.setText("");
        userName = prefs.getString("name", "");
        phoneName = prefs.getString("phone_name", "");
        addressName = prefs.getString("address_name", "");
        idCard = prefs.getString("idcard", "");
        modelName = prefs.getString("model", "");
        pendingValue = prefs.getString("", "");
        // The model label is changed only when a model name was cached.
        if (!modelName.equals("")) {
            modelText.setText("");
        }
        MobileUserDTO userDto = ((AppContext) this.getApplication()).getMobileUser();
        // With a logged-in user, the cached name and ID card are used only when both are
        // non-empty; otherwise the user's name and login name are sent. Without a user, the cached
        // values are sent as they are, even if empty.
        if (userDto != null) {
            try {

                JSONObject data = new JSONObject();
                if (StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(idCard)) {
                    data.put("username", userName);
                    data.put("idCard", idCard);
                    // Keeps the identity actually sent, apart from the cached fields.
                    displayName = userName;
                    displayIdCard = idCard;
                }
                else {
                    data.put("username", userDto.getName());
                    data.put("idCard", userDto.getLoginname());
                    displayName = userDto.getName();
                    displayIdCard = userDto.getLoginname();
                }
                data.put("busiType", "");
                sendRequest("getBaseInfo", data);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {

            JSONObject data = new JSONObject();
            data.put("username", userName);
            data.put("idCard", idCard);
            data.put("busiType", "");
            sendRequest("getBaseInfo", data);
        }
    }

    //判断是否能够录入
    public void checkCanCreateModel() {
        // Sends modelId to ask whether a model may be created. logLine has no branch for the
        // ifCanCreateModel reply, so nothing follows it here.
        try {

            JSONObject data = new JSONObject();

            data.put("", Integer.valueOf(modelId)); //模板id

            data.put("busiType", "");

            sendRequest("ifCanCreateModel", data);

        } catch (JSONException e) {

            e.printStackTrace();

        }
    }

    //封装人脸识别请求数据
    public void checkCanIdentify() {

        // Sends modelId to ask whether identification may run. A successful reply stores batchId
        // and calls sendBackendRecognize.
        try {

            JSONObject data = new JSONObject();

            data.put("", Integer.valueOf(modelId)); //模板id

            data.put("busiType", "");

            sendRequest("ifCanIdentify", data);

        } catch (JSONException e) {

            e.printStackTrace();

        }
    }

    //封装后台比对请求数据
    public void sendBackendRecognize() {

        // Needs modelId and batchId from the earlier replies and a non-null pictures array.
        try {

            JSONObject data = new JSONObject();

            data.put("", Integer.valueOf(modelId));
            data.put("batchId", Integer.valueOf(batchId));

            JSONArray imagesJsonAry = new JSONArray();
            // Only the last picture is sent. With count 2 that is pictures[1], the image shown in
            // secondPicView.
            int size = pictures.length;
            imagesJsonAry.add(pictures[size - 1]);
            // compareData is an array holding one object, with modelType 111 and the one-picture
            // list.
            JSONObject image = new JSONObject();
            image.put("", Integer.valueOf(11));
            image.put("modelType", Integer.valueOf(111));
            image.put("pics", imagesJsonAry);
            JSONArray imagesArray = new JSONArray();
            imagesArray.add(image);
            data.put("compareData", imagesArray);

            sendRequest("backendRecognize", data);
        } catch (JSONException e) {

            e.printStackTrace();

        }
    }

    //封装人脸完成请求数据
    public void sendCompleteIdentify(int result, float score, String liveConfidence) {

        // Reports the final outcome. The timestamp is taken when the request is built, not when
        // recognition finished.
        try {

            JSONObject data = new JSONObject();
            data.put("", Integer.valueOf(modelId));
            data.put("batchId", Integer.valueOf(batchId));
            data.put("position","");
            long lastStart = System.currentTimeMillis();
            data.put("createTime", Long.valueOf(lastStart));

            // As in the comparison, only the last picture goes into aliveData, together with the
            // result, score and liveness confidence passed in.
            JSONArray imagesJsonAry = new JSONArray();
            int size = pictures.length;
            imagesJsonAry.add(pictures[size - 1]);
            JSONObject image = new JSONObject();
            image.put("", Integer.valueOf(11));
            image.put("result", Integer.valueOf(result));
            image.put("score", Float.valueOf(score));
            image.put("liveConfidence", liveConfidence);
            image.put("pics", imagesJsonAry);
            JSONArray imagesArray = new JSONArray();
            imagesArray.add(image);
            data.put("aliveData", imagesArray);
            // userKey is empty when nobody is logged in.
            data.put("", userKey);

            sendRequest("completeIdentify", data);
        } catch (JSONException e) {

            e.printStackTrace();

        }
    }

    void openExamSelect() {
        // finish() keeps this screen off the back stack once exam selection opens.
        Intent intent = new Intent(this, ExamSelectActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes to exam selection instead of just closing this screen.
        openExamSelect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Blanks name, idcard, isExam and model, and commits synchronously; phone_name and
        // address_name keep their values. onDestroy repeats the same writes.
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
        // Repeats the blanking done in onStop, in case the activity is destroyed.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("name", "");
        editor.putString("idcard", "");
        editor.putString("isExam", "");
        editor.putString("model", "");
        editor.commit();
    }
}
