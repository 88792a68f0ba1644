// Stand-in for kjframe's KJBitmap: loads an image from a URL with HttpURLConnection on a background
// thread, decodes it with BitmapFactory and sets it on the ImageView on the main thread.
package org.kymjs.kjframe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import org.kymjs.kjframe.bitmap.BitmapConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/** Shows network images in ImageViews. */
public class KJBitmap {

	private static final String TAG = "KJBitmap";

	private final BitmapConfig config;
	private final Handler handler = new Handler(Looper.getMainLooper());
	/** The last url asked for each view, so a reused view only gets its latest image. */
	private final Map<ImageView, String> requested = new WeakHashMap<ImageView, String>();

	public KJBitmap(BitmapConfig config) {
		this.config = config;
	}

	/** Loads the image at url and shows it in imageView when it arrives. */
	public void display(final ImageView imageView, final String url) {
		requested.put(imageView, url);
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = load(url);
				if (bitmap == null) {
					return;
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (url.equals(requested.get(imageView))) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		}).start();
	}

	/** Downloads and decodes the image; null when it can't be had. */
	private Bitmap load(String url) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			InputStream in = connection.getInputStream();
			try {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				if (config.isDEBUG) {
					Log.d(TAG, (bitmap == null ? "undecodable image: " : "loaded: ") + url);
				}
				return bitmap;
			} finally {
				in.close();
			}
		} catch (IOException e) {
			if (config.isDEBUG) {
				Log.d(TAG, "load failed: " + url, e);
			}
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
