/*
 * Shows organisations loaded from the server for the unit and level codes passed in the launching
 * intent, and returns the tapped one with result code 1 and extra "Hb40DTO". initView inflates the
 * layout, injects the views, reads the extras, attaches the adapter over the shared items list and
 * starts loadOrgs; the callback appends the parsed entries to items and refreshes the adapter.
 * bindItemClick runs after initView because listView is only set by the injection.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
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
import com.belvalin.framework.core.adapter.TrainSelectHb40Adapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.Hb40DTO;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class TrainSelectHb40Activity extends Activity {

	@InjectView(R.id.top_title)
	public TextView top_title;
	@InjectView(R.id.sign)
	public TextView sign;
	@InjectView(R.id.gone)
	public LinearLayout gone;
	@InjectView(R.id.chooselist)
	public ListView listView;
	//保存从Intent传过来的值
	private String unitCode;
	/**
	 * Read from the "ahc415" extra; it is null when the caller did not supply it, and loadOrgs
	 * then sends a default.
	 */
	private String levelCode;
	List<Hb40DTO> items = new ArrayList<Hb40DTO>();
	TrainSelectHb40Adapter adapter;
	/**菜单*/
	LinearLayout menuAnchor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		bindItemClick();
	}
	/**
	 * The extras must be read before loadOrgs, since the request parameters are built from
	 * unitCode and levelCode.
	 */
	private void initView() {
		setContentView(R.layout.trainchoose_activity_hb40);
		ButterKnife.inject(this);
		Intent intent = this.getIntent();
		unitCode = intent.getStringExtra("aab301");
		levelCode = intent.getStringExtra("ahc415");
		adapter = new TrainSelectHb40Adapter(this, R.layout.job_position_item, items);
		listView.setAdapter(adapter);
		loadOrgs();
		//菜单
		menuAnchor = (LinearLayout) this.findViewById(R.id.button_topHome);
		menuAnchor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(TrainSelectHb40Activity.this, menuAnchor);
			}
		});
	}
	private void bindItemClick() {
		listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				intent.putExtra("Hb40DTO", (Serializable) items.get(position));
				// Result code 1 marks the organisation selection, following the scheme noted in
				// TrainSelectDicActivity.
				setResult(1, intent);
				finish();
			}
		});
	}
	/**
	 * 查询机构
	 */
	private void loadOrgs() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		// Missing extras are replaced: no "aab301" sends an empty string, and no "ahc415" sends
		// "400", so a caller passing only aab301 gets ahc415=400.
		params.put("aab301", unitCode == null ? "" : unitCode);
		params.put("ahc415", levelCode == null ? "400" : levelCode);
		client.post(this, BaseURL.selectHb40Url, params, new BaseJsonHttpRequest(this, true) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject obj) {
				if (SysJson(responseString)) {
					PageResult pageResult = VOUtils.getInstance().fromJson(responseString, PageResult.class);
					if ("true".equals(pageResult.getSuccess())) {
						// A null hb40s list shows a toast and leaves the list empty.
						if (pageResult.getHb40s() == null) {
							ToastUtils.show(TrainSelectHb40Activity.this, "未查到机构");
						} else {
							// As in TrainSelectDicActivity, only the first element is used,
							// round-tripped through JSON with a TypeToken to get typed Hb40DTO
							// objects.
							String json = VOUtils.getInstance().toJson(((List) pageResult.getHb40s().get(0)).toArray());
							List<Hb40DTO> hb40DTOs = (List<Hb40DTO>) VOUtils.getInstance().fromJson(json, new TypeToken<List<Hb40DTO>>() {
							}.getType());
							// Appended to items, the list the adapter was built on, and then
							// redrawn.
							items.addAll(hb40DTOs);
							adapter.notifyDataSetChanged();
						}
					} else if ("false".equals(pageResult.getSuccess())) {
					}
				}
			}
		});
	}
	// Click Methods
	@OnClick(R.id.button_topBack)
	public void onBackClick() {
		onBackPressed();
	}
}
