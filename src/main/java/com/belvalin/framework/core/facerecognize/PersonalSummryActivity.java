/*
 * Shows a fixed menu of six social-insurance print services. Each entry's list position decides
 * where a tap goes. Positions 0 to 4 open PrintWebViewActivity and pass the position as "which",
 * so the order of entries is part of the contract with that screen. Position 5 first asks the
 * server about the order state. PsOrderActivity opens on a "true" reply. Any other reply brings up
 * a confirmation dialog that can lead to EquityOrderActivity.
 */
package com.belvalin.framework.core.facerecognize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalSummryActivity extends Activity {

    LinearLayout menuLayout, backLayout;
    ListView listView;
    TextView titleView;
    /**
     * Filled once in initView; each map has only a "name" key, and list position equals index
     * here.
     */
    List<Map<String, String>> items = new ArrayList<Map<String, String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_summary);
        initView();
    }

    private void initView() {
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        menuLayout = (LinearLayout) findViewById(R.id.menu_layout);
        titleView = (TextView) findViewById(R.id.title_center_text_view);
        titleView.setText("社保证明打印");
        listView = (ListView) findViewById(R.id.list);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalSummryActivity.this.finish();
            }
        });
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(PersonalSummryActivity.this, menuLayout);
            }
        });

        Map<String, String> equityPrint = new HashMap<String, String>();
        equityPrint.put("name", "个人权益打印");
        Map<String, String> pensionProof = new HashMap<String, String>();
        pensionProof.put("name", "养老参保凭证");
        Map<String, String> medicalProof = new HashMap<String, String>();
        medicalProof.put("name", "医疗参保凭证");
        Map<String, String> socialProof = new HashMap<String, String>();
        socialProof.put("name", "社保参保凭证");
        Map<String, String> retirementPrint = new HashMap<String, String>();
        retirementPrint.put("name", "退休审批表打印");
        Map<String, String> equityApply = new HashMap<String, String>();
        equityApply.put("name", "个人权益单申请");
        // The order of these adds fixes the positions 0 to 5 that the click listener and
        // PrintWebViewActivity rely on; reordering them changes which print each entry opens.
        items.add(equityPrint);
        items.add(pensionProof);
        items.add(medicalProof);
        items.add(socialProof);
        items.add(retirementPrint);
        items.add(equityApply);
        // Binds each map's "name" value to the grid_item_name text view of the grid_item layout.
        SimpleAdapter adapter = new SimpleAdapter(this, items,
                R.layout.grid_item, new String[]{"name"},
                new int[]{R.id.grid_item_name});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Position 5 is the last entry added, "个人权益单申请", which needs the server check
                // instead of a print page.
                if (position == 5) {
                    fetchPrintInfo();
                } else {
                    Intent i = new Intent(PersonalSummryActivity.this,
                            PrintWebViewActivity.class);
                    i.putExtra("which", position);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Posts with no parameters, so the server must work out whose order state to return without
     * any input from this screen.
     */
    public void fetchPrintInfo() {
        AsyncHttpClient httpClient = AsyncHttpClientUtil
                .getClient(PersonalSummryActivity.this);
        RequestParams params = new RequestParams();
        httpClient.post(BaseURL.addOrderStateUrl, params,
                new FetchPrintInfoHandler(PersonalSummryActivity.this,
                        PersonalSummryActivity.this, true));
    }

    /**
     * Reached only when the order-state reply is not "true". Choosing "是" opens
     * EquityOrderActivity; choosing "否" only closes the dialog.
     */
    public void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                PersonalSummryActivity.this);
        builder.setTitle("提示");
        builder.setMessage("订制信息与个人权益自助查询打印信息完全一致，如只为核对、留存，通过“个人权益信息单打印”模块办理即可。是否进行订制？");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent i = new Intent(PersonalSummryActivity.this,
                        EquityOrderActivity.class);
                startActivity(i);
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The dialog cannot be cancelled with the back key or an outside tap, so one of the two
        // buttons must be chosen.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Routes the order-state reply to PsOrderActivity, to the confirmation dialog, or to an error
     * toast.
     */
    class FetchPrintInfoHandler extends BaseJsonHttpRequest {

        final PersonalSummryActivity activity;

        protected FetchPrintInfoHandler(PersonalSummryActivity activity,
                                        Context context, boolean isProgress) {
            super(context, isProgress);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int status, Header[] headers,
                              final String content, JsonObject jsonObject) {
            if (SysJson(content)) {
                PageResult pageResult = VOUtils.getInstance().fromJson(content, PageResult.class);
                // Any value other than the exact string "true" is treated as no existing order and
                // shows the confirmation dialog.
                if (pageResult.getSuccess().equals("true")) {
                    Intent i = new Intent(activity, PsOrderActivity.class);
                    activity.startActivity(i);
                } else {
                    activity.showConfirmDialog();
                }
            } else {
                // If SysJson rejects the content, the user sees the same toast as for a failed
                // request.
                ToastUtils.show(activity, "获取信息失败，请稍候重试");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, String responseString,
                              JsonObject jsonObject) {
            super.onFailure(statusCode, headers, throwable, responseString,
                    jsonObject);
            // Shown after the base class has handled the failure; the menu stays open for another
            // try.
            ToastUtils.show(activity, "获取信息失败，请稍候重试");
        }

    }

}
