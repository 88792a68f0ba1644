/*
 * Runs a liveness face capture through the face SDK and opens SelectPersonAcvtivity when it
 * succeeds. onCreate initialises the SDK and wires the button to startRecognition.
 * startRecognition builds a config Bundle from SettingData, registers this activity as listener
 * and begins capture. The SDK then reports a status code to onFinish, which either shows a toast
 * or navigates.
 */
package com.belvalin.framework.core.facerecognize;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.syrirex.face.AEFaceInterface;
import com.syrirex.face.AEFacePack;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;

public class FaceRecogActivity extends BaseActivity implements AEFaceInterface {
  /** 结果代码 */
  private int resultFlags = 0;
  private Intent nextIntent = null;
  Button recogButton;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.facerecognize_camera);
    recogButton = (Button) findViewById(R.id.button_register);

    recogButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startRecognition();
      }
    });

    AEFacePack.getInstance().AEYE_Init(this);
  }

  void startRecognition() {
    AEFacePack.getInstance().AEYE_Init(this);
    // Created here with ResultActivity as its target and retargeted in navigateOnSuccess, so
    // startRecognition must run before a successful onFinish can navigate.
    nextIntent = new Intent(FaceRecogActivity.this, ResultActivity.class);
    SettingData settingData = SettingData.getInstance();
    // SettingData is reloaded on each call before its values are copied into config.
    settingData.load(FaceRecogActivity.this, true, true);
    Bundle config = new Bundle();
    config.putInt("ModelOverTime", settingData.getTimeout()); // 设置检测活体超时时间
    config.putInt("AliveMotionNum", settingData.getPoseNum()); // 设置活体动作个数
    config.putInt("AliveFirstMotion", settingData.getAliveFirstMotion()); // 设置首次活体动作
    config.putInt("AliveSwitch", settingData.isAlive() ? 1 : 0); // 开启关闭活体
    config.putInt("VoiceSwitch", settingData.isVoice() ? 1 : 0); // 开启关闭语音
    // These values are fixed: two images fetched, camera id 1, and six consecutive successful
    // detections. The other entries come from SettingData.
    config.putInt("FetchImageNum", 2); // 获取图片数量
    config.putInt("CameraId", (int) 1); // 摄像头编号
    config.putInt("ContinueSuccessDetectNum", 6); // 连续检测成功次数
    config.putInt("QualitySwitch", settingData.isQuality() ? 1 : 0); // 开启图像质量检测
    config.putInt("SingleAliveMotionTime", settingData.getSideTimeout()); // 设置单个活体动作超时
    config.putInt("ModelMutiAngleSwitch", settingData.isSideMotion() ? 1 : 0); // 多角度使能
    config.putInt("ContinueFailDetectNum", settingData.getLostFace()); // 配置丢失人脸次数
    config.putInt("ColorBottomBarBg", 0x00000000);
    config.putInt("ColorTopBarBg", 0xee222222);
    config.putInt("ShowBackButton", 1);

    // The listener and parameters are set before AEYE_BeginRecog so the run uses this config and
    // reports back here.
    AEFacePack.getInstance().AEYE_SetListener(this);
    AEFacePack.getInstance().AEYE_SetParameter(config);

    AEFacePack.getInstance().AEYE_BeginRecog(this);
  }

  private void navigateOnSuccess() {
    if (resultFlags == 3) {
      nextIntent.setClass(FaceRecogActivity.this, SelectPersonAcvtivity.class);

      startActivity(nextIntent);

    }
  }

  @Override
  public void onStart(int code, String str) {}

  @Override
  public void onFinish(int code, String str) { // 返回活体检测状态码
    // Reset to 2 on every finish. Code 0 ORs in 3, and 2 | 3 is 3, the only value
    // navigateOnSuccess acts on. Codes -4 and -1 show a centred toast, and other codes show
    // nothing.
    resultFlags = 2;
    if (code == -4) {
      Toast toast = Toast.makeText(getApplicationContext(), "超时失败,请按规定动作重试", Toast.LENGTH_LONG);
      toast.setGravity(Gravity.CENTER, 0, 0);
      toast.show();
    } else {
      if (code == -1) {

        Toast toast = Toast.makeText(getApplicationContext(), "采集活体失败,请按规定动作重试", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
      } else {
        if (code == 0) {

          resultFlags |= 3;
        }
      }
    }

    navigateOnSuccess();

  }

  @Override
  public void onProcess(int code, String userID) {

  }

  @Override
  public void onPrompt(int code, String prompt) {

  }

}
