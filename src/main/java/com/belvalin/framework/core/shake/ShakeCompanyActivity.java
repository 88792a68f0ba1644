/*
 * Shows a paged list of Jobdz items found around the device's location, loading ten per page as
 * the user pulls up from the end of the list, and opens ShakeJobsActivity with the tapped item's
 * cab001. onCreate wires the views, reads the coordinates once, attaches an adapter over the jobs
 * list and requests page 1. Each pull requests currentPage, and BaseHttp.onSuccess appends the
 * parsed page to jobs and advances currentPage. A "false" reply ends paging and shows the empty
 * layout if nothing was ever loaded. jobs and currentPage are shared by the listeners and the
 * response callback.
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

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.extras.SoundPullEventListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.ShakeFindComAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.baidu.BaiduTool;
import com.belvalin.framework.core.qdzsrs.model.Jobdz;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class ShakeCompanyActivity extends Activity {
	
	@InjectView(R.id.tv_qianyin_main) public TextView title;
	@InjectView(R.id.layout_null_data) public RelativeLayout layout;
	
	PullToRefreshListView refreshList;
	ShakeFindComAdapter adapter;
	LinearLayout menuLayout;
	
	/**
	 * Backing list for the adapter and the item-click lookup; it only grows, through addAll in
	 * onSuccess.
	 */
	List<Jobdz> jobs =  new ArrayList<Jobdz>();

	/**
	 * Next page to request, starting at 1; only a "true" response advances it, so any other
	 * outcome makes the next pull ask for the same page again.
	 */
	int currentPage=1;
	/**
	 * Both coordinates are captured once in onCreate, and every page request sends these same
	 * values.
	 */
	private String longitude="";
	private String latitude="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shake_company);
		// Must follow setContentView so the bound views exist, and must precede the title.setText
		// call below.
		ButterKnife.inject(this);
		title.setText("找工作");
		menuLayout = (LinearLayout)findViewById(R.id.topbar_menu);
		menuLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(ShakeCompanyActivity.this, menuLayout);
			}
		});
		latitude = String.valueOf(BaiduTool.getInstance().getLatitude());
		longitude = String.valueOf(BaiduTool.getInstance().getLongitude());
		refreshList = (PullToRefreshListView)findViewById(R.id.list_jobdz);
		// Only pulling up at the bottom triggers onRefresh, which fetches the next page instead of
		// reloading from the top.
		refreshList.setMode(Mode.PULL_FROM_END);
       
		refreshList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				Intent intent = new Intent(ShakeCompanyActivity.this,ShakeJobsActivity.class);
				Bundle bundle = new Bundle();
				// the list header takes position 0
				String cab001 = jobs.get(position-1).getCab001().toString();
				bundle.putString("cab001", cab001);
				intent.putExtras(bundle);
				startActivity(intent);
			
			}
			
		});
		refreshList.setOnRefreshListener(new OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(getApplicationContext(),System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME|DateUtils.FORMAT_SHOW_DATE|DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				 // currentPage is already one past the last loaded page, since onSuccess
				 // increments it after each success.
				 loadPage(currentPage);
			}
			
		});
		  
		// jobs is passed here and later appended to in onSuccess, followed by
		// notifyDataSetChanged.
		adapter =new ShakeFindComAdapter(this, R.layout.item_find_jobdz,jobs);

		ListView actualListView = refreshList.getRefreshableView();
		registerForContextMenu(actualListView);
		SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(this);
		refreshList.setOnPullEventListener(soundListener);
		actualListView.setAdapter(adapter);
		loadPage(currentPage);
	}
	
	 /**
	  * Posts one page request with a fixed page size of 10 and the stored coordinates, sending the
	  * page index as a string; a new BaseHttp, with progress true, handles the reply.
	  */
	 final void loadPage(int pageIndex) {
		 AsyncHttpClient client =AsyncHttpClientUtil.getClient(this);
		 RequestParams parms =new RequestParams();
		 parms.put("pageindex",pageIndex+"");
		 parms.put("pagesize","10");
		 parms.put("lng", longitude);
		 parms.put("lat", latitude);
		 client.post(this, BaseURL.queryJobsByShakeUrl,parms,new BaseHttp(this,true));
	   }	

	 

	/**
	 * Inner class, so the callback can reach jobs, currentPage, adapter, refreshList and layout of
	 * the enclosing activity.
	 */
	class BaseHttp extends BaseJsonHttpRequest {

		public BaseHttp(Context context,boolean progress) {
			super(context,progress);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,String result, JsonObject response) {
	  		if(SysJson(result)){
	  			List<Jobdz>  jobList = null;
	  			PageResult pageResult = (PageResult) VOUtils.getInstance().fromJson(result,PageResult.class);
	  	  	    // success is compared as a string. Any value other than "true" or "false", or a
	  	  	    // failed SysJson check, leaves the list untouched and only ends the pull animation.
	  	  	    if("true".equals(pageResult.getSuccess())){
	  	  	    	/**
	  	  	    	 * 获取jobs 的json 数据
	  	  	    	 */
	  	  	    	String jobsJson= VOUtils.getInstance().toJson(pageResult.getResult().toArray());
	  	  	    	/**
	  	  	    	 * json 数据格式化list
	  	  	    	 */
	  	  	    	Type listType = new TypeToken<List<Jobdz>>() {}.getType();
	  	  	    	// Re-encoding getResult() and decoding it with the List<Jobdz> TypeToken
	  	  	    	// yields typed Jobdz objects from whatever PageResult holds.
	  	  	    	jobList = (List<Jobdz>) VOUtils.getInstance().fromJson(jobsJson, listType);
	  	  	    	// Example: after two pages of 10 items each, jobs holds 20 entries and
	  	  	    	// currentPage is 3.
	  	  	    	jobs.addAll(jobList);
	  	  	    	currentPage++;
	  	  	    	adapter.notifyDataSetChanged();
	  	  	    	refreshList.onRefreshComplete();		
	  	  	    }else if("false".equals(pageResult.getSuccess())){
	  	  	    	refreshList.onRefreshComplete();
	  	  	    	// A "false" reply is taken as the end of the data, and disabling the mode
	  	  	    	// stops any further pulls and requests.
	  	  	    	refreshList.setMode(Mode.DISABLED);
	  	  	    	if(jobs.size()==0){
	  	  	    		// This shows only when the first request already returns "false".
	  	  	    		layout.setVisibility(View.VISIBLE);	    
	  		  	    	}
	  	  	    	ToastUtils.show(getApplicationContext(), "数据加载完成");

	  	  	    }
	  		}
	  		refreshList.onRefreshComplete();
		}
		
	}

}
