// Stand-in for the face SDK's CameraManager: this machine has no camera. Previews start and stop,
// but no preview frame and no focus ever comes back to the handlers that ask for them.
package com.syrirex.face.camera;

import android.os.Handler;

/** The camera of the capture screens. */
public final class CameraManager {

	private static final CameraManager instance = new CameraManager();

	private boolean previewing;

	public static CameraManager get() {
		return instance;
	}

	public void startPreview() {
		previewing = true;
	}

	public void stopPreview() {
		previewing = false;
	}

	/** Would send the next preview frame to the handler as message what; no camera, no frame. */
	public void requestPreviewFrame(Handler handler, int what) {
	}

	/** Would send message what to the handler once focused; no camera, no focus. */
	public void requestAutoFocus(Handler handler, int what) {
	}
}
