// Stand-in for the face SDK's DecodeThread: the thread that would decode the camera's preview
// frames. There is no camera here, so no frame comes to decode; the thread only runs its message
// loop until it is told to quit (message 1).
package com.syrirex.face.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syrirex.face.view.RecognizeActivity;

import java.util.concurrent.CountDownLatch;

/** The decoding thread of a capture screen. */
final class DecodeThread extends Thread {

	private final RecognizeActivity activity;
	private final CountDownLatch ready = new CountDownLatch(1);
	private Handler handler;

	DecodeThread(RecognizeActivity activity) {
		this.activity = activity;
	}

	/** The thread's handler, once its loop runs. */
	Handler getHandler() {
		try {
			ready.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		handler = new Handler() {
			@Override
			public void handleMessage(Message message) {
				if (message.what == 1) {
					Looper.myLooper().quit();
				}
			}
		};
		ready.countDown();
		Looper.loop();
	}
}
