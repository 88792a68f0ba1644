// Stand-in for the face SDK's BitmapUtils: decodes a Base64-encoded image into a Bitmap.
package com.syrirex.android.uitls;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/** Image helpers. */
public class BitmapUtils {

	/** Returns the decoded image, or null when the bytes are not an image. */
	public static Bitmap convertStringToBitmap(String data) {
		byte[] bytes = Base64.decode(data, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}
}
