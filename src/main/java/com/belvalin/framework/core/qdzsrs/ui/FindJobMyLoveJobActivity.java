/*
 * Shows the user's saved jobs in a pull-to-refresh list, loaded by posting to queryJobsByScUrl
 * with no parameters. onCreate wires the views and starts the first load. BaseHttp.onSuccess
 * parses the page result into JobsDTO objects and refills the shared jobs list in place. It then
 * notifies the adapter, which renders that same list instance. Tapping a row opens the detail
 * screen for that job when a user is logged in, and the login screen otherwise. A "false" success
 * flag stops refreshing, disables pulling and shows the empty-state view if nothing was loaded.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.SoundPullEventListener;
import com.loopj.android.http.AsyncHttpClient;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.adapter.FindJobDetailsAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.JobsDTO;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class FindJobMyLoveJobActivity extends BaseActivity {
    LinearLayout homeButton;
    PullToRefreshListView listView;
    FindJobDetailsAdapter adapter;
    /**
     * The adapter holds this exact instance, so responses must clear and refill it rather than
     * assign a new list, or the adapter would keep showing stale rows.
     */
    List<JobsDTO> jobs = new ArrayList<JobsDTO>();
    @InjectView(R.id.layout)
    public RelativeLayout layout;
    @InjectView(R.id.paixu)
    public LinearLayout paixu;
    @InjectView(R.id.top_title)
    public TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommendjobdetail);
        getIntent().getExtras();
        ButterKnife.inject(this);
        title.setText("职位收藏");

        // This home button opens a popup menu anchored to itself instead of navigating to the home
        // screen.
        homeButton = (LinearLayout) findViewById(R.id.iv_top_home);
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(FindJobMyLoveJobActivity.this, homeButton);
            }
        });

        listView = (PullToRefreshListView) findViewById(R.id.Lv_job);
        // PULL_FROM_END means only pulling up from the bottom fires onRefresh, and each pull
        // reloads the whole list rather than appending a page.
        listView.setMode(Mode.PULL_FROM_END);
        // The request is asynchronous, and its callback runs after onCreate has built the adapter
        // further down.
        this.loadJobs();
        paixu.setVisibility(View.GONE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent intent2 = new Intent(FindJobMyLoveJobActivity.this,
                        FindJobComInfoActivity.class);
                //判断是否登录
                if (((AppContext) getApplicationContext()).getMobileUser() == null) {
                    // Without a logged-in user the tap only opens login, passing AUTO=false and
                    // this class name in CLS; the tapped job is not forwarded.
                    Intent intent = new Intent(FindJobMyLoveJobActivity.this,
                            LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("AUTO", false);
                    bundle.putString("CLS", FindJobMyLoveJobActivity.class
                            .getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    //跳转至职位详情
                    Intent intent = new Intent(
                            getApplicationContext(),
                            FindJobyLoveDetailActivity.class);
                    Bundle bundle = new Bundle();
                    StatService.onEvent(FindJobMyLoveJobActivity.this, "A001", "搜岗位查看", 1);
                    // The pull-to-refresh list counts its header row in position, so the first job is
                    // at position 1.
                    bundle.putSerializable("dto", (Serializable) jobs.get(position - 1));

                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
        // 上下拉监听
        listView.setOnRefreshListener(new OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The last-updated label is set to the current date and time in abbreviated form
                // before the reload is started.
                String label = DateUtils.formatDateTime(
                        getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                loadJobs();

            }
        });
        // 获取适配器
        adapter = new FindJobDetailsAdapter(FindJobMyLoveJobActivity.this,
                R.layout.item_test, jobs);

        // The adapter and the context menu go on the inner ListView returned by
        // getRefreshableView, not on the pull-to-refresh wrapper; the sound listener gives
        // feedback during pull events.
        ListView actualListView = listView.getRefreshableView();
        registerForContextMenu(actualListView);
        final SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(
                this);
        listView.setOnPullEventListener(soundListener);
        actualListView.setAdapter(adapter);
    }

    @OnClick(R.id.iv_top_back)
    public void onBackClick() {
        this.onBackPressed();
    }

    /**
     * Every call posts the same request with null params, so a reload always fetches the full
     * saved list; the true passed to BaseHttp is its cancelable argument.
     */
    final void loadJobs() {
        AsyncHttpClient httpClient = AsyncHttpClientUtil
                .getClient(FindJobMyLoveJobActivity.this);
        httpClient.post(FindJobMyLoveJobActivity.this,
                BaseURL.queryJobsByScUrl, null,
                new BaseHttp(FindJobMyLoveJobActivity.this, true));

    }

    class BaseHttp extends BaseJsonHttpRequest {

        public BaseHttp(Context context, boolean cancelable) {
            super(context, cancelable);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              String rawJsonResponse, JsonObject json) {
            // All processing depends on SysJson accepting the raw response; when it returns false
            // nothing below runs, onRefreshComplete included.
            if (SysJson(rawJsonResponse)) {
                VOUtils voUtils = VOUtils.getInstance();
                PageResult pageResult = voUtils.fromJson(rawJsonResponse,
                        PageResult.class);
                // success is compared as a string, so any value other than "true" or "false", null
                // included, takes neither branch.
                if ("true".equals(pageResult.getSuccess())) {
                    // 去分页数据
                    JsonArray jsonArray = voUtils.toJsonArray(pageResult.getResult()
                            .toArray());
                    // The result items are re-serialised to a JSON array and parsed again with a
                    // TypeToken, which captures the generic type List<JobsDTO> that a plain class
                    // literal cannot express.
                    Type userListType = new TypeToken<List<JobsDTO>>() {
                    }.getType();
                    List<JobsDTO> list = (List<JobsDTO>) voUtils.fromJson(jsonArray, userListType);
                    // Clearing first makes each response replace the list: with 5 jobs shown, a
                    // response holding 3 leaves exactly 3.
                    jobs.clear();
                    jobs.addAll(list);
                    adapter.notifyDataSetChanged();
                    listView.onRefreshComplete();
                } else if ("false".equals(pageResult.getSuccess())) {
                    // 无更多数据：停止刷新，列表为空时显示空页面
                    listView.onRefreshComplete();
                    // Once the mode is DISABLED, pulling no longer fires onRefresh, so this screen
                    // cannot reload again after a "false" response.
                    listView.setMode(Mode.DISABLED);
                    if (jobs.size() == 0) {
                        layout.setVisibility(View.VISIBLE);
                    }
                    ToastUtils.show(getApplicationContext(), "数据加载完成");
                }

            }
        }
    }
}
