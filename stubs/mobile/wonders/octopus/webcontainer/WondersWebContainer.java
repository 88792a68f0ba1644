// Stand-in for the web container SDK's WondersWebContainer: a view holding one WebView that shows a
// service's pages. loadService asks the service platform for the service's address; the platform is
// the host of the setting "webcontainer.server" (default: the app's backend setting "qdzsrs.server"),
// asked with GET /webcontainer/service?serviceId=&channelId=&serviceCode=&token= and answering
// {success, msg, result:{url}}. Pages read the user through the JavaScript object HuidaoJSSDK
// (getUserInfo()).
package mobile.wonders.octopus.webcontainer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import mobile.wonders.octopus.webcontainer.interfaces.LoadServiceCallBackInterface;
import mobile.wonders.octopus.webcontainer.interfaces.UserInfoInterface;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** A view showing one service of the platform in its WebView. */
public class WondersWebContainer extends FrameLayout {

	public WondersJsWebView mWebview;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private String serviceId;
	private String channelId;
	private UserInfoInterface userInfo;
	private LoadServiceCallBackInterface loadServiceCallBack;

	public WondersWebContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		mWebview = new WondersJsWebView(context);
		addView(mWebview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** Sets the app's service and channel ids and the source of the user's data. */
	public void initWebContainer(Activity activity, String serviceId, String channelId, UserInfoInterface userInfo) {
		this.serviceId = serviceId;
		this.channelId = channelId;
		this.userInfo = userInfo;
		mWebview.getSettings().setJavaScriptEnabled(true);
		mWebview.addJavascriptInterface(new Bridge(), "HuidaoJSSDK");
	}

	public void setLoadServiceCallBack(LoadServiceCallBackInterface callBack) {
		loadServiceCallBack = callBack;
	}

	/**
	 * Looks the service up on the platform (off the main thread) and shows its page; a failure goes
	 * to the callback, on the main thread.
	 */
	public void loadService(final String token, final String serviceCode) {
		new Thread() {
			@Override
			public void run() {
				String error;
				try {
					String server = System.getProperty("webcontainer.server",
							System.getProperty("qdzsrs.server", "http://127.0.0.1:8089"));
					URL url = new URL(server + "/webcontainer/service?serviceId=" + encode(serviceId)
							+ "&channelId=" + encode(channelId) + "&serviceCode=" + encode(serviceCode)
							+ "&token=" + encode(token));
					HttpURLConnection connection = (HttpURLConnection) url.openConnection();
					JSONObject reply = new JSONObject(read(connection.getInputStream()));
					if (reply.optBoolean("success")) {
						final String page = reply.getJSONObject("result").getString("url");
						handler.post(new Runnable() {
							@Override
							public void run() {
								mWebview.loadUrl(page);
							}
						});
						return;
					}
					error = reply.optString("msg", "服务加载失败");
				} catch (Exception e) {
					error = "服务加载失败";
				}
				final String message = error;
				handler.post(new Runnable() {
					@Override
					public void run() {
						loadServiceCallBack.onError(message);
					}
				});
			}
		}.start();
	}

	private static String encode(String value) throws java.io.UnsupportedEncodingException {
		return URLEncoder.encode(value == null ? "" : value, "UTF-8");
	}

	private static String read(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0; ) {
			out.write(buf, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}

	/** What the pages call. */
	public class Bridge {
		@JavascriptInterface
		public String getUserInfo() {
			return userInfo.getUserInfo();
		}
	}
}
