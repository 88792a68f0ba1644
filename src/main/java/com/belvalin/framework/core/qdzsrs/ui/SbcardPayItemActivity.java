/*
 * Shows the signed-in user's bill entries as a paged list and opens a detail screen for a tapped
 * entry. onCreate caches the user key, wires the pull-to-refresh list to an adapter over items and
 * requests page 1; pulling from the bottom requests the page held in pageIndex. Each request is a
 * POST through loadPage whose response lands in the inner BaseHttp, which appends the parsed Ewmyy
 * entries to items, bumps pageIndex and ends the refresh. items, pageIndex and the adapter are
 * shared by the activity and its callback, and the callback is the only place pageIndex advances.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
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

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.SoundPullEventListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.SbcardPayItemAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.Ewmyy;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class SbcardPayItemActivity extends Activity {
    /**
     * Key of the signed-in user, read once in onCreate and sent with every page request.
     */
    String userKey;
    PullToRefreshListView listView;
    /**
     * Built over items, so new entries must be added to that same list before
     * notifyDataSetChanged; assigning a new list to items would leave the adapter showing the old
     * one.
     */
    SbcardPayItemAdapter adapter;
    List<Ewmyy> items = new ArrayList<Ewmyy>();
    /**
     * Next page to request; starts at 1 and rises by one after each page the server reports as
     * successful.
     */
    int pageIndex = 1;
    /**
     * Entries of the most recently parsed page, kept after they are appended so the empty-state
     * check can look at them.
     */
    List<Ewmyy> pageItems = new ArrayList<Ewmyy>();
    @InjectView(R.id.option_btn)
    public LinearLayout option_btn;
    @InjectView(R.id.header_layout)
    public RelativeLayout layout;
    @InjectView(R.id.header_title)
    public TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbkpay);
        ButterKnife.inject(this);
        title.setText("我的账单");
        option_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuUtils.showPopMenu(SbcardPayItemActivity.this, option_btn);
            }
        });
        // getMobileUser must return a user here, since its key is read directly.
        userKey = ((AppContext) getApplicationContext()).getMobileUser().getUserkey();

        listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);

        // Only a pull past the end of the list triggers onRefresh, so the gesture loads the next
        // page instead of reloading the first.
        listView.setMode(Mode.PULL_FROM_END);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

            }
        });

        listView.setOnRefreshListener(new OnRefreshListener<ListView>() {
            // Stamps the current time as the last-updated label, then asks for the page after
            // those already loaded; after 2 successful pages pageIndex is 3.
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Do work to refresh the list here.
                String label = DateUtils.formatDateTime(
                        getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);

                refreshView.getLoadingLayoutProxy()
                        .setLastUpdatedLabel(label);

                loadPage(pageIndex, userKey);

            }
        });

        adapter = new SbcardPayItemAdapter(this, R.layout.list_sbkpay,
                items);

        ListView actualListView = listView.getRefreshableView();

        registerForContextMenu(actualListView);

        SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(
                this);

        listView.setOnPullEventListener(soundListener);

        actualListView.setAdapter(adapter);

        // 载入首页
        loadPage(pageIndex, userKey);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent(SbcardPayItemActivity.this, SbcardPayItemOneActivity.class);//跳转页面
                Bundle bundle = new Bundle();
                // The reported position is shifted down by one before indexing items, so a tap
                // reported at position 1 opens items.get(0).
                Ewmyy entry = (Ewmyy) items.get(position - 1);
                // The key must match the one SbcardPayItemOneActivity reads with getSerializable.
                bundle.putSerializable("ewmyy", entry);
                intent.putExtras(bundle);
                startActivity(intent);//启动Intent
            }
        });
    }

    /**
     * Sends one page request without waiting for it; the parameters shadow the fields, so callers
     * choose the page, and the reply goes to a new BaseHttp created with showLoadingDialog set to
     * true. pageIndex is sent as its decimal string, e.g. "2".
     */
    public void loadPage(int pageIndex, String userKey) {

        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("aac001", userKey);
        params.put("pageIndex", pageIndex + "");
        client.post(this, BaseURL.c2bGetAllUrl, params, new SbcardPayItemActivity.BaseHttp(this, this, true));

    }

    /**
     * Called through the injector's debounced listener on the back view and closes the screen the
     * way the system back key would.
     */
    @OnClick(R.id.back)
    public void onBackClicked() {
        onBackPressed();
    }

    // 自定义网络请求
    class BaseHttp extends BaseJsonHttpRequest {
        final SbcardPayItemActivity activity;

        protected BaseHttp(SbcardPayItemActivity activity, Context context, boolean showLoadingDialog) {
            super(context, showLoadingDialog);
            this.activity = activity;
        }

        /**
         * Does not call super.onSuccess; all handling of the body happens here.
         */
        @Override
        public void onSuccess(int s, Header[] headers, String s1, JsonObject jsonObject) {
            // The body is parsed only when SysJson accepts it. Otherwise the list is left as it is
            // and only the refresh indicator is reset.
            if (SysJson(s1)) {
                PageResult pageResult = VOUtils.getInstance().fromJson(s1, PageResult.class);
                //拿到数据
                if (pageResult.getSuccess().equals("true")) {
                    // The generic result is written back to JSON and read again as List<Ewmyy> to
                    // get typed entries. Only a success value of exactly "true" appends the
                    // entries and advances pageIndex. "false" ends the refresh without data.
                    // Any other value only ends the refresh.
                    pageItems = (List<Ewmyy>) VOUtils.getInstance().fromJson(
                            VOUtils.getInstance().toJson(pageResult.getResult().toArray()),
                            new TypeToken<List<Ewmyy>>() {
                            }.getType());
                    //把数据加到列表
                    activity.items.addAll(pageItems);
                    //自增
                    activity.pageIndex++;

                    //通知适配器数据发生改变
                    activity.adapter.notifyDataSetChanged();

                    //刷新完成
                    activity.listView.onRefreshComplete();

                } else if (pageResult.getSuccess().equals("false")) {
                    //刷新完成
                    activity.listView.onRefreshComplete();
                    // Shows header_layout only when no entry has ever been loaded: items is empty
                    // only if every earlier page was empty, so pageItems is then also empty or
                    // still the initial list.
                    if (items.size() == 0 && pageItems.size() == 0) {
                        layout.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Reached after both branches and when SysJson rejects the body, so the pull indicator
            // is reset after any successful HTTP response.
            activity.listView.onRefreshComplete();
        }
    }
}
