// Stand-in for kjframe's BitmapConfig: the settings a KJBitmap is built with.
package org.kymjs.kjframe.bitmap;

/** Image loader settings: debug logging, and the cache path shared by all configs. */
public class BitmapConfig {

	/** When true, the loader logs each load and failure. */
	public boolean isDEBUG;

	/** Cache folder of all loaders; this stand-in keeps no disk cache. */
	public static String CACHEPATH;
}
