/*
 * Shows a paged list of query results for one business id passed as the intent extra "param".
 * onCreate loads page 1, and the pull-to-refresh list then moves pageIndex down or up before
 * loading again. Each load posts the id and page, and the inner BaseHttpcx callback refills
 * dataList, which the adapter shares, then ends the pull animation. An empty or failed reply shows
 * the not-found panel instead.
 */
package com.belvalin.framework.core.qdzsrs.jiuye;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.ZhiJyAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 就业查询结果列表（分页加载）
 */
public class ZhiJiuYeCXActivity extends BaseActivity{

	@InjectView(R.id.id_options_btn)
	public LinearLayout option_btn;  //获取选择按钮

	@InjectView(R.id.grxxfindListView)
	public PullToRefreshListView grxxfindListView;		//当前查询结果显示界面

	@InjectView(R.id.notfounddataid)
	public RelativeLayout notfounddataid;		//加载提示界面


	ZhiJyAdapter adapter;

	int pageIndex = 1;
	private LinearLayout hintLayout;

	/**
	 * Handed to the adapter, so the callback edits it in place and calls notifyDataSetChanged
	 * rather than replacing it.
	 */
	List<Map<String,Object>> dataList = new ArrayList<Map<String,Object>>();

	String businessId="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userzj_jy_cx);
		ButterKnife.inject(this);
		Bundle bundle = this.getIntent().getExtras();
		// Without extras only the not-found panel is shown; no request is made and the adapter,
		// pull listener and options menu are never set up.
		if(bundle==null)
		{
			notfounddataid.setVisibility(View.VISIBLE);
		}
		else
		{
			businessId = bundle.getString("param");
			hintLayout = (LinearLayout) findViewById(R.id.linearLayout_nodata);
			hintLayout.setVisibility(View.GONE);

			loadPage(businessId, pageIndex);
			grxxfindListView.setMode(Mode.BOTH);
			grxxfindListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

				@Override
				public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
					// Pulling down steps back one page but never below 1: from page 1 the index
					// becomes 0, is reset to 1, and page 1 is loaded again.
					pageIndex--;
					if(pageIndex<=0)
					{
						pageIndex = 1;
					}
					loadPage(businessId, pageIndex);
				}

				@Override
				public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
					pageIndex++;
					loadPage(businessId, pageIndex);
				}
			});
			adapter = new ZhiJyAdapter(dataList, this);
			grxxfindListView.setAdapter(adapter);
			option_btn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					PopMenuUtils.showPopMenu(ZhiJiuYeCXActivity.this, option_btn);
				}
			});
		}
	}

	@OnClick(R.id.back)
	public void onBackClick() {
		onBackPressed();
	}

	/**
	 * The post is asynchronous, so its rows arrive later through BaseHttpcx.
	 */
	final void loadPage(String businessId,int page)
	{
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", businessId);
		params.put("pageindex", page+"");
		client.post(getApplicationContext(),
				BaseURL.mobileQueryJyUrl, params, new BaseHttpcx(
						getApplicationContext(), false));

	}



	/**
	 * Also ends the pull animation, so each failure path leaves the list ready for another pull.
	 */
	final void showNotFound()
	{
		notfounddataid.setVisibility(View.VISIBLE);
		grxxfindListView.onRefreshComplete();
	}



	@SuppressWarnings("deprecation")
	class BaseHttpcx extends BaseJsonHttpRequest{

		public BaseHttpcx(Context context, boolean isUseCache) {
			super(context, isUseCache);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse,
							  JsonObject response) {
			Log.e("json",rawJsonResponse);
			// Rows are parsed only when the inherited SysJson check accepts the raw text;
			// otherwise the not-found panel is shown.
			if(SysJson(rawJsonResponse))
			{
				try {
					JSONObject jsonobj = new JSONObject(rawJsonResponse);

					if(jsonobj.get("success").toString().equals("true"))
					{
						// Each successful reply replaces the shown rows rather than appending, so
						// the list holds one page at a time.
						dataList.clear();
						JSONArray jsonArray2 =(JSONArray)jsonobj.get("result");
						if(jsonArray2!=null && jsonArray2.length()>0)
						{
							for(int i=0;i<jsonArray2.length();i++)
							{
								JSONObject jsonObject2 = (JSONObject)jsonArray2.get(i);
								Map<String,Object> map = new HashMap<String,Object>();
								map.put("data02", jsonObject2.get("data02"));
								map.put("data04", jsonObject2.get("data04"));
								map.put("data05", jsonObject2.get("data05"));
								map.put("data06", jsonObject2.get("data06"));
								map.put("data07", jsonObject2.get("data07"));
								map.put("data08", jsonObject2.get("data08"));
								dataList.add(map);
							}
							// Hidden only when rows arrived; an empty result still clears the list
							// and leaves the panel as it was.
							notfounddataid.setVisibility(View.GONE);
						}
						adapter.notifyDataSetChanged();
						grxxfindListView.onRefreshComplete();
					}
					else
					{
						// A non-success reply shows the not-found panel only while nothing is
						// listed; otherwise the earlier rows stay and a toast says loading is
						// finished.
						if(dataList == null || dataList.size()==0)
						{
							showNotFound();
						}else {
							ToastUtils.show(ZhiJiuYeCXActivity.this, "数据加载完毕");
							adapter.notifyDataSetChanged();
							grxxfindListView.onRefreshComplete();
						}
					}
				} catch (JSONException e) {
					// On malformed JSON, the rows added before the error are shown and the pull
					// animation stops.
					e.printStackTrace();
					adapter.notifyDataSetChanged();
					grxxfindListView.onRefreshComplete();
				}
			}
			else
			{
				showNotFound();
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
							  Throwable throwable, String rawJsonData, JsonObject errorResponse) {
			super.onFailure(statusCode, headers, throwable, rawJsonData, errorResponse);
			// Shows the not-found panel even when earlier rows are still listed.
			showNotFound();
		}

	}

}
