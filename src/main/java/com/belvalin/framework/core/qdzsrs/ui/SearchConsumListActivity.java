/*
 * Shows a paged list of consumables matching a keyword and a dictionary key taken from the
 * launching intent. onCreate binds views, sets the list to load from its end, attaches the adapter
 * over consumList and requests the first page. Each pull-up calls loadConsumList again, and the
 * BaseHttp callback appends the page, raises pageIndex and stops the spinner. consumList and
 * pageIndex are shared with that callback, which is the only code that changes them after
 * creation.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.SoundPullEventListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.SearchConsumAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.KA03DTO;

import java.util.ArrayList;
import java.util.List;

public class SearchConsumListActivity extends BaseActivity {

    /**
     * Public so the view injector can assign it; layout is the empty-result view the callback
     * makes visible.
     */
    @InjectView(R.id.top_title)
    public TextView title;
    @InjectView(R.id.sorry_layout)
    public RelativeLayout layout;
    /**
     * Looked up by id in onCreate rather than injected.
     */
    PullToRefreshListView listView;
    SearchConsumAdapter adapter;
    private String keyWord;
    private String dictKey;
    /**
     * Same list instance the adapter holds, so appending to it and notifying the adapter shows new
     * rows.
     */
    List<KA03DTO> consumList = new ArrayList<KA03DTO>();
    /**
     * Zero-based index of the next page to request; advanced only by the response callback.
     */
    int pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        ButterKnife.inject(this);
        title.setText("耗材查询");
        consumList.clear();
        Intent intent = getIntent();
        // Either extra may be absent; loadConsumList then sends empty strings.
        keyWord = intent.getStringExtra("aka061");
        dictKey = intent.getStringExtra("param1");
        listView = (PullToRefreshListView) this.findViewById(R.id.two);
        // Only pulling at the bottom triggers a load, matching the append-only paging.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                loadConsumList();

            }

        });
        // The adapter is created after the refresh listener but before the first load, so the
        // callback always finds it set.
        adapter = new SearchConsumAdapter(this, R.layout.consum_list_item, consumList);
        ListView actualListView = listView.getRefreshableView();
        registerForContextMenu(actualListView);

        SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(this);
        listView.setOnPullEventListener(soundListener);
        actualListView.setAdapter(adapter);
        // The first page is requested at once with pageIndex 0.
        loadConsumList();
    }

    /**
     * 请求网络获取列表数据
     */
    void loadConsumList() {
        AsyncHttpClient httpClient = AsyncHttpClientUtil.getClient(SearchConsumListActivity.this);
        RequestParams params = new RequestParams();
        params.put("cke126", keyWord == null ? "" : keyWord);
        params.put("cke154", dictKey == null ? "" : dictKey);
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", 10);//一次请求10条数据
        // The activity is passed twice: as the target whose fields the callback updates, and as
        // the Context for the base request, with showDialog true.
        httpClient.post(this, BaseURL.searchConsumUrl, params, new SearchConsumListActivity$BaseHttp(this, this, true));
    }

    /**
     * 返回
     */
    @OnClick(R.id.button_topBack)
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * 主页
     */
    @OnClick(R.id.button_topHome)
    public void onHomeClick() {
        Intent home = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");
        // CLEAR_TOP removes activities above an existing HomeActivity instead of stacking a new
        // one on top; "BackHome" is set to "1".
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
    }
}
