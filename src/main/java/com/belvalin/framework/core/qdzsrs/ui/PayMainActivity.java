/*
 * Screen that takes the order left in the static field by setOrder, shows its subject, person and
 * amount, and registers it with the server through saveOrder. SaveHttp stores the answer's cashier
 * bundle and wallet string on the activity and only then enables the two pay buttons. Each button
 * installs a result callback in a static field of its pay library and starts that library's
 * activity. Both callbacks report through showResult, which disables the buttons once the exact
 * success text is shown.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.ToastUtils;
import com.mirolio.pay.activity.PayCashierDeskActivity;
import com.mirolio.pay.common.Common;
import com.mirolio.pay.util.PayResultCallback;

import java.math.BigDecimal;
import java.util.Random;

import org.apache.http.Header;

import cn.mirero.lianpay.LPCallBack;
import cn.mirero.lianpay.LPFragmentActivity;
import cn.mirero.lianpay.LPPayApi;
import cn.mirero.lianpay.LPPayResult;

/**
 * The payment of a contribution: the order the pay screens left (setOrder) is registered with the
 * bureau (saveUnionPayUrl), which answers the cashier's and the wallet's parameters for it; 支付
 * opens the cashier desk, 钱包 the wallet, and the result of either is shown here.
 */
public class PayMainActivity extends BaseActivity {

    /** A contribution to pay: who pays for whom, what, and the amount in yuan. */
    static class Order {
        /**
         * All fields are strings. amount is in yuan as a decimal, e.g. "12.50"; caz219 may hold
         * several values joined by commas; date may be null.
         */
        String type;
        String subject;
        String aac001;
        String aac003;
        String caz219;
        String date;
        String amount;
    }

    /**
     * Static, so it outlives the activity that set it: callers call setOrder before starting this
     * screen, and both onCreate and SaveHttp read it. Nothing here clears it.
     */
    private static Order order;

    TextView subject;
    TextView person;
    TextView amount;
    TextView result;
    Button payButton;
    Button walletButton;
    /** The cashier's parameters for the order, as the bureau answered them. */
    Bundle cashier;
    /**
     * Passed unchanged to the wallet activity as the extra "paramStr"; null until SaveHttp has
     * run.
     */
    String walletParams;

    /** Leaves the order for the next PayMainActivity. */
    static void setOrder(Order next) {
        order = next;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_main);
        ((TextView) findViewById(R.id.top_title)).setText("缴费");
        findViewById(R.id.button_topBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.button_topHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayMainActivity.this, HomeActivity.class).putExtra("BackHome", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        subject = (TextView) findViewById(R.id.pay_main_subject);
        person = (TextView) findViewById(R.id.pay_main_person);
        amount = (TextView) findViewById(R.id.pay_main_amount);
        result = (TextView) findViewById(R.id.pay_main_result);
        payButton = (Button) findViewById(R.id.pay_main_pay);
        walletButton = (Button) findViewById(R.id.pay_main_wallet);
        // Both buttons stay disabled until SaveHttp has filled cashier and walletParams, so a
        // click cannot open either payment without its parameters.
        payButton.setEnabled(false);
        walletButton.setEnabled(false);
        // With no order waiting, the screen shows a toast and finishes before any request is made.
        if (order == null) {
            ToastUtils.show(this, "没有待缴费的订单");
            finish();
            return;
        }
        // The date is appended after a space only when present; a null date leaves the subject
        // alone.
        subject.setText(order.subject + (order.date == null ? "" : " " + order.date));
        person.setText(order.aac003);
        amount.setText(order.amount + "元");
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCashier();
            }
        });
        walletButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWallet();
            }
        });
        saveOrder();
    }

    /** Registers the order with the bureau; its answer enables paying. */
    void saveOrder() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        // The order number is the current time in milliseconds followed by a random number padded
        // to six digits; for example, a draw of 42 gives the suffix "000042". Each call makes a
        // new number.
        params.put("order_no", System.currentTimeMillis() + String.format("%06d", new Random().nextInt(1000000)));
        // The amount is sent in hundredths: "12.5" moves two places to 1250 and is sent as "1250".
        // toBigInteger drops any further digits, so "12.345" becomes 1234. A non-numeric amount
        // makes the BigDecimal constructor throw.
        params.put("amount", new BigDecimal(order.amount).movePointRight(2).toBigInteger().toString());
        params.put("subject", order.subject);
        params.put("aac001", order.aac001);
        params.put("caz219", order.caz219);
        params.put("type", order.type);
        client.post(this, BaseURL.saveUnionPayUrl, params, new SaveHttp(this));
    }

    /** The cashier desk for the order; its end comes back through Common.mCallback. */
    void openCashier() {
        // The callback lives in a static field of the pay library, so each opening replaces the
        // previous one. "success" and "cancel" map to their own texts, and any other answer shows
        // as a failure.
        Common.mCallback = new PayResultCallback() {
            @Override
            public void payResult(String answer) {
                showResult("success".equals(answer) ? "支付成功" : "cancel".equals(answer) ? "已取消支付" : "支付失败");
            }
        };
        // The bundle built by SaveHttp becomes the extras of the cashier desk.
        startActivity(new Intent(this, PayCashierDeskActivity.class).putExtras(cashier));
    }

    /** The wallet for the order; its end comes back through LPPayApi.payCallback. */
    void openWallet() {
        LPPayApi.payCallback = new LPCallBack() {
            @Override
            public void done(LPPayResult answer) {
                // The code treats status 99999 as success; for any other status it shows the
                // message carried by the result.
                showResult(answer.getStatus() == 99999 ? "支付成功" : answer.getMessage());
            }
        };
        startActivity(new Intent(this, LPFragmentActivity.class).putExtra("paramStr", walletParams));
    }

    void showResult(String text) {
        result.setText(text);
        result.setVisibility(View.VISIBLE);
        // Only the exact success text disables both buttons; a failure or a cancel leaves them
        // enabled so the user can try again.
        if ("支付成功".equals(text)) {
            payButton.setEnabled(false);
            walletButton.setEnabled(false);
        }
    }

    /**
     * A static nested class holding the activity in a field, rather than an inner class.
     */
    static class SaveHttp extends BaseJsonHttpRequest {
        final PayMainActivity activity;

        SaveHttp(PayMainActivity activity) {
            super(activity, true);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String response, JsonObject ignored) {
            // When the base class's SysJson check on the raw response fails, the handler returns
            // and the buttons stay disabled.
            if (!SysJson(response)) {
                return;
            }
            // Parses the raw response string itself; the JsonObject parameter is not used.
            JsonObject json = JsonParser.parseString(response).getAsJsonObject();
            // A false success shows the server's msg and leaves both buttons disabled.
            if (!json.get("success").getAsBoolean()) {
                ToastUtils.show(activity, json.get("msg").getAsString());
                return;
            }
            // Only the first element of the result array is read.
            JsonObject r = json.getAsJsonArray("result").get(0).getAsJsonObject();
            Bundle bundle = new Bundle();
            // totalFee carries the yuan string from the order, not the hundredths value sent in
            // saveOrder.
            bundle.putString("totalFee", order.amount);
            // Each of these eight keys must be present in the answer, because each is read with
            // get and then getAsString.
            for (String key : new String[] {"outTradeNo", "platTransNo", "httpUrl", "iv", "SecretKey", "modeType",
                    "bankName", "pointRate"}) {
                bundle.putString(key, r.get(key).getAsString());
            }
            // The JSON array is copied into a String[] because a Bundle stores string arrays, not
            // JSON.
            JsonArray types = r.getAsJsonArray("payTypeArray");
            String[] payTypes = new String[types.size()];
            for (int i = 0; i < payTypes.length; i++) {
                payTypes[i] = types.get(i).getAsString();
            }
            bundle.putStringArray("payTypeArray", payTypes);
            activity.cashier = bundle;
            activity.walletParams = r.get("walletParams").getAsString();
            // The buttons are enabled last, after cashier and walletParams are in place.
            activity.payButton.setEnabled(true);
            activity.walletButton.setEnabled(true);
        }
    }
}
