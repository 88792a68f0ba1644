// Stand-in for the face SDK's AEFacePack: there is no camera or liveness engine here, so a capture
// ends at once (on the main thread) with -1, "no live face captured".
package com.syrirex.face;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/** Entry point of the liveness capture. */
public class AEFacePack {

	/** Result code of a capture that found no live face. */
	private static final int CAPTURE_FAILED = -1;

	private static AEFacePack instance;

	private Context context;
	private AEFaceInterface listener;
	private Bundle parameters;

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

	/** Starts a capture; with no engine it reports failure to the listener. */
	public void AEYE_BeginRecog(Context context) {
		final AEFaceInterface target = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				target.onFinish(CAPTURE_FAILED, "");
			}
		});
	}
}
