/*
 * Screen for choosing resident dues and building a payment order from them. Person fields come
 * from the extras or the logged-in user; basecode, name and layout come from the extras or from
 * overridable hooks that subclasses change. Each pick from PayPopActivity returns in
 * onActivityResult and is appended to dues with its selection set. Selection lives in
 * PaymentAdapter's static map keyed by position, which taken(), sum() and showTotal read. confirm
 * joins the selected dues into an order, hands it to PayMainActivity.setOrder and opens the
 * confirmation screen chosen by basecode.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.adapter.PaymentAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.PayResultBean;
import com.belvalin.framework.core.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Pays a resident's contributions due (居民医保, and 居民养老 and 灵活就业 by basecode "1" and
 * "4"): for the person of the extras aac001, aac003, aac147 (the logged-in user when absent). The
 * select row opens the dues picker (PayPopActivity); each picked due joins the list, where a tap
 * takes it in or out of the payment. 核定 needs a due taken and the agreement box checked, then
 * leaves the order for PayMainActivity and opens the confirmation.
 */
public class PayYiBaoActivity extends BaseActivity {

    /**
     * Request code for the dues picker; PayYangLaoActivity uses 2 for its own picker.
     */
    static final int PICK_DUE = 1;

    String aac001;
    String aac003;
    String aac147;
    String basecode;
    String name;

    TextView total;
    CheckBox agree;
    ListView list;
    final List<PayResultBean> dues = new ArrayList<PayResultBean>();
    PaymentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        Intent intent = getIntent();
        MobileUserDTO user = ((AppContext) getApplicationContext()).getMobileUser();
        // An extra wins whenever it is present, even with a null value; otherwise the logged-in
        // user's key, name and login name are used.
        aac001 = intent.hasExtra("aac001") ? intent.getStringExtra("aac001") : user.getUserkey();
        aac003 = intent.hasExtra("aac003") ? intent.getStringExtra("aac003") : user.getName();
        aac147 = intent.hasExtra("aac147") ? intent.getStringExtra("aac147") : user.getLoginname();
        // The defaults come from overridable hooks, so a subclass changes them by overriding while
        // an extra still takes precedence.
        basecode = intent.hasExtra("basecode") ? intent.getStringExtra("basecode") : defaultBasecode();
        name = intent.hasExtra("name") ? intent.getStringExtra("name") : defaultName();

        ((TextView) findViewById(R.id.top_title)).setText(name);
        ((TextView) findViewById(R.id.pay_yibao_person)).setText(aac003 + " " + aac147);
        total = (TextView) findViewById(R.id.pay_text_yibao_jine);
        agree = (CheckBox) findViewById(R.id.pay_check_yibao_heding);
        list = (ListView) findViewById(R.id.pay_yibao_list);
        // The adapter is given the same dues list that onActivityResult later appends to.
        adapter = new PaymentAdapter(this, R.layout.pay_result_bean_item_layout, dues);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the static entry for the tapped position; showTotal then both updates the
                // total and redraws the row.
                PaymentAdapter.getSelectionStates().put(position, !PaymentAdapter.getSelectionStates().get(position));
                showTotal();
            }
        });
        findViewById(R.id.pay_yibao_select_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(PayYiBaoActivity.this, PayPopActivity.class);
                // Basecode "2" opens the picker as "yibao"; any other value opens it as "yanglao".
                pick.putExtra("type", "2".equals(basecode) ? "yibao" : "yanglao");
                pick.putExtra("aac003", aac003);
                pick.putExtra("aac147", aac147);
                startActivityForResult(pick, PICK_DUE);
            }
        });
        findViewById(R.id.pay_text_yibao_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement dialog sets the box: 同意 checks it and 不同意 unchecks it.
                new AlertDialog.Builder(PayYiBaoActivity.this).setTitle(name + "自助缴费服务协议")
                        .setMessage(R.string.pay_agreement)
                        .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                agree.setChecked(true);
                            }
                        }).setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                agree.setChecked(false);
                            }
                        }).show();
            }
        });
        findViewById(R.id.pay_btn_yibao_heding).setOnClickListener(new View.OnClickListener() {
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
                Intent home = new Intent(PayYiBaoActivity.this, HomeActivity.class).putExtra("BackHome", "1");
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(home);
            }
        });
    }

    /**
     * Hook read by setContentView in onCreate; a subclass returns its own layout, which must
     * contain the same view ids.
     */
    int layout() {
        return R.layout.pay_yibao_main;
    }

    String defaultBasecode() {
        return "2";
    }

    String defaultName() {
        return "居民医保缴费";
    }

    /** The dues taken into the payment. */
    List<PayResultBean> taken() {
        // Boolean.TRUE.equals makes a position with no entry count as not taken; dues keep their
        // list order.
        List<PayResultBean> taken = new ArrayList<PayResultBean>();
        for (int i = 0; i < dues.size(); i++) {
            if (Boolean.TRUE.equals(PaymentAdapter.getSelectionStates().get(i))) {
                taken.add(dues.get(i));
            }
        }
        return taken;
    }

    BigDecimal sum(List<PayResultBean> taken) {
        // Scale 2 from the start, so nothing selected shows "0.00", and 30 + 12.5 gives 42.50.
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (PayResultBean due : taken) {
            sum = sum.add(new BigDecimal(due.getAaa041()));
        }
        return sum;
    }

    void showTotal() {
        // Sets the total, then redraws the rows so the check marks follow the selection map.
        total.setText(sum(taken()) + "元");
        adapter.notifyDataSetChanged();
    }

    /** The checks before paying; true when the screen may go on to the confirmation. */
    boolean checkBeforePaying(List<PayResultBean> taken) {
        // Overridable: PayYangLaoActivity adds its grade check first and then calls this one.
        if (taken.isEmpty()) {
            ToastUtils.show(this, "请选择缴费项目");
            return false;
        }
        if (!agree.isChecked()) {
            ToastUtils.show(this, "请阅读自助服务协议并勾选同意选项");
            return false;
        }
        return true;
    }

    void confirm() {
        List<PayResultBean> taken = taken();
        if (!checkBeforePaying(taken)) {
            return;
        }
        // type carries the basecode, so the order says which kind of dues it pays.
        PayMainActivity.Order order = new PayMainActivity.Order();
        order.type = basecode;
        order.subject = name;
        order.aac001 = aac001;
        order.aac003 = aac003;
        StringBuilder bills = new StringBuilder();
        for (PayResultBean due : taken) {
            // The separator is added only after the first value, e.g. "X" and "Y" become "X,Y".
            bills.append(bills.length() == 0 ? "" : ",").append(due.getCaz219());
        }
        order.caz219 = bills.toString();
        // Only the first selected due's date is used; the check above guarantees there is at least
        // one.
        order.date = taken.get(0).getAae003();
        order.amount = sum(taken).toString();
        // Set before the start, because PayMainActivity reads the static order in its onCreate.
        PayMainActivity.setOrder(order);
        // Basecode "2" goes to the medical confirmation; every other basecode goes to the pension
        // one.
        startActivity(new Intent(this, "2".equals(basecode) ? PayYiBaoConfirmActivity.class
                : PayYangLaoConfirmActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the picker answers every outcome with the same code: "selected" tells a pick
        if (requestCode == PICK_DUE && data != null && data.getBooleanExtra("selected", false)) {
            // A pick whose caz219 is already listed is ignored: the list, its selection and the
            // total stay as they were.
            for (PayResultBean due : dues) {
                if (due.getCaz219().equals(data.getStringExtra("caz219"))) {
                    return;
                }
            }
            // Built from the picker's extras; "money" becomes aaa041, the amount that sum parses.
            PayResultBean due = new PayResultBean();
            due.setCaz219(data.getStringExtra("caz219"));
            due.setCae458(data.getStringExtra("name"));
            due.setAae003(data.getStringExtra("date"));
            due.setAaa041(data.getStringExtra("money"));
            dues.add(due);
            // The new row sits at the last index and is marked taken, so it counts at once; a
            // third pick, for example, sets position 2.
            PaymentAdapter.getSelectionStates().put(dues.size() - 1, true);
            showTotal();
        }
    }
}
