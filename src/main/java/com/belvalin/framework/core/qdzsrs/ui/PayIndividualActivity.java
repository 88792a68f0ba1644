/*
 * Shows a payment screen for self-employed contributors and drives one payment through a payment
 * SDK. On creation it fetches an SDK key on a background thread, posts a query for the current
 * user's payment info, and wires the agreement checkbox, the agreement dialog and the confirm
 * button. Confirming requires the agreed flag. It then shows a progress dialog, builds an order
 * number and payment entity, hands the entity to the SDK and posts the order to the server. The
 * SDK reports back through onActivityResult, which maps the result string to a message, dismisses
 * the progress dialog and shows an alert.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.qdzsrs_extension.AppInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.qdzsrs.model.PayResultDTO;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;
import com.belvalin.yftpay.YFTPayClient;
import com.belvalin.yftpay.callback.IPayResponse;
import com.belvalin.yftpay.entities.PayEntity;
import com.belvalin.yftpay.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 支付方式页面
 */
public class PayIndividualActivity extends BaseActivity {

    @InjectView(R.id.yinlian)
    public RadioButton yinlian;
    @InjectView(R.id.nongshang)
    public RadioButton nongshang;
    @InjectView(R.id.hide)
    public LinearLayout hide;
    @InjectView(R.id.total)
    public TextView total;
    @InjectView(R.id.check)
    public CheckBox check;
    @InjectView(R.id.name)
    public TextView name;
    @InjectView(R.id.xieyi)
    public TextView xieyi;
    @InjectView(R.id.heding)
    public Button heding;
    @InjectView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @InjectView(R.id.title)
    public TextView title;
    @InjectView(R.id.layout)
    public LinearLayout layout;
    @InjectView(R.id.time)
    public TextView time;
    /**
     * Set by startPayment and read by saveOrder for order number, amount, channel, subject, body
     * and description, so saveOrder has to run after startPayment.
     */
    private PayEntity payEntity;
    /**
     * Created by the confirm button and dismissed in onActivityResult once the SDK returns a
     * result.
     */
    ProgressDialog progressDialog;
    private String intentExtra1;
    private String intentExtra2;
    /**
     * Endpoint that fetchAuthKey posts the app credentials to.
     */
    private String authKeyUrl = BaseURL.local("http://203.0.113.1/api/auth/key");
    /**
     * Passed to the SDK as its service API URL right after initialization.
     */
    private String payRequestUrl = BaseURL.local("http://203.0.113.1/api/pay/request");
    public static List<PayResultDTO> payResults = new ArrayList<PayResultDTO>();
    /**
     * Static, so shared by every instance; sent as the appid form field and also passed to the SDK
     * init call.
     */
    public static String appId = "";
    /**
     * Static, shared by every instance; sent as the appsecret form field in fetchAuthKey.
     */
    public static String appSecret = "";
    Context context;
    private String orderId;
    /**
     * Written by startPayment as the current epoch milliseconds and sent by saveOrder as the time
     * field, so both requests carry the same value.
     */
    private String timestamp;
    int flag = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freelance_pay);
        // fetchAuthKey does a blocking HTTP call, which Android does not allow on the main thread,
        // so it runs inside an AsyncTask and its result is not awaited here.
        new AsyncTask<String, Void, Object>() {
            @Override
            protected Object doInBackground(String... params) {
                fetchAuthKey();
                return null;
            }

        }.execute();
        context = PayIndividualActivity.this;
        // Injection must come before any use of the annotated view fields; until then title,
        // xieyi, check and the others are null.
        ButterKnife.inject(this);
        title.setText("个体自由职业者缴费");
        xieyi.setText("个体自由职业者自助缴费服务协议");
        Intent intent = getIntent();
        intentExtra1 = intent.getStringExtra("");
        intentExtra2 = intent.getStringExtra("");
        // Sends intentExtra1 and intentExtra2, so it has to follow reading them from the intent.
        queryPayInfo();
        // Keeps agreed in step with the checkbox; the agreement dialog's buttons also change the
        // checkbox and so reach agreed through this listener.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    agreed = true;
                } else {
                    agreed = false;
                }

            }
        });
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting the dialog ticks the checkbox and declining clears it, so reading the
                // agreement is another way to set the agreed flag.
                new AlertDialog.Builder(PayIndividualActivity.this)
                        .setTitle("个体自由职业者自助缴费服务协议")
                        .setMessage("居民养老缴费：本业务适用于缴纳居民养老保险当年度正常保险费，缴费期为当年度3月1号至3月31号；一次性补缴、重残人员缴费不适用本业务，仍按原渠道缴费。\n居民医疗缴费：本业务适用于缴纳下一年度正常保险费，缴费期为当年度9月1号至12月31号；补缴历史年度、在校学生（含托幼机构）、以村居为单位集体缴费的不适用本业务，仍按原渠道缴费。社平调整差额补缴：本业务适用于缴纳在上年社平工资公布前暂参照前年社平工资进行缴费，在上年社平工资公布后产生的参保人员本人应缴纳部分的差额保险费。社平公布时正在以企业职工身份参保缴费的，不适用本业务(其本人应缴纳部分由企业代其先行垫付缴纳后，再由企业和职工本人单独结算)。")
                        .setPositiveButton("", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                check.setChecked(true);
                            }
                        }).setNegativeButton("", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        check.setChecked(false);
                    }
                }).show();
            }
        });
        heding.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without agreement no request is made and only a reminder toast is shown.
                if (agreed) {
                    progressDialog = ProgressDialog.show(context, "", "正在支付中，请稍等...", true, true);
                    // Only the yinlian option starts a payment; the nongshang option just shows a
                    // toast.
                    if (radioGroup.getCheckedRadioButtonId() == R.id.yinlian) {
                        startPayment("");
                        // Called after startPayment because it reads the payEntity and timestamp
                        // that startPayment sets.
                        saveOrder();
                    } else if (radioGroup.getCheckedRadioButtonId() == R.id.nongshang) {
                        ToastUtils.show(PayIndividualActivity.this.getApplicationContext(), "");
                    }

                } else {
                    ToastUtils.show(PayIndividualActivity.this.getApplicationContext(), "请阅读自助服务协议并勾选同意选项");
                }
            }
        });
    }

    /**
     * Posts appid and appsecret as UTF-8 form fields and parses the reply body into AppInfo with
     * Gson. The SDK is initialized with the returned key and appId only on HTTP 200 with success
     * equal to the string "true". It is then pointed at payRequestUrl and given a response
     * callback. Any exception is printed and swallowed, which leaves the SDK uninitialized.
     */
    public void fetchAuthKey() {
        try {
            HttpPost request = new HttpPost(authKeyUrl);
            List<NameValuePair> pairList = new ArrayList<NameValuePair>();
            pairList.add(new BasicNameValuePair("appid", appId));
            pairList.add(new BasicNameValuePair("appsecret", appSecret));
            request.setEntity(new UrlEncodedFormEntity(pairList, "UTF-8"));
            HttpResponse response = new DefaultHttpClient().execute(request);
            if (response.getStatusLine().getStatusCode() == 200) {
                String strResult = EntityUtils.toString(response.getEntity(), "utf-8");
                Gson gson = new Gson();
                AppInfo info = gson.fromJson(strResult, AppInfo.class);
                if ("true".equals(info.getSuccess())) {
                    // Test mode and debug logging are switched on globally for the SDK before it
                    // is used.
                    YFTPayClient
                            .isDemo = true; // 设置SDK为测试模式
                    YFTPayClient.init(this, info.getKey(), appId);
                    YFTPayClient.setServiceApiUrl(payRequestUrl);
                    LogUtil.DEBUG = true; // 是否显示日志
                    // The callback ignores the code and toasts the description whenever it is
                    // non-null.
                    YFTPayClient.setOnResponse(new IPayResponse() {

                        @Override
                        public void onResp(String code, String desc) {
                            if (desc != null) {
                                Toast.makeText(PayIndividualActivity.this, desc,
                                        Toast.LENGTH_LONG).show();
                            }

                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts false, so the user has to tick the checkbox or accept the dialog before paying; the
     * checkbox listener is the only writer.
     */
    boolean agreed = false;

    /**
     * Combines the logged-in mobile user's key, login name and name with the intent extras and the
     * payment entity fields, then posts them to saveUnionPayUrl with a progress-showing handler.
     */
    final void saveOrder() {             //插入数据
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();

        MobileUserDTO mobileUserDTO = ((AppContext) this.getApplicationContext()).getMobileUser();
        params.put("order_id", orderId);
        // Long.parseLong throws NumberFormatException if the user key is not a decimal number.
        params.put("", Long.parseLong(mobileUserDTO.getUserkey()));
        params.put("", mobileUserDTO.getLoginname());
        params.put("", mobileUserDTO.getName());
        params.put("", intentExtra1);
        params.put("", intentExtra2);
        params.put("order_no", payEntity.getOrder_no());
        params.put("time", timestamp);
        params.put("amount", payEntity.getAmount());
        params.put("channel", payEntity.getChannel());
        params.put("subject", payEntity.getSubject());
        params.put("body", payEntity.getBody());
        params.put("description", payEntity.getDescription());
        client.post(this, BaseURL.saveUnionPayUrl, params,
                new BaseHttpSave(PayIndividualActivity.this, true));

    }

    /**
     * Handles the save response; the reply is parsed into PageResult only when SysJson accepts the
     * content.
     */
    class BaseHttpSave extends BaseJsonHttpRequest {
        BaseHttpSave(Context context, boolean progress) {
            super(context, progress);

        }              //插入数据

        @Override
        public void onSuccess(int statusCode, Header[] header, String content, JsonObject jsonElement) {
            if(SysJson(content)){
                PageResult pageResult =VOUtils.getInstance().fromJson(content,PageResult.class);
                if (!"true".equals(pageResult.getSuccess())) {
                    if ("false".equals(pageResult.getSuccess())) {
                    }
                }

            }
        }


        @Override
        public void onFailure(int i, Header[] headers, Throwable throwable, String response, JsonObject element) {
            // The base handler runs first, then a network error toast is shown.
            super.onFailure(i, headers, throwable, response, element);
            ToastUtils.show(PayIndividualActivity.this.getApplicationContext(), "连接不到服务器，请检查网络");
        }

    }

    /**
     * Posts the user key and both intent extras to queryFreeLanceAltUrl, with BaseHttp handling
     * the reply and showing progress.
     */
    private void queryPayInfo() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        String user = ((AppContext) this.getApplicationContext())
                .getMobileUser().getUserkey();  //用户id

        params.put("", user);
        params.put("", intentExtra1);
        params.put("", intentExtra2);
        client.post(this, BaseURL.queryFreeLanceAltUrl, params,
                new BaseHttp(PayIndividualActivity.this, true));
    }

    /**
     * Handles the payment info query; success parses PageResult when SysJson accepts the content,
     * and failure defers to the base handler before toasting a network error.
     */
    class BaseHttp extends BaseJsonHttpRequest {
        BaseHttp(Context context, boolean progress) {
            super(context, progress);

        }

        @Override
        public void onSuccess(int statusCode, Header[] header, String content, JsonObject jsonElement) {
            if(SysJson(content)){
                PageResult pageResult =VOUtils.getInstance().fromJson(content,PageResult.class);
                if ("true".equals(pageResult.getSuccess())) {
                } else if ("false".equals(pageResult.getSuccess())) {
                }
            }
        }


        @Override
        public void onFailure(int i, Header[] headers, Throwable throwable, String response, JsonObject element) {
            super.onFailure(i, headers, throwable, response, element);
            ToastUtils.show(PayIndividualActivity.this.getApplicationContext(), "连接不到服务器，请检查网络");
        }

    }

    final void startPayment(String payment) {
        /*拼接支付订单号*/

        timestamp = String.valueOf(System.currentTimeMillis());
        String subtime;
        String orderNo;
        // Current epoch milliseconds have 13 digits, so the first digit is dropped. For example,
        // "1234567890123" becomes "234567890123", and six random digits then make an 18-character
        // order number.
        if (timestamp.length() > 12) {
            subtime = timestamp.substring(1);  //去掉第一位
            orderNo = String.valueOf(subtime) + randomSuffix();
        } else {
            orderNo = String.valueOf(timestamp)
                    + randomSuffix();
        }
        // Only "4" and "2" build and submit an entity; any other value leaves payEntity as it was
        // and starts no payment.
        if ("4".equals(payment)) {
            payEntity = new PayEntity(orderNo, "1", "", "", "",
                    "alipay", "");
            YFTPayClient.getInstance().pay(payEntity);
        } else if ("2".equals(payment)) {//银联
            String pay = String.valueOf(total.getText());  //缴费金额
            // The displayed amount in yuan is converted to whole cents. For example, "12.5" gives
            // 12.5 × 100 = 1250, sent as "1250". Text that is not a number makes parseFloat throw
            // NumberFormatException.
            int itotal = Math.round(Float.valueOf(Float.parseFloat(pay)).floatValue() * 100f);   //金额（分）
            String strnum = String.valueOf(itotal);   //转为字符串
            payEntity = new PayEntity(orderNo, strnum, "个体自由职业者缴费",
                    "", "", "uppay", "");
            YFTPayClient.getInstance().pay(payEntity);
        }
    }

    /**
     * 生成6位随机数
     *
     * @return String
     */
    private String randomSuffix() {
        String suffix = "";
        Random rand = new Random();
        // Each nextInt(10) yields one decimal digit, and string concatenation keeps leading zeros,
        // so 0, 4, 2, 9, 1, 7 gives "042917" and the length is always six.
        for (int i = 0; i < 6; i++) {
            suffix += rand.nextInt(10);
        }
        return suffix;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data are ignored. Otherwise the pay_result extra is matched
        // case-insensitively against success, fail and cancel, and any other value leaves msg
        // empty.
        if (data != null) {
            String msg = "";
            String resultJson = data.getExtras().getString("pay_result");
            // 处理支付结果
            if (resultJson.equalsIgnoreCase("success")) {
                msg = "";

            } else if (resultJson.equalsIgnoreCase("fail")) {
                msg = "";
            } else if (resultJson.equalsIgnoreCase("cancel")) {
                msg = "用户取消了支付";   //取消支付


            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setMessage(msg);
            builder.setInverseBackgroundForced(true);
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The progress dialog from the confirm button is closed before the result alert
            // appears.
            progressDialog.dismiss();
            builder.create().show();
        }
    }

    @OnClick(R.id.layout_topBack)
    public void onBackClicked() {
        // Uses the normal back behaviour, finishing this screen unless the base class overrides
        // it.
        onBackPressed();
    }

    @OnClick(R.id.button_topHome)
    public void onHomeClicked() {
        // With CLEAR_TOP, an existing HomeActivity in the task is brought forward and the
        // activities above it, this one included, are removed; the BackHome extra is set to "1".
        Intent intent = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
