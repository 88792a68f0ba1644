/*
 * Screen with a fixed title, two actions that start findjiazhengActivity and qiuzhiActivity, a
 * back action and a pop-up menu on option_btn. onCreate must set the content view before
 * injecting, because injection looks the views up in it. option_btn must be bound before its
 * listener runs, since the listener reads it back from the activity.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;

public class JzfuwuActivity extends BaseActivity {
    @InjectView(R.id.top_title)
    public TextView top_title;

    @InjectView(R.id.option_btn)
    LinearLayout option_btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jzfuwu);

        ButterKnife.inject(JzfuwuActivity.this);
        top_title.setText("家政服务");

         // Attached by hand after injection; the listener reads option_btn from the activity when
         // clicked, so the field must already be bound.
         option_btn.setOnClickListener(new JzfuwuActivity$1(this));
         
    }

    /**
     * 找家政
     *
     * @param view
     */
    @OnClick(R.id.button_findjiazheng)
    public void findjiazheng(View view) {
        // Started plainly rather than for a result, so any result findjiazhengActivity sets does
        // not come back here.
        startActivity(new Intent(this, findjiazhengActivity.class));
    }

    /**
     * 求职
     *
     * @param view
     */
    @OnClick(R.id.button_qiuzhi)
    public void qiuzhi(View view) {
        startActivity(new Intent(this, qiuzhiActivity.class));
    }

    @OnClick(R.id.button_topBack)
    public void goBack() {
        // Goes through the normal back handling rather than calling finish directly, so any
        // onBackPressed override in the class chain still applies.
        onBackPressed();
    }

}
