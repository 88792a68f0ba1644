/*
 * Holds face-recognition settings read from the private "DB" preferences, plus a model-update flag
 * taken from NativeManager. getInstance creates one shared object on its first call. Until load
 * runs, the getters return Java field defaults such as null, 0 or false. Each call to load
 * overwrites every field with the stored or default values.
 */
package com.belvalin.framework.core.facerecognize;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrirex.android.data.NativeManager;
import com.belvalin.framework.core.http.BaseURL;

public class SettingData
{
  private String serverAddr;
  private int poseNum;
  private int timeout;
  private boolean quality;
  private boolean sideMotion;
  private int aliveFirstMotion;
  private int sideTimeout;
  private int lostFace;
  private float threshold;
  private float nativeThreshold;
  private boolean alive;
  private boolean voice;
  private boolean modelUpdate;
  private boolean nativeRecog;
  private int language = 0;

  public String getServerAddr()
  {
    return this.serverAddr;
  }

  public int getPoseNum()
  {
    return this.poseNum;
  }

  public int getTimeout()
  {
    return this.timeout;
  }

  public boolean isQuality()
  {
    return this.quality;
  }

  public boolean isSideMotion()
  {
    return this.sideMotion;
  }

  public int getAliveFirstMotion()
  {
    return this.aliveFirstMotion;
  }

  public int getSideTimeout()
  {
    return this.sideTimeout;
  }

  public int getLostFace()
  {
    return this.lostFace;
  }

  public float getThreshold()
  {
    return this.threshold;
  }

  public float getNativeThreshold()
  {
    return this.nativeThreshold;
  }

  public boolean isAlive()
  {
    return this.alive;
  }

  public boolean isVoice()
  {
    return this.voice;
  }

  public void load(Context context, boolean isUp, boolean isDown)
  {
    SharedPreferences preferences = context.getSharedPreferences("DB", Context.MODE_PRIVATE);
    this.serverAddr = preferences.getString("serverAddr", BaseURL.faceServerAddr);
    this.alive = preferences.getBoolean("alive", true);
    this.voice = preferences.getBoolean("voice", true);
    this.quality = preferences.getBoolean("quality", false);
    this.sideMotion = preferences.getBoolean("sideMotion", false);
    this.modelUpdate = NativeManager.getInstance(context).isModelUpdate();
    this.nativeRecog = preferences.getBoolean("nativeRecog", false);
    this.threshold = preferences.getFloat("threshold", 0.709F);
    this.nativeThreshold = preferences.getFloat("nativeThreshold", 0.782F);
    // Without a stored poseNum, the default is 1 when neither isUp nor isDown is set, and 2
    // otherwise. A stored value wins in either case.
    if (!isUp && !isDown)
      this.poseNum = preferences.getInt("poseNum", 1);
    else
      this.poseNum = preferences.getInt("poseNum", 2);
    this.aliveFirstMotion = preferences.getInt("alivefirstmotion", 0);
    this.timeout = preferences.getInt("timeout", 30);
    this.sideTimeout = preferences.getInt("sideTimeout", 10);
    this.lostFace = preferences.getInt("lostFace", 1);
    this.language = preferences.getInt("language", 0);
  }

  /**
   * The single instance is created lazily on the first call and returned on every later call, so
   * all callers share whatever load last wrote.
   */
  public static SettingData getInstance()
  {
    if (instance == null)
      instance = new SettingData();

    return instance;
  }
  private static SettingData instance = null;
}
