/*
 * Screen that queries archive records for a fixed business id and lists them. onCreate sets the
 * layout, binds views, attaches the menu and scroll listeners and posts the query. The reply
 * handler later fills dataList and either shows all rows at once or starts a paging adapter. The
 * paging state (dataList, visibleList, pageSize, totalCount, lastVisibleIndex, baseIndex) lives in
 * package-private fields shared with the handler and listener classes. Each loadMore call appends
 * up to pageSize rows until the adapter holds totalCount.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.PeopleFileManagerAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PeopleFileManagerActivity extends Activity {

    @InjectView(R.id.button_click)
    public Button button_click;
    @InjectView(R.id.people_filemanager)
    public ListView people_filemanager;
    @InjectView(R.id.button_click1)
    public Button button_click1;
    @InjectView(R.id.top_view)
    public View top_view;
    /**
     * Stays null when nine or fewer rows arrive, which keeps the scroll listener idle.
     */
    PeopleFileManagerAdapter adapter;
    LinearLayout popMenuAnchor;//菜单按钮
    private boolean loading = false;
    private int currentPage = 0;
    /**
     * Holds every row from the reply in reply order; loadMore reads rows from it by index.
     */
    List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();

    List<Map<String, Object>> visibleList = new ArrayList<Map<String, Object>>();// 可显示的列表

    /**
     * Rows added per load-more tap, and also the size of the first page.
     */
    int pageSize = 2;// 每次加载更多的条目数
    int pageCount = 0;// 处理后有效的页数
    int totalCount = 0;// 实际取到的有效条目数
    int lastVisibleIndex = 0;// 实际的数据中当前最后一条显示项的下标
    int baseIndex = 0;
    /**
     * Created with the activity, so posted tasks run on the thread that built it, the activity's
     * main thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before findViewById and ButterKnife.inject, which look up
        // views in it.
        setContentView(R.layout.people_filemanager);
        // 设置顶部标题
        TextView title_text = (TextView) findViewById(R.id.top_text);
        title_text.setText("档案信息查询");
        ButterKnife.inject(this);
        popMenuAnchor = (LinearLayout) findViewById(R.id.popMenuAnchor);
        popMenuAnchor.setOnClickListener(new PeopleFileManagerActivity$1(this));
        people_filemanager.setOnScrollListener(new PeopleFileManagerActivity$2(this));
        // The query runs asynchronously; the list fills only when the reply handler runs later.
        loadData();
        button_click.setVisibility(View.GONE);
    }


    /**
     * 查询员工档案信息
     */
    private void loadData() {
        RequestParams params = new RequestParams();
        params.put("siibusiid", "SII00000");
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(PeopleFileManagerActivity.this);
        String url = BaseURL.mobileQueryUrl;
        // The third argument is the base request's showLoading flag, passed as true.
        PeopleFileManagerActivity$BaseHttp mbaseHttp = new PeopleFileManagerActivity$BaseHttp(this, PeopleFileManagerActivity.this, true);
        client.post(PeopleFileManagerActivity.this, url, params, mbaseHttp);

    }

    /**
     * 标题栏返回按钮
     */
    @OnClick(R.id.top_back_text)
    public void button_topBack() {
        onBackPressed();
    }

    final void loadMore() {

        // count is the number of rows already shown. Example with totalCount 7 and pageSize 2:
        // count 4 gives (7-4)/2 = 1, so rows 4 and 5 are added. Count 6 gives 0 with count below
        // totalCount, so row 6 is added and the button is disabled. Count 7 is the end-of-list
        // case.
        int count = adapter.getCount();
        //获得剩余多少数据

        if ((totalCount - count) / pageSize == 0 && count == totalCount) {

            button_click1.setText("没有更多的信息需要加载");
            button_click1.setClickable(false);


        } else if ((totalCount - count) / pageSize == 0 && count != totalCount) {// len不满一页，些时count满一页不会再加载

            // Adds the remaining rows from count up to totalCount minus one, fewer than a full
            // page.
            for (int i = count; i < count + (totalCount - count); i++) {
                adapter.addItem(dataList.get(i));
                button_click1.setText("没有更多的信息需要加载");
                button_click1.setClickable(false);
            }
        } else {// len超过一页，些时count为2页，继续加载

            // A full page fits here because at least pageSize rows remain.
            for (int i = count; i < pageSize + count; i++) {
                adapter.addItem(dataList.get(i));
                button_click1.setText("点击加载更多信息");
            }
        }
        // The height is refitted on every call so it covers the rows just added.
        adapter.notifyDataSetChanged();
        //增加自适应方法，以保证listview根据数据条目变化而变化。
        fitListViewHeight(people_filemanager);
    }

    /**
     * 动态设置ListView的高度
     */
    public static void fitListViewHeight(ListView listView) {

        // A null list or adapter leaves nothing to measure, so the layout is left unchanged.
        if(listView == null) return;

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            //listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);

            // measure(0, 0) passes unspecified specs, so each freshly built row reports its
            // natural height.
            listItem.measure(0, 0);
            //计算子项View 的宽高

            totalHeight += listItem.getMeasuredHeight();
            //统计所有子项的总高度
        }


        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: three rows of 100 px with a 2 px divider give 300 + 2 * 2 = 304.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        // Setting the params back makes the list lay out again with the fixed height.
        listView.setLayoutParams(params);
    }
}
