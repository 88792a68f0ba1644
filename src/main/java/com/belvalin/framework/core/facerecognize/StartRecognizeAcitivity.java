/*
 * Runs a face-comparison screen that identifies the person either from intent extras or from the
 * logged-in user. It starts requests whose handlers, PhotoInfoHttp and AddressInfoHttp, fill this
 * activity's fields and views, then passes a parameter bundle to the AEFacePack SDK to start
 * capture. As the SDK's listener, onFinish opens ResultActivity for a zero result and otherwise
 * posts a failure record through CommitHttp. resultIntent is created only by the two start
 * methods, so onFinish relies on one of them having run first.
 */
package com.belvalin.framework.core.facerecognize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrirex.face.AEFaceInterface;
import com.syrirex.face.AEFacePack;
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

/**
 * 开始照片比对
 */
public class StartRecognizeAcitivity extends Activity implements AEFaceInterface {
    MobileUserDTO user = null;
    private Intent resultIntent = null;
    TextView titleView,infoView,yanglaoHint;
    String name = "",idCard = "";
    /**
     * Chooses what the submit button starts: 1 on the logged-in path (startRecognize) and 0 for an
     * id card passed without flag (startRecognizeCached). It stays -1 on the flag path, where the
     * button starts nothing.
     */
    int mode = -1;
    boolean yangLao = false;
    String address = "",phone="",photoHave,photoCardHave,photoStade,info = "";
    public String sourceName = "";
    public String sourceCode = "";
    public String sourceType = "";
    protected String tag = "";
    private String savedFlag = "";
    ImageView photoView;
    TextView nameView;
    LinearLayout photoLayout,phoneLayout,addressLayout,menuLayout;
    EditText addressEdit,phoneEdit;
    Button submitButton;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * retCode stays 0 until an address reply sets it, and 0 stops the yanglao submit, so that
     * reply must first arrive with a nonzero retcode.
     */
    int retCode = 0;
    String retMessage = "";
    String rawRetMessage = "";
    String loginName = "",cls;
    /**
     * This is the camera index handed to the SDK; the checkbox is checked exactly when it is 0.
     */
    int cameraId = 1;
    private CheckBox cameraCheck;
    private LinearLayout backLayout;

    private boolean multiAngle = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_rec);

        // recog_other keeps the values saved by the submit handler and by startRecognizeCached.
        // AddressInfoHttp reads address_name, phone_name and idcard_new from it.
        prefs = getSharedPreferences("recog_other",Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        photoView = (ImageView) findViewById(R.id.image_photo);
        nameView = (TextView) findViewById(R.id.text_name);
        infoView = (TextView) findViewById(R.id.text_info);
        addressEdit = (EditText) findViewById(R.id.edit_address);
        phoneEdit = (EditText) findViewById(R.id.edit_phone);
        submitButton = (Button) findViewById(R.id.button_start);
        photoLayout = (LinearLayout) findViewById(R.id.line_low_up);
        phoneLayout = (LinearLayout) findViewById(R.id.line_hight_up);
        addressLayout = (LinearLayout) findViewById(R.id.line_low_down);

        user = ((AppContext) getApplicationContext()).getMobileUser();
        titleView = (TextView) findViewById(R.id.id_top_title);
        yanglaoHint = (TextView) findViewById(R.id.text_hint);
        cameraCheck = (CheckBox) findViewById(R.id.check_camera);
        
        backLayout = (LinearLayout) findViewById(R.id.common_back_fl);
		menuLayout = (LinearLayout) findViewById(R.id.id_menu_fl);
		

        titleView.setText("照片比对");
        //初始化授权
        AEFacePack.getInstance().AEYE_Init(this);

        // Extras are read here with empty defaults, so name and idCard are never null. The branch
        // below reads the same keys again.
        if(getIntent().getExtras()!=null){
            name = getIntent().getExtras().getString("name", "");
            idCard = getIntent().getExtras().getString("idcard", "");
        }

        yangLao = getIntent().getBooleanExtra("yanglao", false);
        cameraId = getIntent().getIntExtra("CameraId", 1);
        if(cameraId==0){
        	cameraCheck.setChecked(true);
        }else {
        	cameraCheck.setChecked(false);
        }
        cameraCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					cameraId = 0;
				}else {
					cameraId = 1;
				}
			}
		});
        
        // Outside yanglao mode the address, phone and photo rows are hidden and submit is enabled
        // at once. In yanglao mode AddressInfoHttp enables it after a successful reply.
        if(!yangLao){
            addressLayout.setVisibility(View.GONE);
            photoLayout.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);
            yanglaoHint.setVisibility(View.GONE);
            submitButton.setEnabled(true);
        }

        // There are three entry paths. An idcard extra without flag loads that person's photo and,
        // in yanglao mode, their address. An idcard extra with flag skips the form and goes
        // straight to capture, with cameraId forced to 1 whatever the CameraId extra said. No
        // idcard extra uses the logged-in user.
        if(getIntent().getStringExtra("idcard")!=null){
            if(getIntent().getStringExtra("flag")==null){
                name = getIntent().getStringExtra("name");
                idCard = getIntent().getStringExtra("idcard");
                loadPhotoByIdCard(idCard);
                if(yangLao){
                    queryAddressByIdCard(idCard,name);
                }
                nameView.setText(name);
                mode = 0;
            }else{
            	cameraId=1;
            	cls = getIntent().getStringExtra("CLS").toString();
                name = getIntent().getStringExtra("name");
                idCard = getIntent().getStringExtra("idcard");
                startRecognizeCached(getIntent().getStringExtra("idcard"),getIntent().getStringExtra("name"));//跳转比对拍照界面
            }
        }else{//已登录用户
            mode = 1;
            nameView.setText(user.getName());
            loadPhotoInfo();
            queryAddressByLogin(user.getName());
        }
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty, and then the phone needs at least 8 characters.
                // The address is saved before the phone check, so a short phone still stores the
                // address.
                if(yangLao){
                    if(StringUtils.isNotEmpty(addressEdit.getText().toString()) && StringUtils.isNotEmpty(phoneEdit.getText().toString())){
                        prefsEditor.putString("address_name",addressEdit.getText().toString()).commit();
                    }else{
                        ToastUtils.show(StartRecognizeAcitivity.this,"联系电话和居住地址不能为空");
                        return;
                    }
                    if(phoneEdit.getText().toString().length()<8){
                        ToastUtils.show(StartRecognizeAcitivity.this,"请输入合格的电话号码");
                        return;
                    }else{
                        prefsEditor.putString("phone_name",phoneEdit.getText().toString()).commit();
                    }
                    // idcard_new records whose values were just saved, so AddressInfoHttp prefers
                    // them next time only for the same loginName.
                    prefsEditor.putString("name",nameView.getText().toString()).commit();
                    prefsEditor.putString("idcard_new",loginName).commit();

                    // This check runs after the preferences are committed, so a blocked submit
                    // still remembers the entries.
                    if(  retCode==0){
                        ToastUtils.show(StartRecognizeAcitivity.this,retMessage);
                        return;
                    }
                }

                if(mode==1){
                    startRecognize();
                }else if(mode==0){
                    startRecognizeCached(idCard,nameView.getText().toString());
                }

            }
        });
        menuLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(StartRecognizeAcitivity.this, menuLayout);
			}
		});
        backLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
    }

    void loadPhotoInfo(){
        // Posts with no parameters, unlike loadPhotoByIdCard, which sends aac147. Both replies go
        // to PhotoInfoHttp with hasdialog false.
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(getApplicationContext());
        RequestParams params = new RequestParams();
        client.post(BaseURL.sbkPhotoStateUrl, params, new PhotoInfoHttp(this,this,false));
    }

    void loadPhotoByIdCard(String pIdCard){
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(getApplicationContext());
        RequestParams params = new RequestParams();
        params.put("aac147", pIdCard);
        client.post(BaseURL.sbkPhotoStateUrl, params, new PhotoInfoHttp(this,this,false));
    }


    /**
     * Builds the SDK bundle from SettingData, loaded for the current yanglao and multiAngle flags,
     * plus fixed values. It then sets this activity as listener and applies the bundle before
     * calling AEYE_BeginRecog. Unlike startRecognizeCached, it runs AEYE_Init again and sends no
     * ModelMutiAngleSwitch.
     */
    void startRecognize(){
        //初始化授权
        AEFacePack.getInstance().AEYE_Init(this);
        resultIntent=new Intent(this,ResultActivity.class);

        //人脸识别参数
        SettingData settingData = SettingData.getInstance();
        settingData.load(this,yangLao,multiAngle);

        Bundle bundle=new Bundle();

        //超时时间
        bundle.putInt("ModelOverTime", settingData.getTimeout());
        //动作数量
        bundle.putInt("AliveMotionNum", settingData.getPoseNum());
        bundle.putInt("AliveFirstMotion", settingData.getAliveFirstMotion());
        //1:活体检测 0：不检测动作
        int iAlive=settingData.isAlive()?1:0;
        bundle.putInt("AliveSwitch", iAlive);

        int iVoice=settingData.isVoice()?1:0;
        bundle.putInt("VoiceSwitch", iVoice);
        //采集张数
        bundle.putInt("FetchImageNum", 2);
        //摄像头
        bundle.putInt("CameraId", cameraId);
        bundle.putInt("ContinueSuccessDetectNum", 2);
        int iQuality=settingData.isQuality()?1:0;
        bundle.putInt("QualitySwitch", iQuality);

        bundle.putInt("SingleAliveMotionTime", 10);
        bundle.putInt("ContinueFailDetectNum", settingData.getLostFace());

        // Colours are ARGB ints: the bottom bar is fully transparent and the top bar is a nearly
        // opaque dark grey.
        bundle.putInt("ColorBottomBarBg", 0x00000000);
        bundle.putInt("ColorTopBarBg", 0xEE222222);

        //是否显示返回按钮
        bundle.putInt("ShowBackButton",1);


        //设置监听事件
        AEFacePack.getInstance().AEYE_SetListener(this);
        //设置参数
        AEFacePack.getInstance().AEYE_SetParameter(bundle);
        //启动界面
        AEFacePack.getInstance().AEYE_BeginRecog(this);

    }

    @Override
    public void onStart(int code, String data) {
    }

    @Override
    public void onFinish(int result, String info) {
        // Only result 0 counts as success, so VALUE always carries 0 and DATA carries the SDK's
        // info string. Any other code posts a failure record instead of opening the result screen.
        if(result==0){
            //把获取到的照片数据传到下一个页面
            resultIntent.putExtra("VALUE",result);
            resultIntent.putExtra("DATA", info);
            openResult();
        }else{
            commitCollect();
        }

    }
    private void openResult(){
        // The yanglao extra is set in both cases and mirrors the field.
        if(yangLao){
            resultIntent.putExtra("yanglao",true);
        }else{
            resultIntent.putExtra("yanglao",false);
        }
        startActivity(resultIntent);
    }
    /**
     * Used when an id card is given. It builds the same bundle as startRecognize plus
     * ModelMutiAngleSwitch from SettingData, without a fresh AEYE_Init, since onCreate already ran
     * it. After launching capture it commits name, idcard, the fixed model value yanglao and cls
     * to the preferences. cls is null on the mode 0 path.
     */
    void startRecognizeCached(String idcard,String name1){
        resultIntent=new Intent(this,ResultActivity.class);
        //人脸识别参数
        SettingData settingData = SettingData.getInstance();
        settingData.load(this,yangLao,multiAngle);

        Bundle bundle=new Bundle();

        //超时时间
        bundle.putInt("ModelOverTime", settingData.getTimeout());
        //动作数量
        bundle.putInt("AliveMotionNum", settingData.getPoseNum());
        bundle.putInt("AliveFirstMotion", settingData.getAliveFirstMotion());
        //1:活体检测 0：不检测动作
        int iAlive=settingData.isAlive()?1:0;
        bundle.putInt("AliveSwitch", iAlive);
        //是否开启声音提示，1:开启，0：关闭
        int iVoice=settingData.isVoice()?1:0;
        bundle.putInt("VoiceSwitch", iVoice);
        //采集张数
        bundle.putInt("FetchImageNum", 2);
        //摄像头
        bundle.putInt("CameraId", cameraId);
        //连续成功检测张数
        bundle.putInt("ContinueSuccessDetectNum", 2);
        //1 使用质量检测  0  不使用质量检测
        int iQuality=settingData.isQuality()?1:0;
        bundle.putInt("QualitySwitch", iQuality);
        //每个动作检测时间
        bundle.putInt("SingleAliveMotionTime", 10);
        //1 使用侧面模型进行活体检测 0不使用侧面模型进行活体检测
        int isMutiAngle=settingData.isSideMotion()?1:0;
        bundle.putInt("ModelMutiAngleSwitch", isMutiAngle);
        //连续失败次数
        bundle.putInt("ContinueFailDetectNum", settingData.getLostFace());
        //设置SDK底部分颜色
        bundle.putInt("ColorBottomBarBg", 0x00000000);
        //设置SDK头部分颜色
        bundle.putInt("ColorTopBarBg", 0xEE222222);

        //是否显示返回按钮
        bundle.putInt("ShowBackButton",1);


        //设置监听事件
        AEFacePack.getInstance().AEYE_SetListener(this);
        //设置参数
        AEFacePack.getInstance().AEYE_SetParameter(bundle);
        //启动界面
        AEFacePack.getInstance().AEYE_BeginRecog(this);

        SharedPreferences.Editor ed=prefs.edit();
        ed.putString("name", name1);
        ed.putString("idcard", idcard);
        ed.putString("model","yanglao");
        ed.putString("CLS", cls);
        ed.commit();
    }

    /**
     * loginName is set before the request so that AddressInfoHttp can compare it with the saved
     * idcard_new when the reply arrives. Here it is the login name; in queryAddressByIdCard it is
     * the id card.
     */
    private void queryAddressByLogin(String name){
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("aac002",user.getLoginname());
        params.put("aac003",name);

        loginName = user.getLoginname();//用户名
        client.post(this, BaseURL.ylMobileQueryUrl, params, new AddressInfoHttp(this, this,true));
    }

    private void queryAddressByIdCard(String idCard,String name){
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("aac002",idCard);
        params.put("aac003",name);
        loginName = idCard;
        client.post(this, BaseURL.ylMobileQueryUrl, params, new AddressInfoHttp(this, this,true));
    }

    /**
     * 识别失败时向后台提交记录
     */
    public void commitCollect(){
        // A missing or empty device number is replaced by 000000, so aae006 is never empty.
        String mobile = PhoneInfo.getInstance(this).mobile;
        if( mobile==null || mobile.length() <=0 )
            mobile = "000000";
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        // The record needs both idCard and name; otherwise only a toast appears and nothing is
        // posted. flag is sent as the fixed value 3, and cac219 and aae005 are sent as empty
        // strings.
        if (idCard.length() > 0 && name.length() > 0 ) {
            RequestParams params = new RequestParams();
            params.put("cac219", "");
            params.put("aac147", idCard);
            params.put("aae005", "");
            params.put("aac003", name);
            params.put("aae006", mobile);
            params.put("flag", "3");
            client.post(this, BaseURL.addRlsbrzLogUrl, params, new CommitHttp(this, this,true));
        }else {
            ToastUtils.show(this, "身份证、姓名信息不完整");
        }
    }
    @Override
    public void onProcess(int code, String data) {

    }

    @Override
    public void onPrompt(int code, String data) {

    }


}
