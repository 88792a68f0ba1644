/*
 * Runs the login screen. It checks the name and password fields and requires a locally drawn
 * captcha once three attempts have failed. It then posts the upper-cased name with the password
 * encoded as an MD5 string, then TriDes, then Base64. The login response handler decrypts the
 * returned user data, logs the user into AppContext and starts push. handlePostLogin then sends
 * the user to a password change, to phone binding, or to a device query. ImeiHttp compares the
 * returned device id with this device's IMEI and either opens the target activity or asks for
 * phone verification. The intent extras (autoLogin, targetClassName), loginFailCount and phone are
 * shared across these steps.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushSettings;
import com.belvalin.framework.core.ybt.EBTActivity;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.mirolio.pay.dncryp.BASE64Encoder;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.pay.TriDes;
import com.belvalin.framework.core.qdzsrs.baidu.push.Utils;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.CodeUtils;
import com.belvalin.framework.core.utils.DigestUtils;
import com.belvalin.framework.core.utils.NetWorkUtil;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;
import com.belvalin.framework.gesturelock.GestureLockUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Socket;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    /**
     * Cache key under which a message is stored in AppContext before redirecting to the password
     * change or phone binding screens.
     */
    public static String sysMsgKey = "sys_msg";
    public static int counter = 0;
    /**
     * Static, so it outlives this activity; each submitLogin overwrites it with the MD5 of the
     * entered password.
     */
    public static String passwordDigest = "FLAG";
    @InjectView(R.id.loginname)
    EditText loginname;
    @InjectView(R.id.passwords)
    EditText passwords;
    ImageView popMenuView;
    PopupWindow popupWindow;
    EditText captchaInput;
    ImageView captchaImage;
    LinearLayout captchaLayout;
    String phone;
    @InjectView(R.id.reme)
    public CheckBox reme;
    /**
     * Read from the "AUTO" extra; only when true does a matching device go on to open the target
     * activity.
     */
    boolean autoLogin = false;
    public String rememberBoxKey = "remebox";
    public String lognameKey = "logname";
    /**
     * Fully qualified class name from the "CLS" extra; used by Class.forName in
     * startTargetActivity and passed on to LoginMoreActivity and SJBDActivity.
     */
    String targetClassName = "";
    String deviceId = null;
    /**
     * Counts empty-field submissions and server rejections. Nothing here resets it, so once it
     * reaches 3 every later attempt in this instance needs the captcha.
     */
    int loginFailCount = 0;
    Bitmap captchaBitmap = null;
    private LinearLayout popupAnchor;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the required views can be found.
        ButterKnife.inject(this);

        Bundle bundle = getIntent().getExtras();
        // Created before any use; onBackPressed and userHelpPop both assume it is non-null.
        popupWindow = new PopupWindow(this);
        // Without extras, autoLogin stays false and targetClassName stays empty.
        if (bundle != null) {
            autoLogin = bundle.getBoolean("AUTO", false);
            targetClassName = bundle.getString("CLS", "");
        }
        popupAnchor = (LinearLayout) findViewById(R.id.reme_layout);
        popMenuView = (ImageView) findViewById(R.id.pop_menu);
        captchaInput = (EditText) findViewById(R.id.login_auth_num);
        captchaImage = (ImageView) findViewById(R.id.socialNO_auth_num);
        captchaLayout = (LinearLayout) findViewById(R.id.captcha_layout);
        // The CodeUtils singleton draws the image and keeps its code; login checks input against
        // getCode(), so only the most recently drawn image is valid.
        captchaImage.setImageBitmap(CodeUtils.getInstance().createBitmap());
        captchaImage.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                captchaImage.setImageBitmap(CodeUtils.getInstance().createBitmap());
            }
        });
        popMenuView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(LoginActivity.this, popMenuView);

            }
        });
        // setChecked runs before the listener is attached, so restoring the saved state does not
        // write it back.
        reme.setChecked(GestureLockUtils.isLoginNameSaved(getApplicationContext()));
        reme.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                GestureLockUtils.setLoginNameSaved(getApplicationContext(), isChecked);
            }
        });
        if (GestureLockUtils.isLoginNameSaved(getApplicationContext())) {
            // Index 0 holds the login name, the first value passed to saveCredentials.
            loginname.setText(GestureLockUtils.getCredentials(getApplicationContext())[0]);
        }
    }


    @OnClick(R.id.goback)
    public void goback(View view) {
        startActivity(new Intent(this, HomeActivity.class));
    }

    @OnClick(R.id.login_btn)
    public void login(Button view) {
        Log.e("adadada", loginFailCount + "");
        // An empty name counts as a failure; on the third failure the captcha row appears with a
        // fresh image.
        if (!StringUtils.isNotEmpty(loginname.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请输入用户名");
            loginFailCount++;
            if (loginFailCount >= 3) {
                captchaLayout.setVisibility(View.VISIBLE);
                captchaImage.setImageBitmap(CodeUtils.getInstance().createBitmap());
            }
            return;
        }

        if (!StringUtils.isNotEmpty(passwords.getText().toString())) {
            ToastUtils.show(getApplicationContext(), "请输入密码");
            loginFailCount++;
            if (loginFailCount >= 3) {
                captchaLayout.setVisibility(View.VISIBLE);
                captchaImage.setImageBitmap(CodeUtils.getInstance().createBitmap());
            }
            return;
        }

        // The captcha is only checked from the third failure on, and case is ignored. Example:
        // with count 3 and code "aB3x", input "ab3X" passes and "ab3y" is rejected.
        if (loginFailCount >= 3 && !captchaInput.getText().toString().equalsIgnoreCase(CodeUtils.getInstance().getCode())) {
            ToastUtils.show(getApplicationContext(), "验证码错误,请重新输入");
            return;
        }
        // With remember on, only the name is persisted; the password slot is stored as an empty
        // string.
        if (GestureLockUtils.isLoginNameSaved(getApplicationContext())) {
            GestureLockUtils.saveCredentials(getApplicationContext(), loginname.getText().toString(), "");
        }
        submitLogin();
    }

    private void submitLogin() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);

        RequestParams params = new RequestParams();

        try {
            // Example flow: "123456" becomes its MD5 hex string, then UTF-8 bytes, TriDes
            // ciphertext and Base64 text. If encryption throws, "passwords" is left out and the
            // request is still posted.
            byte[] base64 = DigestUtils.md5(passwords.getText().toString()).getBytes("UTF-8");
            try {
                // 加密
                TriDes ss = new TriDes();
                byte[] d = TriDes.encrypt(base64);
                // 转化成base64
                String pass = new BASE64Encoder().encode(d);
                params.put("passwords", pass);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        // The name is always sent upper-cased.
        params.put("loginname", loginname.getText().toString().toUpperCase());
        passwordDigest = DigestUtils.md5(passwords.getText().toString());
        // BaseHttp handles the reply; showDialog true is passed to the base request.
        client.post(this, BaseURL.loginUrl, params, new BaseHttp(this, true));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open help popup first; only a second press finishes the activity.
        if (!popupWindow.isShowing()) {
            finish();
        } else {
            popupWindow.dismiss();
        }
    }

    // 忘记密码
    @OnClick(R.id.forget_password)
    public void forget_password(View view) {
        Intent it = new Intent();
        it.setClass(this, InputIdCardActivity.class);
        startActivity(it);
    }

    // 点击事件
    public void userHelpPop(View view) {
        // Fills the shared popupWindow full-screen with the help layout, 100 pixels down from the
        // anchor; tapping anywhere on it dismisses it.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_user_help, null);
        popupWindow.setContentView(popView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setAnimationStyle(R.style.AnimationFade);
        popupWindow.showAtLocation(popupAnchor, Gravity.NO_GRAVITY, 0, 100);
        popView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    public void handlePostLogin() {
        // Does nothing unless AppContext reports a logged-in user, i.e. after BaseHttp has called
        // login.
        if (((AppContext) getApplication()).isLoggedIn()) {
            // When the stored password equals the MD5 of the user key, the dialog cannot be
            // cancelled and its only button leads to ChangePassword; this activity stays open.
            if (DigestUtils.md5(((AppContext) getApplication()).getMobileUser().getUserkey()).equals(((AppContext) getApplication()).getMobileUser().getPasswords())) {
                ((AppContext) getApplication()).putCache(LoginActivity.sysMsgKey, "首次登录必须修改密码");
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setCancelable(false)
                        .setMessage(
                                "1、初始密码无法登录系统，需修改密码后登录。\n2、密码不能为个人编号和社会保障卡号。\n3、密码需由6到20位的字母和数字构成。")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(LoginActivity.this, ChangePassword.class);
                                startActivity(intent);
                            }
                        }).show();
            } else if (!StringUtils.isNotEmpty(((AppContext) getApplication()).getMobileUser().getPhone())) {
                ((AppContext) getApplication()).putCache(sysMsgKey, "必须绑定手机号码");
                // With no phone on record, binding starts with an empty number and mode "4", and
                // this activity closes.
                Intent sjbd = new Intent(this, SJBDActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("bdsj", "");
                bundle.putString("which", "4");
                sjbd.putExtras(bundle);
                startActivity(sjbd);
                finish();
            } else {
                // Kept so ImeiHttp can prefill the phone number if verification is needed.
                phone = ((AppContext) getApplication()).getMobileUser().getPhone();
                checkDevice();
            }
        }
    }

    private void checkDevice() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        // Queries with a fixed business id and the login name; ImeiHttp reads the bound device id
        // from the reply.
        params.put("siibusiid", "SII00110");
        params.put("condition1", ((AppContext) getApplication()).getMobileUser().getLoginname());
        client.post(this, BaseURL.jygjQueryUrl, params, new ImeiHttp(this, true));
    }


    /**
     * className must be fully qualified; an empty or unknown name throws ClassNotFoundException,
     * which is printed, and nothing starts.
     */
    void startTargetActivity(String className) {
        try {
            startActivity(new Intent(this, Class.forName(className)));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.login_more)
    public void login_more() {
        // Forwards the target class so the other login path can open the same screen.
        Intent it = new Intent(this, LoginMoreActivity.class);
        it.putExtra("CLS", targetClassName);
        startActivity(it);
        finish();
    }

    /**
     * 处理登录请求的返回结果
     */
    class BaseHttp extends BaseJsonHttpRequest {
        @Override
        public void onSuccess(int statusCode, Header[] headers, String response, JsonObject json) {
            // Only replies accepted by the base class's SysJson check are handled; the rest are
            // ignored here.
            if (SysJson(response)) {
                ResultDTO jsonObject = VOUtils.getInstance().fromJson(response, ResultDTO.class);
                if ("true".equals(jsonObject.getSuccess())) {
                    final String user_json = jsonObject.getResult().toString();


                    Log.e("user_json", user_json + "*+++"); // 加密后的字符串
                    // 解密

                    String userinforenewString = "";
                    byte[] userinfoByte = null;

                    // 转化为字节数组
                    BASE64Encoder bs = new BASE64Encoder();
                    // The result is Base64 text of TriDes ciphertext; any decryption error shows a
                    // toast and returns before the user is logged in.
                    userinfoByte = bs.decode(user_json);
                    try {
                        TriDes ss = new TriDes();
                        byte[] deData = TriDes.decrypt(userinfoByte);
                        // Decoded with the platform default charset.
                        userinforenewString = new String(deData);

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(LoginActivity.this, "登录失败,请重试");
                        return;
                    }

                    ((AppContext) getApplication()).login(userinforenewString);

                    // 开启百度推送
                    PushSettings.enableDebugMode(LoginActivity.this, true);
                    // Push is started with the "api_key" metadata value, only after
                    // AppContext.login has stored the user.
                    PushManager.startWork(getApplicationContext(), PushConstants.LOGIN_TYPE_API_KEY,
                            Utils.getMetaData(LoginActivity.this, "api_key"));
                    ((AppContext) getApplication()).initBaiduTool();

                    // Runs only after a successful decrypt and login, so AppContext.isLoggedIn can
                    // be relied on there.
                    handlePostLogin();
                } else {
                    // A server rejection counts toward the captcha threshold; unlike the
                    // empty-field paths, no new image is drawn here.
                    ToastUtils.show(LoginActivity.this, jsonObject.getMsg() + "");
                    loginFailCount++;
                    if (loginFailCount >= 3) {
                        captchaLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        public BaseHttp(Context context, boolean showDialog) {
            super(context, showDialog);
        }
    }

    class ImeiHttp extends BaseJsonHttpRequest {
        public ImeiHttp(Context context, boolean showDialog) {
            super(context, showDialog);

        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String response, JsonObject json) {
            try {
                if (SysJson(response)) {
                    // Reads result[0].data01 as the device id; a missing key or empty array throws
                    // JSONException, which shows the device check failure toast.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = (JSONArray) jsonObject.get("result");
                    jsonObject = (JSONObject) array.get(0);
                    deviceId = jsonObject.get("data01").toString();
                    // "0" is treated as no bound device; only an exact match with this device's
                    // IMEI proceeds.
                    if (!deviceId.equals("0") && deviceId.equals(NetWorkUtil.getImei(getApplicationContext()))) {
                        if (NetWorkUtil.getImei(getApplicationContext()).equals(deviceId)) {
                            // Without autoLogin, a matching device starts nothing and just reaches
                            // the finish below.
                            if (autoLogin) {
                                @SuppressWarnings("resource")
                                Socket socket = new Socket();
                                try {
                                    socket.close();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                                if (getIntent() != null) {
                                    // For EBTActivity, the user's profile fields and a photo URL
                                    // built from the user key are passed as extras.
                                    if (EBTActivity.class.getName().equalsIgnoreCase(getIntent().getStringExtra("CLS"))) {
                                        MobileUserDTO user = ((AppContext) getApplicationContext()).getMobileUser();
                                        Intent _intent = new Intent();

                                        _intent.setClass(LoginActivity.this, EBTActivity.class);
                                        _intent.putExtra("uid", user.getUserkey());
                                        _intent.putExtra("memberid", user.getLoginname());
                                        _intent.putExtra("name", user.getName());
                                        _intent.putExtra("medicareCardNo", user.getSbkkh());
                                        _intent.putExtra("address", user.getAddress());
                                        _intent.putExtra("phone", user.getPhone());
                                        _intent.putExtra("sex", user.getSexcode());
                                        _intent.putExtra("headpic", AsyncHttpClientUtil.buildUrl(getApplicationContext(), BaseURL.getSbkPhotoUrl, false, user.getUserkey()));
                                        startActivity(_intent);
                                        finish();
                                    } else {
                                        // Any other target is opened by class name.
                                        startTargetActivity(targetClassName);
                                    }
                                }
                            }
                        }
                    } else {
                        // A mismatch or "0" sends the user to phone verification in mode "1", with
                        // the saved phone and the target class.
                        ToastUtils.show(getApplicationContext(), "请先验证预留的手机号");
                        Intent sjbd = new Intent(LoginActivity.this, SJBDActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("bdsj", phone);
                        bundle.putBoolean("hasPhoneNum", true);
                        bundle.putString("which", "1");
                        bundle.putString("CLS", targetClassName);
                        sjbd.putExtras(bundle);
                        startActivity(sjbd);
                    }
                    // Runs on every path past the SysJson check, so this screen closes whether or
                    // not another activity was started.
                    finish();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.show(getApplicationContext(), "设备校验失败,请重新登录");
            }
        }
    }
}
