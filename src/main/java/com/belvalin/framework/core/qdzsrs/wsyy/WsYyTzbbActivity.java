/*
 * Menu screen for statistics reports. onCreate inflates the layout, binds the views through
 * ButterKnife, sets the title from the caller's 'them' extra and wires the option button to the
 * pop-up menu. Four row handlers each start WsYyTJRulesActivity with a fixed title under 'them'
 * and the same two labels under 'data01' and 'data02'. The back button takes the same path as the
 * system back key.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

/**
 * 统计报表菜单页
 */
public class WsYyTzbbActivity extends Activity {

    /**
     * Assigned by the injector during ButterKnife.inject and set back to null by its reset.
     */
    public @InjectView(R.id.top_title)
    TextView top_title;

    public @InjectView(R.id.option_btn)
    LinearLayout option_btn;

    /**
     * 报表类型
     */
    private String typeOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ssz_wsyy_tzbb_main);
        // This must follow setContentView, because the injector looks every view up in the
        // inflated layout and throws when a required one is missing.
        ButterKnife.inject(this);

        // getExtras returns null when the starting intent carries no extras, and then the next
        // line throws.
        Bundle bundle = getIntent().getExtras();
        // "them" is required; "type_order" is optional (the hub puts none).
        String typename = bundle.get("them").toString();
        // getString returns null when the key is absent, so typeOrder may be null.
        typeOrder = bundle.getString("type_order");
        top_title.setText(typename);

        // The injector binds option_btn only as a field and attaches no listener to it, so its
        // click handling is set up here.
        option_btn.setOnClickListener(new WsYyTzbbActivity$1(this));

    }

    /**
     * 业务经办统计
     */
    @OnClick(R.id.jbtj_rl)
    public void openHandlingStats(){
        // All four handlers build a fresh bundle with the same keys, and only the 'them' string
        // differs, so the receiving screen gets the same two labels each time.
        Intent intent = new Intent(WsYyTzbbActivity.this,WsYyTJRulesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("them", "业务经办量统计");
        bundle.putString("data01", "录入机构");
        bundle.putString("data02","业务类型");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 业务时效统计
     */
    @OnClick(R.id.sxtj_rl)
    public void openTimelinessStats(){
        Intent intent = new Intent(WsYyTzbbActivity.this,WsYyTJRulesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("them", "业务时效统计");
        bundle.putString("data01", "录入机构");
        bundle.putString("data02", "业务类型");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 业务评价统计
     */
    @OnClick(R.id.pjtj_rl)
    public void openEvaluationStats(){
        Intent intent = new Intent(WsYyTzbbActivity.this,WsYyTJRulesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("them", "业务评价统计");
        bundle.putString("data01", "录入机构");
        bundle.putString("data02", "业务类型");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 预约情况统计
     */
    @OnClick(R.id.yytj_rl)
    public void openAppointmentStats(){
        Intent intent = new Intent(WsYyTzbbActivity.this,WsYyTJRulesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("them", "预约情况统计");
        bundle.putString("data01", "录入机构");
        bundle.putString("data02", "业务类型");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.button_topBack)
    public void onBackButtonClick(){
        // The Activity default for onBackPressed finishes this screen, since the class shown does
        // not override it.
        onBackPressed();
    }
}
