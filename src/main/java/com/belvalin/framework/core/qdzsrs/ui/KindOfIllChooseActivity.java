/*
 * Shows paged search results for a disease category and keyword received from KindOfIllActivity.
 * onCreate reads both extras, sets up a list that refreshes only when pulled from its end, and
 * requests the first page; each later pull calls loadData again. Replies go to
 * KindOfIllChooseActivity$BaseHttp, which appends rows to items and bumps pageIndex, so pageIndex
 * always holds the next page to request.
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.SoundPullEventListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.KindOfIllAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

import java.util.ArrayList;
import java.util.List;

public class KindOfIllChooseActivity extends BaseActivity {
    @InjectView(R.id.top_title)
    public TextView title;
    /**
     * Looked up with findViewById rather than injected; BaseHttp calls onRefreshComplete on it
     * after each reply.
     */
    PullToRefreshListView pullListView;
    List items = new ArrayList<>();
    KindOfIllAdapter adapter;
    /**
     * Zero-based index of the next page to request; only BaseHttp advances it.
     */
    int pageIndex = 0;
    private String keyWord;
    private String paramValue;

    @InjectView(R.id.layout)
    public RelativeLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kindofill_choose);
        ButterKnife.inject(this);
        title.setText("病种目录");
        items.clear();
        Intent intent = getIntent();

        keyWord = intent.getStringExtra("aka121");
        paramValue = intent.getStringExtra("param1");

        pullListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        // Pulling is allowed from the end only, so a refresh gesture loads the following page
        // rather than reloading from the top.
        pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pullListView.setOnItemClickListener(new KindOfIllChooseActivity$1(this));
        // Set a listener to be invoked when the list should be refreshed.

        pullListView.setOnRefreshListener(new KindOfIllChooseActivity$2(this));

        adapter = new KindOfIllAdapter(this, R.layout.item_kindofill,
                items);

        ListView actualListView = pullListView.getRefreshableView();

        registerForContextMenu(actualListView);

        SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(
                this);
        pullListView.setOnPullEventListener(soundListener);


        actualListView.setAdapter(adapter);
        // The first page is requested right after the adapter is set, so rows that arrive can be
        // shown through notifyDataSetChanged.
        loadData();
    }

    final void loadData() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        // Missing extras are sent as empty strings, so a search with no keyword or no category
        // still posts both fields.
        params.put("aka121", keyWord == null ? "" : keyWord);
        params.put("param1", paramValue == null ? "" : paramValue);

        // Each call asks for 10 rows at page pageIndex, which stays unchanged until a reply
        // updates it.
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", 10);

        client.post(this, BaseURL.searchDiseaseUrl, params, new KindOfIllChooseActivity$BaseHttp(this, this, true));
    }

    @OnClick(R.id.button_topBack)
    public void onBackClick() {
        this.onBackPressed();
    }


    @OnClick(R.id.button_topHome)
    public void onHomeClick() {
        Intent intent = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
