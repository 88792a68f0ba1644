package com.belvalin.framework.core;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.pay.TriDes;
import com.belvalin.framework.core.qdzsrs.baidu.push.Utils;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.VOUtils;
import com.mirolio.pay.dncryp.BASE64Encoder;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: holds the logged-in user, an in-memory cache for screens, and the start-up
 * flag that tells the splash to reload the banner rows.
 */
public class AppContext extends Application {

    /** The certificates that PrintWebViewActivity shows, by PersonalSummryActivity's entries 0 to 4. */
    public static final String[] reportNames = {"个人权益打印", "养老参保凭证", "医疗参保凭证", "社保参保凭证", "退休审批表打印"};

    /** The certificates' pages on the backend, in the same order; the encrypted user key follows. */
    public static final String[] reportUrls = {BaseURL.SERVER + "/report/qy?aac001=",
            BaseURL.SERVER + "/report/yl?aac001=", BaseURL.SERVER + "/report/yiliao?aac001=",
            BaseURL.SERVER + "/report/sb?aac001=", BaseURL.SERVER + "/report/tx?aac001="};

    private MobileUserDTO mobileUser;

    private final Map<String, Object> cache = new HashMap<String, Object>();

    private boolean startUp = true;

    /** Keeps the user that the login reply carries, as JSON. */
    public void login(String userJson) {
        mobileUser = VOUtils.getInstance().fromJson(userJson, MobileUserDTO.class);
    }

    public MobileUserDTO getMobileUser() {
        return mobileUser;
    }

    public boolean isLoggedIn() {
        return mobileUser != null;
    }

    public void logout() {
        mobileUser = null;
    }

    public Object getCache(String key) {
        return cache.get(key);
    }

    public void putCache(String key, Object value) {
        cache.put(key, value);
    }

    public void removeCache(String key) {
        cache.remove(key);
    }

    public boolean isStartUp() {
        return startUp;
    }

    /** Told when new banner rows are stored (setStartUp(true)) while the home screen shows. */
    public Runnable startUpListener;

    public void setStartUp(boolean startUp) {
        this.startUp = startUp;
        if (startUp && startUpListener != null) {
            startUpListener.run();
        }
    }

    public Integer getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    private PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Starts push messages with the api_key of the manifest's meta-data. */
    public void initBaiduTool() {
        PushManager.startWork(getApplicationContext(), PushConstants.LOGIN_TYPE_API_KEY,
                Utils.getMetaData(this, "api_key"));
    }

    /**
     * Encrypts a value for the server as the login does with the password: triple DES, then
     * BASE64.
     */
    public String encryptText(String text) {
        try {
            return new BASE64Encoder().encode(TriDes.encrypt(text.getBytes("UTF-8")));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The code of the city the app serves (青岛市, 370200); the push registration sends it as the
     * app id.
     */
    public String getCityCode() {
        return "370200";
    }
}
