/*
 * Lets the user pick a salary range and hands it back to the caller as an activity result.
 * onCreate reads the earlier choice from the "position1" extra, binds views, shows the shared
 * salaryOptions list and wires a popup menu to the top-bar button. A list tap, the title back
 * button and the hardware back key each set resultCode 3 and finish. Only a list tap also returns
 * the key.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.adapter.FindJobSalaryAdapter;
import com.belvalin.framework.core.qdzsrs.model.SalarySpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.util.List;

public class FindJobSalaryActivity extends BaseActivity {

    @InjectView(R.id.find_job_salary_listView)
    public ListView listView;
    @InjectView(R.id.find_job_titleBar_tv)
    public TextView title;

    /**
     * Static, so the ranges are loaded once and shared by every instance; list positions index
     * into it directly.
     */
    public static List<SalarySpinnerBean> salaryOptions = CreateDB.getSalaryRanges();
    private FindJobSalaryAdapter salaryAdapter;
    String salaryKey, salaryName;
    LinearLayout popupAnchor;
    /**
     * The result code the caller receives, whether or not a new range was picked.
     */
    public int resultCode = 3;

    @Override
    public void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);
        setContentView(R.layout.find_job_salary_activity);
        Bundle extra = getIntent().getExtras();
        salaryName = extra.getString("position1");
        ButterKnife.inject(this);
        title.setText("选择薪水范围");
        salaryAdapter = new FindJobSalaryAdapter(getApplicationContext(), R.layout.find_job_salary_cell, salaryOptions);
        listView.setAdapter(salaryAdapter);

        popupAnchor = (LinearLayout) findViewById(R.id.home_sub_topbar_rightbtn);
        popupAnchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(FindJobSalaryActivity.this, popupAnchor);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The adapter is backed by salaryOptions, so the position maps straight to the
                // tapped range; position 0, for example, returns the first range's value and key.
                salaryName = salaryOptions.get(position).getValue();
                salaryKey = salaryOptions.get(position).getKey();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("salary", salaryName);
                bundle.putString("skey", salaryKey);
                intent.putExtras(bundle);
                setResult(resultCode, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.find_job_titlebar_leftbtn)
    public void goBack() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Without a tap, salaryName still holds the "position1" value, which may be null, so the
        // caller gets its own choice back and no "skey".
        bundle.putString("salary", salaryName);
        intent.putExtras(bundle);
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("salary", salaryName);
            intent.putExtras(bundle);
            setResult(resultCode, intent);
            finish();
        }
        // Returns false for every key without calling the superclass, including the back key after
        // the result has been set.
        return false;
    }
}
