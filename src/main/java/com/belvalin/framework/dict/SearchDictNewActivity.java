/*
 * Lets the user pick an entry from a server-side list fetched page by page and returns that
 * entry's two values. setView reads the "siibusiid" and "title" extras, builds the pull-to-refresh
 * list over the shared list of maps and requests the first page; each pull from the bottom asks
 * getSearch for the next page. getSearch posts siibusiid and pageindex, appends each returned
 * data01/data02 pair to list and advances pageindex, or turns pulling off when a page is empty or
 * unsuccessful. A tap returns data01 as "SearchBean" and data02 as "name" with RESULT_OK.
 */
package com.belvalin.framework.dict;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.SoundPullEventListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchDictNewActivity extends BaseActivity {
    SearchTypeAdapter mAdapter;
    @InjectView(R.id.title)
    public TextView title;

    LinearLayout option_btn;
    private String strTitle;
    private String strUrl;
    Intent intent;
    String siibusiid;
    PullToRefreshListView mPullRefreshListView;

    /**
     * Rows shared with mAdapter; getSearch only appends to it, so pages pile up in the order their
     * responses arrive and rows are never removed.
     */
    List<Map<String, String>> list = new ArrayList<Map<String, String>>();
    /**
     * Next page to request, starting at 1; it advances only after a successful, non-empty page, so
     * a failed request is tried again with the same number on the next pull.
     */
    int pageindex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView();
        setAction();

        option_btn = (LinearLayout) findViewById(R.id.option_btn);

        option_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(SearchDictNewActivity.this, option_btn);
            }

        });

    }

    public void setView() {
        setContentView(R.layout.p_dict_new_main);
        ButterKnife.inject(this);
        intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            Log.e("SearchDictActivity Exception", "参数不能为空");
        } else {
            // siibusiid is read with get(...).toString(), so a value stored as any type is taken
            // in its string form.
            siibusiid = bundle.get("siibusiid").toString();
            strTitle = bundle.getString("title");
        }
        if (!StringUtils.isNotEmpty(strTitle)) {
            Log.e("SearchDictActivity Exception", "title不能为空");
        } else {
            title.setText(strTitle);
        }
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
// Set a listener to be invoked when the list should be refreshed.
        mPullRefreshListView.setMode(Mode.PULL_FROM_END);
        mPullRefreshListView
                .setOnRefreshListener(new OnRefreshListener<ListView>() {
                    @Override
                    public void onRefresh(
                            PullToRefreshBase<ListView> refreshView) {

                        // Do work to refresh the list here.
                        String label = DateUtils.formatDateTime(
                                getApplicationContext(),
                                System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME
                                        | DateUtils.FORMAT_SHOW_DATE
                                        | DateUtils.FORMAT_ABBREV_ALL);

                        refreshView.getLoadingLayoutProxy()
                                .setLastUpdatedLabel(label);
                        // The field pageindex is read when the pull happens, so each pull asks for
                        // the page after the last one loaded.
                        getSearch(siibusiid,pageindex);



                    }
                });
        // The adapter keeps a reference to list, so rows appended by getSearch appear after
        // notifyDataSetChanged without building a new adapter.
        mAdapter = new SearchTypeAdapter(this, list, R.layout.smarttypelist_listview);

        ListView actualListView = mPullRefreshListView.getRefreshableView();
 // Need to use the Actual ListView when registering for Context Menu
        registerForContextMenu(actualListView);

        SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(this);
        mPullRefreshListView.setOnPullEventListener(soundListener);

// You can also just use setListAdapter(mAdapter) or
// mPullRefreshListView.setAdapter(mAdapter)
        actualListView.setAdapter(mAdapter);
        // The first page is requested here directly, not through a pull, so the list starts
        // filling as soon as the screen opens.
        getSearch(siibusiid,pageindex);
    }

    public void setAction() {
        mPullRefreshListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is one higher than the row's index in list, so position 1
                // reads list entry 0.
                final Intent intent = new Intent();
                intent.putExtra(
                        "SearchBean",
                        ((Map<String, String>) list
                                .get(position-1)).get("data01").toString());
                intent.putExtra(
                        "name",
                        ((Map<String, String>) list.get(position-1))
                                .get("data02").toString());
                SearchDictNewActivity.this.setResult(RESULT_OK, intent);
                SearchDictNewActivity.this.finish();
            }
        });
    }
    @OnClick(R.id.button_topBack)
    public void button_topBack() {
        onBackPressed();
    }


    /**
     * The request runs asynchronously and its handler later changes list, pageindex and the pull
     * mode. The parameter pageindex hides the field, which is why the increment on success names
     * the activity's field explicitly.
     */
    final void getSearch(String siibusiid, int pageindex) {

        AsyncHttpClient client = AsyncHttpClientUtil
                .getClient(this);
        RequestParams params = new RequestParams();
        params.put("siibusiid",siibusiid);
        // The page number is sent as a string, so pageindex 3 is posted as "3".
        params.put("pageindex",pageindex+"");
        client.post(this, BaseURL.mobileQueryUrl,
                params, new BaseJsonHttpRequest(this, true) {
            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  String responseString, JsonObject jsonObject) {
                // When SysJson rejects the response, a toast is shown and the pull indicator is
                // stopped without touching list or pageindex.
                if (SysJson(responseString)) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(responseString);
                        // Only a true success with a non-empty result array adds rows; a false
                        // success and an empty array are both treated as the end of the data.
                        Boolean flag = (Boolean) object.get("success");
                        if (flag) {
                            JSONArray array = (JSONArray) object.get("result");
                            if (array.length()>0){
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject items = (JSONObject) array.get(i);
                                    Map<String, String> item = new HashMap<String, String>();
                                    // Only data01 and data02 are kept from each entry; the tap
                                    // handler returns them as "SearchBean" and "name", and the
                                    // adapter shows data02.
                                    item.put("data01", items.get("data01").toString());
                                    item.put("data02", items.get("data02").toString());

                                    list.add(item);
                                }
                                // Example: once pages 1 and 2 have loaded, pageindex is 3, so the
                                // next pull requests page 3.
                                SearchDictNewActivity.this.pageindex++;
                                mAdapter.notifyDataSetChanged();
                                // onRefreshComplete is called on each branch of this handler, so
                                // the pull indicator stops whatever the outcome.
                                mPullRefreshListView.onRefreshComplete();
                            }else{
                                //没有数据的时候
                                mPullRefreshListView.onRefreshComplete();
                                // DISABLED turns pulling off, so after an empty page no more pulls
                                // fire and no further pages are requested.
                                mPullRefreshListView.setMode(Mode.DISABLED);
                            }
                        } else {
                            //没有数据的时候
                            mPullRefreshListView.onRefreshComplete();
                            mPullRefreshListView.setMode(Mode.DISABLED);
                        }
                    } catch (JSONException e) {
                        // A parse error leaves the mode and pageindex unchanged, so the user can
                        // pull again for the same page.
                        e.printStackTrace();
                        mPullRefreshListView.onRefreshComplete();
                    }
                } else {
                    ToastUtils.show(SearchDictNewActivity.this, "数据获取失败，请检查您的网络连接");
                    mPullRefreshListView.onRefreshComplete();
                }
            }
        });

    }

}
