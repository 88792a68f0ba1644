/*
 * Shows a completed payment. The "json" extra is parsed as a YBPayResult, and its amount and
 * balance are converted from hundredths to two-decimal text. The order time and the "name" extra
 * are shown, and the payment screen is then finished.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.AppManager;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.YBPayResult;
import com.belvalin.framework.core.utils.VOUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * @Function 交易确认页面
 */
public class QRCodeViewSuccess extends BaseActivity {

    @InjectView(R.id.medPayamt)
    TextView medPayamt;
    @InjectView(R.id.balance)
    TextView balance;
    @InjectView(R.id.his_name)
    TextView his_name;
    @InjectView(R.id.orderTime)
    TextView orderTime;

    /**
     * Parsed from payJson in onCreate; stays null when the screen is started without extras.
     */
    YBPayResult payResult;
    String payJson = "";
    String patientName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcodeview_success);
        ButterKnife.inject(this);
        Bundle bundle = getIntent().getExtras();
        // With no extras, every view keeps its layout text and QRCodeViewActivity is not finished.
        if (bundle != null) {
            payJson = bundle.getString("json", "");
            patientName = bundle.getString("name", "");
            payResult = VOUtils.getInstance().fromJson(payJson, YBPayResult.class);

            // The pattern "0.00" always gives two decimals, e.g. 123.4 becomes "123.40".
            NumberFormat format = new DecimalFormat("0.00");

            String medPayamt_before = payResult.getMedPayamt();
            // Amounts arrive in hundredths: "12345" becomes 123.45 and shows as "123.45"; a null
            // or non-numeric string throws here.
            double medPayamt_after = Double.valueOf(medPayamt_before) / 100;
            String medPayamtText = format.format(medPayamt_after);
            medPayamt.setText(medPayamtText);

            String balance_before = payResult.getBalance();
            double balance_after = Double.valueOf(balance_before) / 100;
            String balanceText = format.format(balance_after);
            balance.setText(balanceText);

            orderTime.setText(payResult.getOrderTime());

            // This is the "name" extra, which the payment screen fills from its merchant name
            // field.
            his_name.setText(patientName);

            // Finishing the payment screen means back from here does not return to the completed
            // order form.
            AppManager.getInstance().finishActivity(QRCodeViewActivity.class);
        }
    }

    @OnClick(R.id.top_left_button)
    public void goBack() {
        this.onBackPressed();
    }

    @OnClick(R.id.top_home_button)
    public void goHome() {
        Intent intent = new Intent(QRCodeViewSuccess.this, HomeActivity.class).putExtra("BackHome", "1");
        // Finishes every activity above an existing HomeActivity in the task, this screen
        // included.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


}
