package com.belvalin.yftpay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.belvalin.yftpay.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The web pay client's pay page: the gateway's page for the order (extra "url") in a WebView.
 * The page's wdpay:// links (WVClient) hand the chosen channel's credential to pay, which opens
 * that channel's payment control; the control's answer is this screen's result ("pay_result").
 */
public class YFTPayActivity extends Activity {

    private WebView webView;
    private ProgressDialog progressDialog;
    /** Set when the page hands a payment to WeChat. */
    private boolean wxFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WVClient(this));
        progressDialog = ProgressDialog.show(this, "", "正在加载...", true, true);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    void setWXFlag() {
        wxFlag = true;
    }

    /**
     * Pays through the channel with the page's credential: "uppay" opens the UnionPay control
     * with its trade number (tn), "weixin" hands the request to WeChat; a channel whose control
     * the app does not hold, or a request the control does not take, ends as "fail".
     */
    void pay(String channel, JSONObject data) throws JSONException {
        JSONObject credential = data.getJSONObject("credential");
        LogUtil.d("pay " + channel + " " + credential);
        if ("uppay".equals(channel)) {
            UPPayAssistEx.startPay(this, null, null, credential.getString("tn"), YFTPayClient.isDemo ? "01" : "00");
        } else if ("weixin".equals(channel) && wxFlag) {
            PayReq req = new PayReq();
            req.appId = credential.optString("appid");
            req.partnerId = credential.optString("partnerid");
            req.prepayId = credential.optString("prepayid");
            req.packageValue = credential.optString("package");
            req.nonceStr = credential.optString("noncestr");
            req.timeStamp = credential.optString("timestamp");
            req.sign = credential.optString("sign");
            IWXAPI api = WXAPIFactory.createWXAPI(this, req.appId);
            if (!api.sendReq(req)) {
                setPayResult(this, "fail");
            }
        } else {
            setPayResult(this, "fail");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPPayAssistEx.REQUEST_CODE && data != null) {
            setPayResult(this, data.getStringExtra("pay_result"));
        }
    }

    /** Ends the pay page with the payment's result for its caller. */
    static void setPayResult(YFTPayActivity activity, String result) {
        LogUtil.d("pay result " + result);
        activity.setResult(RESULT_OK, new Intent().putExtra("pay_result", result));
        activity.finish();
    }

    static ProgressDialog getProgressDialog(YFTPayActivity activity) {
        return activity.progressDialog;
    }
}
