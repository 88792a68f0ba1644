/*
 * Collects a name and a card number and opens SearchGradeDetailActivity with them once both are
 * non-empty. The fields are prefilled from the logged-in user held by the application context when
 * one exists. The popup menu and the back button are the screen's other actions.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;

public class SearchGradeActivity extends Activity {

	@InjectView(R.id.edcardnum)
	public EditText edcardnum;
	@InjectView(R.id.top_title)
	public TextView top_title;
	@InjectView(R.id.edname)
	public EditText edname;

	private String name, cardNum;
	
	LinearLayout menuLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_searchgrade);
		ButterKnife.inject(this);
		top_title.setText("成绩查询");
		
		// getApplicationContext is cast to AppContext, so the app must run with that application
		// class. A null user leaves both fields blank.
		MobileUserDTO dto = (((AppContext) getApplicationContext()).getMobileUser());
		
		if(null != dto){
			edname.setText(dto.getName());
			edcardnum.setText(dto.getLoginname());
		}
		
		menuLayout = (LinearLayout) findViewById(R.id.main_botton_menubtn);
		
		menuLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(SearchGradeActivity.this, menuLayout);
			}
		});

	}

	@OnClick(R.id.findgrade)
	public void onSearchClick() {
		name = edname.getText().toString();
		cardNum = edcardnum.getText().toString();
		// Both fields must be non-empty as typed. The text is not trimmed, so a single space
		// counts as filled.
		if (name.length() > 0 && cardNum.length() > 0) {

			Intent intent = new Intent(this, SearchGradeDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("name", name);
			// The card number is upper-cased before it is sent, so "ab12" becomes "AB12", while
			// the name is sent as typed. The detail screen reads them under the keys "name" and
			// "num".
			bundle.putString("num", cardNum.toUpperCase());
			// 然后通过intent对象把这个bundle带出去
			intent.putExtras(bundle);
			startActivity(intent);

		} else
			ToastUtils.show(this, "请将您的信息填写完整再进行查询");
	}

	@OnClick(R.id.top_back)
	public void onBackClick() {
		onBackPressed();
	}

}
