/*
 * Lists JobsDTO entries for the one cab001 value passed in by the previous screen, loading pages
 * from the shake detail URL as the user pulls up from the end of the list. onCreate reads cab001,
 * hides the sort bar and requests page 1. BaseHttp.onSuccess appends each page to jobs and
 * advances currentPage, and a "false" reply stops paging. Tapping an item opens LoginActivity when
 * AppContext has no mobile user. Otherwise it logs a StatService event and opens
 * FindJobComInfoActivity with the tapped JobsDTO.
 */
package com.belvalin.framework.core.shake;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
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
import com.belvalin.framework.core.adapter.FindJobDetailsAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.JobsDTO;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.qdzsrs.ui.FindJobComInfoActivity;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class ShakeJobsActivity extends Activity {
	
	@InjectView(R.id.tv_qianyin_main) public TextView title;
	@InjectView(R.id.layout_null_data) public RelativeLayout layout;
	@InjectView(R.id.layout_paixu) public LinearLayout paixu;
	
	PullToRefreshListView refreshList;
	FindJobDetailsAdapter adapter;
	LinearLayout menuLayout;
	
	/**
	 * Shared by the adapter and the item-click handler; it only grows, through addAll in
	 * onSuccess.
	 */
	List<JobsDTO> jobs =  new ArrayList<JobsDTO>();
	
	private String searchKeyword = "";
	private String searchArea = "";
	private String searchSalary = "";
	private String searchIndustry = "";
	private String searchOrder = "";
	/**
	 * Set once from the cab001 extra and sent with every page request.
	 */
	private String companyId="";
	int currentPage=1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findjob_list);
		ButterKnife.inject(this);
		Intent intent = getIntent();
		Bundle bundle =intent.getExtras();
		title.setText("摇一摇找工作");
		paixu.setVisibility(View.GONE);
		// Precondition: the launching intent carries a cab001 string, as ShakeCompanyActivity
		// supplies; if the extras or the string are null, this line throws NullPointerException.
		this.companyId=bundle.getString("cab001").toString();
		menuLayout = (LinearLayout)findViewById(R.id.topbar_menu);	
		menuLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(ShakeJobsActivity.this, menuLayout);
			}
		});
		refreshList = (PullToRefreshListView)findViewById(R.id.findjob_details_refresh_list);
		// Page 1 is requested before adapter is assigned. onSuccess calls
		// adapter.notifyDataSetChanged, so this depends on the asynchronous response arriving
		// after onCreate has finished.
		loadPage(currentPage);
		refreshList.setMode(Mode.PULL_FROM_END);
       
		refreshList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
              Intent iii = new Intent(ShakeJobsActivity.this, FindJobComInfoActivity.class);
				
				// With no mobile user set, LoginActivity is started with AUTO false and CLS naming
				// this class, and no job is passed on.
				if(((AppContext)getApplicationContext()).getMobileUser()==null){
					Intent intent= new Intent(ShakeJobsActivity.this,LoginActivity.class);
					Bundle bundle = new Bundle();
					bundle.putBoolean("AUTO", false);
					bundle.putString("CLS", ShakeJobsActivity.class.getName());
					intent.putExtras(bundle);
					startActivity(intent);
				 }else{
					 Intent intent= new Intent(getApplicationContext(),FindJobComInfoActivity.class);
						Bundle bundle = new Bundle();
						// The event is recorded with a count of 1 on each logged-in tap, before
						// the detail screen starts.
						StatService.onEvent(ShakeJobsActivity.this, "A001", "搜岗位查看", 1);
						// the list header takes position 0
						bundle.putSerializable("dto", (Serializable) jobs.get(position-1));
						intent.putExtras(bundle);
						startActivity(intent);
				 }	

			}
		});
		refreshList.setOnRefreshListener(new OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(getApplicationContext(),System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME|DateUtils.FORMAT_SHOW_DATE|DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				 // Asks for currentPage, which is already one past the last loaded page.
				 loadPage(currentPage);
			}
			
		});
		  
		adapter =new FindJobDetailsAdapter(this, R.layout.item_find_jobs,jobs);

		ListView actualListView = refreshList.getRefreshableView();
		registerForContextMenu(actualListView);
		SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(this);
		refreshList.setOnPullEventListener(soundListener);
		actualListView.setAdapter(adapter);
	
	}
	
	/**
	 * Runs when layout_topBack is clicked, through the debounced listener the view injector
	 * attaches.
	 */
	@OnClick(R.id.layout_topBack)
	public void goBack() {
		this.onBackPressed();
	}
	
	
	 /**
	  * Unlike the company list, this sends pageindex as an int and no page size, and filters only
	  * by companyId.
	  */
	 final void loadPage(int pageIndex) {
		 AsyncHttpClient client =AsyncHttpClientUtil.getClient(this);
		 RequestParams parms =new RequestParams();
		 parms.put("cab001", companyId);
		 parms.put("pageindex",pageIndex);
		 client.post(this, BaseURL.queryJobsByShakeDelUrl,parms,new BaseHttp(this,true));
	   }
	 
  
	 
	 class BaseHttp extends BaseJsonHttpRequest {
		 
			public BaseHttp(Context context,boolean progress) {
				super(context,progress);
			}
			
			@Override
			public void onSuccess(int statusCode, Header[] headers, String result,
					JsonObject response) {
			   // Unlike the company list's handler, this calls onRefreshComplete only inside the
			   // "true" and "false" branches below.
			   if(SysJson(result)){
		  		List<JobsDTO>  job = null;
		  		 PageResult pageResult = (PageResult) VOUtils.getInstance().fromJson(result,PageResult.class);
		  	     if("true".equals(pageResult.getSuccess())) {
	  	  	    	/**
	  	  	    	 * 获取jobs 的json 数据
	  	  	    	 */
	  	  	    	String jobsJson= VOUtils.getInstance().toJson(pageResult.getResult().toArray());
	  	  	    	/**
	  	  	    	 * json 数据格式化list
	  	  	    	 */
	  	  	    	Type listType = new TypeToken<List<JobsDTO>>() {}.getType();
	  	  	    	// Re-encoding the result and decoding it with the List<JobsDTO> TypeToken
	  	  	    	// gives typed JobsDTO items.
	  	  	    	job = (List<JobsDTO>) VOUtils.getInstance().fromJson(jobsJson, listType);
	  	  	    	// Appends after earlier pages. Example: two pages of 10 items give 20 entries,
	  	  	    	// with currentPage then 3.
	  	  	    	jobs.addAll(job);
	  	  	    	currentPage++;
	  	  	    	adapter.notifyDataSetChanged();
	  	  	        refreshList.onRefreshComplete();
		  	  	    }else if("false".equals(pageResult.getSuccess())){
					refreshList.onRefreshComplete();
					// A "false" reply ends paging, and with the mode disabled no further pull can
					// call loadPage.
					refreshList.setMode(Mode.DISABLED);
					if(jobs.size()==0){
					// This shows only if the very first request returned "false".
					layout.setVisibility(View.VISIBLE);
					}  	  	    	
				  	  ToastUtils.show(getApplicationContext(), "数据加载完成");			
		  	  	 }
			}
		}
	 }

}
