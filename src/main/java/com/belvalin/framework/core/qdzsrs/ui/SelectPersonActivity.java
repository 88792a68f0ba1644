/*
 * Lets the signed-in user choose whether to pay for themselves or for someone else, for one of
 * four payment kinds named by the launch intent's "type" extra: yanglao, yibao, gongzi or
 * getiziyou. onCreate shows a payment notice dialog, sets the title from the type, and posts a
 * history query whose code comes from the "basecode" extra. The BaseHttp callback appends the
 * returned records to historyList, which backs the list view through historyAdapter. The two
 * buttons branch on launchIntent again: one forwards the type to InsertPersonInfoActivity, and the
 * other opens a payment screen filled with the user's details from AppContext.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.adapter.HistoryAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.dao.HistoryDTO;
import com.belvalin.framework.core.qdzsrs.model.JiaoFeiHistoryResult;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.VOUtils;
import com.belvalin.framework.gesturelock.GestureLockUtils;

import org.apache.http.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择缴费对象页面
 */
public class SelectPersonActivity extends BaseActivity {

    @InjectView(R.id.top_title)
    TextView top_title;

    @InjectView(R.id.history)
    ListView history;

    @InjectView(R.id.teView)
    TextView teView;
    
    @InjectView(R.id.teid)
    TextView teid;
    
    /**
     * Query code read from the "basecode" extra in initHistoryView and sent as the "type"
     * parameter of the history request.
     */
    private String basecode;

    HistoryAdapter historyAdapter;

    /**
     * Account taken from AppContext; startPayment copies its user key, name and login name into
     * the extras for the payment screen.
     */
    MobileUserDTO mobileUser;

    private String tipText;

    /**
     * Shared by the adapter and the response handler: the handler appends to this same list and
     * then notifies the adapter, so the list view shows whatever has been added.
     */
    List<HistoryDTO> historyList = new ArrayList<HistoryDTO>();
    
    LinearLayout menuLayout;
    
    /**
     * Kept by initHistoryView so the click handlers can branch on its "type" extra; while it is
     * null they do nothing.
     */
    Intent launchIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_person);

        AppContext app = (AppContext) getApplicationContext();
        mobileUser = app.getMobileUser();

        // Must follow setContentView, because injection looks the views up in the inflated layout,
        // and must precede initHistoryView, which writes to top_title, teView and history.
        ButterKnife.inject(this);
        
        menuLayout = (LinearLayout) findViewById(R.id.menuButton);
        
        // The "type" extra is required here, since a missing extras bundle or key makes this line
        // fail. Only "yibao" gets the medical-insurance notice; every other type, yanglao
        // included, gets the salary-adjustment arrears notice.
        String type = getIntent().getExtras().get("type").toString();
        if (type.equals("yibao")) {
            tipText = "1.\t选择通过“智慧人社”手机APP软件缴纳居民社会医疗保险费，需先到街道保障中心确定缴费方式；\n"
                    + "2.根据《青岛市社会医疗保险办法》（青岛市人民政府令第235号）规定，我市居民社会医疗保险费缴纳以2015年1月1日制度启动时间为线，符合参保条件未及时参保或中断缴费的参保居民，需先到街道保障中心按规定补缴中断年度的居民医疗保险费后，方可通过手机端APP进行下一年度的缴费";

        } else {
            tipText = "1、本业务适用于因社平工资调整产生的差额欠费，需以个人身份缴纳的情况。其它情况的欠费，仍按原渠道缴纳。\n"
                    + "2、通过我市交通银行进行保险费代缴的灵活就业人员，若欠费月份同时存在非社平调差欠费，需与社平调差欠费一并缴纳。\n"
                    + "3、缴费成功后次日，社保系统根据扣款银行反馈将缴费状态由欠费变更为已实缴。";

        }

        // 显示缴费须知
        showTipDialog(tipText);

        // Order matters: initHistoryView assigns basecode and loadHistory then sends it, so
        // reversing the two calls would send the field's initial null.
        initHistoryView();
        initExtra();
        loadHistory(basecode);
        
        menuLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(SelectPersonActivity.this, menuLayout);
            }
        });
        
    }

    /**
     * Builds a dialog from the check_input_again_dialog layout that holds the notice, an agreement
     * checkbox and a close button.
     */
    public void showTipDialog(String tipText) {

        final AlertDialog progress = new AlertDialog.Builder(this).create();
        View dialog_view = LinearLayout.inflate(this, R.layout.check_input_again_dialog, null);
        // 缴费须知（始终显示字段中的文本）
        ((TextView) dialog_view.findViewById(R.id.dialog_message)).setText(this.tipText);

        CheckBox ckb = (CheckBox) dialog_view.findViewById(R.id.ckb_ts);
        ckb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a tick is recorded: checking stores true through GestureLockUtils, while
                // unchecking leaves any stored value unchanged.
                if (isChecked) {
                    GestureLockUtils.setAgreeYbAlert(getApplicationContext(), isChecked);
                }
            }
        });

        Button bt1 = (Button) dialog_view.findViewById(R.id.button);
        Button bt2 = (Button) dialog_view.findViewById(R.id.button1);
        // This button closes the dialog, because setCancelable(false) below stops the back key
        // from dismissing it.
        bt1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                progress.dismiss();

            }
        });
        progress.setView(dialog_view);

        progress.setCancelable(false);
        progress.show();
    }

    private void initHistoryView() {

        // The adapter holds historyList itself and starts out empty; rows appear once BaseHttp
        // fills the list and calls notifyDataSetChanged.
        historyAdapter = new HistoryAdapter(this, R.layout.historyelement, historyList);

        LinearLayout view = (LinearLayout) LinearLayout.inflate(this, R.layout.view_group, null);

        history.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();
        
        launchIntent = getIntent();
        // The "basecode" extra must be present, because a missing one fails on this line.
        basecode=launchIntent.getStringExtra("basecode").toString();
        
        
        if (launchIntent != null) {
            // The type picks the title. yibao also sets the teView tip text but hides the view,
            // getiziyou shows teView, and an unknown type leaves the layout's defaults.
            if ("yanglao".equals(launchIntent.getStringExtra("type"))) {
                top_title.setText("居民养老缴费");
            } else if ("yibao".equals(launchIntent.getStringExtra("type"))) {
                top_title.setText("居民医保缴费");
                teView.setText("温馨提示:初次使用本业务需要去营业厅窗口办理登记");
                teView.setVisibility(View.GONE);
            } else if ("gongzi".equals(launchIntent.getStringExtra("type"))) {
                top_title.setText("社会平均工资调整补差缴费");
            } else if ("getiziyou".equals(launchIntent.getStringExtra("type"))) {
                top_title.setText("灵活就业人员缴费");
                teView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initExtra() {
    }

    /**
     * 为他人缴费
     */
    @OnClick(R.id.pay)
    public void startInsertPerson() {
        // Each known type logs event A004 with its own label and passes the same type on to
        // InsertPersonInfoActivity; an unknown type starts nothing.
        Intent intent = new Intent(this, InsertPersonInfoActivity.class);
        if (launchIntent != null) {
            if ("yanglao".equals(launchIntent.getStringExtra("type"))) {
                StatService.onEvent(this, "A004", "养老缴费给他人缴费", 1);
                intent.putExtra("type", "yanglao");
                startActivity(intent);
            } else if ("yibao".equals(launchIntent.getStringExtra("type"))) {
                StatService.onEvent(this, "A004", "医保缴费给他人缴费", 1);
                intent.putExtra("type", "yibao");
                startActivity(intent);
            } else if ("gongzi".equals(launchIntent.getStringExtra("type"))) {
                StatService.onEvent(this, "A004", "社平工资给他人缴费", 1);
                intent.putExtra("type", "gongzi");
                startActivity(intent);
            } else if ("getiziyou".equals(launchIntent.getStringExtra("type"))) {
                StatService.onEvent(this, "A004", "个体自由职业者缴费", 1);
                intent.putExtra("type", "getiziyou");
                startActivity(intent);
            }
        }

    }

    /**
     * 为本人缴费
     */
    @OnClick(R.id.to)
    public void startPayment() {
        // Each type maps to a basecode and a target screen. yanglao "1", yibao "2" and getiziyou
        // "4" open PayYiBaoActivity, and gongzi "3" opens PaySalaryAdjustActivity. For example,
        // type gongzi launches PaySalaryAdjustActivity with basecode "3" and the matching name. In
        // every branch the user key, name and login name go in aac001, aac003 and aac147.
        if (launchIntent != null) {
            if ("yanglao".equals(launchIntent.getStringExtra("type"))) {
                StatService.onEvent(this, "A004", "养老缴费给我缴费", 1);
                Intent intent = new Intent(this, PayYiBaoActivity.class);
                intent.putExtra("aac001", mobileUser.getUserkey());
                intent.putExtra("aac003", mobileUser.getName());
                intent.putExtra("aac147", mobileUser.getLoginname());
                intent.putExtra("basecode", "1");
                intent.putExtra("name", "居民养老缴费");
                startActivity(intent);
            } else if ("yibao".equals(launchIntent.getStringExtra("type"))) {
                StatService.onEvent(this, "A004", "医保缴费给我缴费", 1);
                Intent intent = new Intent(this, PayYiBaoActivity.class);
                intent.putExtra("aac001", mobileUser.getUserkey());
                intent.putExtra("aac003", mobileUser.getName());
                intent.putExtra("aac147", mobileUser.getLoginname());
                intent.putExtra("basecode", "2");
                intent.putExtra("name", "居民医保缴费");
                startActivity(intent);
            } else if ("gongzi".equals(launchIntent.getStringExtra("type"))) {
                StatService.onEvent(this, "A004", "社平工资给我缴费", 1);
                Intent intent = new Intent(this, PaySalaryAdjustActivity.class);
                intent.putExtra("aac001", mobileUser.getUserkey());
                intent.putExtra("aac003", mobileUser.getName());
                intent.putExtra("aac147", mobileUser.getLoginname());
                intent.putExtra("basecode", "3");
                intent.putExtra("name", "社会平均工资调整补差");
                startActivity(intent);
            } else if ("getiziyou".equals(launchIntent.getStringExtra("type"))) {
                StatService.onEvent(this, "A004", "个体自由职业者缴费", 1);
                Intent intent = new Intent(this, PayYiBaoActivity.class);
                intent.putExtra("aac001", mobileUser.getUserkey());
                intent.putExtra("aac003", mobileUser.getName());
                intent.putExtra("aac147", mobileUser.getLoginname());
                intent.putExtra("basecode", "4");
                intent.putExtra("name", "灵活就业人员缴费");
                startActivity(intent);
            }
        }

    }

    /**
     * 加载历史记录
     *
     * @param basecode 查询类型
     */
    private void loadHistory(String basecode) {
        // Posts basecode as the "type" form field to queryHistoryUrl. The result arrives later in
        // BaseHttp.onSuccess, so the list stays empty until then.
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("type", basecode);
        client.post(BaseURL.queryHistoryUrl, params, new BaseHttp(this, true));
    }

    class BaseHttp extends BaseJsonHttpRequest {

        final SelectPersonActivity activity;

        BaseHttp(SelectPersonActivity activity, boolean skipError) {
            super(activity, skipError);
            this.activity = activity;
        }


        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, JsonObject response) {
            // Records are taken only when SysJson accepts the raw text and the parsed success
            // field equals the string "true".
            if (SysJson(rawJsonResponse)) {
                JiaoFeiHistoryResult jiaofei = VOUtils.getInstance().fromJson(rawJsonResponse, JiaoFeiHistoryResult.class);
                if ("true".equals(jiaofei.getSuccess())) {
                    // addAll appends rather than replaces, so each successful response adds its
                    // records after any already in the list.
                    historyList.addAll(jiaofei.getResult());
                    if (!historyList.isEmpty()) {
                        HistoryDTO hdt = historyList.get(0);
                        if (hdt.getPayment_type().equals("2")) {

                        }
                    }
                    historyAdapter.notifyDataSetChanged();
                }
                // The list view is made visible only here, and only when the list holds records;
                // an empty result leaves it as the layout set it.
                if (historyList.size() != 0) {
                    history.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * 左上角返回
     */
    @OnClick(R.id.back)
    public void onBackClick() {
        // The top-left back arrow behaves exactly like the system back key.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
