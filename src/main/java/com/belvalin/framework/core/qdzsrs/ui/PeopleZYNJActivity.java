/*
 * Screen with a paged list of records fetched from BaseURL.mobileQueryUrl. onCreate builds the
 * views and requests page 1. From then on, the pull listener moves pageIndex and calls loadPage,
 * and the response handler refills dataList for the adapter and updates loadedPageIndex. The
 * fields are package-private so that those helper classes can reach them.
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
import com.belvalin.framework.core.adapter.PeopleYangLaoAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PeopleZYNJActivity extends Activity {
    PeopleYangLaoAdapter adapter;
    /**
     * Page most recently requested; starts at 1, and the pull listener never lowers it below 1.
     */
    int pageIndex = 1;
    int loadedPageIndex = 1; // the page last loaded; a failed request sets pageIndex back to it
    @InjectView(R.id.grxx_find_listView)
    public PullToRefreshListView grxxfindListView;
    /**
     * Shared with the adapter; the handler empties and refills this same list, then notifies the
     * adapter.
     */
    List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
    @InjectView(R.id.layout)
    public RelativeLayout layout;
    private List<Map<String, Object>> pendingList = new ArrayList<Map<String, Object>>();
    LinearLayout menuLayout;
    private LinearLayout headerLayout;
    TextView titleText;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_zynj);
        TextView title = (TextView) this.findViewById(R.id.register_title);
        title.setText("职业年金缴费信息");
        // Has to come after setContentView, since injection finds its views in the content view.
        ButterKnife.inject(this);
        menuLayout = (LinearLayout) this.findViewById(R.id.topbarMenu);
        titleText = (TextView) this.findViewById(R.id.textview_viewtext);
        headerLayout = (LinearLayout) this.findViewById(R.id.layout_header);
        headerLayout.setVisibility(View.VISIBLE);
        menuLayout.setOnClickListener(new PeopleZYNJActivity$1(this));

        // The request is sent before the adapter is made, and the handler uses adapter on
        // response, so it relies on the lines below running first.
        loadPage(pageIndex);
        grxxfindListView.setMode(PullToRefreshBase.Mode.BOTH);
        grxxfindListView.setOnRefreshListener(new PeopleZYNJActivity$2(this));
        adapter = new PeopleYangLaoAdapter(dataList, PeopleZYNJActivity.this);
        grxxfindListView.setAdapter(adapter);


    }

    /**
     * The parameter shadows the field; callers pass the field's current value.
     */
    final void loadPage(int pageIndex) {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("siibusiid", "SII00050");
        params.put("pageindex", pageIndex + "");
        // Each call makes a new handler with showProgress true; page 2 is sent as the text "2".
        client.post(this, BaseURL.mobileQueryUrl, params, new PeopleZYNJActivity$BaseHttp(this, this, true));
    }

    @OnClick(R.id.img_back)
    public void onBackClick() {
        onBackPressed();
    }
}
