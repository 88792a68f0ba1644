// Stand-in for the web container SDK's LogUtil: its error log (android.util.Log).
package mobile.wonders.octopus.webcontainer.util;

import android.util.Log;

public class LogUtil {

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
