/*
 * Lists the streets returned for a road name, loading them from the server one page at a time, and
 * lets the user navigate to or phone a listed entry. onCreate creates the geocoder, sets up the
 * pull-to-refresh list and issues the first loadData. Each successful page is appended to
 * businessList, which the adapter shares, and advances pageIndex. A navigation tap geocodes the
 * entry's address, and the geocoder callback stores the coordinates and hands off to the Baidu Map
 * app through startBaiduNavigation. The geocoder lives from onCreate until onDestroy releases it.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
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
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.baidu.BaiduTool;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.qdzsrs.model.SiiBusinessDTO;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class GuishudiXxActivity extends Activity implements OnGetGeoCoderResultListener{

	
	@InjectView(R.id.title)
	public TextView title;
	
	@InjectView(R.id.load_more_relativeLayout)
	public RelativeLayout layout;
	
	/**
	 * The adapter reads this list directly, so new rows appear only after notifyDataSetChanged;
	 * each page is appended to it.
	 */
	List<SiiBusinessDTO> businessList = new ArrayList<SiiBusinessDTO>();
	private String roadName;
	/**
	 * Zero-based page to request next; it moves forward only after a page comes back with success
	 * "true".
	 */
	int pageIndex = 0;
	PullToRefreshListView listView;
	GuishuJiedaoqueryAdapter adapter;
	
	//地理编码
	GeoCoder geoCoder = null;				// 用于解析出目标经纬度
	double destLatitude;
	double destLongitude;
	/** The street the last navigation tap asked for; navigation starts when its geocode arrives. */
	String destName;

	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guishu_jiedao_query);
        ButterKnife.inject(this);
        
        //创建地理编码
    	geoCoder = GeoCoder.newInstance();
    	//初始化监听器
    	geoCoder.setOnGetGeoCodeResultListener(this);
        
        title.setText("归属街道列表");
        businessList.clear();
        roadName = getIntent().getStringExtra("road");
        listView = (PullToRefreshListView) findViewById(R.id.list);
	    // PULL_FROM_END makes pulling up at the bottom the only refresh gesture, so each pull
	    // loads the next page instead of reloading the first.
	    listView.setMode(Mode.PULL_FROM_END);
	    
	    listView.setOnItemClickListener(new OnItemClickListener() {
	    	    @Override
	    	    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) { 
	    	    		// Positions are offset by one, so tapping position 1 reads businessList
	    	    		// index 0. The row's navigate and call buttons get listeners bound to that
	    	    		// entry only once the row itself is tapped.
	    	    		final SiiBusinessDTO dto = (SiiBusinessDTO) businessList.get(i - 1);
	    	    	    View btn1 = view.findViewById(R.id.jygg_guishu_jiedao_nvigation);
	    		    	btn1.setOnClickListener(new View.OnClickListener() {
	    					
	    					@Override
	    					public void onClick(View v) {
	    						destName = dto.getData05();
	    						// The geocode runs asynchronously, so destName is set first for
	    						// onGetGeoCodeResult to label the destination. The city is fixed,
	    						// and the entry's data03 serves as the address.
	    						geoCoder.geocode(new GeoCodeOption().city("青岛市")
	    				                .address(dto.getData03()));
	    					}
	    				});
	    		    	
	    		    	View btn2 = view.findViewById(R.id.jygg_guishu_jiedao_call);
	    		    	btn2.setOnClickListener(new View.OnClickListener() {
	    					
	    					@Override
	    					public void onClick(View v) {
	    						String phone = dto.getData07();
    				            // A null or empty number does nothing; otherwise ACTION_CALL dials
    				            // directly, which needs the call-phone permission.
    				            if(phone!=null && phone.length()>0){ 
    				             Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+phone)); 
    				             startActivity(intent);
    				            }
	    					}
	    				});
	    	    }
	    });
	    
	    listView.setOnRefreshListener(new OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// The last-updated label shows the current date and time in abbreviated form,
				// formatted for the device locale.
				String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE |
                                DateUtils.FORMAT_ABBREV_ALL);
				// Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                
                // Do work to refresh the list here.
                loadData();
			}});
        
		adapter = new GuishuJiedaoqueryAdapter(this, R.layout.activity_guishu_jiedao_query_item, businessList);

		ListView mListView = listView.getRefreshableView();
		// A row that scrolls away is reused for another street: its buttons lose the listeners
		// bound to the street it showed, until that row is tapped.
		mListView.setRecyclerListener(new AbsListView.RecyclerListener() {
			@Override
			public void onMovedToScrapHeap(View view) {
				view.findViewById(R.id.jygg_guishu_jiedao_nvigation).setOnClickListener(null);
				view.findViewById(R.id.jygg_guishu_jiedao_call).setOnClickListener(null);
			}
		});

		registerForContextMenu(mListView);
	
		SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(this);
		listView.setOnPullEventListener(soundListener);

		// businessList is still empty here, so the list shows nothing until the first page's
		// response calls notifyDataSetChanged.
		mListView.setAdapter(adapter);
        
        loadData();
    }
    
    
    
    /**
     * load data
     */
    final void loadData(){
    	// Each call posts one page request for the road from the "road" extra, using the current
    	// pageIndex and a page size of 10.
    	AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "JYGJ009");
		params.put("condition1", roadName);
		params.put("pageIndex", pageIndex+"");
		params.put("pageSize", 10);
		client.post(this, BaseURL.jygjQueryUrl, params, new BaseHttp(this, true));
    }
    
   class BaseHttp extends BaseJsonHttpRequest{

	BaseHttp(Context context, boolean showDialog) {
		super(context, showDialog);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String str,
			JsonObject jsonObject) {
		
		// Only bodies accepted by SysJson are parsed. success is compared as the string "true" or
		// "false", and any other value changes nothing.
		if (SysJson(str)) {
			PageResult result = VOUtils.getInstance().fromJson(str, PageResult.class);
			if ("true".equals(result.getSuccess())){
				// The result list is serialized back to JSON and parsed again with a TypeToken,
				// which turns its generic elements into SiiBusinessDTO objects.
				List<SiiBusinessDTO> list = VOUtils.getInstance().fromJson(
	    				VOUtils.getInstance().toJson(result.getResult().toArray()),
	    					new TypeToken<List<SiiBusinessDTO>>() {}.getType());	
				businessList.addAll(list);	
				// Example: after the first page, pageIndex goes from 0 to 1, so the next pull
				// requests page 1.
				pageIndex++;
				adapter.notifyDataSetChanged();
				listView.onRefreshComplete();
			}else if ("false".equals(result.getSuccess())){
				listView.onRefreshComplete();
				listView.setMode(Mode.DISABLED);
				
				if (businessList.size()==0){
					layout.setVisibility(View.VISIBLE);
				}
				ToastUtils.show(getApplicationContext(), "数据加载完成");
			}
			
			
		}
	}

   }
    
    
    @Override
    protected void onDestroy() {
        // The geocoder created in onCreate is destroyed here, before super.onDestroy.
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        super.onDestroy();
    }
    
    @OnClick(R.id.button_topBack)
    public void onBackClick() {
        this.onBackPressed();
    }
    
    @OnClick(R.id.button_topHome)
    public void onHomeClick() {
        Intent intent = new Intent(GuishudiXxActivity.this, HomeActivity.class).putExtra("BackHome", "1");
        // CLEAR_TOP finishes the activities above an existing HomeActivity in the task and brings
        // it forward, with the BackHome extra set to "1".
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    
	/**
	 *  调用百度地图
	 * @param name
	 */
	public void startBaiduNavigation(String name){
		// The map app is launched only when its package is installed; otherwise the user is sent
		// to its app store page.
		if (BaiduTool.isPackageInstalled(GuishudiXxActivity.this, "com.baidu.BaiduMap")) {		
			Intent intent = null;
			try {
				// The origin is the location BaiduTool currently holds and the destination is the
				// last geocoded pair of coordinates. Walking mode is requested, and name labels
				// the destination.
				intent = Intent.getIntent("bdapp://map/direction?" 
						+ "origin=" + "latlng:"+BaiduTool.getInstance().getLatitude()+","+BaiduTool.getInstance().getLongitude()
							+ "|name:" +"我的位置" + "&destination=" + "latlng:"+destLatitude+","+destLongitude 
							+ "|name:" + name + "&mode=" + "walking" + "&region=" + "青岛"+ "&src="+"移动医疗护理"+"#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
			} catch (URISyntaxException e) {
				ToastUtils.show(GuishudiXxActivity.this, "调用百度地图失败.");
				Log.i("BaiduToolisAvilible", "未安装");
			}
			startActivity(intent);
		} else {
			ToastUtils.show(GuishudiXxActivity.this, "未安装百度地图,跳转应用商店.");
			Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		}
	}
	
	/**
	 * 地理编码回调
	 */
	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		// On success the result location is stored and navigation to it starts. On failure both
		// coordinates are reset to 0.0 and nothing starts.
		if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
        	destLatitude = result.getLocation().latitude;
            destLongitude = result.getLocation().longitude;
            // StatService records a "B001" event with label "pass" for each successful lookup
            // before navigation starts.
            StatService.onEvent(GuishudiXxActivity.this, "B001", "pass", 1);
            startBaiduNavigation(destName);
        } else {
            // 没找到检索结果
            Toast.makeText(GuishudiXxActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
            
            destLatitude = 0.0;
            destLongitude = 0.0;
        }
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// Reverse geocoding is never requested in this class; this callback only shows the
		// resolved address or a not-found message.
		if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(GuishudiXxActivity.this, result.getAddress()
                    , Toast.LENGTH_LONG)
                    .show();
        }else{
        	Toast.makeText(GuishudiXxActivity.this, "抱歉，未能找到结果"
                    , Toast.LENGTH_LONG)
                    .show();
        }
		
	}
}
