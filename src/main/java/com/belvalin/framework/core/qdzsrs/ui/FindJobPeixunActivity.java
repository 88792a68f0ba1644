/*
 * Lets the user pick a training level from a fixed list and returns it to the caller. The levels
 * come from CreateDB.getSkillLevels into a static list shared by all instances. A tap returns the
 * level's value under "level" and its key under "lkey". The back button and back key return only
 * "level", holding the name received in the "dvalue" extra. Home jumps to HomeActivity without
 * setting a result.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.adapter.FindJobPeixunAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;

import java.util.List;

public class FindJobPeixunActivity extends BaseActivity {

    /**
     * Initialised once when the class loads and shared by every instance; the adapter and the
     * click handler both index into this list.
     */
    public static List<SpinnerBean> levels = CreateDB.getSkillLevels();

    @InjectView(R.id.peixun_list)
    public ListView listView;
    public int resultCode = 0;

    @InjectView(R.id.top_title)
    public TextView title;

    private FindJobPeixunAdapter adapter;

    String levelName;
    /**
     * Set only by a tap, and the back paths do not send it.
     */
    int levelKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findjob_peixun);
        // getExtras() returns null when the intent has no extras, so callers must always pass
        // "dvalue".
        this.levelName = getIntent().getExtras().getString("dvalue");
        ButterKnife.inject(this);
        title.setText("选择培训等级");

        adapter = new FindJobPeixunAdapter(getApplicationContext(), R.layout.jobtype_item, levels);
        listView.setAdapter(adapter);
        // For example, tapping the third row (position 2) returns the value and key of
        // levels.get(2) and closes the screen.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used as the index directly, since this plain ListView has no header
                // rows.
                levelName = levels.get(position).getValue();
                levelKey = levels.get(position).getKey();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("level", levelName);
                bundle.putInt("lkey", levelKey);
                intent.putExtras(bundle);
                setResult(resultCode, intent);
                finish();
            }
        });
    }

    /**
     * No "lkey" is sent here, so a caller reading it with getInt gets the Bundle default of 0.
     */
    @OnClick(R.id.iv_top_back)
    public void onBackClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("level", this.levelName);
        intent.putExtras(bundle);
        setResult(resultCode, intent);
        finish();
    }

    @OnClick(R.id.iv_top_home)
    public void onHomeClick() {
        Intent intent = new Intent(this, HomeActivity.class)
                .putExtra("BackHome", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same result as onBackClick: the unchanged name under "level" and no "lkey"; returning
        // false reports no key as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("level", this.levelName);
            intent.putExtras(bundle);
            setResult(resultCode, intent);
            finish();
        }
        return false;
    }
}
