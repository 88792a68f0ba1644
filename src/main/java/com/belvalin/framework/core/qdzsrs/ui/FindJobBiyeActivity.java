/*
 * Shows a list of yes/no options and returns the chosen one to the calling activity with result
 * code 1. onCreate reads the current value from the "bvalue" extra, injects the views and fills
 * the list through the adapter. A tap puts the option's value under "biye" and its key under
 * "bkey" in the result intent, then finishes. Back, from the button or the key, returns only
 * biyeValue, which still holds the incoming value unless a tap changed it.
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

import com.belvalin.framework.core.adapter.FindJobBiyeAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;

import java.util.List;

public class FindJobBiyeActivity extends BaseActivity {
    /**
     * Static, so the list is built once when the class loads and every instance shares it.
     */
    public static List<SpinnerBean> biyeList = CreateDB.getYesNoSpinnerOptions();
    private FindJobBiyeAdapter biyeAdapter;
    public int resultCode = 1;
    String biyeValue;
    int biyeKey;
    @InjectView(R.id.ftitle)
    public TextView title;

    @InjectView(R.id.blist)
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_job_biye);
        // getExtras returns null when the launching intent has no extras, so callers must always
        // send a bundle.
        Bundle confirmBundleData = this.getIntent().getExtras();
        biyeValue = confirmBundleData.getString("bvalue");
        // Injection has to follow setContentView so the views exist; title and listView stay null
        // until this call.
        ButterKnife.inject(this);
        title.setText("选择是否毕业");
        biyeAdapter = new FindJobBiyeAdapter(getApplicationContext(), R.layout.find_biye_items, biyeList);
        listView.setAdapter(biyeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                biyeValue = biyeList.get(position).getValue();
                biyeKey = biyeList.get(position).getKey();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("biye", biyeValue);
                bundle.putInt("bkey", biyeKey);
                intent.putExtras(bundle);
                // The caller receives 1 as the resultCode in onActivityResult, along with the
                // bundle.
                setResult(resultCode, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.btn_topBack)
    public void clickBack() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("biye", biyeValue);
        intent.putExtras(bundle);
        setResult(resultCode, intent);
        finish();
    }

    @OnClick(R.id.btn_topHome)
    public void goHome() {
        // CLEAR_TOP removes the activities above an existing HomeActivity in the task; finish is
        // not called here.
        Intent intenthome = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");
        intenthome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intenthome);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //假如是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("biye", biyeValue);
            intent.putExtras(bundle);
            setResult(resultCode, intent);
            finish();
        }
        // Every key, the back key included, returns false, so the event is reported as unhandled
        // even after the activity has finished.
        return false;
    }
}
