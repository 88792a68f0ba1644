/*
 * Shows the resumes the user has submitted as a paged list. onResume loads page 1, and each pull
 * from the end loads the next page through loadResumes. The BaseHttp reply handler appends the
 * rows to resumes and advances pageIndex. resumes is the list the adapter was built on, so
 * appending to it and notifying the adapter refreshes the view. A click opens the detail screen,
 * and the home button opens a pop menu.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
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
import com.belvalin.framework.core.adapter.FindJobResumeAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.RelationDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 已投简历
 */
public class FindJobHasResumeActivity extends BaseActivity {

	@InjectView(R.id.title) public TextView title;
	@InjectView(R.id.layout_no_data) public RelativeLayout layout;
	FindJobResumeAdapter adapter;
	PullToRefreshListView pullListView;
	/**
	 * The adapter holds this same list, so it must be appended to and never replaced.
	 */
	List<RelationDTO> resumes = new ArrayList<RelationDTO>();
	LinearLayout popMenuAnchor;
	/**
	 * Starts at 1, and BaseHttp raises it by one after each page it adds.
	 */
	int pageIndex=1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findjob_resumelist);
		
		Bundle bundle = this.getIntent().getExtras();
		ButterKnife.inject(this);
		
		title.setText("已投简历");
		pullListView=(PullToRefreshListView) this.findViewById(R.id.listview);
		// Only a pull from the end is enabled, so the gesture fetches the next page rather than
		// reloading the list.
		pullListView.setMode(Mode.PULL_FROM_END);
		pullListView.setOnItemClickListener(new FindJobHasResumeActivity$1(this));

		pullListView.setOnRefreshListener(new FindJobHasResumeActivity$2(this));
		
		adapter = new FindJobResumeAdapter(this, R.layout.list_item_resume,resumes);
		// The adapter goes on the inner ListView, while click, refresh and pull-sound listeners
		// stay on the pull wrapper.
		ListView mListView=pullListView.getRefreshableView();
		registerForContextMenu(mListView);
		SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(this);
		pullListView.setOnPullEventListener(soundListener);
		mListView.setAdapter(adapter);
		
		// The home button here serves as the anchor for the pop menu, not as a way home.
		popMenuAnchor = (LinearLayout)this.findViewById(R.id.title_homeimgBtn_find);
		popMenuAnchor.setOnClickListener(new FindJobHasResumeActivity$3(this));
	}
	
	@Override
	public void onResume(){
		// The first page loads on the first resume (again after a failed try); more pages come on
		// pull-up, so coming back to this screen adds nothing.
		if (pageIndex == 1) loadResumes();
		super.onResume();
	}
	
	@OnClick(R.id.title_backBtn_find)
	public void goBack() {
		this.onBackPressed();
	}
	
	/**
	 * Posts pageindex with a fixed pagesize of 10 to queryRelationUrl. The reply goes to BaseHttp,
	 * built with true for isDialog, which appends the rows and moves pageIndex on.
	 */
	final void loadResumes(){
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("pageindex", pageIndex+"");
		params.put("pagesize", 10);
		client.post(this, BaseURL.queryRelationUrl, params, new FindJobHasResumeActivity$BaseHttp(this, this, true));
	}

}
