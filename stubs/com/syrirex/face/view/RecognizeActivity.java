// Stand-in for the face SDK's capture screen. There is no camera: no preview frame ever arrives,
// so a capture ends only when a test hands the screen its images (capture), reports a failed
// liveness check (failLiveness), or lets the capture time pass (-4, timeout).
package com.syrirex.face.view;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syrirex.android.data.AEFaceInfo;
import com.syrirex.face.AEFacePack;
import com.syrirex.face.camera.CaptureActivityHandler;
import com.syrirex.face.uitls.PictureManagerUtils;

/** The capture screen: runs the capture's handler and reports the outcome to AEFacePack's listener. */
public class RecognizeActivity extends Activity {

	/** Result code of a capture whose time ran out. */
	private static final int TIMEOUT = -4;
	/** Result code of a failed liveness check. */
	private static final int ALIVE_FAILED = -1;

	private CaptureActivityHandler handler;
	private final Handler timer = new Handler(Looper.getMainLooper());
	private final Runnable timeout = new Runnable() {
		@Override
		public void run() {
			end(TIMEOUT, "");
		}
	};
	private boolean ended;
	private boolean decoding;
	private String hint = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new CaptureActivityHandler(this);
		handler.startPreview();
		handler.restartPreviewAndDecode();
		restartTimer(AEFacePack.getInstance().getOverTime());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (!ended) {
			ended = true;
			timer.removeCallbacks(timeout);
			handler.quitSynchronously();
		}
	}

	/**
	 * The camera's part, played by a test: each image (the bytes of a picture file) is a live face
	 * captured, handed to the capture's handler as a successful frame.
	 */
	public void capture(byte[]... images) {
		for (byte[] image : images) {
			AEFaceInfo info = new AEFaceInfo();
			info.imgByteA = image;
			info.isAlive = true;
			Message.obtain(handler, 6, info).sendToTarget();
		}
	}

	/** The liveness engine's part, played by a test: the face did not pass the liveness check. */
	public void failLiveness() {
		handler.onAliveFinish(1, null);
	}

	public Handler getHandler() {
		return handler;
	}

	/** The captured images have all arrived: the capture ends with them. */
	public void finishActivityBySuccessful() {
		end(0, PictureManagerUtils.getPictureManager().getPicturesJson());
	}

	public void finishActivityByFail() {
		end(ALIVE_FAILED, "");
	}

	/** Gives the current motion the seconds given; when they pass, the capture times out. */
	public void restartTimer(int seconds) {
		timer.removeCallbacks(timeout);
		timer.postDelayed(timeout, seconds * 1000L);
	}

	/** Clears what the screen shows of the last attempt. */
	public void resetData() {
		hint = "";
	}

	public void setDecodeStatus(boolean decoding) {
		this.decoding = decoding;
	}

	/** The hint shown to the user (by its key). */
	public void showHint(String key, int code) {
		hint = key;
	}

	/** Would draw the face's frame on the preview; there is no preview. */
	public void showFaceRect(Rect rect, int size, int pos, boolean show) {
	}

	/** Would show (and say) the motion asked for; there is no preview. */
	public void setMovie(int pos, boolean voice) {
	}

	private void end(int code, String data) {
		if (ended) {
			return;
		}
		ended = true;
		timer.removeCallbacks(timeout);
		handler.quitSynchronously();
		finish();
		AEFacePack.getInstance().finishRecog(code, data);
	}
}
