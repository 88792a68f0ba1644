/*
 * Runs a photo-comparison screen that first checks the server for a stored photo of the user and
 * then, on request, starts a face recognition session with AEFacePack. onCreate calls
 * loadPhotoInfo, whose reply is handled by BaseHttp: if a photo exists it downloads the image and
 * shows it, otherwise it shows a dialog. The submit button calls startRecognition, which builds
 * the recognition parameters from SettingData and the camera switch and registers this activity as
 * the listener. AEFacePack reports the outcome through onFinish, which either shows a failure
 * toast and closes the screen or hands the result to ResultExamActivity through resultIntent.
 */
package com.belvalin.framework.core.facerecognize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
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
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.PhotoDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

public class StartExamRecognizeAcitivity extends Activity implements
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

    LinearLayout menuLayout;

    /**
     * Preferences file "recog_other", opened in onCreate; the editor is taken from it there as
     * well.
     */
    SharedPreferences prefs;
    private Editor editor;

    private CheckBox cameraSwitch;

    String photoStatus;
    String photoHave;
    String photoCardHave;
    String idCard;
    String examFlag;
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
    private LinearLayout backLayout;
    /**
     * Value sent as "CameraId"; starts at 1 and is switched between 1 and 0 by the camera CheckBox
     * listener in onCreate.
     */
    int cameraFacing = 1;
    private boolean qualityFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startrecognize);
        prefs = getSharedPreferences("recog_other", Context.MODE_PRIVATE);
        editor = prefs.edit();
        this.bindView();

        // Assumes the application object is an AppContext; any other Application class would make
        // this cast throw.
        currentUser = ((AppContext) getApplicationContext()).getMobileUser();
        this.titleView.setText("照片比对");

        // Initializes the face SDK when the screen opens; startRecognition initializes it again
        // before every session.
        AEFacePack.getInstance().AEYE_Init(this);

        // Sends the request without waiting for it; the reply is handled later by
        // BaseHttp.onSuccess.
        loadPhotoInfo();

        cameraSwitch
                .setOnCheckedChangeListener(new OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // Checked gives 0 and unchecked gives 1; the value is read only when
                        // startRecognition builds the next session, so toggling during a session
                        // has no effect on it.
                        if (isChecked) {
                            cameraFacing = 0;
                        } else {
                            cameraFacing = 1;
                        }
                    }
                });

        // isYanglao starts as false and nothing in this class changes it, so this block runs on
        // every create: the detail, model, photo and hint views are hidden and submit is enabled.
        if (isYanglao == false) {
            this.detailLayout.setVisibility(View.GONE);
            this.modelLayout.setVisibility(View.GONE);
            this.photoLayout.setVisibility(View.GONE);
            this.hintView.setVisibility(View.GONE);
            submitButton.setEnabled(true);
        }

        // examFlag is set only when the "isExam" extra exists; otherwise it keeps its default of
        // null.
        if (getIntent().getStringExtra("isExam") != null)
            examFlag = getIntent().getStringExtra("isExam");

        submitButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                startRecognition();
            }
        });

        menuLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(StartExamRecognizeAcitivity.this, menuLayout);

            }
        });

        backLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Posts empty RequestParams to the photo-state URL and passes false as BaseHttp's isShowDialog
     * argument.
     */
    void loadPhotoInfo() {
        AsyncHttpClient client = AsyncHttpClientUtil
                .getClient(getApplicationContext());
        RequestParams params = new RequestParams();
        client.post(BaseURL.sbkPhotoStateUrl, params, new BaseHttp(this, false));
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
     * Each press builds a fresh result Intent and parameter Bundle, so no values from an earlier
     * session carry over.
     */
    void startRecognition() {
        AEFacePack.getInstance().AEYE_Init(this);
        // onFinish writes into this Intent, so a success callback relies on this method having run
        // first.
        resultIntent = new Intent(this, ResultExamActivity.class);
        SettingData mySetting = SettingData.getInstance();
        // Loads the stored settings using this screen's isYanglao and qualityFlag values; the
        // getters below read what was loaded.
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
        // 10 here and do not come from SettingData.
        params.putInt("FetchImageNum", 2);
        // 摄像头位置，由切换开关决定
        params.putInt("CameraId", cameraFacing);
        params.putInt("ContinueSuccessDetectNum", 6);
        params.putInt("QualitySwitch", mySetting.isQuality() ? 1 : 0);
        params.putInt("SingleAliveMotionTime", 10);
        params.putInt("ModelMutiAngleSwitch", mySetting.isSideMotion() ? 1 : 0);
        params.putInt("ContinueFailDetectNum", mySetting.getLostFace());

        params.putInt("ColorBottomBarBg", 0x00000000);// 底部栏背景颜色
        params.putInt("ColorTopBarBg", 0xEE222222);// 顶部栏背景颜色
        params.putInt("ShowBackButton", 1);

        // The listener and parameters are set before AEYE_BeginRecog so the session starts with
        // them and reports back to this activity.
        AEFacePack.getInstance().AEYE_SetListener(StartExamRecognizeAcitivity.this);// 设置监听者
        AEFacePack.getInstance().AEYE_SetParameter(params);// 设置模型参数
        AEFacePack.getInstance().AEYE_BeginRecog(StartExamRecognizeAcitivity.this);// 进入活体界面
    }

    /**
     * Adds the "yanglao" extra matching isYanglao, then opens the result screen with whatever
     * VALUE and DATA onFinish has put in.
     */
    private void launchResult() {
        if (this.isYanglao == true)
            resultIntent.putExtra("yanglao", true);
        else
            resultIntent.putExtra("yanglao", false);
        startActivity(resultIntent);
    }

    @Override
    public void onStart(int code, String data) {

    }

    @Override
    public void onProcess(int code, String data) {

    }

    @Override
    public void onFinish(int val, String data) {
        // -4 shows the timeout message and -1 shows the liveness-capture failure message; both
        // close this screen. 0 forwards the result, and any other code does nothing.
        if (val == -4) {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "超时失败,请按规定动作重试", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            finish();
        } else if (val == -1) {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "采集活体失败,请按规定动作重试", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            finish();
        } else if (val == 0) {
            // For example, a successful session calls onFinish(0, data); VALUE becomes 0 and DATA
            // holds the SDK's string before ResultExamActivity starts.
            resultIntent.putExtra("VALUE", val);
            resultIntent.putExtra("DATA", data);
            launchResult();
        }
    }

    @Override
    public void onPrompt(int code, String data) {

    }

    /**
     * Handles the photo-state reply. It is built with this activity as its context and writes the
     * parsed flags into the activity's photo fields.
     */
    class BaseHttp extends BaseJsonHttpRequest {

        BaseHttp(Context context, boolean isShowDialog) {
            super(context, isShowDialog);
        }

        @Override
        public void onSuccess(int i, Header[] headers, String s,
                              JsonObject element) {
            // Work continues only when SysJson accepts the raw body; otherwise the reply is
            // dropped and no view changes.
            if (SysJson(s)) {
                ResultDTO result = VOUtils.getInstance().fromJson(s, ResultDTO.class);
                // The result is serialized back to JSON and parsed again as PhotoDTO, which turns
                // the generic result object into the typed DTO.
                String s1 = VOUtils.getInstance().toJson(result.getResult());
                PhotoDTO dto = VOUtils.getInstance().fromJson(s1, PhotoDTO.class);

                photoHave = dto.getPhotohave();
                photoCardHave = dto.getPhotocardhave();
                photoStatus = dto.getPhotostade();
                // Only the exact string "1" counts as having a photo; null or any other value
                // leads to the dialog branch.
                if ("1".equals(photoHave)) {
                    AsyncHttpClient client = AsyncHttpClientUtil
                            .getClient(StartExamRecognizeAcitivity.this);
                    RequestParams params = new RequestParams();
                    // Sends the idCard field under the key "aac147" and expects raw image bytes in
                    // return.
                    params.put("aac147", idCard);
                    client.post(BaseURL.getSbkPhotoUrl, params,
                            new BinaryHttpResponseHandler() {
                                @Override
                                public void onSuccess(int i, Header[] headers,
                                                      byte[] binaryData) {
                                    // BitmapFactory.decodeByteArray returns null for bytes it
                                    // cannot decode, and setImageBitmap(null) then leaves the view
                                    // empty.
                                    Bitmap bitmap = BitmapFactory
                                            .decodeByteArray(binaryData, 0,
                                                    binaryData.length);
                                    photoView.setImageBitmap(bitmap);
                                }

                                // A failed download leaves photoView as it was, with no message.
                                @Override
                                public void onFailure(int i, Header[] headers,
                                                      byte[] binaryData, Throwable error) {

                                }
                            });
                } else {
                    // The dialog cannot be dismissed with back or an outside tap; its single
                    // button only dismisses it and leaves the activity open.
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            StartExamRecognizeAcitivity.this);
                    builder.setMessage("查询不到您的照片模型，请先去指定地点进行建模")
                            .setCancelable(false)
                            .setNegativeButton("退出",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface
                                                                    dialog,
                                                            int which) {

                                        }
                                    }).show();
                }
            }
        }
    }
}
