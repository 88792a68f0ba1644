/*
 * Screen with a paged list of records fetched from BaseURL.mobileQueryUrl. onCreate builds the
 * views and requests page 1. After that, the pull listener changes pageIndex and calls loadPage,
 * and the response handler refills dataList and updates loadedPageIndex. The fields are
 * package-private so that the listener and handler classes can read and write them.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.PeopleYiLiaoAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PeopleYiLiaoInforeActivity extends Activity {
    PeopleYiLiaoAdapter adapter;
    /**
     * Page most recently requested; starts at 1, and the pull listener keeps it at 1 or more.
     */
    int pageIndex = 1;
    int loadedPageIndex = 1; // the page last loaded; a failed request sets pageIndex back to it
    @InjectView(R.id.grxx_find_listView)
    public PullToRefreshListView grxxfindListView;
    /**
     * Backing list handed to the adapter; the response handler clears and refills it in place,
     * then notifies the adapter.
     */
    List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
    @InjectView(R.id.layout)
    public RelativeLayout noLayout;
    private List<Map<String, Object>> pendingList = new ArrayList<Map<String, Object>>();
    LinearLayout menuLayout;
    private LinearLayout headerLayout;
    TextView titleText;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_yiliaoinfore);
        TextView title = (TextView) this.findViewById(R.id.register_title);
        title.setText("医疗缴费明细信息");
        // Must follow setContentView, because the bound views are looked up in the content set
        // just above.
        ButterKnife.inject(this);
        titleText = (TextView) this.findViewById(R.id.textview_viewtext);
        headerLayout = (LinearLayout) this.findViewById(R.id.layout_header);
        headerLayout.setVisibility(View.VISIBLE);

        menuLayout = (LinearLayout) this.findViewById(R.id.topbarMenu);
        menuLayout.setOnClickListener(new PeopleYiLiaoInforeActivity$1(this));

        // The request goes out before the adapter exists, yet the response handler uses adapter,
        // so it relies on the response arriving after the lines below have run.
        loadPage(pageIndex);
        // BOTH enables pulling in either direction, which the listener maps to previous and next
        // page.
        grxxfindListView.setMode(PullToRefreshBase.Mode.BOTH);
        grxxfindListView.setOnRefreshListener(new PeopleYiLiaoInforeActivity$2(this));
        adapter = new PeopleYiLiaoAdapter(dataList, PeopleYiLiaoInforeActivity.this);
        grxxfindListView.setAdapter(adapter);


    }

    final void loadPage(int pageIndex) {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("siibusiid", "SII00002");
        params.put("pageindex", pageIndex + "");
        // Each call makes a new handler with showProgress true; the page number is sent as text,
        // so page 3 is sent as "3".
        client.post(this, BaseURL.mobileQueryUrl, params, new PeopleYiLiaoInforeActivity$BaseHttp(this, this, true));
    }

    @OnClick(R.id.img_back)
    public void onBackClick() {
        onBackPressed();
    }
}
