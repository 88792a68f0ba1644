/*
 * Records a new gesture pattern in two rounds. The first drawing becomes the key the view holds,
 * and the second drawing confirms it. On success, enableGesture turns the gesture flag on and
 * stores the pattern under the logged-in user's key, then the screen closes after one second. On a
 * mismatch, the view's key and the step counter reset so the user starts over.
 */
package com.belvalin.framework.gesturelock;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.gesturelock.view.GestureLockView;
import com.belvalin.framework.gesturelock.view.GestureLockView.OnGestureFinishListener;

public class SetGestureLockActivity extends BaseActivity {
	GestureLockView lockView;
	TextView hintView;
	Animation shakeAnimation;
	/**
	 * 0 means the screen is waiting for the first drawing, and 1 means it is waiting for the
	 * confirmation.
	 */
	int step = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {// 手势设置
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_gesturelock);
		initView();
	}

	public void initView() {
		lockView = (GestureLockView) findViewById(R.id.gesturelock);
		hintView = (TextView) findViewById(R.id.hint_text);
		shakeAnimation = new TranslateAnimation(-20, 20, 0, 0);
		shakeAnimation.setDuration(50);
		shakeAnimation.setRepeatCount(2);
		shakeAnimation.setRepeatMode(Animation.REVERSE);
		lockView.setKey("999999999");// 初始占位密码
		hintView.setTextColor(Color.parseColor("#38a2f5"));
		hintView.setVisibility(View.VISIBLE);
		hintView.setText("请设置手势密码");
		hintView.startAnimation(shakeAnimation);
		lockView.setOnGestureFinishListener(new OnGestureFinishListener() {
			@Override
			public void OnGestureFinish(boolean success, String key) {
				// In round one the success flag is ignored, so whatever was drawn becomes the
				// expected key.
				if (step == 0) {//第一次
					lockView.setKey(key);
					step = 1;
					hintView.setTextColor(Color.parseColor("#38a2f5"));//字体颜色
					hintView.setVisibility(View.VISIBLE);
					hintView.setText("请确认手势密码！");
					hintView.startAnimation(shakeAnimation);
				} else if (step == 1) {//第二次
					if (success) {
						hintView.setTextColor(Color.parseColor("#00FF3C"));
						hintView.setVisibility(View.VISIBLE);
						hintView.setText("手势密码验证成功！");
						hintView.startAnimation(shakeAnimation);

						// The pattern is stored under the user key, which is the same key
						// CheckGestureLockActivity reads back.
						GestureLockUtils.enableGesture(
								getApplicationContext(),
								((AppContext) getApplication()).getMobileUser()
										.getUserkey(), key);
						new Handler().postDelayed(new Runnable() {
							public void run() {
								SetGestureLockActivity.this.finish();
							}
						}, 1000);
					} else {
						hintView.setTextColor(Color.parseColor("#FFA500"));
						hintView.setVisibility(View.VISIBLE);
						hintView.setText("密码验证错误，请重新设置手势密码！");
						hintView.startAnimation(shakeAnimation);
						// Restoring the key from initView makes the next drawing count as a fresh
						// first round.
						lockView.setKey("999999999");
						step = 0;
					}
				}
			}
		});
	}
}
