/*
 * Shows a list of code types loaded from the server and returns the one the user taps to the
 * calling activity with result code 0 and extra "CodeType". onCreate inflates the layout and
 * injects the views before initAdapter, because the adapter is attached to listView there and the
 * request starts there too; bindItemClick then hooks up selection. The codeTypes list is shared by
 * the adapter and the response callback, which fills it and refreshes the adapter.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.TrainSelectDicAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.CodeType;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class TrainSelectDicActivity extends BaseActivity {
	@InjectView(R.id.chooselist)
	public ListView listView;
	@InjectView(R.id.sign)
	public TextView sign;
	/**
	 * Filled only by the response callback in loadCodeTypes; row positions in the list view index
	 * into it directly.
	 */
	List<CodeType> codeTypes = new ArrayList<CodeType>();
	TrainSelectDicAdapter adapter;
	/** 菜单 */
	LinearLayout menuAnchor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trainchoose_activity);
		ButterKnife.inject(this);
		initAdapter();
		bindItemClick();
		// 菜单
		menuAnchor = (LinearLayout) this.findViewById(R.id.button_topHome);
		menuAnchor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(TrainSelectDicActivity.this, menuAnchor);
			}
		});
	}

	private void initAdapter() {
		adapter = new TrainSelectDicAdapter(this, R.layout.job_position_item, codeTypes);
		listView.setAdapter(adapter);
		loadCodeTypes();
	}

	private void bindItemClick() {
		listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				// position is used directly as an index into codeTypes, so the rows shown must
				// follow the list's order.
				intent.putExtra("CodeType", (Serializable) codeTypes.get(position));
				/**
				 * 处理Intent返回值 0：代表选取的区域 1：代表选取的机构 2：代表选取的培训类型
				 */
				setResult(0, intent);
				finish();
			}

		});
	}
	private void loadCodeTypes() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		// Posts with no parameters; the callback acts only when SysJson accepts the response and
		// success is "true".
		client.post(this, BaseURL.selectDicUrl, params, new BaseJsonHttpRequest(this, true) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject obj) {
				if (SysJson(responseString)) {
					PageResult pageResult = VOUtils.getInstance().fromJson(responseString, PageResult.class);
					if ("true".equals(pageResult.getSuccess())) {
						if (pageResult.getAab301s() != null) {
							// Only the first element of aab301s is used; it is written back to
							// JSON and re-read with a TypeToken so the entries become CodeType
							// objects rather than untyped values.
							String json = VOUtils.getInstance().toJson(((List) pageResult.getAab301s().get(0)).toArray());
							List<CodeType> codeTypeList = (List<CodeType>) VOUtils.getInstance().fromJson(json, new TypeToken<List<CodeType>>() {
							}.getType());
							/** 除去编码含370299的市级项 */
							for (CodeType codeType : codeTypeList) {
								if (codeType.getAaa102().contains("370299")) {
									// Only the first entry whose aaa102 contains 370299 is
									// dropped; the break right after remove ends the for-each
									// before the iterator can throw
									// ConcurrentModificationException.
									codeTypeList.remove(codeType);
									break;
								}
							}
							// Appends rather than replaces, which is fine because loadCodeTypes
							// runs once per onCreate.
							codeTypes.addAll(codeTypeList);
							adapter.notifyDataSetChanged();
						} else {
							ToastUtils.show(TrainSelectDicActivity.this, "未查到区域");
						}
					} else if ("false".equals(pageResult.getSuccess())) {
					}
				}
			}
		});
	}
	// Click Methods
	@SuppressLint("NewApi")
	@OnClick(R.id.button_topBack)
	public void onBackClick() {
		// Leaving this way sets no result, so the caller gets no CodeType extra.
		onBackPressed();
	}
}
