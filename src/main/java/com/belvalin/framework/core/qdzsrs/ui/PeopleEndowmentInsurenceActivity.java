/*
 * Shows one page at a time of payment detail rows in a pull-to-refresh list. onCreate binds the
 * views, requests page 1, and wires pulls to move pageIndex down or up before requesting that
 * page. loadPage only sends the request; PeopleEndowmentInsurenceHttp then refills dataList, which
 * the adapter shares, and updates the list and the empty view.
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
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.PeopleEndowmentInsurenceAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PeopleEndowmentInsurenceActivity extends Activity {
	
	@InjectView(R.id.notfounddataid) public RelativeLayout notfounddataid;
	
	/**
	 * Page last requested by a pull, starting at 1 to match the first request in onCreate.
	 */
	int pageIndex = 1;
	List<Map<String,Object>> dataList = new ArrayList<Map<String,Object>>();
	private List<Map<String,Object>> pendingList = new ArrayList<Map<String,Object>>();
	PeopleEndowmentInsurenceAdapter listAdapter;
	LinearLayout menuLayout;
	@InjectView(R.id.grxxfindListView) public PullToRefreshListView grxxfindListView; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.people_endowmentinsurence);

        TextView titleTextView = (TextView)findViewById(R.id.textView_Title);
   		titleTextView.setText("居民养老缴费明细");
   		
   		// Fills notfounddataid and grxxfindListView; the pull and adapter setup below use
   		// grxxfindListView, so injection must come first.
   		ButterKnife.inject(this);
   		
    	menuLayout = (LinearLayout) findViewById(R.id.layout_menu);
    	menuLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				PopMenuUtils.showPopMenu(PeopleEndowmentInsurenceActivity.this, menuLayout);
			}
		});
    	
        // The request is asynchronous, and its handler uses listAdapter, which is assigned further
        // down in this method.
        loadPage(1);
        
     // 设置PullToRefresh参数
     		grxxfindListView.setMode(Mode.BOTH);//刷新类型 指定可以上拉和下拉
     		// 设置PullToRefresh上拉和下拉Listener
     		grxxfindListView.setOnRefreshListener(new OnRefreshListener2() {
     			@Override
     			public void onPullDownToRefresh(final PullToRefreshBase refreshView) {
     				// Pulling down steps back a page, clamped at 1: from 1 it drops to 0, is reset
     				// to 1, and page 1 is reloaded.
     				pageIndex--;
     				if(pageIndex<=0){
     					pageIndex=1;
     				}
     				loadPage(pageIndex);
     			}

     			@Override
     			public void onPullUpToRefresh(final PullToRefreshBase refreshView) {
     				pageIndex++;
     				loadPage(pageIndex);
     			}
     		});
     		// The adapter holds dataList itself, so the handler refills that list in place and
     		// then notifies the adapter.
     		listAdapter = new PeopleEndowmentInsurenceAdapter(dataList, this);
     		grxxfindListView.setAdapter(listAdapter);
     		
   	}
	
	/**
	 * 按页码请求缴费明细
	 */
	final void loadPage(int pageIndex2) {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams param = new RequestParams();
		param.put("siibusiid", "SII00024");
     	// The page number travels as a decimal string, so 3 is sent as "3".
     	param.put("pageindex", pageIndex2+"");
		client.post(this,BaseURL.mobileQueryUrl,param,new PeopleEndowmentInsurenceHttp(this, this, true));
	}


	// 左上角返回
	@OnClick(R.id.button_topBack) public void onBackClick() {
		onBackPressed();
	}

}
