// Stand-in for the face SDK's AEFaceInfo: one captured face.
package com.syrirex.android.data;

import android.graphics.Rect;

/**
 * A captured frame and its face: the grey frame (grayByteA, width x height) the detector reads, the
 * face's image (imgByteA, imgWidth x imgHeight) with the face's place in it (imgRect) and the
 * camera's direction, and whether the face passed the liveness check.
 */
public class AEFaceInfo {

	public byte[] grayByteA;
	public int width;
	public int height;
	public byte[] imgByteA;
	public Rect imgRect;
	public int imgWidth;
	public int imgHeight;
	public int direction;
	public boolean isAlive;

	/**
	 * Would cut the face (imgRect) out of the camera frame into imgByteA. The frames here are
	 * already pictures of the face, given whole, so the image stays as it is.
	 */
	public void cutFaceImage() {
	}
}
