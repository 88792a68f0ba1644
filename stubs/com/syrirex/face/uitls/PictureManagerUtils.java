// Stand-in for the face SDK's PictureManagerUtils: keeps the images of the current capture.
package com.syrirex.face.uitls;

import android.util.Base64;

import com.syrirex.android.data.AEFaceInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The images captured so far, Base64-encoded, by their place in the capture. */
public class PictureManagerUtils {

	private static PictureManagerUtils instance;

	private final List<String> pictures = new ArrayList<String>();

	public static PictureManagerUtils getPictureManager() {
		if (instance == null) {
			instance = new PictureManagerUtils();
		}
		return instance;
	}

	/** Keeps the face's image as the picture at that place. */
	public void addOnePictureInfo(AEFaceInfo info, int index) {
		String picture = Base64.encodeToString(info.imgByteA, Base64.NO_WRAP);
		if (index < pictures.size()) {
			pictures.set(index, picture);
		} else {
			pictures.add(picture);
		}
	}

	public void resetPictureManager() {
		pictures.clear();
	}

	/**
	 * The capture's result as the SDK hands it to onFinish: the count of images (under the key the
	 * app's result screens read it from) and the images by their place, "0", "1", ...
	 */
	public String getPicturesJson() {
		try {
			JSONObject images = new JSONObject();
			for (int i = 0; i < pictures.size(); i++) {
				images.put(String.valueOf(i), pictures.get(i));
			}
			JSONObject json = new JSONObject();
			json.put("", String.valueOf(pictures.size()));
			json.put("images", images);
			return json.toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
