/*
 * Lets the user pick an industry category from an expandable list and hands the choice back to the
 * caller as a "position" string extra. The caller's current value arrives in the "position" extra.
 * The back button and back key return it unchanged. Picking an item in the adapter fires the
 * FindJobListener callback, which replaces the value before returning it. Every exit that sets a
 * result uses resultCode, which starts at 0, so callers tell a pick from a cancel only by the
 * extra's value.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.adapter.FindJobIndustryAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.utils.L;
import com.belvalin.framework.core.widget.FindJobListener;

public class FindJobIndustryActivity extends BaseActivity {
    /**
     * 行业类别列表视图
     */
    ExpandableListView industryList;

    FindJobIndustryAdapter adapter;

    String position;
    public int resultCode = 0;

    @InjectView(R.id.top_title)
    public TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findjob_industry);
        // getExtras() returns null when the starting intent carries no extras, so callers must
        // always supply the "position" extra or this line throws.
        this.position = getIntent().getExtras().getString("position");
        // Injection must come after setContentView so the title view exists, and before setText
        // uses it.
        ButterKnife.inject(this);
        title.setText("选择行业类别");

        industryList = (ExpandableListView) findViewById(R.id.industryList);
        // The adapter reports a chosen item through setData, so one selection overwrites position,
        // returns it and closes the screen.
        adapter = new FindJobIndustryAdapter(FindJobIndustryActivity.this, new FindJobListener() {

            @Override
            public void setData(String str) {
                position = str;
                L.info(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("position", position);
                intent.putExtras(bundle);
                setResult(resultCode, intent);
                finish();
            }

        });
        // 给listview设置adapter
        industryList.setAdapter(adapter);
        // 默认展开第一组
        industryList.expandGroup(0);
        // Returning false from both listeners marks the click as unhandled, so the list's default
        // behaviour still runs, such as a group expanding or collapsing when tapped.
        industryList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return false;
            }
        });
        industryList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                return false;
            }
        });

    }


    @OnClick(R.id.iv_top_back)
    public void onBackClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("position", this.position);
        intent.putExtras(bundle);
        setResult(resultCode, intent);
        finish();
    }

    /**
     * CLEAR_TOP closes any activities above an existing HomeActivity in the task; this handler
     * sets no result and does not call finish itself.
     */
    @OnClick(R.id.iv_top_home)
    public void onHomeClick() {
        Intent intent = new Intent(this, HomeActivity.class)
                .putExtra("BackHome", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the unchanged position, like onBackClick; returning false means
        // this method reports no key as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("position", this.position);
            intent.putExtras(bundle);
            setResult(resultCode, intent);
            finish();
        }
        return false;
    }
}
