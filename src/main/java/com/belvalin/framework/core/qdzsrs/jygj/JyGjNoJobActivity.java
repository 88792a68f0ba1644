/*
 * Activity that reads type, data01 and data03 from its intent, posts one business request, and
 * shows the data02 of the first two returned rows. The callback BaseHttpDiv fills results. Both
 * openJobList and the drawer rows handled by JyGjNoJobActivity$1 read results to pass the first
 * row's padata01 and padata03 on to JyGjListActivity. Tapping linear2 fills and opens the drawer,
 * and the top buttons go back or return to HomeActivity.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 显示两项统计，并跳转到求职或企业/个体列表
 */
public class JyGjNoJobActivity extends FragmentActivity {
    @InjectView(R.id.image_top)
    public ImageView image_top;
    @InjectView(R.id.title)
    public TextView topView;
    @InjectView(R.id.linear1)
    public LinearLayout linear1;
    @InjectView(R.id.linear2)
    public LinearLayout linear2;
    @InjectView(R.id.linear3)
    public LinearLayout linear3;
    @InjectView(R.id.linear4)
    public LinearLayout linear4;
    @InjectView(R.id.textView1)
    public TextView textView1;//第一条结果的 data02
    @InjectView(R.id.textView2)
    public TextView textView2;//第二条结果的 data02
    @InjectView(R.id.drawer_layout)
    public DrawerLayout drawer_layout;//侧滑
    @InjectView(R.id.image_bottom)
    public ImageView image_bottom;
    @InjectView(R.id.left_drawer)
    public ListView left_drawer;//侧滑list
    private String data01;
    private String data03;
    /**
     * Package-visible so that the drawer listener can build its "firms" label from it.
     */
    String type;
    /**
     * Null until the first reply that BaseHttpDiv accepts; each entry holds the keys padata01 and
     * padata03.
     */
    List<Map<String, String>> results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jygj_main);
        ButterKnife.inject(this);

        // The intent must carry extras that include data03, because requestData calls equals on
        // it.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getString("type");
        data01 = bundle.getString("data01");
        data03 = bundle.getString("data03");
        initViews();
        // initViews runs first, so the title and images are set while the request is pending.
        requestData(data01, data03);
    }

    public void initViews() {
        topView.setText(type);
        linear3.setVisibility(View.GONE);
        linear4.setVisibility(View.GONE);
        image_top.setImageResource(R.drawable.qiye);
        image_bottom.setImageResource(R.drawable.xinxi);
    }

    //对接数据
    private void requestData(String data01, String data03) {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        // A data03 of "1" selects JYGJ002 and "0" selects JYGJ001, both with data01 as condition1;
        // any other value posts the params without either entry.
        if (data03.equals("1")) {
            params.put("siibusiid", "JYGJ002");
            params.put("condition1", data01);
        } else if (data03.equals("0")) {
            params.put("siibusiid", "JYGJ001");
            params.put("condition1", data01);
        }
        // The reply arrives asynchronously in BaseHttpDiv, which is created with isShowProgress
        // set to true.
        client.post(this, BaseURL.BUSINESS_URL, params, new JyGjNoJobActivity$BaseHttpDiv(this, this, true));
    }

    //招聘求职详情
    @OnClick(R.id.linear1)
    public void openJobList() {
        // Without results there is nothing to pass on, so the tap is ignored.
        if (results == null || results.isEmpty()) {
            return;
        }
        Intent intent = new Intent(JyGjNoJobActivity.this, JyGjListActivity.class);
        Bundle bundle = new Bundle();
        // For example, type "A" gives the label "A求职".
        bundle.putString("firms", type + "求职");
        bundle.putString("data01", results.get(0).get("padata01"));
        bundle.putString("data03", results.get(0).get("padata03"));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //侧滑选择
    @OnClick(R.id.linear2)
    public void showDrawerMenu() {
        // Opens the drawer at the end edge; each tap then builds a new two-row adapter and sets a
        // new item listener.
        drawer_layout.openDrawer(Gravity.END);
        List<Map<String, Object>> lists = new ArrayList<>();

        Map<String, Object> map2 = new HashMap<>();
        map2.put("img", R.drawable.xinxi);
        map2.put("type", "企业");
        Map<String, Object> map3 = new HashMap<>();
        map3.put("img", R.drawable.gerenxinix);
        map3.put("type", "个体");
        lists.add(map2);
        lists.add(map3);

        // SimpleAdapter matches the arrays by position: "img" goes to image_left and "type" goes
        // to text_left.
        int logo[] = new int[]{R.id.image_left, R.id.text_left};
        String[] type2 = new String[]{"img", "type"};
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, lists, R.layout.jygj_drawer_item, type2, logo);
        left_drawer.setAdapter(simpleAdapter);


        left_drawer.setOnItemClickListener(new JyGjNoJobActivity$1(this));
    }


    //返回键
    @OnClick(R.id.btn_left)
    public void goBack() {
        this.onBackPressed();
    }

    //主页键
    @OnClick(R.id.btn_right)
    public void goHome() {
        // The BackHome extra is sent as "1"; with FLAG_ACTIVITY_CLEAR_TOP, an existing
        // HomeActivity in the task is brought forward and the activities above it are finished.
        Intent intent = new Intent(JyGjNoJobActivity.this, HomeActivity.class).putExtra("BackHome", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
