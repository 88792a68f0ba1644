/*
 * Choice screen that lists Aa10DTO options and returns one to the calling screen as a result. The
 * "flag" extra picks the title and where the options come from. Flags 1 to 4 fetch them from a
 * server URL through BaseHttpRequest, and flags 5, 6, 7 and 9 take a fixed list from CreateDB. A
 * tapped row is returned as the result, while the back button and the back key return the first
 * option. Each return uses the numeric flag as the result code.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.AribitrationChoseAdapter;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.Aa10DTO;
import com.belvalin.framework.core.utils.CreateDB;

import java.util.ArrayList;
import java.util.List;

public class Arabitration_Chose_Activity extends Activity {
	/**
	 * Set from the "flag" extra and parsed as the result code on every return path.
	 */
	String flag="";// 标志
	@InjectView(R.id.top_title)
	public TextView top_title;
	@InjectView(R.id.gradelist)
	public ListView gradelist;// 数据列表
	AribitrationChoseAdapter adapter;
	@InjectView(R.id.option_btn)
	public LinearLayout option_btn;

	private String requestUrl;

	/**
	 * Starts empty; flags 5 to 9 replace it at once, while flags 1 to 4 replace it when the reply
	 * arrives.
	 */
	List<Aa10DTO> options = new ArrayList<Aa10DTO>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qz_activity_arabitration_levl);
		ButterKnife.inject(this);
		Intent it = getIntent();
		Bundle bundle = it.getExtras();
		if (bundle != null) {
			flag = bundle.getString("flag");
			// An unlisted flag such as "8" leaves the title unset and the list empty.
			switch (flag) {
				case "1":
					top_title.setText("选择单位性质");
					requestUrl = BaseURL.danWeiXingZhiPhoneUrl;
					// The list stays empty until the reply swaps in new options and a new adapter.
					loadOptions(requestUrl);
					break;
				case "2":
					top_title.setText("选择职务");
					requestUrl = BaseURL.zhiWuPhoneUrl;
					loadOptions(requestUrl);
					break;
				case "3":
					top_title.setText("选择学历");
					requestUrl = BaseURL.xueLiPhoneUrl;
					loadOptions(requestUrl);
					break;
				case "4":
					top_title.setText("选择技术职称");
					requestUrl = BaseURL.zhiChengPhoneUrl;
					loadOptions(requestUrl);
					break;
				case "5":
					top_title.setText("选择类别");
					// The fixed lists are ready before the adapter below is built, so they show at
					// once.
					options = CreateDB.getMigrantWorkerTypes();
					break;
				case "6":
					top_title.setText("选择类型");
					options = CreateDB.getYesNoAa10Options();
					break;
				case "7":
					top_title.setText("选择类型");
					options = CreateDB.getArbitrationCommittees();
					break;
				case "9":
					top_title.setText("选择附件类型");
					options = CreateDB.getEvidenceMaterialTypes();
					break;

			}
			// Built on the current options; for flags 1 to 4 this is still the empty initial list,
			// which BaseHttpRequest later replaces.
			adapter = new AribitrationChoseAdapter(this, R.layout.qz_l_lvtest, options);
			gradelist.setAdapter(adapter);
			// The listener reads activity.options at click time, so it sees a list loaded later.
			gradelist.setOnItemClickListener(new Arabitration_Chose_Activity$1(this));
			// 选择类别
			option_btn.setOnClickListener(new Arabitration_Chose_Activity$2(this));
		}
	}
	//加载选项列表
	private void loadOptions(String url) {// requestUrl前缀根据传递的参数来定
		// No parameters are sent; the url alone decides which option list the server returns.
		AsyncHttpClient ac = new AsyncHttpClient();
		RequestParams paras = new RequestParams();
		ac.post(this, url, paras, new Arabitration_Chose_Activity$BaseHttpRequest(this, this, false));
	}
	@OnClick(R.id.arbiration_back)
	public void onConfirmClick() {
		// Parsed before the empty check, so the flag must be numeric even when nothing is
		// returned.
		int flagt = new Integer(flag);
		// With no options the screen closes without setting a result.
		if (options.isEmpty()) {
			Arabitration_Chose_Activity.this.finish();
			return;
		}
		// The first option is returned no matter which row was shown or selected.
		Aa10DTO aa10 = options.get(0);
		Intent intent = new Intent(Arabitration_Chose_Activity.this, ArabitrationActivity.class);// 动作
		Bundle bundle = new Bundle();
		bundle.putSerializable("aa10", aa10);
		intent.putExtras(bundle);
		setResult(flagt, intent);
		Arabitration_Chose_Activity.this.finish();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key returns the first option just as onConfirmClick does; with no options it
		// falls through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			int flagt = new Integer(flag);
			if (options.isEmpty()) {
				return super.onKeyDown(keyCode, event);
			}
			Aa10DTO aa10 = options.get(0);
			Intent intent = new Intent(Arabitration_Chose_Activity.this, ArabitrationActivity.class);// 动作
			Bundle bundle = new Bundle();
			bundle.putSerializable("aa10", aa10);
			intent.putExtras(bundle);
			setResult(flagt, intent);
			Arabitration_Chose_Activity.this.finish();
		}
		// Also reached after finish(), so the default back-key handling runs as well.
		return super.onKeyDown(keyCode, event);
	}

}
