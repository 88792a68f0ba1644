/*
 * Result list screen for the item search. It reads the keyword and category passed by the search
 * form, then loads results page by page into a pull-to-refresh list. loadPage posts the query, the
 * BaseHttp handler appends rows to resultList and notifies adapter, and a pull from the end asks
 * for the next page. listView, currentPage, resultList and adapter are shared with those helper
 * classes, which read and change them.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.SoundPullEventListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.SearchItemNewAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 项目检索列表
 */
public class SearchItemListActivity extends BaseActivity {

    @InjectView(R.id.top_title)
    public TextView title;
    @InjectView(R.id.layout_no_index)
    public RelativeLayout layout;

    /**
     * 获取上一页传值
     */
    private String keyword;
    private String categoryId;
    /**
     * 列表相关变量
     */
    PullToRefreshListView listView;
    int currentPage = 1;
    List<Map<String, String>> resultList = new ArrayList<Map<String, String>>();
    SearchItemNewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_items);
        ButterKnife.inject(this);
        title.setText("诊疗项目");
        //获取上一页传值
        Bundle bundle = this.getIntent().getExtras();
        // Without extras nothing is set up and no request is sent, so listView and adapter stay
        // null.
        if (bundle != null) {
            // An absent extra counts as empty.
            keyword = bundle.getString("cke126", "");
            categoryId = bundle.getString("param1", "");
            listView = (PullToRefreshListView) findViewById(R.id.list_view_search);
            // Only pulling up at the bottom triggers the listener, which loads the next page.
            listView.setMode(Mode.PULL_FROM_END);

            listView.setOnRefreshListener(new SearchItemListActivity$1(this));
            adapter = new SearchItemNewAdapter(this, resultList, R.layout.search_item);
            ListView actualListView = listView.getRefreshableView();
            registerForContextMenu(actualListView);
            SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(this);
            listView.setOnPullEventListener(soundListener);


            actualListView.setAdapter(adapter);
            // The first request uses currentPage 1; later pages come from the refresh listener.
            loadPage(currentPage);
        }

    }

    final void loadPage(int p) {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("siibusiid", "SII00040");
        // 未选分类时按名称检索，否则按分类检索
        if (keyword.length() > 0 && categoryId.length() <= 0) {
            params.put("condition2", keyword);
        } else if (categoryId.length() > 0) {
            params.put("condition1", categoryId);
        }
        // The page number goes out as text, so page 2 is sent as "2".
        params.put("pageindex", p + "");
        client.post(this, BaseURL.mobileQueryUrl, params, new SearchItemListActivity$BaseHttp(this, this, true));
    }

    @OnClick(R.id.top_back)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.left_menu_save)
    public void onHomeClick() {
        /**返回首页**/
        Intent app = new Intent(SearchItemListActivity.this, HomeActivity.class).putExtra("BackHome", "1");
        // If HomeActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the activities
        // above it, this one included, so Back from home does not return here.
        app.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(app);
    }
}
