// Stand-in for the face SDK's AEFaceDetect: the face detector. Its model is not here, so it finds
// no face in any frame.
package com.syrirex.sdk;

import android.graphics.Rect;

/** The face detector. */
public class AEFaceDetect {

	private static AEFaceDetect instance;

	public static AEFaceDetect getInstance() {
		if (instance == null) {
			instance = new AEFaceDetect();
		}
		return instance;
	}

	/** The face found in a grey frame of that size, or null: with no model, always null. */
	public Rect AEYE_FaceDetect(byte[] gray, int width, int height) {
		return null;
	}
}
