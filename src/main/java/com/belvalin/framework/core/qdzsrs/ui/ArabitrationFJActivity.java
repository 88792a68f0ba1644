/*
 * Screen that lists a person's uploaded attachments and lets each one be deleted. onCreate reads
 * the person number and an optional serial number from the intent extras and starts the query.
 * BaseHttpDiv fills the list from the reply. A delete posts through BaseHttpDivDel, which reloads
 * the list with the same two values.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.BC12;

import java.util.ArrayList;
import java.util.List;

//附件列表及删除
public class ArabitrationFJActivity extends Activity {
	String personId;//个人编号
	String serialNo;//流水号

	@InjectView(R.id.notfounddataid)
	public RelativeLayout notfounddataid;//提示未查到数据
	@InjectView(R.id.listfj)
	public ListView listfj;//附件列表
	ArabitrationFJActivity$AribirationFJAdapter adapter;//附件适配器
	/**
	 * Starts empty and is replaced by BaseHttpDiv on each reply; the adapter is rebuilt on the new
	 * list each time.
	 */
	List<BC12> attachments = new ArrayList<BC12>();
	private int index = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qz_activity_arabitration_fj);
		ButterKnife.inject(this);
		Intent it = getIntent();
		Bundle bundle = it.getExtras();
		// The "aac001" extra is required: a missing extras bundle or key throws here.
		personId = bundle.get("aac001").toString();
		Object lsh = bundle.get("lsh");
		serialNo = lsh == null ? null : lsh.toString();
		// A missing lsh is sent as an empty string, so the query never carries a null parameter.
		if(serialNo == null){
			loadAttachments(personId,"");
		}else {
			loadAttachments(personId,serialNo);
		}
	}

	@OnClick(R.id.arbiration_back)
	public void onBackClick() {
		onBackPressed();
	}

	//查询附件
	final void loadAttachments(String aac001,String lsh) {
		// Each call uses a new client; the request runs asynchronously and its reply lands in
		// BaseHttpDiv.
		AsyncHttpClient ac = new AsyncHttpClient();
		RequestParams paras = new RequestParams();
		paras.put("aac001", aac001);
		paras.put("lsh", lsh);
		// The false flag asks the handler not to show a progress dialog.
		ac.post(this, BaseURL.queryFjPhoneUrl, paras, new ArabitrationFJActivity$BaseHttpDiv(this, this, false));
	}
	//删除附件信息接口
	void deleteAttachment(String aef220) {
		AsyncHttpClient ac = new AsyncHttpClient();
		RequestParams paras = new RequestParams();
		paras.put("aef220", aef220);
		// The reply goes to BaseHttpDivDel, which triggers the reload.
		ac.post(this, BaseURL.doDeletePhoneUrl, paras, new ArabitrationFJActivity$BaseHttpDivDel(this, this, false));
	}
}
