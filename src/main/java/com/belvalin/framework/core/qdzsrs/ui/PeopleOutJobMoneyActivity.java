/*
 * Screen that shows one page at a time of rows from the mobile query endpoint in a pull-to-refresh
 * list. onCreate binds the views, requests page 1 and wires the pull listener and the adapter.
 * loadPage posts the query for a page, and its response handler refills records, notifies the
 * adapter and ends the refresh. The pull listener, the response handler and the adapter all work
 * on this activity's pageIndex and records.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.os.Bundle;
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
import com.belvalin.framework.core.adapter.PeopleOutJobMoneyAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// 失业金申领缴费明细
public class PeopleOutJobMoneyActivity extends Activity {
  @InjectView(R.id.noDataLayout)
  public RelativeLayout noLayout;

  PeopleOutJobMoneyAdapter adapter;
  /**
   * The same list object is passed to the adapter and is cleared and refilled by the response
   * handler, which then calls notifyDataSetChanged.
   */
  List<Map<String, Object>> records = new ArrayList<Map<String, Object>>();
  private List<Map<String, Object>> pageList = new ArrayList<Map<String, Object>>();

  LinearLayout popMenuAnchor;

  @InjectView(R.id.grxxfind_listView)
  public PullToRefreshListView grxxfindListView;

  /**
   * Current page, starting at 1; the pull listener changes it before each reload and keeps it at 1
   * or above.
   */
  int pageIndex = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.interface_grxxfind);
    TextView titleView = (TextView) findViewById(R.id.textView_top_text);
    titleView.setText("失业金申领缴费明细");
    // Injection must follow setContentView so the layout's views exist to be found.
    ButterKnife.inject(this);

    popMenuAnchor = (LinearLayout) findViewById(R.id.popmenu_anchor);

    popMenuAnchor.setOnClickListener(new PeopleOutJobMoneyActivity$1(this));

    // The response handler uses adapter, which is assigned below; the handler runs on a later
    // callback, so adapter has to stay assigned within onCreate.
    loadPage(1);

    grxxfindListView.setMode(PullToRefreshBase.Mode.BOTH);
    grxxfindListView.setOnRefreshListener(new PeopleOutJobMoneyActivity$2(this));
    adapter = new PeopleOutJobMoneyAdapter(records, this);
    grxxfindListView.setAdapter(adapter);
  }

  /**
   * Posts one page query: siibusiid picks the query and pageindex the page, sent as text, so page
   * 3 sends pageindex=3. The parameter shadows the field, which is not changed here. Each call
   * builds a new handler with showLoading set to true.
   */
  final void loadPage(int pageIndex) {
    AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
    RequestParams params = new RequestParams();
    params.put("siibusiid", "SII00016");
    params.put("pageindex", pageIndex + "");
    client.post(this, BaseURL.mobileQueryUrl,
            params, new PeopleOutJobMoneyActivity$BaseHttp(this, this, true));
  }

  /**
   * Called by the injector's listener on the top back button; it acts like the system back key.
   */
  @OnClick(R.id.button_topBack)
  public void onBackClick() {
    onBackPressed();
  }


}
