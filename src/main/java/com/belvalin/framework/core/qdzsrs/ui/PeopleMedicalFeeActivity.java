/*
 * Shows the resident medical insurance fee details as a list that grows one page at a time.
 * onCreate binds the views, attaches the menu, scroll and load-more listeners and requests page 1.
 * The reply handler for loadPage appends rows and rebuilds the adapter, and
 * setListViewHeightBasedOnChildren sizes the list to its full content.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.PeopleMedicalFeeAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 居民医保缴费
 */
public class PeopleMedicalFeeActivity extends Activity {

	/*加载等待控件*/
	@InjectView(R.id.button_click)
	public Button button_click;
	
	/*加载等待控件*/
	@InjectView(R.id.button_click1)
	public Button button_click1;
	
	/*ListView数据列表*/
	@InjectView(R.id.listView1)
	public ListView people_injobyanglao;
	
	/*没有数据的时候提示布局*/
	@InjectView(R.id.notfounddataid)
	public RelativeLayout noLayout;
	
	/*top_view,头部菜单栏*/
	@InjectView(R.id.view)
	public View top_view;
	
	/*头部菜单栏*/
	LinearLayout menuLayout;
	
	private Handler handler = new Handler();

	private boolean loading = false;
	
	/**
	 * pageSize only enters the pageCount formula in the response handler and is not sent with the
	 * request.
	 */
	int pageSize = 2;//每页加载数据
	int pageCount;//页数
	/**
	 * Starts at 1 to match the first loadPage(1). The load-more click raises it before requesting,
	 * and the handler lowers it on failure.
	 */
	int pageIndex =1;//当前页码
	int pageOffset =0;
	int resultCount;//返回记录数

	int lastVisibleItem = 0;
	private int offset = 0;
	
	/*上次返回记录数*/
	int lastResultCount = 0;
	
	PeopleMedicalFeeAdapter adapter;
	List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
	private List<Map<String, Object>> records = new ArrayList<Map<String, Object>>();

	/**
	 * 重载父类的加载函数
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//加载界面布局文件
		setContentView(R.layout.people_yanglao_info);//设置布局

		/*---设置标题栏---*/
		TextView titleTextView = (TextView)findViewById(R.id.top_title);//标题
		titleTextView.setText("居民医保缴费明细");

		/*---设置视图中所以的控件都可以调用---*/
		ButterKnife.inject(this);

		/*---设置菜单按钮---*/
		menuLayout = (LinearLayout)findViewById(R.id.button_topHome);//菜单图标及内容
		menuLayout.setOnClickListener(new PeopleMedicalFeeActivity$1(this));
		
		// Listeners on injected views can only be attached after ButterKnife.inject, which fills
		// these fields.
		people_injobyanglao.setOnScrollListener(new PeopleMedicalFeeActivity$2(this));

		loadPage(1);
		
		// button_click is hidden, so only button_click1 serves as the load-more footer.
		button_click.setVisibility(View.GONE);
		
		button_click1.setOnClickListener(new PeopleMedicalFeeActivity$3(this));
	}
	
	/**
	 * Sends pageIndex as a decimal string together with a fixed service code. The true argument is
	 * the handler's isShowProgressDialog flag.
	 */
	void loadPage(int pageIndex){
		AsyncHttpClient client=AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "SII00025");
		params.put("pageindex",pageIndex+"");
		client.post(this, BaseURL.mobileQueryUrl, params,new PeopleMedicalFeeActivity$BaseHttp(this, this, true));
		
	}

	/**
	 * 返回事件
	 */
	@OnClick(R.id.button_topBack)
	public void button_topBack() {
		this.onBackPressed();
	}
	
	/**
	 * 在Scollview中，动态的设置listView与scllView平衡
	 * @param myListView
	 */
	public static void setListViewHeightBasedOnChildren(ListView myListView) {
		if(myListView!=null){
			ListAdapter listAdapter = myListView.getAdapter();
			if (listAdapter == null) {
				return;
			}
			int totalHeight = 0;
			for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
				View listItem = listAdapter.getView(i, null, myListView);
				// measure(0, 0) passes an UNSPECIFIED spec for both sizes, so each row reports its
				// natural height.
				listItem.measure(0, 0);
				totalHeight += listItem.getMeasuredHeight();
			}
			
			ViewGroup.LayoutParams params = myListView.getLayoutParams();
			// The height is the rows plus the gaps between them: three rows of 100 px with a 2 px
			// divider give 300 + 2 * 2 = 304.
			params.height = totalHeight + (myListView.getDividerHeight() * (listAdapter.getCount() - 1));
			myListView.setLayoutParams(params);
		}
	}
	
	
}
