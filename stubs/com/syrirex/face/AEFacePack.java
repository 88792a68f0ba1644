// Stand-in for the face SDK's AEFacePack: there is no camera or liveness engine here. A capture
// opens the SDK's capture screen (RecognizeActivity), which ends with the images a test gives it
// (onFinish 0 and their JSON), -1 when it reports a failed liveness check, or -4 when the capture
// time runs out.
package com.syrirex.face;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syrirex.face.view.RecognizeActivity;

/** Entry point of the liveness capture: its listener and the parameters of the next capture. */
public class AEFacePack {

	private static AEFacePack instance;

	private Context context;
	private AEFaceInterface listener;
	private Bundle parameters = new Bundle();

	public static AEFacePack getInstance() {
		if (instance == null) {
			instance = new AEFacePack();
		}
		return instance;
	}

	public void AEYE_Init(Context context) {
		this.context = context.getApplicationContext();
	}

	public void AEYE_SetListener(AEFaceInterface listener) {
		this.listener = listener;
	}

	public void AEYE_SetParameter(Bundle parameters) {
		this.parameters = parameters;
	}

	/** Starts a capture: opens the capture screen, which reports to the listener when it ends. */
	public void AEYE_BeginRecog(Context context) {
		Intent intent = new Intent(context, RecognizeActivity.class);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/** Called by the capture screen when the capture ends: tells the listener. */
	public void finishRecog(int code, String data) {
		listener.onFinish(code, data);
	}

	/** Images a successful capture hands over ("FetchImageNum"). */
	public int getPictureNumber() {
		return parameters.getInt("FetchImageNum", 2);
	}

	/** Whether the capture models the face from all sides ("ModelMutiAngleSwitch" 1). */
	public boolean isModelAllSide() {
		return parameters.getInt("ModelMutiAngleSwitch", 0) == 1;
	}

	/** Whether the liveness check is off ("AliveSwitch" 0). */
	public boolean isAliveOff() {
		return parameters.getInt("AliveSwitch", 1) == 0;
	}

	/** Motions the liveness check asks for ("AliveMotionNum"). */
	public int getAliveMotions() {
		return parameters.getInt("AliveMotionNum", 1);
	}

	/** The first motion asked for, 1 to 6, or 0 for a random one ("AliveFirstMotion"). */
	public int getAliveFirstMotion() {
		return parameters.getInt("AliveFirstMotion", 0);
	}

	/** Seconds allowed for one motion ("SingleAliveMotionTime"). */
	public int getMotionTime() {
		return parameters.getInt("SingleAliveMotionTime", 10);
	}

	/** Seconds allowed for the whole capture ("ModelOverTime"). */
	public int getOverTime() {
		return parameters.getInt("ModelOverTime", 30);
	}
}
