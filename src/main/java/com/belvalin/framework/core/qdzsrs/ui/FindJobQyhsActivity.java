/*
 * Lists enterprise feedback records from a server endpoint, ten per request. loadData posts the
 * current pageIndex. Each reply goes to a BaseHttp handler that remembers which page it asked for,
 * appends the records to the relations list behind the adapter and advances pageIndex. The first
 * page loads from onResume and later pages load when the user pulls up at the bottom of the list.
 * A "false" success flag ends paging: pulling is switched off, a toast is shown and, if nothing
 * was loaded, the empty-data layout appears.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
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
import com.belvalin.framework.core.adapter.FindJobQyhsAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.qdzsrs.model.RelationDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FindJobQyhsActivity extends BaseActivity {

    PullToRefreshListView refreshList;
    LinearLayout menuLayout;
    FindJobQyhsAdapter adapter;
    @InjectView(R.id.title)
    public TextView title;
    @InjectView(R.id.blank_layout)
    public RelativeLayout layout;
    /**
     * The adapter's backing list is only ever appended to, so each change must be followed by
     * notifyDataSetChanged.
     */
    List<RelationDTO> relations = new ArrayList<RelationDTO>();
    /**
     * Next page to request, starting at 1. It advances only after a page is appended, so a failed
     * or dropped reply leaves the same page to be asked for again.
     */
    int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.findjob_qyhs);
        Bundle extras = getIntent().getExtras();
        ButterKnife.inject(this);
        title.setText("企业反馈");
        menuLayout = (LinearLayout) findViewById(R.id.setting);
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(FindJobQyhsActivity.this, menuLayout);
            }
        });

        /*实例化ListView*/
        refreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        // Pulling is allowed only from the bottom, so each gesture asks for the following page and
        // there is no pull-down reload from the start.
        refreshList.setMode(Mode.PULL_FROM_END);

        refreshList.setOnRefreshListener(new OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Load the next page
                loadData();
            }
        });

        adapter = new FindJobQyhsAdapter(this, R.layout.findjob_qyhs_list_item, relations);
        ListView listView = refreshList.getRefreshableView();
        registerForContextMenu(listView);
        SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(this);
        refreshList.setOnPullEventListener(soundListener);
        listView.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        // The first page loads on the first resume (again after a failed try); more pages come on
        // pull-up, so coming back to this screen adds nothing.
        if (pageIndex == 1) loadData();
        super.onResume();
    }

    final void loadData() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("pageindex", pageIndex + "");
        params.put("pagesize", 10);
        client.post(this, BaseURL.queryQyhsUrl, params, new BaseHttp(this, true));
    }


    class BaseHttp extends BaseJsonHttpRequest {

        // The page this request asks for.
        final int page = pageIndex;

        BaseHttp(Context context, boolean isDialogShow) {
            super(context, isDialogShow);
        }

        @Override
        public void onSuccess(int statusCode, org.apache.http.Header[] headers, String responseString, JsonObject response) {
            if (SysJson(responseString)) {
                PageResult pageResult = VOUtils.getInstance().fromJson(responseString, PageResult.class);
                if ("true".equals(pageResult.getSuccess())) {
                    // The result collection is written back to JSON and parsed again with a
                    // TypeToken, so its elements come back as RelationDTO instances for the
                    // adapter.
                    Type type = new TypeToken<List<RelationDTO>>() {}.getType();
                    List<RelationDTO> relation = (List<RelationDTO>) VOUtils.getInstance().fromJson(
                            VOUtils.getInstance().toJson(pageResult.getResult().toArray()), type);
                    // This check drops a stale reply. Say two requests for page 1 are in flight,
                    // for example from a repeated resume. The first reply appends its rows and
                    // moves pageIndex to 2. The second then has page 1 != 2 and adds nothing, so
                    // no duplicate rows appear.
                    if (page == pageIndex) {
                        relations.addAll(relation);
                        pageIndex++;
                        adapter.notifyDataSetChanged();
                    }
                    // The spinner is stopped here even when a duplicate reply was dropped.
                    refreshList.onRefreshComplete();
                } else if ("false".equals(pageResult.getSuccess())) {
                    refreshList.onRefreshComplete();
                    refreshList.setMode(Mode.DISABLED);
                    ToastUtils.show(getApplicationContext(), "数据加载完成");
                    // The empty-data layout appears only when no record at all has been appended.
                    if (relations.size() == 0) {
						layout.setVisibility(View.VISIBLE);
					}
                }

            } else {
                // When SysJson rejects the reply, only the spinner is stopped. pageIndex stays
                // put, so the next pull asks for the same page.
                refreshList.onRefreshComplete();
            }

        }
    }

    @OnClick(R.id.back)
    public void goBack() {
        // Behaves like the system back key and sets no result.
        onBackPressed();
    }

}
