package com.belvalin.framework.core.shake;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;

/**
 * 摇一摇找工作: while the screen is in front, a shake of the phone (the accelerometer reading more
 * than SHAKE_ACCELERATION on an axis) parts the two halves of the picture and opens the companies
 * near the user (ShakeCompanyActivity). Shakes closer together than SHAKE_INTERVAL count once.
 */
public class ShakeActivity extends BaseActivity implements SensorEventListener {

	/** m/s² on one axis; gravity alone gives 9.8. */
	static final float SHAKE_ACCELERATION = 17;
	static final long SHAKE_INTERVAL = 2000;

	private SensorManager sensorManager;
	private long lastShake;
	private View top;
	private View bottom;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shake);
		((TextView) findViewById(R.id.top_title)).setText("摇一摇找工作");
		findViewById(R.id.button_topBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		top = findViewById(R.id.main_shake_top);
		bottom = findViewById(R.id.main_shake_bottom);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	}

	@Override
	public void onResume() {
		super.onResume();
		Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometer != null) {
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor != null && event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
			return;
		}
		boolean shaken = false;
		for (int i = 0; i < 3; i++) {
			shaken |= Math.abs(event.values[i]) > SHAKE_ACCELERATION;
		}
		long now = System.currentTimeMillis();
		if (shaken && now - lastShake > SHAKE_INTERVAL) {
			lastShake = now;
			part();
			startActivity(new Intent(this, ShakeCompanyActivity.class));
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/** Moves the halves of the picture apart and back. */
	private void part() {
		for (View half : new View[] {top, bottom}) {
			TranslateAnimation move = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, half == top ? -0.5f : 0.5f);
			move.setDuration(500);
			move.setRepeatCount(1);
			move.setRepeatMode(Animation.REVERSE);
			half.startAnimation(move);
		}
	}
}
