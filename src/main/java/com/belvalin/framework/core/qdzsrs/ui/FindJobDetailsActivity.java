/*
 * Shows job postings a page at a time, filtered by the position, career, salary and keyword extras
 * of the launching intent. Each load posts the filters, sort and pageIndex to the jobs query URL.
 * FindJobDetailsHttpHandler then appends the page to the shared jobs list, advances pageIndex, and
 * disables pulling once the server reports no more. A pull from the bottom loads the next page,
 * and the spinner listener clears the list and restarts at page 1. Tapping a row opens its
 * details, or opens login when no user is signed in.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.SoundPullEventListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.adapter.FindJobDetailsAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.JobsDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FindJobDetailsActivity extends BaseActivity {
    /**
     * Filled by the generated injector. The HTTP handler makes it visible when a query reports no
     * more rows and nothing has loaded yet.
     */
    public @InjectView(R.id.id_layout_nodata) RelativeLayout layout;
    PullToRefreshListView listView;
    LinearLayout popMenuAnchor;
    @InjectView(R.id.txt_header_title) public TextView title;

    /**
     * One list object is shared by the adapter, the HTTP handler (which appends each page) and the
     * spinner listener (which clears it). It is never replaced, so notifyDataSetChanged is enough
     * to redraw.
     */
    List<JobsDTO> jobs = new ArrayList<JobsDTO>();
    /**
     * Next page to request, starting at 1; the handler adds one after each successful page and a
     * new sort resets it to 1.
     */
    int pageIndex = 1; // 请求页数
    FindJobDetailsAdapter jobsAdapter;
    private Spinner sortSpinner;
    private static final String[] SORT_LABELS = {"按发布日期从高到低", "按发布日期从低到高", "按最低月薪从高到低",
            "按最低月薪从低到高"};
    /**
     * Each filter stays empty unless the launching intent carries a non-empty extra of the same
     * key, so the query always sends a string for every filter.
     */
    private String positionFilter = ""; // 职位筛选
    private String careerFilter = ""; // 工种筛选
    private String keywordFilter = ""; // 关键字筛选
    private String salaryFilter = ""; // 薪资筛选
    String sortOrder = ""; // 排序

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findjobcomlist);
        Bundle extras = getIntent().getExtras();
        if (StringUtils.isNotEmpty(extras.getString("position"))) {
            this.positionFilter = extras.getString("position");
        }
        if (StringUtils.isNotEmpty(extras.getString("career"))) {
            this.careerFilter = extras.getString("career");
        }
        if (StringUtils.isNotEmpty(extras.getString("salary"))) {
            this.salaryFilter = extras.getString("salary");
        }
        if (StringUtils.isNotEmpty(extras.getString("keyword"))) {
            this.keywordFilter = extras.getString("keyword");
        }
        // Injection needs the content view set above, since it looks the views up in it.
        ButterKnife.inject(this);
        title.setText("找工作");
        // 点击加载气泡筛选条件
        popMenuAnchor = (LinearLayout) findViewById(R.id.button_menu_layout);
        popMenuAnchor.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {
                PopMenuUtils.showPopMenu(FindJobDetailsActivity.this, popMenuAnchor);
            }
        });
        // 排序规则
        sortSpinner = (Spinner) findViewById(R.id.id_spinner_findjobcomsort);
        ArrayAdapter<String> sortAdapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, SORT_LABELS);
        sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Android reports the spinner's initial selection to its listener after layout, and that
        // listener call starts the first page load.
        sortSpinner.setAdapter(sortAdapter);
        // 设置选择事件监听器
        sortSpinner.setOnItemSelectedListener(new FindJobDetailsSpinnerListener(this));
        listView = (PullToRefreshListView) findViewById(R.id.id_listview_findjobcom);
        // Only a pull at the bottom triggers onRefresh, which loads the next page; there is no
        // pull-down reload.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);// 仅上拉
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FindJobDetailsActivity.this, FindJobComInfoActivity.class);
                // 登陆转跳 并反馈进入的KEY值
                AppContext ef = (AppContext) getApplicationContext();
                // Without a signed-in user the tap opens login instead, passing this class name
                // under CLS.
                if (ef.getMobileUser() == null) {
                    intent = new Intent(FindJobDetailsActivity.this, LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("AUTO", false);
                    bundle.putString("CLS", FindJobDetailsActivity.class.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent findjobcom = new Intent(getApplicationContext(), FindJobComInfoActivity.class);
                    Bundle bundle = new Bundle();
                    StatService.onEvent(FindJobDetailsActivity.this, "A001", "搜岗位查看", 1);
                    // The item position counts the pull-to-refresh header row added to the inner
                    // ListView, so the first job is at position 1 and index 0.
                    bundle.putSerializable("dto", jobs.get(position - 1));
                    findjobcom.putExtras(bundle);
                    startActivity(findjobcom);
                }
            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                String label =
                        DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Requests the page after the last loaded one: after pages 1 and 2 succeed,
                // pageIndex is 3.
                loadJobs(pageIndex);
            }

        });
        jobsAdapter = new FindJobDetailsAdapter(this, R.layout.activity_findjobcomlist_item_listview, jobs);
        ListView actualListView = listView.getRefreshableView();
        // Need to use the Actual ListView when registering for Context Menu
        registerForContextMenu(actualListView);

        SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(this);
        listView.setOnPullEventListener(soundListener);

        // The adapter goes on the inner ListView returned by getRefreshableView, not on the
        // pull-to-refresh wrapper.
        actualListView.setAdapter(jobsAdapter);
    }

    // 查询
    final void loadJobs(int pageIndex) {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("sort", sortOrder);
        // The page number is sent as text and the page size is fixed at 10; the filters and sort
        // go as strings, empty when unset.
        params.put("pageindex", new StringBuilder(String.valueOf(pageIndex)).toString());
        params.put("pagesize", 10);
        params.put("position", positionFilter);
        params.put("career", careerFilter);
        params.put("salary", salaryFilter);
        params.put("keyword", keywordFilter);
        client.post(this, BaseURL.queryJobsUrl, params, new FindJobDetailsHttpHandler(this, this, true));
    }

    @OnClick(R.id.button_topBack)
    public void onBackClick() {
        onBackPressed();
    }

}
