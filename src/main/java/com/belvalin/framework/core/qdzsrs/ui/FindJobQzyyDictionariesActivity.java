/*
 * Shows one of several code dictionaries for the caller to pick from and returns the choice as an
 * activity result. The launching intent supplies the screen title, a caption and the current value
 * under "qylx". It also supplies a "resultcond" selector, "1" to "4", which decides which CreateDB
 * list is shown. Tapping a row returns its value as "qylx" and its key as "xkey". Backing out by
 * button or key returns only the incoming or last value, and every result uses code 1.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.adapter.FindJobQzyyAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.DictBean;
import com.belvalin.framework.core.utils.CreateDB;

import java.util.ArrayList;
import java.util.List;

//就业指导---选择字典项的Activity
public class FindJobQzyyDictionariesActivity extends BaseActivity {
	private FindJobQzyyAdapter adapter;

	@InjectView(R.id.contextname)
	public TextView contextname;
	@InjectView(R.id.job_qzyy_list)
	public ListView listView;
	@InjectView(R.id.title)
	public TextView title;
	public int resultCode = 1;
	private String titleText;
	private String nameText;
	private String resultCond;
	/**
	 * The list is static, so the chosen list outlives this screen. With a "resultcond" outside "1"
	 * to "4", the list from the previous launch is shown, or an empty list on the first launch.
	 */
	public static List<DictBean> dictionaries = new ArrayList<>();
	String selectedValue;
	String selectedKey;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.findjob_qzyy_list);
		Intent intent = getIntent();
		// The launcher must supply an extras bundle, since getExtras() returns null otherwise.
		Bundle bundle = intent.getExtras();
		selectedValue = (String) bundle.getString("qylx");
		titleText = (String) bundle.getString("title");
		nameText = (String) bundle.getString("name");
		resultCond = (String) bundle.getString("resultcond");
		ButterKnife.inject(this);
		title.setText(titleText);
		contextname.setText(nameText);
		if("1".equals(resultCond)){
			dictionaries = CreateDB.getUnitCategories();
		}else if("2".equals(resultCond)){
			dictionaries = CreateDB.getLaborContractTypes();
		}else if("3".equals(resultCond)){
			dictionaries = CreateDB.getPaymentCycles();
		}else if("4".equals(resultCond)){
			dictionaries = CreateDB.getCertificateTypes();
		}
		adapter = new FindJobQzyyAdapter(FindJobQzyyDictionariesActivity.this
				.getApplicationContext(), R.layout.findjob_qzyy_list_item,
				dictionaries);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				selectedValue = dictionaries.get(position).getValue();
				selectedKey = dictionaries.get(position).getKey();
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
                bundle.putString("qylx", selectedValue);
                bundle.putString("xkey", selectedKey);
				intent.putExtras(bundle);
				setResult(resultCode, intent);
				finish();
			}
		});
	}

	@OnClick(R.id.back)
	public void finishWithResult() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("qylx", selectedValue);
		intent.putExtras(bundle);
		setResult(resultCode, intent);
		finish();
	}

	@OnClick(R.id.setting)
	public void goHome() {
		Intent intentHome = new Intent(FindJobQzyyDictionariesActivity.this,
				HomeActivity.class).putExtra("BackHome", "1");
		// FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing HomeActivity in the
		// task, this one included, instead of stacking another home screen on top.
		intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intentHome);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("qylx", selectedValue);
			intent.putExtras(bundle);
			setResult(resultCode, intent);
			finish();
		}
		return false;
	}
}
