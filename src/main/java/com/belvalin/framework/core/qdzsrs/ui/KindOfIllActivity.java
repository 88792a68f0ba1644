/*
 * Search form for the disease catalogue: the user picks a category through a dictionary screen,
 * types a keyword and starts a search. onCreate inflates the layout, binds the views, then
 * attaches the KindOfIllActivity$N listeners, which read etKeyWord, selectedKey and popMenuAnchor
 * straight from this object. The chosen category comes back through onActivityResult, which fills
 * txtDic and selectedKey for the later search.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.dict.SearchBean;

public class KindOfIllActivity extends BaseActivity {
	@InjectView(R.id.top_title)
	public TextView top_title;
	@InjectView(R.id.choose_dic)
	LinearLayout chooseDic;
	@InjectView(R.id.choose_dep)
	LinearLayout chooseDep;
	@InjectView(R.id.choose_pro)
	LinearLayout choosePro;
	@InjectView(R.id.et_key_word)
	EditText etKeyWord;
	// key of the chosen disease category, sent as "param1"
	String selectedKey;
	@InjectView(R.id.txt_dep)
	TextView txtDep;
	@InjectView(R.id.txt_pro)
	TextView txtPro;
	@InjectView(R.id.txt_dic)
	TextView txtDic;
	@InjectView(R.id.btn_search)
	Button btnSearch;

	private Intent intent;

	LinearLayout popMenuAnchor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must run first, because it sets the layout and injects the fields that
		// initListeners calls setOnClickListener on; before that those fields are null.
		initView();
		initListeners();
		popMenuAnchor=(LinearLayout) findViewById(R.id.button_topHome);
		popMenuAnchor.setOnClickListener(new KindOfIllActivity$1(this));
	}

	private void initView() {
		setContentView(R.layout.activity_kindofill_main);
		ButterKnife.inject(this);
		top_title.setText("病种目录查询");

	}

	private void initListeners() {
		intent = new Intent();

		chooseDic.setOnClickListener(new KindOfIllActivity$2(this));
		chooseDep.setOnClickListener(new KindOfIllActivity$3(this));

		choosePro.setOnClickListener(new KindOfIllActivity$4(this));

		btnSearch.setOnClickListener(new KindOfIllActivity$5(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode is tested, so any RESULT_OK reply carrying data replaces the shown
		// category and its key, whatever the request code. A cancelled pick leaves the earlier
		// choice in place.
		switch (resultCode) {
		case Activity.RESULT_OK:
			if (data != null) {
				SearchBean bean = (SearchBean) data
						.getSerializableExtra("SearchBean");
				txtDic.setText(bean.getValue());
				selectedKey = bean.getKey();
			}
			break;
		default:
			break;
		}
	}

	@OnClick(R.id.button_topBack)
	public void onBackClick() {
		this.onBackPressed();
	}

}
