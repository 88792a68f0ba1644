/*
 * Lists bill history records page by page in a pull-to-refresh list. onCreate sets up the list and
 * its adapter over the shared records list and requests the first page. Each pull from the end
 * calls loadPage again through PayBillRefreshListener. PayBillHttp appends each received page,
 * advances pageIndex and stops paging when the server reports no more data.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.SoundPullEventListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.HistoryAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.dao.HistoryDTO;

import java.util.ArrayList;
import java.util.List;

public class PayBillActivity extends BaseActivity {
      PullToRefreshListView listView;
	  /**
	   * Shared with the adapter; PayBillHttp appends received records here and then notifies the
	   * adapter.
	   */
	  List<HistoryDTO> records = new ArrayList<HistoryDTO>();
	  HistoryAdapter adapter;
	  /**
	   * Page number sent with the next request, starting at 1. It advances only after a page
	   * arrives successfully, so a failed request leaves the next pull asking for the same page.
	   */
	  int pageIndex =1; 
	   @InjectView(R.id.id_top_content_title)
	   public TextView title; 
	   
	   @InjectView(R.id.id_nodata_layout)
	   public RelativeLayout layout;
	   
      @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_paybill);
		//注册注解
		ButterKnife.inject(this);
		title.setText("账单");
		
	   //列表初始化	
	   listView=(PullToRefreshListView) findViewById(R.id.id_paybill_pulllistview);
	   // Only pulling up from the end of the list triggers a refresh, which here means loading the
	   // next page.
	   listView.setMode(Mode.PULL_FROM_END);
	   listView.setOnRefreshListener(new PayBillRefreshListener(this));
	   adapter = new HistoryAdapter(this, R.layout.item_history,records);

	   ListView realView = listView.getRefreshableView();
	   registerForContextMenu(realView);
       SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(this);
       
       listView.setOnPullEventListener(soundListener);
      
       realView.setAdapter(adapter);
      
             // get data
            loadPage();
      
	}
 
  final void loadPage(){
       AsyncHttpClient http = AsyncHttpClientUtil.getClient(this);
       // Http请求参数
	   RequestParams params = new RequestParams();
       // Sends pageindex as text and asks for a page size of 10.
       params.put("pageindex", pageIndex+"");
       params.put("pagesize", 10);
	   http.post(this, BaseURL.queryHistoryByPageUrl, params,new PayBillHttp(this, this,true));
  }
  
  /**
   * 返回键
   */
  @OnClick(R.id.id_top_leftbtn)
  public void goBack() {	
	  onBackPressed();
  }
  /**
   * 跳往首页
   */
  @OnClick(R.id.id_top_right_home)
  public void goHome() {
	     Intent homeIntent = new Intent(this, HomeActivity.class).
				   putExtra("BackHome", "1");// 设置flag表示从子类跳到首页
	     homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 清空activity
	     startActivity(homeIntent);
  }

}
