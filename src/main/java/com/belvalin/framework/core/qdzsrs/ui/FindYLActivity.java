/*
 * Shows a paged list of records fetched by POST requests, appending each page to phoneList as the
 * user pulls up from the list's end. onCreate builds the views, requests the first page and wires
 * the pull listener to request the current pageIndex. The static BaseHttp callback parses each
 * reply, appends its rows, advances pageIndex and tells the adapter to redraw. When the server
 * reports "false" for success, pulling is switched off, and if nothing was loaded the layout view
 * is shown as an empty state. All list state lives in the activity's fields, which the callback
 * reads and writes directly.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.SoundPullEventListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.RlsbAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.qdzsrs.model.RlsbYl_Phone;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class FindYLActivity extends BaseActivity {

    PullToRefreshListView pullListView;
    LinearLayout menuButton;
    RlsbAdapter adapter;
    /**
     * The adapter is built over this same list, so it must stay the same instance. Rows are only
     * appended here, by BaseHttp.onSuccess.
     */
    List<RlsbYl_Phone> phoneList = new ArrayList<RlsbYl_Phone>();
    /**
     * Number of the next page to request, starting at 1. It is incremented only after a reply
     * whose success is "true", so a reply that is rejected or reports another value makes the next
     * pull ask for the same page again.
     */
    int pageIndex = 1;

    @InjectView(R.id.layout)
    public RelativeLayout layout;

    @InjectView(R.id.title)
    public TextView title;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yl);
        ButterKnife.inject(this);
        title.setText("查询待遇认证历史");
        menuButton = (LinearLayout) findViewById(R.id.button_topHome);
        menuButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(FindYLActivity.this, menuButton);

            }
        });

        // Requests page 1 right away; every later page is requested only from the pull listener
        // below.
        loadPage(pageIndex);
        pullListView = (PullToRefreshListView) findViewById(R.id.pull_listview);
        // Only pulling up from the bottom triggers a refresh, so each pull means loading the next
        // page rather than reloading the top.
        pullListView.setMode(Mode.PULL_FROM_END);
        pullListView.setOnRefreshListener(new OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Stamps the loading header with the current date and time in abbreviated form
                // before asking for the next page.
                String label = DateUtils.formatDateTime(getApplicationContext(),
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // pageIndex is the first page not yet loaded: after pages 1 and 2 succeed it is 3,
                // so this pull requests page 3.
                loadPage(pageIndex);

            }
        });

        // The adapter reads phoneList directly, so appended rows appear once notifyDataSetChanged
        // is called.
        adapter = new RlsbAdapter(this, R.layout.listitem_yl_item, phoneList);
        ListView actualListView = pullListView.getRefreshableView();

        registerForContextMenu(actualListView);

        SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(this);
        pullListView.setOnPullEventListener(soundListener);

        actualListView.setAdapter(adapter);

    }

    @OnClick(R.id.button_topBack)
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * Sends the page number as a decimal string under "pageindex" (3 becomes "3") to getRzInfoUrl.
     * The reply goes to a new BaseHttp bound to this activity, with showWaiting set to true.
     */
    final void loadPage(int pages) {

        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("pageindex", pages + "");
        client.post(this, BaseURL.getRzInfoUrl, params, new BaseHttp(this, this, true));
    }

    /***
     * 回调接口
     */
    static class BaseHttp extends BaseJsonHttpRequest {

        /**
         * The class is static, so this field is its only link to the list, adapter, page counter
         * and views it updates.
         */
        final FindYLActivity activity;

        BaseHttp(FindYLActivity activity, Context context, boolean showWaiting) {
            super(context, showWaiting);
            this.activity = activity;

        }

        /**
         * Acts only when SysJson accepts the raw text. The success field of the parsed PageResult
         * is compared as a string: "true" appends the page, "false" ends paging, and any other
         * value, including null, changes nothing.
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse,
                final JsonObject rawJsonObject) {

            if (SysJson(rawJsonResponse)) {

                final PageResult result = VOUtils.getInstance().fromJson(rawJsonResponse, PageResult.class);
                if ("true".equals(result.getSuccess())) {
                    // Turns the untyped result entries into RlsbYl_Phone objects by writing them
                    // back to JSON and reading them again with a List type token.
                    List<RlsbYl_Phone> list = VOUtils.getInstance().fromJson(
                            VOUtils.getInstance().toJson(result.getResult().toArray()),
                            new TypeToken<List<RlsbYl_Phone>>() {
                            }.getType());
                    activity.phoneList.addAll(list);
                    // Advanced only after the rows are added, so the next pull asks for the
                    // following page.
                    activity.pageIndex++;
                    activity.adapter.notifyDataSetChanged();
                    activity.pullListView.onRefreshComplete();
                } else if ("false".equals(result.getSuccess())) {
                    activity.pullListView.onRefreshComplete();
                    // Disabling the mode stops any further pull from starting another page
                    // request.
                    activity.pullListView.setMode(Mode.DISABLED);
                    // Shows the layout view only when no page ever returned rows; if earlier pages
                    // succeeded, the list stays visible and only the toast appears.
                    if (activity.phoneList.size() == 0) {
                        activity.layout.setVisibility(View.VISIBLE);
                    }
                    ToastUtils.show(activity.getApplicationContext(), "数据加载完成");
                }

            }

        }

    }
}
