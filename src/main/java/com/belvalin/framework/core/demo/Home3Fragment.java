/*
 * Shows a paged, pull-to-load list of push messages fetched by HTTP POST. loadPage posts the
 * current pageIndex, and BaseHttp parses the reply, appends it to the shared messages list that
 * backs the adapter, and advances pageIndex so each pull from the bottom fetches the next page. A
 * click marks a message, reports it through postWithFlag and opens its detail activity. A long
 * click asks for confirmation, then removes the message locally and reports it the same way. The
 * layout view is shown when there is no mobile user or no message could be loaded.
 */
package com.belvalin.framework.core.demo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;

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
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.FragmentListener;
import com.belvalin.framework.core.adapter.PushNotificationAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.baidu.push.PushOneMessageViewActivity;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.qdzsrs.model.PushMessage;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class Home3Fragment extends Fragment implements FragmentListener {
	/**
	 * Used for helloArg only when the fragment has no arguments bundle.
	 */
	private String defaultValue = "default value";

	private String helloArg;

	public PullToRefreshListView pullListView;
	@InjectView(R.id.listView)
	public ListView listView;

	@InjectView(R.id.relative_layout)
	public RelativeLayout layout;

	int pageCount = 0;

	/**
	 * The adapter holds this same list, so adding or removing items here plus notifyDataSetChanged
	 * is what changes the rows shown.
	 */
	List<PushMessage> messages = new ArrayList<PushMessage>();

	/**
	 * Next page number to request. It starts at 1 and is advanced only after a successful page
	 * load.
	 */
	int pageIndex = 1;

	PushNotificationAdapter adapter;

	public PushMessage currentMessage;

	@SuppressWarnings("unchecked")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		String hello = "hello";
		// With no bundle the default is used, but a bundle that lacks the "hello" key yields null
		// from getString.
		helloArg = bundle != null ? bundle.getString(hello) : defaultValue;

		View v = inflater.inflate(R.layout.home3_fragment, container, false);
		// Injection must run after inflation and before layout is used below.
		ButterKnife.inject(this, v);
		pullListView = (PullToRefreshListView) v.findViewById(R.id.push);
		AppContext appContext = (AppContext) getActivity().getApplicationContext();
		// Without a logged-in mobile user the layout view is shown and stays visible.
		if(null==appContext.getMobileUser()){
			layout.setVisibility(View.VISIBLE);
		}else {
			layout.setVisibility(View.GONE);
		}
		// The first request uses pageIndex 1, and the reply is handled asynchronously by BaseHttp.
		loadPage(pageIndex);
		// Pulling is allowed only at the bottom of the list, so a pull always means "load more".
		pullListView.setMode(Mode.PULL_FROM_END);
		pullListView.setOnRefreshListener(new OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(getActivity(),
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				// pageIndex has already been advanced by the last success, so after page 1 loads a
				// pull requests page 2. After a failure the same page is retried.
				loadPage(pageIndex);
			}
		});
		adapter = new PushNotificationAdapter(getActivity(), messages);

		ListView actualListView = pullListView.getRefreshableView();
		registerForContextMenu(actualListView);

		SoundPullEventListener<ListView> soundListener = new SoundPullEventListener<ListView>(
				getActivity());
		pullListView.setOnPullEventListener(soundListener);
		actualListView.setAdapter(adapter);
		pullListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Log.e("", position+"**"+id);
				// The row id, cast to int, is used as the index into messages, so this depends on
				// the adapter's ids matching list positions.
				currentMessage = messages.get((int) id);
				// The row is marked with "1" and redrawn before the detail screen opens.
				currentMessage.setJson_obj("1");
				adapter.notifyDataSetChanged();
				// Reports the clicked message's device id to the server with an empty flag.
				postWithFlag(currentMessage.getPush_msg_device_id()+"", "");
				Intent intent = new Intent();
				intent.setClass(getActivity(), PushOneMessageViewActivity.class);
				Bundle bundle = new Bundle();
				// The whole message travels to the detail activity as a Serializable extra under
				// "msg".
				bundle.putSerializable("msg", currentMessage);
				intent.putExtras(bundle);
				startActivity(intent);
			}

		});
		pullListView.getRefreshableView().setOnItemLongClickListener(
				new OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, final int position, long id) {
						// Captured as final so the dialog's callback removes this exact object,
						// even if the list changes before the button is pressed.
						final PushMessage msg = messages.get((int) id);
						new AlertDialog.Builder(getActivity())
								.setMessage("")
								.setPositiveButton("",
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												// Removed locally first, then reported to the
												// server, so the row disappears without waiting for
												// the reply.
												messages.remove(msg);
												adapter.notifyDataSetChanged();
												postWithFlag(
														msg.getPush_msg_device_id()
																+ "", "");
												dialog.dismiss();
											}
										})
								.setNegativeButton("",
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {
												dialog.dismiss();
											}
										}).show();

						// Returning true consumes the long press, so the normal item click does
						// not also fire.
						return true;
					}

				});
		adapter.notifyDataSetChanged();
		return v;
	}

	/**
	 * Stores the argument under "hello", the same key onCreateView reads it back from.
	 */
	static Home3Fragment newInstance(String hello) {
		Home3Fragment f = new Home3Fragment();

		// Supply hello input as an argument.
		Bundle args = new Bundle();
		String hello1 = "hello";
		args.putString(hello1, hello);
		f.setArguments(args);

		return f;
	}
	

	/**
	 * The request is sent without waiting for it to finish. Its reply is only passed to SysJson by
	 * BaseHttp1.
	 */
	final void postWithFlag(String deviceId, String flag) {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(getActivity());
		RequestParams params = new RequestParams();
		params.put("flag", flag);
		params.put("", deviceId);
		client.post(getActivity(), BaseURL.updatePushMessageUrl, params,
				new BaseHttp1(getActivity(), true));
	}

	private void loadPage(int page) {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(getActivity());
		RequestParams params = new RequestParams();
		// The page number is sent as a string, for example "2" for the second pull.
		params.put("pageIndex", page + "");
		client.post(getActivity(), BaseURL.pushMessageUrl, params,
				new BaseHttp(getActivity(), true));
	}

	/**
	 * Handles page replies by updating the shared messages, pageIndex and the refresh and
	 * empty-state views.
	 */
	class BaseHttp extends BaseJsonHttpRequest {

		public BaseHttp(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				String rawJsonResponse, JsonObject response) {
			// Nothing below runs unless SysJson accepts the raw response, and in that case the
			// refresh spinner is not stopped here.
			if (SysJson(rawJsonResponse)) {
				Log.e("", rawJsonResponse);
				PageResult result = VOUtils.getInstance().fromJson(rawJsonResponse,
						PageResult.class);
				if (result.getSuccess().equals("true")) {
					// Round-trips the result through JSON: its elements are serialized, then
					// parsed back as List<PushMessage> to get typed items.
					List<PushMessage> message = VOUtils
							.getInstance()
							.fromJson(VOUtils.getInstance().toJson(result.getResult().toArray()),
									new TypeToken<List<PushMessage>>() {
									}.getType());
					// New items are appended rather than replacing the list, so pages accumulate
					// in load order.
					messages.addAll(message);
					pageIndex++;
					adapter.notifyDataSetChanged();
					pullListView.onRefreshComplete();
				} else {
					if (result.getSuccess().equals("false")) {
						pullListView.onRefreshComplete();
						// The layout view is shown only when a "false" reply comes with nothing
						// loaded at all, for example on the very first page.
						if (messages.size() == 0) {
							layout.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, String errorResponse,
				JsonObject errorJson) {
			// The base handling runs first. Then the spinner is stopped, and the layout view is
			// shown even if earlier pages are still listed.
			super.onFailure(statusCode, headers, throwable, errorResponse,
					errorJson);
			pullListView.onRefreshComplete();
			layout.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Handles replies to postWithFlag. Only a success is passed to SysJson, and failures fall
	 * through to the base class.
	 */
	class BaseHttp1 extends BaseJsonHttpRequest {

		public BaseHttp1(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				String rawJsonResponse, JsonObject response) {
			SysJson(rawJsonResponse);
		}

	}
}
