package com.belvalin.yftpay;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.belvalin.yftpay.utils.LogUtil;

import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class WVClient extends WebViewClient{
	private YFTPayActivity mActivity;
	private final static String SCHEMA_WXPAY = "wdpay://weixin?";
	private final static String SCHEMA_ALIPAY = "wdpay://alipay?";
	private final static String SCHEMA_UPPAY = "wdpay://uppay?";
	private final static String SCHEMA_WDEPAY = "wdpay://wdepay?";
	
	WVClient(YFTPayActivity act)
	{
		super();
		mActivity = act;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		LogUtil.d("error=" + description);
		Toast.makeText(mActivity, errorCode+"/"+description, Toast.LENGTH_LONG).show();
		view.loadUrl("javascript:" + "document.body.innerHTML=\"" + "<p style='width:100%;height:100%;line-height:100%;text-align:center'>" + "Page NO FOUND" + "</p>" + "\"");
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Matching uses indexOf, so a scheme found anywhere in the URL counts. Returning true
		// means the WebView never follows a URL on its own.
		if (url != null && url.indexOf(SCHEMA_WXPAY) >= 0) {
		    pay(url, SCHEMA_WXPAY);
		} else if (url!= null && url.indexOf(SCHEMA_ALIPAY) >= 0) {
		    payAli(url,SCHEMA_ALIPAY);
		} else if (url != null && url.indexOf(SCHEMA_UPPAY) >= 0) {
			pay(url, SCHEMA_UPPAY);
		} else if (url != null && url.indexOf(SCHEMA_WDEPAY) >= 0) {
			pay(url, SCHEMA_WDEPAY);
		} else {
			view.loadUrl(url);
		}
		return true;
	}

	private JSONObject data = null;
	
	private void pay(String url, String perfix)
	{
		try {
			String dataStr = url.substring(perfix.length());
			
			String[] params = dataStr.split("&");
			data = new JSONObject();
			
			JSONObject jo = new JSONObject();
			for (int i = 0; i < params.length; i++) {
				String[] tmp = params[i].split("=", 2);
				jo.put(tmp[0], tmp[1]);
			}
			data.put("credential", jo);
			if (perfix.equalsIgnoreCase(SCHEMA_WXPAY)) {
				mActivity.setWXFlag();
				mActivity.pay("weixin", data);
			} else if (perfix.equalsIgnoreCase(SCHEMA_ALIPAY)) {
				mActivity.pay("alipay", data);
			} else if (perfix.equalsIgnoreCase(SCHEMA_UPPAY)) {
				mActivity.pay("uppay", data);
			} else if (perfix.equalsIgnoreCase(SCHEMA_WDEPAY)) {
				mActivity.pay("wdepay", data);
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		} catch (Exception e)
		{
			YFTPayActivity.setPayResult(mActivity, "fail_outof_index");
		}
	}
	/**
	 * Parses the same way as pay, except that every value other than sign is URL-decoded as UTF-8,
	 * so a%20b becomes "a b" while sign stays as sent. shouldOverrideUrlLoading only reaches the
	 * alipay branch.
	 */
	private void payAli(String url,String perfix)
	{
		try {
			String dataStr = url.substring(perfix.length());
			String[] params = dataStr.split("&");
			data = new JSONObject();
			JSONObject jo = new JSONObject();
			for (int i = 0; i < params.length; i++) {
				String[] tmp = params[i].split("=", 2);
				String value=tmp[1];
				if (tmp[0].equalsIgnoreCase("sign")) {
                    value=tmp[1];
                }else {
                    value= URLDecoder.decode(tmp[1], "utf-8");
                }
				jo.put(tmp[0], value);
			}
			data.put("credential", jo);
			if (perfix.equalsIgnoreCase(SCHEMA_WXPAY)) {
				mActivity.pay("weixin", data);
			} else if (perfix.equalsIgnoreCase(SCHEMA_ALIPAY)) {
				mActivity.pay("alipay", data);
			} else if (perfix.equalsIgnoreCase(SCHEMA_UPPAY)) {
				mActivity.pay("uppay", data);
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		} catch (Exception e)
		{
			YFTPayActivity.setPayResult(mActivity, "fail_outof_index");
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (YFTPayActivity.getProgressDialog(mActivity) != null && YFTPayActivity.getProgressDialog(mActivity).isShowing())
		{
			YFTPayActivity.getProgressDialog(mActivity).dismiss();
		}
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		super.onReceivedSslError(view, handler, error);
		// cancel stops the load on any certificate error, so the page is never shown over that
		// connection.
		handler.cancel();
	}
}
