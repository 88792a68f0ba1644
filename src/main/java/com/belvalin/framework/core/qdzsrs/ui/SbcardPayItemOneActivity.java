/*
 * Displays one bill entry passed from SbcardPayItemActivity: after ButterKnife binds the views,
 * onCreate reads the serialized Ewmyy from the intent extras and fills shop name, status, amount,
 * time, type and account; without extras it only shows a failure toast.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.Ewmyy;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;

import java.text.SimpleDateFormat;

public class SbcardPayItemOneActivity extends Activity {
    /**
     * Set only when the intent carries extras; stays null otherwise.
     */
    private Ewmyy entry;
    @InjectView(R.id.header_title)
    public TextView title;
    @InjectView(R.id.option_btn)
    public LinearLayout option_btn;
    @InjectView(R.id.theaccount)
    public TextView theaccount;
    @InjectView(R.id.status)
    public TextView status;
    @InjectView(R.id.creattime)
    public TextView creattime;

    @InjectView(R.id.teAmx)
    public TextView teAmx;
    @InjectView(R.id.type)
    public TextView type;
    @InjectView(R.id.shopname)
    public TextView shopname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbkpay_one);
        ButterKnife.inject(this);
        title.setText("我的账单");
        option_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuUtils.showPopMenu(SbcardPayItemOneActivity.this, option_btn);
            }
        });

        Bundle bundle = this.getIntent().getExtras();
        if (bundle == null) {
            ToastUtils.show(this, "获取订单详情失败");
        } else {
            //获取参数表
            entry = (Ewmyy) bundle.getSerializable("ewmyy");
            //显示数据
            shopname.setText(entry.getMername());
            status.setText(entry.getOrigrespmsg());
            //金额转化
            if (entry.getTxnamt() == null || entry.getTxnamt().toString().length() <= 0) {
                teAmx.setText("0元");

            } else {
                Double teAmxl = new Double(entry.getTxnamt().toString()) / 100;

                teAmx.setText(teAmxl + "元");
            }
            //时间格式转化
            if (entry.getAae036() == null) {
                creattime.setText("");
            } else {
                // The pattern gives year-month-day and 24-hour time; SimpleDateFormat built this
                // way uses the default locale and time zone.
                String dateString = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat sf = new SimpleDateFormat(dateString);
                String d = sf.format(entry.getAae036());

                creattime.setText(d);
            }
            // The payment type is fixed text rather than taken from the entry.
            type.setText("二维码扫描付款");
            theaccount.setText(entry.getQrno());
        }


    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        onBackPressed();
    }
}
