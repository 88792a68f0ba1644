/*
 * Results list screen. It reads the keyword and dictionary value passed by the search form and
 * loads results page by page from the service into a pull-to-refresh list. onCreate binds the
 * views, puts the list in pull-from-end mode, attaches the adapter and loads page 1. Each pull
 * calls loadPage with pageIndex. KindOfBornChooseActivity$BaseHttp appends the returned rows to
 * items, advances pageIndex and notifies the adapter, so these fields, listView and layout are
 * shared between this class and that handler.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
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
import com.belvalin.framework.core.adapter.KindOfBornNewAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KindOfBornChooseActivity extends BaseActivity {

    @InjectView(R.id.head_title)
    public TextView title;
    @InjectView(R.id.rl_select_error)
    public RelativeLayout layout;
    PullToRefreshListView listView;
    private String keyword;
    private String dictParam;
    /**
     * Next page to request, starting at 1; only the response handler increments it.
     */
    int pageIndex = 1;
    /**
     * Handed to the adapter by reference, so rows the handler appends appear once
     * notifyDataSetChanged is called.
     */
    List<Map<String, String>> items = new ArrayList<Map<String, String>>();
    KindOfBornNewAdapter adapter;
    LinearLayout menuAnchor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choosekindofborn_layout);
        ButterKnife.inject(this);
        title.setText("生育病种目录");
        Intent intent = getIntent();
        // Both extras are read as strings, and loadPage calls length() on each, so the caller must
        // supply both.
        keyword = intent.getStringExtra("aka121");
        dictParam = intent.getStringExtra("param1");
        menuAnchor = (LinearLayout) findViewById(R.id.injury_manu_anchor);
        menuAnchor.setOnClickListener(new KindOfBornChooseActivity$1(this));
        listView = (PullToRefreshListView) findViewById(R.id.listkind);
        // PULL_FROM_END makes a pull at the bottom of the list trigger the refresh listener, which
        // loads the next page.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnItemClickListener(new KindOfBornChooseActivity$2(this));
        listView.setOnRefreshListener(new KindOfBornChooseActivity$3(this));
        adapter = new KindOfBornNewAdapter(this, items,
                R.layout.injuryhospitallist_item);
        ListView actualListView = listView.getRefreshableView();
        registerForContextMenu(actualListView);
        listView.setOnPullEventListener(new SoundPullEventListener
                <ListView>(this));

        actualListView.setAdapter(adapter);
        // The first request goes out only after the adapter is set, so the handler's
        // notifyDataSetChanged reaches the list.
        loadPage(pageIndex);
    }


    final void loadPage(int index) {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("siibusiid", "SII00042");
        // A keyword with an empty dictionary value searches by condition2. If both are empty, an
        // empty condition1 is sent. Any dictionary value is sent as condition1 and the keyword is
        // then ignored. For example, keyword "abc" with dictParam "" sends condition2=abc.
        if (keyword.length() > 0 && dictParam.length() <= 0) {
            params.put("condition2", keyword);
        } else if (dictParam.length() <= 0) {
            params.put("condition1", "".trim());
        } else {
            params.put("condition1", dictParam);
        }
        // The page number is sent as a decimal string, for example "2".
        params.put("pageindex", index + "");
        // Every page, including those loaded by a pull, uses a new handler; true asks it to show
        // its loading dialog.
        client.post(this, BaseURL.SERVICE_URL, params, new KindOfBornChooseActivity$BaseHttp(KindOfBornChooseActivity.this, KindOfBornChooseActivity.this, true));
    }

    @OnClick(R.id.top_back)
    public void onBackClicked() {
        onBackPressed();
    }

}
