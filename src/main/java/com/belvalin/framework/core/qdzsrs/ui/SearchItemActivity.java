/*
 * Search form where the user types an item name, picks a category, or both, then opens the result
 * list. onCreate inflates and binds the views first and attaches listeners afterwards. The
 * category picker returns its result here, filling txtDic and searchBean, which the search
 * listener later reads.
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

public class SearchItemActivity extends Activity {
	private Intent searchIntent;
	@InjectView(R.id.btn_search_item)
	Button           btnSearch;
	@InjectView(R.id.search_item_key_word)
	EditText         etKeyWord;
	@InjectView(R.id.top_title)
	public TextView  top_title;
	@InjectView(R.id.search_assistant_text_sort)
	TextView         txtDep;
	@InjectView(R.id.search_assistant_choose_sort)
	LinearLayout     chooseDep;
	@InjectView(R.id.search_assistant_choose_dic)
	LinearLayout     chooseDic;
	@InjectView(R.id.search_assistant_text_process)
	TextView         txtPro;
	@InjectView(R.id.search_assistant_text_dic)
	TextView         txtDic;
	@InjectView(R.id.search_assistant_choose_project)
	LinearLayout     choosePro;
	/**
	 * Category value set from the picker result; starting as "" lets the search check treat no
	 * pick as empty.
	 */
	String           searchBean = "";
	LinearLayout menuButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initViews must run before initListeners, because the listeners are set on fields that
		// ButterKnife.inject fills and that would still be null otherwise.
		initViews();
		initListeners();
		 menuButton=(LinearLayout)findViewById(R.id.left_menu_save);
		menuButton.setOnClickListener(new SearchItemActivity$1(this));
	}




	private void initViews() {
		setContentView(R.layout.activity_search_item);
		ButterKnife.inject(this);
		top_title.setText("诊疗项目");
	}

	private void initListeners() {
		searchIntent = new Intent();
		chooseDic.setOnClickListener(new SearchItemActivity$2(this));
		btnSearch.setOnClickListener(new SearchItemActivity$3(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request code 1 is the one the chooseDic listener starts the picker with; a null data
		// intent leaves the earlier choice in place.
		case 1:
			if (data != null) {
				txtDic.setText(data.getStringExtra("name"));
				searchBean = data.getStringExtra("SearchBean");
			}
			break;
		default:
			break;
		}
	}

	@OnClick(R.id.top_back)
	public void onBackClick() {
		onBackPressed();
	}

}
