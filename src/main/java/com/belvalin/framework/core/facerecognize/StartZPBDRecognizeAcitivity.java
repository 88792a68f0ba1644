/*
 * Drives a photo-comparison check. The screen loads the user's stored photo-model state, runs a
 * liveness face capture, and passes the captured result to ResultZPBDActivity. onCreate binds the
 * views, reads name, idcard, yanglao and CameraId from the launching intent, and posts a
 * photo-state query. The BaseHttp reply either downloads and shows the model photo or blocks the
 * screen with an exit-only dialog. The start button calls startRecognition, which fills a
 * parameter bundle from SettingData and cameraId, registers this activity as the AEFaceInterface
 * listener and begins recognition. The library answers through onFinish, which needs the
 * resultIntent that startRecognition creates.
 */
package com.belvalin.framework.core.facerecognize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syrirex.face.AEFaceInterface;
import com.syrirex.face.AEFacePack;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.PhotoDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

/**
 * 人脸PK 照片比对
 */
public class StartZPBDRecognizeAcitivity extends Activity implements
        AEFaceInterface {

    /**
     * Set from the application-wide AppContext in onCreate.
     */
    MobileUserDTO user = null;
    // 姓名
    EditText nameInput;
    // 身份证号
    EditText idCardInput;
    private LinearLayout backLayout;
    // 模型图片
    ImageView photoImage;
    TextView headerText;
    // 提示信息
    TextView infoText;
    LinearLayout panelOne;
    LinearLayout panelTwo;
    LinearLayout panelThree;
    // 开始按钮
    Button startButton;

    /**
     * Created anew on each startRecognition call; onFinish adds VALUE and DATA to it before
     * starting it.
     */
    private Intent resultIntent = null;

    SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Name and ID number come from the launching intent and stay empty when it has no extras;
     * personIdCard is later sent as aac147 to download the model photo.
     */
    String personName = "";
    String personIdCard = "";

    LinearLayout menuLayout;
    TextView titleView;
    TextView tipView;
    private CheckBox cameraCheckBox;

    int lastStatus = -1;

    /**
     * Read from the yanglao intent extra, default false; it controls which panels onCreate hides
     * and is passed on to SettingData.load.
     */
    boolean elderlyMode = false;
    String stateTextOne = "";
    String stateTextTwo = "";
    String stateTextThree = "";

    public String valueOne = "";
    public String valueTwo = "";
    public String valueThree = "";
    protected String valueFour = "";

    private String reservedText = "";
    private int reservedCount = 0;
    private String reservedTextTwo = "";
    private String reservedTextThree = "";
    private String reservedTextFour = "";

    /**
     * Raw flags from the photo-state reply; only hasPhoto is tested, against the string "1".
     */
    String hasPhoto;
    String hasCardPhoto;
    String stadePhoto;

    // 0 为前置摄像头，1 为后置摄像头
    int cameraId = 1;
    
    /**
     * Passed unchanged to SettingData.load at every recognition start.
     */
    private boolean detectFlag =true;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_recog_zpbd);
        // The preferences file and its editor are opened once per screen creation, in private
        // mode.
        prefs = getSharedPreferences("recog_other", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        photoImage = (ImageView) findViewById(R.id.image_photo);
        headerText = (TextView) findViewById(R.id.header_text);
        infoText = (TextView) findViewById(R.id.info_text);
        nameInput = (EditText) findViewById(R.id.name_input);
        idCardInput = (EditText) findViewById(R.id.id_card_input);
        startButton = (Button) findViewById(R.id.start_button);
        panelOne = (LinearLayout) findViewById(R.id.panel_one);
        panelThree = (LinearLayout) findViewById(R.id.panel_three);
        panelTwo = (LinearLayout) findViewById(R.id.panel_two);
         // 获取全局有效的用户信息
        user = ((AppContext)getApplicationContext()).getMobileUser();
        titleView = (TextView) findViewById(R.id.title_text);
        tipView = (TextView) findViewById(R.id.tip_text);
        cameraCheckBox=(CheckBox)findViewById(R.id.camera_cb);
        backLayout = (LinearLayout) findViewById(R.id.back_button);
        menuLayout = (LinearLayout) findViewById(R.id.menu_more);
        titleView.setText("照片比对");
        
        // Initialises the face library as soon as the screen opens; startRecognition repeats the
        // call before each run.
        AEFacePack.getInstance().AEYE_Init(this);

        Bundle extras = getIntent().getExtras();
        // Name and ID number are read only when the intent carries extras, so otherwise they keep
        // their empty defaults.
        if (null != extras) {
            personName = getIntent().getStringExtra("name");
            personIdCard = getIntent().getStringExtra("idcard");
        }
        elderlyMode = getIntent().getBooleanExtra("yanglao", false);

        // Defaults to 1 when the caller passes no CameraId. The checkbox is set before its
        // listener is attached, so this initial setChecked does not trigger CameraSwitchListener
        // and cannot change cameraId.
        cameraId=getIntent().getIntExtra("CameraId", 1);
        if (cameraId == 0) {
            cameraCheckBox.setChecked(true);
        }else{
        	 cameraCheckBox.setChecked(false);
        }
    	cameraCheckBox.setOnCheckedChangeListener(new CameraSwitchListener(this));

        // Outside yanglao mode the three panels and the tip are hidden and the start button is
        // enabled straight away.
        if (!elderlyMode) {
            panelTwo.setVisibility(View.GONE);
            panelOne.setVisibility(View.GONE);
            panelThree.setVisibility(View.GONE);
            tipView.setVisibility(View.GONE);
            startButton.setEnabled(true);
        }
        // The query runs asynchronously, so onCreate attaches the click listeners without waiting
        // for the photo state.
        fetchPhotoInfo();
        startButton.setOnClickListener(new StartButtonListener(this));
        menuLayout.setOnClickListener(new MenuClickListener(this));
        backLayout.setOnClickListener(new BackClickListener(this));
    }
    
    /**
     * Posts an empty parameter set to the photo-state URL and passes false as isShowProgress to
     * the BaseHttp handler.
     */
    void fetchPhotoInfo() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(getApplicationContext());
		RequestParams params = new RequestParams();
		client.post(BaseURL.sbkPhotoStateUrl, params, new BaseHttp(this, false));
	}

    /**
     * Handles the photo-state reply; as an inner class it writes the activity's photo flags and
     * updates its views directly.
     */
    class BaseHttp extends BaseJsonHttpRequest {

		BaseHttp(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String text,
				JsonObject response) {
			// Parsing happens only when SysJson accepts the raw text. The result member is
			// serialised back to JSON and read again as a PhotoDTO, turning the generic result
			// into the typed model.
			if (SysJson(text)) {
				ResultDTO dto = VOUtils.getInstance().fromJson(text, ResultDTO.class);
				String result = VOUtils.getInstance().toJson(dto.getResult());
				PhotoDTO photoDTO = VOUtils.getInstance().fromJson(result, PhotoDTO.class);
				hasPhoto = photoDTO.getPhotohave();
				hasCardPhoto = photoDTO.getPhotocardhave();
				stadePhoto = photoDTO.getPhotostade();
				// Only the exact string "1" counts as having a model; null or any other value
				// leads to the exit dialog.
				if ("1".equals(hasPhoto)) {
					// 已有照片模型，下载照片显示
					AsyncHttpClient client = AsyncHttpClientUtil.getClient(StartZPBDRecognizeAcitivity.this);
					RequestParams params = new RequestParams();
					// The ID number from the launching intent; it is empty if the intent had no
					// extras.
					params.put("aac147", personIdCard);
					client.post(BaseURL.getSbkPhotoUrl, params,
							new BinaryHttpResponseHandler() {

								@Override
								public void onSuccess(int statusCode,
										Header[] headers, byte[] binaryData) {
									// Decodes the whole response body as an image and shows it in
									// photoImage.
									Bitmap bmp = BitmapFactory.decodeByteArray(
											binaryData, 0, binaryData.length);
									photoImage.setImageBitmap(bmp);
								}

								// A failed download leaves photoImage unchanged and shows nothing
								// to the user.
								@Override
								public void onFailure(int statusCode,
										Header[] headers, byte[] binaryData,
										Throwable error) {

								}

							});
				} else {
					// The dialog cannot be cancelled, and its only button closes this screen.
					new AlertDialog.Builder(StartZPBDRecognizeAcitivity.this).setMessage("查询不到您的照片模型，请先去指定地点进行建模")
					.setCancelable(false)
					.setNegativeButton("退出", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							StartZPBDRecognizeAcitivity.this.finish();
						}
					}).show();
				}
			}
		}
	}
    
    /**
     * Re-initialises the library, prepares the result intent, then builds the run's parameters.
     * Several values are fixed here: a 10-unit single-motion timeout, 2 captured images, 2
     * consecutive detections and a shown back button. The rest come from SettingData.
     */
    void startRecognition() {
    	
        AEFacePack.getInstance().AEYE_Init(this);
        resultIntent = new Intent(this, ResultZPBDActivity.class);
        SettingData sdata=SettingData.getInstance();
        // load must run before the getters below read the pose count, first motion, switches,
        // timeout and lost-face count.
        sdata.load(this, elderlyMode , detectFlag);

        Bundle bun = new Bundle();
        int option;

        // 设置活体检这次数
        bun.putInt("AliveMotionNum", sdata.getPoseNum());

        // 设置单个动作超时时间
        bun.putInt("SingleAliveMotionTime", 10);

        // 设置活体第一次检测动作
        bun.putInt("AliveFirstMotion", sdata.getAliveFirstMotion());

        // 设置活体检测的开关(1是开，0是关)
        option = sdata.isAlive() ? 1 : 0;

        // Boolean settings are sent as ints: true becomes 1 and false becomes 0.
        bun.putInt("AliveSwitch", option);

        // 设置是否开启声音提示(1是开，0是关)
        option = sdata.isVoice() ? 1 : 0;
        bun.putInt("VoiceSwitch", option);

        // 设置动作等待超时时间
        bun.putInt("ModelOverTime", sdata.getTimeout());

        // 设置成功识别抓图次数
        bun.putInt("FetchImageNum", 2);

        // 设置识别用的摄像头
        bun.putInt("CameraId", cameraId);

        // 连续检测到人脸并成功次数（整数）
        bun.putInt("ContinueSuccessDetectNum", 2);

        // 连续遗失人脸次数
        bun.putInt("ContinueFailDetectNum", sdata.getLostFace());

        // 是否采用质量评估(1是开，0是关)
        option = sdata.isQuality() ? 1 : 0;
        bun.putInt("QualitySwitch", option);

        // action bar背景颜色
        bun.putInt("ColorTopBarBg", -299752926);

        // setting(bottombar)背景颜色
        bun.putInt("ColorBottomBarBg", 0);

        // 显示返回键
        option = 1;

        bun.putInt("ShowBackButton", option);

        // Listener and parameters are set before AEYE_BeginRecog, so the run reports to this
        // activity and uses the bundle built above.
        AEFacePack.getInstance().AEYE_SetListener(this);
        AEFacePack.getInstance().AEYE_SetParameter(bun);
        AEFacePack.getInstance().AEYE_BeginRecog(this);
    }

    /**
     * Starts the intent prepared in startRecognition, which must already have been called.
     */
    private void openResult() {

        startActivity(resultIntent);

    }

    @Override
    public void onFinish(int value, String data) {
        // Code 0 passes the code and data to the result screen and leaves this screen open beneath
        // it. Any other code, for example 1, shows a centred long toast and closes this screen.
        if (value == 0) {
            resultIntent.putExtra("VALUE", value);
            resultIntent.putExtra("DATA", data);
            openResult();
        } else {
            Toast mToast = Toast.makeText(getApplicationContext(),
                    "采集照片失败,请按规定动作重试", Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
            this.finish();
        }
    }

    /**
     * Required by AEFaceInterface; progress, start and prompt events are ignored here.
     */
    @Override
    public void onProcess(int value, String data) {

    }

    @Override
    public void onStart(int value, String data) {

    }

    @Override
    public void onPrompt(int value, String data) {

    }


}
