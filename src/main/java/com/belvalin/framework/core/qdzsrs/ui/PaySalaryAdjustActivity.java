/*
 * Screen that lists adjustment rows for one person and builds a payment order from the rows the
 * user selects. load posts aac001, aac003 and aac147, and LoadHttp refills the shared items list
 * and puts a new PaySalerAdapter on the list view. Selection lives in PaySalerAdapter's static
 * map, keyed by row position; taken() reads it back and sum() adds up the amounts. confirm shows
 * the selected rows in a dialog, and its button stores an order of type "3" through
 * PayMainActivity.setOrder before starting that screen.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.PaySalerAdapter;
import com.belvalin.framework.core.adapter.PaySalerItemAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.qdzsrs.model.PayResultBean;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Pays the differences owed after the average-salary adjustment (社平工资调整补差, basecode "3")
 * for the person of the extras aac001, aac003, aac147: the differences (queryFreeLanceAltUrl) are
 * listed with a box each; a tap takes a row in or out. 核定 needs a row taken and the agreement
 * box checked, shows the taken rows for confirmation and then leaves the order for PayMainActivity.
 */
public class PaySalaryAdjustActivity extends BaseActivity {

    /**
     * Taken from the intent extras; name is both the title and the order subject.
     */
    String aac001;
    String aac003;
    String aac147;
    String name;

    /**
     * Final and shared with every adapter made here, so LoadHttp refills it in place instead of
     * replacing it.
     */
    final List<PayResultBean> items = new ArrayList<PayResultBean>();
    PaySalerAdapter adapter;
    TextView total;
    CheckBox agree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paysalaryone);
        Intent intent = getIntent();
        aac001 = intent.getStringExtra("aac001");
        aac003 = intent.getStringExtra("aac003");
        aac147 = intent.getStringExtra("aac147");
        name = intent.getStringExtra("name");
        ((TextView) findViewById(R.id.top_title)).setText(name);
        ((TextView) findViewById(R.id.pay_sa_person)).setText(aac003 + " " + aac147);
        total = (TextView) findViewById(R.id.pay_sa_num);
        agree = (CheckBox) findViewById(R.id.pay_sa_agree);
        ListView list = (ListView) findViewById(R.id.pay_sa_list);
        // The adapter also receives the total view; this first adapter shows an empty list until
        // LoadHttp answers.
        adapter = new PaySalerAdapter(this, R.layout.paysal_item, items, total);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the static selection entry of the tapped position. The entry must exist,
                // which the comment in LoadHttp attributes to the new adapter seeding the map for
                // its rows.
                PaySalerAdapter.getSelectionMap().put(position, !PaySalerAdapter.getSelectionMap().get(position));
                adapter.notifyDataSetChanged();
                // Recomputed from every selected row, e.g. 100 and 25.5 selected give "125.50元".
                total.setText(sum(taken()) + "元");
            }
        });
        findViewById(R.id.pay_sa_heding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        findViewById(R.id.button_topBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.button_topHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent home = new Intent(PaySalaryAdjustActivity.this, HomeActivity.class).putExtra("BackHome", "1");
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(home);
            }
        });
        // Called last, after adapter and total exist, because LoadHttp reads both.
        load();
    }

    void load() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("aac001", aac001);
        params.put("aac003", aac003);
        params.put("aac147", aac147);
        client.post(this, BaseURL.queryFreeLanceAltUrl, params, new LoadHttp(this));
    }

    /**
     * Walks items by index and keeps their order; Boolean.TRUE.equals counts a position with no
     * entry, or a null entry, as not taken.
     */
    List<PayResultBean> taken() {
        List<PayResultBean> taken = new ArrayList<PayResultBean>();
        for (int i = 0; i < items.size(); i++) {
            if (Boolean.TRUE.equals(PaySalerAdapter.getSelectionMap().get(i))) {
                taken.add(items.get(i));
            }
        }
        return taken;
    }

    static BigDecimal sum(List<PayResultBean> taken) {
        // Starting at scale 2 makes an empty sum print "0.00". add keeps the larger scale, so 0.00
        // + 100 + 25.5 gives 125.50.
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (PayResultBean item : taken) {
            // Each aaa041 is parsed as a decimal amount; a non-numeric value makes the constructor
            // throw.
            sum = sum.add(new BigDecimal(item.getAaa041()));
        }
        return sum;
    }

    void confirm() {
        final List<PayResultBean> taken = taken();
        // Checks run in this order: an empty selection is reported before an unchecked agreement
        // box.
        if (taken.isEmpty()) {
            ToastUtils.show(this, "请选择缴费项目");
            return;
        }
        if (!agree.isChecked()) {
            ToastUtils.show(this, "请阅读自助服务协议并勾选同意选项");
            return;
        }
        // The dialog view is inflated without a parent and then holds the list of selected rows
        // and their total.
        View view = LayoutInflater.from(this).inflate(R.layout.paysal_alert, null);
        ((ListView) view.findViewById(R.id.listit)).setAdapter(
                new PaySalerItemAdapter(this, R.layout.paysa_result_bean_item_layout, taken));
        ((TextView) view.findViewById(R.id.alertstudent)).setText("合计 " + sum(taken) + "元");
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // The button with id buttonclose both dismisses the dialog and goes on to payment; only
        // the dialog's own dismissal closes it without an order.
        view.findViewById(R.id.buttonclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                PayMainActivity.Order order = new PayMainActivity.Order();
                // Type "3" marks this screen's orders, where PayYiBaoActivity sends its basecode
                // instead.
                order.type = "3";
                order.subject = name;
                order.aac001 = aac001;
                order.aac003 = aac003;
                StringBuilder bills = new StringBuilder();
                for (PayResultBean item : taken) {
                    // The separator goes in only once the builder holds something, so "A1" and
                    // "B2" join as "A1,B2" with no leading comma.
                    bills.append(bills.length() == 0 ? "" : ",").append(item.getCaz219());
                }
                order.caz219 = bills.toString();
                // Only the first selected row's aae003 becomes the order date.
                order.date = taken.get(0).getAae003();
                order.amount = sum(taken).toString();
                // The order must be set before the start, because PayMainActivity reads it in
                // onCreate.
                PayMainActivity.setOrder(order);
                startActivity(new Intent(PaySalaryAdjustActivity.this, PayMainActivity.class));
            }
        });
        dialog.show();
    }

    static class LoadHttp extends BaseJsonHttpRequest {
        final PaySalaryAdjustActivity activity;

        LoadHttp(PaySalaryAdjustActivity activity) {
            super(activity, true);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String response, JsonObject ignored) {
            if (!SysJson(response)) {
                return;
            }
            // success is compared as the string "true"; any other value, including null, takes the
            // else branch.
            PageResult page = VOUtils.getInstance().fromJson(response, PageResult.class);
            if ("true".equals(page.getSuccess())) {
                // result is serialized back to JSON and parsed again so it can be typed as a list
                // of PayResultBean.
                List<PayResultBean> rows = VOUtils.getInstance().fromJson(
                        VOUtils.getInstance().toJson(page.getResult()), new TypeToken<List<PayResultBean>>() {
                        }.getType());
                // Cleared and refilled in place, so the list field keeps its identity for taken().
                activity.items.clear();
                activity.items.addAll(rows);
                // a new adapter seeds the shared selection map for the rows
                activity.adapter = new PaySalerAdapter(activity, R.layout.paysal_item, activity.items, activity.total);
                ((ListView) activity.findViewById(R.id.pay_sa_list)).setAdapter(activity.adapter);
            } else {
                // The 返回 button has no listener and only closes the dialog; the activity stays
                // open with an empty list.
                new AlertDialog.Builder(activity).setTitle("提示").setMessage("没有需要缴纳的款项")
                        .setPositiveButton("返回", null).show();
            }
        }
    }
}
