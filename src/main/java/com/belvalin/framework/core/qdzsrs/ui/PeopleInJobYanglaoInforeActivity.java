/*
 * Shows paged results of the SII00009 query in a pull-to-refresh list. onCreate inflates the
 * layout, injects views, requests page 1 and attaches an adapter over dataList. Pulling down or up
 * shifts pageIndex and calls loadPage, whose response handler later refills dataList in place and
 * notifies the adapter. One dataList instance is shared by this activity, its adapter and every
 * handler.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.PeopleInJobYangLaoAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PeopleInJobYanglaoInforeActivity extends Activity {

    LinearLayout menuButton;

    @InjectView(R.id.empty_layout)
    public RelativeLayout noLayout;
    @InjectView(R.id.grxxfindListView)
    public PullToRefreshListView grxxfindListView;

    PeopleInJobYangLaoAdapter adapter;
    List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();

    /**
     * One-based page last requested; only the pull listeners change it after start-up.
     */
    int pageIndex = 1;

    private List<Map<String, Object>> pendingList = new ArrayList<Map<String, Object>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grxx_find_activity);
        TextView title = (TextView) findViewById(R.id.header_title);
        title.setText("在职养老账户");
        // Injection must follow setContentView, because the bound views are looked up in the
        // inflated content.
        ButterKnife.inject(PeopleInJobYanglaoInforeActivity.this);
        menuButton = (LinearLayout) this.findViewById(R.id.menu_button);
        menuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(PeopleInJobYanglaoInforeActivity.this, menuButton);
            }
        });

        loadPage(1);
        grxxfindListView.setMode(PullToRefreshBase.Mode.BOTH);
        grxxfindListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The decrement is clamped at 1. From page 1 it goes to 0 and back to 1, so
                // pulling down on the first page reloads page 1.
                pageIndex--;
                if (pageIndex <= 0)
                    pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // No upper bound is checked here; from page 3, a pull up requests page 4.
                pageIndex++;
                loadPage(pageIndex);
            }
        });

        // The adapter wraps the same dataList instance that the response handler clears and
        // refills.
        adapter = new PeopleInJobYangLaoAdapter(dataList, PeopleInJobYanglaoInforeActivity.this);
        grxxfindListView.setAdapter(adapter);


    }

    /**
     * Each call builds a fresh handler bound to this activity. It posts the service code and the
     * page number, sent as its decimal string, as form parameters.
     */
    final void loadPage(int pageindex) {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("siibusiid", "SII00009");
        params.put("pageindex", pageindex + "");
        client.post(this, BaseURL.mobileQueryUrl, params, new PeopleInJobYanglaoInforeActivity$BaseHttp(this, this, true));
    }


    @OnClick(R.id.header_back)
    public void onBackClick() {
        onBackPressed();
    }
}
