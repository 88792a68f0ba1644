/*
 * Starts face recognition for login as soon as the screen is created, using the "idcard" and
 * "name" extras of the launching Intent, and stores those values in the "recog_other" preferences.
 * The SDK outcome arrives through onFinish: a success is passed on to ResultLoginActivity, while a
 * timeout or liveness failure shows a toast and opens LoginMoreActivity. The listener registered
 * with AEFacePack in startRecognition is removed again in onDestroy.
 */
package com.belvalin.framework.core.facerecognize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syrirex.face.AEFaceInterface;
import com.syrirex.face.AEFacePack;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.ui.LoginMoreActivity;
import com.belvalin.framework.core.utils.PopMenuUtils;

//use by login
public class StartLoginRecognizeAcitivity extends Activity implements
        AEFaceInterface {

    EditText idCardInput;
    EditText nameInput;
    ImageView photoView;
    TextView infoView;
    TextView tipView;
    TextView hintView;

    Button submitButton;
    LinearLayout modelLayout;
    LinearLayout photoLayout;
    LinearLayout detailLayout;

    TextView titleView;

    SharedPreferences prefs;
    private Editor editor;

    private CheckBox cameraSwitch;

    LinearLayout menuLayout;
    // 当前用户数据

    MobileUserDTO currentUser = null;
    private Intent resultIntent = null;
    int resultCode = -1;
    boolean isYanglao = false;
    String tip = "";
    String openTime = "";
    String closeTime = "";
    public String unitID = "";
    public String cusID = "";
    public String userName = "";
    protected String photo = "";
    private String pkId = "";
    private int cameraId = 0;
    private String modelInfo = "";
    private String operateType = "";
    private String businessFlag = "";
    /**
     * This class has no listener on the camera switch, so the value stays 1 for every session
     * started here.
     */
    private int cameraFacing = 1;

    private LinearLayout backLayout;

    private boolean qualityFlag = false;
    
    String clsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startrecognize);
        prefs = getSharedPreferences("recog_other", Context.MODE_PRIVATE);
        editor = prefs.edit();
        this.bindView();

        currentUser = ((AppContext) getApplicationContext()).getMobileUser();
        this.titleView.setText("照片比对");

        AEFacePack.getInstance().AEYE_Init(this);

        // isYanglao is never changed in this class, so the detail, model, photo and hint views are
        // always hidden and submit is enabled.
        if (isYanglao == false) {
            this.detailLayout.setVisibility(View.GONE);
            this.modelLayout.setVisibility(View.GONE);
            this.photoLayout.setVisibility(View.GONE);
            this.hintView.setVisibility(View.GONE);
            submitButton.setEnabled(true);
        }

        // Recognition begins straight from onCreate with no button press; a missing extra arrives
        // here as null and is stored as such.
        startRecognition(getIntent().getStringExtra("idcard"), getIntent()
                .getStringExtra("name"));

        menuLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(StartLoginRecognizeAcitivity.this, menuLayout);

            }
        });

        backLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    void bindView() {
        photoView = (ImageView) findViewById(R.id.photoView);
        infoView = (TextView) findViewById(R.id.infoView);
        tipView = (TextView) findViewById(R.id.tipView);
        idCardInput = (EditText) findViewById(R.id.idCardInput);
        nameInput = (EditText) findViewById(R.id.nameInput);
        submitButton = (Button) findViewById(R.id.submitButton);
        modelLayout = (LinearLayout) findViewById(R.id.modelLayout);
        photoLayout = (LinearLayout) findViewById(R.id.photoLayout);
        detailLayout = (LinearLayout) findViewById(R.id.detailLayout);
        titleView = (TextView) findViewById(R.id.titleView);
        hintView = (TextView) findViewById(R.id.hintView);
        cameraSwitch = (CheckBox) findViewById(R.id.cameraswitch);

        backLayout = (LinearLayout) findViewById(R.id.baseLayoutBack);

        menuLayout = (LinearLayout) findViewById(R.id.baseLayoutSetting);
    }

    /**
     * Opens ResultLoginActivity with the VALUE and DATA that onFinish put into resultIntent.
     */
    private void launchResult() {
                startActivity(resultIntent);
    }

    @Override
    protected void onDestroy() {
        // The shared AEFacePack instance keeps the listener set in startRecognition; clearing it
        // stops callbacks from reaching this activity after it is destroyed.
        AEFacePack.getInstance().AEYE_SetListener(null);
        super.onDestroy();
    }

    @Override
    public void onStart(int code, String data) {
    }

    @Override
    public void onProcess(int code, String data) {
    }

    @Override
    public void onFinish(int val, String data) {
        // Unlike the exam screen, the failure codes -4 and -1 do not finish this activity;
        // LoginMoreActivity is opened on top of it.
        if (val == -4) {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "超时失败,请按规定动作重试", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            startActivity(new Intent(this,LoginMoreActivity.class));
        } else if (val == -1) {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "采集活体失败,请按规定动作重试", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            startActivity(new Intent(this,LoginMoreActivity.class));
        } else if (val == 0) {
            // resultIntent is always set here, because onCreate calls startRecognition before any
            // callback can arrive.
            resultIntent.putExtra("VALUE", val);
            resultIntent.putExtra("DATA", data);
            launchResult();
        }
    }

    @Override
    public void onPrompt(int code, String data) {

    }

    /**
     * Builds the same parameter Bundle as the exam screen, but the result goes to
     * ResultLoginActivity and the name and idcard are saved afterwards.
     */
    void startRecognition(String idcard, String name) {
        resultIntent = new Intent(StartLoginRecognizeAcitivity.this,
                ResultLoginActivity.class);
        SettingData mySetting = SettingData.getInstance();
        // Reads the stored settings with this screen's isYanglao and qualityFlag, both false here,
        // before the getters below are used.
        mySetting.load(this, isYanglao, qualityFlag);
        Bundle params = new Bundle();

        // 模型超时时间
        params.putInt("ModelOverTime", mySetting.getTimeout());
        // 随机动作的个数
        params.putInt("AliveMotionNum", mySetting.getPoseNum());
        // 随机动作是否包含待检测的第一个动作
        params.putInt("AliveFirstMotion", mySetting.getAliveFirstMotion());
        // 活体开关开启/关闭，1开启，0关闭
        params.putInt("AliveSwitch", mySetting.isAlive() ? 1 : 0);
        // 语音开关开启/关闭，1开启，0关闭
        params.putInt("VoiceSwitch", mySetting.isVoice() ? 1 : 0);
        // FetchImageNum, ContinueSuccessDetectNum and SingleAliveMotionTime are fixed at 2, 6 and
        // 10 instead of coming from SettingData.
        params.putInt("FetchImageNum", 2);
        // 摄像头位置
        params.putInt("CameraId", cameraFacing);
        params.putInt("ContinueSuccessDetectNum", 6);
        params.putInt("QualitySwitch", mySetting.isQuality() ? 1 : 0);
        params.putInt("SingleAliveMotionTime", 10);
        params.putInt("ModelMutiAngleSwitch", mySetting.isSideMotion() ? 1 : 0);
        params.putInt("ContinueFailDetectNum", mySetting.getLostFace());

        params.putInt("ColorBottomBarBg", 0x00000000);// 底部栏背景颜色
        params.putInt("ColorTopBarBg", 0xEE222222);// 顶部栏背景颜色
        params.putInt("ShowBackButton", 1);

        // The listener is set before AEYE_BeginRecog so the session's callbacks reach this
        // activity.
        AEFacePack.getInstance().AEYE_SetListener(
                StartLoginRecognizeAcitivity.this);// 设置监听者
        AEFacePack.getInstance().AEYE_SetParameter(params);// 设置模型参数
        AEFacePack.getInstance().AEYE_BeginRecog(
                StartLoginRecognizeAcitivity.this);// 进入活体界面
        // These values are written after recognition has begun, using a local editor that hides
        // the editor field; commit writes synchronously and its boolean result is ignored.
        Editor editor = prefs.edit();
        editor.putString("name", name);
        editor.putString("idcard", idcard);
        editor.putString("model", "duibi");
        editor.putString("CLS", this.clsName);
        editor.commit();
    }
}
