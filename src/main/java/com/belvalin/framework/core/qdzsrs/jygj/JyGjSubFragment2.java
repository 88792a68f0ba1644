/*
 * Shows one summary title and a list of detail entries fetched from the server. Each onResume
 * calls loadSummary, whose handler sets the title and chains into loadDetails. The detail handler
 * fills detailItems and the list. Its click and long-press handlers either open
 * JyGjFindNewActivity or call cancelSubscription, whose handler calls loadSummary again. The
 * package-private fields are the state those handler classes read and write, so onCreateView must
 * have set the views before any reply arrives.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.JyGjListAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

import java.util.List;
import java.util.Map;

public class JyGjSubFragment2 extends Fragment {

	static JyGjSubFragment2 newInstance(String str) {
		JyGjSubFragment2 jyGjSubFragment2 = new JyGjSubFragment2();
		Bundle args = new Bundle();
		args.putString("hello", str);
		jyGjSubFragment2.setArguments(args);
		return jyGjSubFragment2;
	}

	/**
	 * Static, so it keeps the last summary title set by any instance and outlives the fragment.
	 */
	public static String title;
	TextView titleView;
	ListView listView;
	JyGjListAdapter adapter;
	RelativeLayout emptyLayout;
	/**
	 * Holds one map with the first summary entry's data01, replaced on each successful summary
	 * reply.
	 */
	List<Map<String, String>> summaryItems;
	/**
	 * One map per detail row with data01, data02 and data04, indexed by list position.
	 */
	List<Map<String, String>> detailItems;
	/**
	 * Inflated without a parent so it can be placed in the confirm dialog, which can hold it only
	 * while no other parent does.
	 */
	public LinearLayout bottomView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qdzsrs_jygj_subfragment_fragment2, null);
		listView = (ListView) view.findViewById(R.id.listv);
		titleView = (TextView) view.findViewById(R.id.qdzsrs_common_single_listview_fragment_listitem_text);
		emptyLayout = (RelativeLayout) view.findViewById(R.id.layout_empty_homework);
		bottomView = (LinearLayout) inflater.inflate(R.layout.qdzsrs_jygj_subfragment_fragment2_bottom, null);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading here refreshes the list after returning from the activities the list handlers
		// start.
		loadSummary();
	}

	final void loadSummary() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(getActivity());
		RequestParams params;
		params = new RequestParams();
		params.put("siibusiid", "JYGJ007");

		client.post(getActivity(), BaseURL.mobileQueryUrl, params, new JyGjSubFragment2$BaseHttp(
				this, getActivity(), true));
	}

	final void loadDetails(String i) {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(getActivity());
		RequestParams params;
		params = new RequestParams();
		params.put("siibusiid", "JYGJ008");
		// condition1 carries data01 of the first summary entry, as passed in by the summary
		// handler.
		params.put("condition1", i);

		client.post(getActivity(), BaseURL.mobileQueryUrl, params,
				new JyGjSubFragment2$BaseHttpDiv(this, getActivity(), true));
	}
	
	final void cancelSubscription(String programid) {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(getActivity());
		RequestParams params;
		params = new RequestParams();
		params.put("siibusiid", "QXDY");
		// programid is data02 of the long-pressed detail row; this request goes to mobileSaveUrl,
		// unlike the two queries.
		params.put("condition1", programid);

		client.post(getActivity(), BaseURL.mobileSaveUrl, params,
				new JyGjSubFragment2$BaseHttp1(this, getActivity(), true));
	}
}
