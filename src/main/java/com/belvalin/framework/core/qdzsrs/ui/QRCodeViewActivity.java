/*
 * Drives a medical-insurance QR payment. The merchant number arrives in the "result" intent extra,
 * and the merchant's name is fetched and shown. The pay button turns the entered amount into an
 * order request, and a returned order is passed to submitPayment. A successful payment is reported
 * back to the server and opens QRCodeViewSuccess; otherwise a failure message is shown. hisNumber
 * and the his_name text are shared across these steps, and QRCode_Pay is enabled once the name
 * loads, disabled while a payment is in flight and enabled again when the payment request fails.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.QRcodePay;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.qdzsrs.model.YBPayResult;
import com.belvalin.framework.core.utils.L;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.VOUtils;
import com.belvalin.framework.core.widget.appmsg.AppMsg;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * @function 医保扫码支付界面
 */
public class QRCodeViewActivity extends BaseActivity {
    @InjectView(R.id.amount)
    EditText amount;
    @InjectView(R.id.his_name)
    TextView his_name;
    @InjectView(R.id.QRCode_Pay)
    Button QRCode_Pay;
    /**
     * Read from the launching intent; if it is empty, the screen shows an error and makes no
     * request.
     */
    private String hisNumber = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_view);
        ButterKnife.inject(this);
        Bundle bundle = getIntent().getExtras();
        // A missing key yields "" and takes the error branch below.
        hisNumber = bundle.getString("result", "");
        // Reads as "if empty": the title, back button and merchant lookup are all skipped, and
        // only the error message is shown.
        if (!StringUtils.isNotEmpty(hisNumber)) {
            AppMsg.makeText(QRCodeViewActivity.this, "获取信息错误，请再重新操作",
                    new AppMsg.Style(3000, R.color.alert)).show();
        } else {
            LinearLayout topBack = (LinearLayout) findViewById(R.id.top_left_button);
            TextView top_bar_name = (TextView) findViewById(R.id.top_bar_name);
            top_bar_name.setText("商户信息");
            // Back in the top bar simply closes this screen.
            topBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            loadMerchantInfo();
        }
    }

    /**
     * Posts hisNumber to the merchant lookup URL; BaseHttp receives the reply, fills his_name and
     * enables the pay button.
     */
    public void loadMerchantInfo() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(QRCodeViewActivity.this);
        RequestParams params = new RequestParams();
        params.put("hisNumber", hisNumber);
        client.post(this, BaseURL.qrcodePayHisUrl, params, new BaseHttp(this, true));
    }

    @OnClick(R.id.QRCode_Pay)
    public void getQRcodePayOrder(View view) {
        // Only emptiness is checked; the amount text is sent to the server exactly as typed,
        // without numeric parsing.
        if(!StringUtils.isNotEmpty(amount.getText().toString())){
            // Earlier messages are cancelled first so this prompt is not queued behind them.
            AppMsg.cancelAll(QRCodeViewActivity.this);
            AppMsg.makeText(this,"请录入金额。", new AppMsg.Style(3000, R.color.alert)).show();
        }else{
            // The card number comes from the logged-in user held by the application context; if it
            // is empty, the flow ends with a message and no request is sent.
            MobileUserDTO dto = ((AppContext)getApplicationContext()).getMobileUser();
            String sbkkh = dto.getSbkkh();
            AsyncHttpClient client = AsyncHttpClientUtil.getClient(QRCodeViewActivity.this);
            if (!StringUtils.isNotEmpty(sbkkh)) {
                AppMsg.makeText(QRCodeViewActivity.this, "社保卡状态异常，青岛人社部柜台检查。",
                        new AppMsg.Style(3000, R.color.alert)).show();
            } else {
                RequestParams params = new RequestParams();
                JsonArray params_json = new JsonArray();
                // Takes the last three characters of the merchant number, e.g. "ABC12345" gives
                // "345"; hisNumber must be at least three characters long or substring throws
                // StringIndexOutOfBoundsException.
                String subPharmacyCode = hisNumber.substring(hisNumber.length() - 3, hisNumber.length());
                JsonObject obj = new JsonObject();
                obj.addProperty("yyyCode", "100122");
                obj.addProperty("hisNumber", hisNumber);
                obj.addProperty("medicalCardNo", sbkkh);
                obj.addProperty("amount", amount.getText().toString());
                obj.addProperty("loginname", dto.getLoginname());
                obj.addProperty("name", dto.getName());
                obj.addProperty("appid", "");
                obj.addProperty("subPharmacyCode", subPharmacyCode);
                // The single order object is wrapped in a JSON array and sent as the string form
                // field "json", e.g. json=[{"yyyCode":...}].
                params_json.add(obj);
                params.put("json", params_json.toString());
                // GenOrderHttp handles the reply and calls submitPayment when an order comes back.
                client.post(QRCodeViewActivity.this, BaseURL.local("http://203.0.113.10:56679/QdNxServiceAgent/Ydjyaction.action"), params, new GenOrderHttp(this, true, "生成订单"));
            }
        }

    }

    /**
     * Sends the order number, the displayed merchant name, and the merchant number and amount from
     * the order reply; the handler then chooses between showPaySuccess and a failure message.
     */
    public void submitPayment(QRcodePay pay) {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(QRCodeViewActivity.this);
        RequestParams params = new RequestParams();
        params.put("hisOrderNo", pay.getOrderNo());
        params.put("hisName", his_name.getText().toString());
        params.put("hisNumber", pay.getHisNumber());
        params.put("medPayamt", pay.getAmount());

        client.post(QRCodeViewActivity.this, BaseURL.sendQrcodePayUrl, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int httpstatus, Header[] headerse, JSONObject jsonObject) {
                super.onSuccess(httpstatus, headerse, jsonObject);
                // Clears the ten-second "正在交易...." message shown when the order was created, so
                // the result replaces it.
                AppMsg.cancelAll();
                YBPayResult yb = VOUtils.getInstance().fromJson(jsonObject.toString(), YBPayResult.class);
                // Only the exact string "success" counts; any other trade state, including null,
                // shows the failure message.
                if("success".equals(yb.getTradestate())){
                    AppMsg.makeText(QRCodeViewActivity.this,"交易成功",
                            new AppMsg.Style(3000, R.color.confirm)).show();
                    showPaySuccess(yb);
                }else{
                    AppMsg.makeText(QRCodeViewActivity.this,"交易失败",
                            new AppMsg.Style(3000, R.color.confirm)).show();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                showPayFailed();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                showPayFailed();
            }
        });
    }

    /**
     * Re-enabling the button lets the user retry after a failed request.
     */
    private void showPayFailed() {
        AppMsg.cancelAll();
        AppMsg.makeText(QRCodeViewActivity.this, "交易失败",
                new AppMsg.Style(3000, R.color.alert)).show();
        QRCode_Pay.setEnabled(true);
    }

    /**
     * Reports the result and opens the success screen without waiting for the report; the report's
     * reply is only logged.
     */
    public void showPaySuccess(YBPayResult result) {
        /*
        传递支付结果回服务器
         */
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // The result is serialized and wrapped in brackets to form a one-element JSON array,
        // matching the format of the order request.
        params.put("json", "[" + VOUtils.getInstance().toJson(result) + "]");
        client.post(BaseURL.local("http://203.0.113.10:56679/QdNxServiceAgent/Ydjyaction.action"), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int httpstatus, Header[] headerse, JSONObject jsonObject) {
                super.onSuccess(httpstatus, headerse, jsonObject);
                L.error(jsonObject.toString());
            }
        });
        Intent intent = new Intent(QRCodeViewActivity.this, QRCodeViewSuccess.class);
        Bundle bundle = new Bundle();
        // The success screen re-parses this JSON and divides its amount and balance by 100 for
        // display.
        bundle.putString("json", VOUtils.getInstance().toJson(result));
        bundle.putString("name", his_name.getText().toString());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.top_left_button)
    public void goBack() {
        this.onBackPressed();
    }

    @OnClick(R.id.top_home_button)
    public void goHome() {
        Intent intent = new Intent(QRCodeViewActivity.this, HomeActivity.class).putExtra("BackHome", "1");
        // CLEAR_TOP finishes every activity above an existing HomeActivity in the task, this
        // screen included, instead of stacking a new home on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * @function 根据编号得到商户名称
     */
    class BaseHttp extends BaseJsonHttpRequest {
        BaseHttp(Context context, boolean showProgress) {
            super(context, showProgress);
        }

        /**
         * Nothing happens unless SysJson accepts the response.
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, String response, JsonObject result) {
            if (this.SysJson(response)) {
                ResultDTO r = VOUtils.getInstance().fromJson(response, ResultDTO.class);
                // success is compared as the strings "true" and "false"; any other value,
                // including null, shows nothing and leaves the button as it was.
                if ("true".equals(r.getSuccess())) {
                    // The generic result part is re-serialized and parsed again to turn it into
                    // the typed QRcodePay model.
                    String json = VOUtils.getInstance().toJson(r.getResult());
                    QRcodePay qrcodePay = VOUtils.getInstance().fromJson(json, QRcodePay.class);
                    his_name.setText(qrcodePay.getHisName());
                    QRCode_Pay.setEnabled(true);
                } else if ("false".equals(r.getSuccess())) {
                    AppMsg.makeText(QRCodeViewActivity.this, r.getMsg(),
                            new AppMsg.Style(5000, R.color.alert)).show();
                }
            }
        }
    }

    /**
     * @function 生成订单
     */
    class GenOrderHttp extends BaseJsonHttpRequest {
        protected GenOrderHttp(Context context, boolean showProgress, String text) {
            super(context, showProgress, text);
        }

        @Override
        public void onSuccess(int i, Header[] headers, String s, JsonObject jsonObject) {
            QRcodePay qrcode = VOUtils.getInstance().fromJson(s, QRcodePay.class);
            // A non-empty success field marks the reply as a failed order; only a reply whose
            // success field is empty or missing is treated as an order.
            if(StringUtils.isNotEmpty(qrcode.getSuccess())) {
                AppMsg.makeText(QRCodeViewActivity.this,"生成订单失败，请重新支付。",
                        new AppMsg.Style(3000,R.color.alert)).show();
            }else{
                // Disabling the button before submitting stops a second tap from starting a
                // parallel payment; showPayFailed re-enables it.
                QRCode_Pay.setEnabled(false);
                QRcodePay pay = VOUtils.getInstance().fromJson(s,QRcodePay.class);
                submitPayment(pay);
                // submitPayment only queues the request, so this message appears first and is
                // cleared by cancelAll when the payment reply arrives.
                AppMsg.makeText(QRCodeViewActivity.this, "正在交易....", new AppMsg.Style(10 * 1000, R.color.confirm)).show();
            }
        }
    }
}
