/*
 * Resident-pension variant of PayYiBaoActivity. It reuses the whole flow of the base class and
 * overrides only the layout, the default basecode and name, and the check before paying. It adds a
 * grade picker started for result: a pick sets gradeChosen and shows the grade, and
 * checkBeforePaying refuses to go on until that has happened.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvalin.framework.core.qdzsrs.model.Aa05;
import com.belvalin.framework.core.qdzsrs.model.PayResultBean;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

/**
 * Pays resident pension contributions (居民养老, basecode "1"): as PayYiBaoActivity, and first
 * the contribution grade is chosen in the grade picker (PayYanglaoPopActivity).
 */
public class PayYangLaoActivity extends PayYiBaoActivity {

    /**
     * Differs from PICK_DUE (1), so the two pickers' results can be told apart in
     * onActivityResult.
     */
    static final int PICK_GRADE = 2;

    /**
     * Set only when the grade picker answers with a selection; it starts false.
     */
    boolean gradeChosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates layout(), which here is pay_yanglao_main, so the select layout
        // looked up next comes from that layout.
        super.onCreate(savedInstanceState);
        findViewById(R.id.pay_yanglao_select_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(PayYangLaoActivity.this, PayYanglaoPopActivity.class);
                pick.putExtra("aac147", aac147);
                startActivityForResult(pick, PICK_GRADE);
            }
        });
    }

    @Override
    int layout() {
        return R.layout.pay_yanglao_main;
    }

    @Override
    String defaultBasecode() {
        // Any basecode other than "2" also makes the base class open the dues picker with type
        // "yanglao" and confirm to PayYangLaoConfirmActivity.
        return "1";
    }

    @Override
    String defaultName() {
        return "居民养老缴费";
    }

    @Override
    boolean checkBeforePaying(List<PayResultBean> taken) {
        // The grade check runs before the base checks, so a missing grade is reported before a
        // missing due or an unchecked agreement.
        if (!gradeChosen) {
            ToastUtils.show(this, "请选择缴费档次");
            return false;
        }
        return super.checkBeforePaying(taken);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super goes first so the base class still handles PICK_DUE results.
        super.onActivityResult(requestCode, resultCode, data);
        // the grade picker tells that a grade was picked, and which
        if (requestCode == PICK_GRADE && data != null && data.getBooleanExtra("selected", false)) {
            gradeChosen = true;
            // The bean extra is parsed as an Aa05 only to show its aaa044; beyond the flag, the
            // grade is not kept or put into the order.
            Aa05 grade = VOUtils.getInstance().fromJson(data.getStringExtra("bean"), Aa05.class);
            ((TextView) findViewById(R.id.pay_yanglao_name)).setText(grade.getAaa044());
        }
    }
}
