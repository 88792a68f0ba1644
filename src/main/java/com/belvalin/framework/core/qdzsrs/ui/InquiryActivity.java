/*
 * Query menu screen that sends the user to one of several search screens. onCreate inflates the
 * layout, runs ButterKnife.inject to fill top_title and attach the button listeners, sets the
 * title text, and wires the menu view to the pop-up menu. Each handler starts one search activity
 * with an explicit Intent and no extras, leaving this screen on the back stack. goBack instead
 * runs the normal back action.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

/**
 * 查询专区
 * 
 */
public class InquiryActivity extends BaseActivity {

	@InjectView(R.id.inquire_title)
	public TextView top_title;
	LinearLayout menuLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_inquiry);
		// Must run after setContentView so the views exist, and before top_title is used, since
		// inject is what assigns it.
		ButterKnife.inject(this);
		// top_title is non-null here only because the inject call above succeeded.
		top_title.setText("查询专区");
		// menuLayout is looked up by hand and is package-visible so the listener class can read it
		// on each tap.
		menuLayout =(LinearLayout)findViewById(R.id.menu_image);
		menuLayout.setOnClickListener(new InquiryActivity$1(this));
	
	}

	/**
	 * 家政业务种类查询
	 * 
	 * @param v
	 */
	@OnClick(R.id.findjiazheng)
	public void findjiazheng(View v) {
		// No extras are added, so the target screen starts with its defaults; the same holds for
		// every handler below.
		Intent intent = new Intent(this, ZhiYeJieShaoActivity.class);
		startActivity(intent);
	}

	/**
	 * 病种类别查询
	 * 
	 * @param v
	 */
	@OnClick(R.id.bzlbcx)
	public void qiuzhi(View v) {
		Intent intent = new Intent(this, KindOfIllActivity.class);
		startActivity(intent);
	}

	/**
	 * 诊疗项查询
	 * 
	 * @param v
	 */
	@OnClick(R.id.zlxcx)
	public void findZlcm(View v) {
		Intent intent = new Intent(this, SearchItemActivity.class);
		startActivity(intent);
	}

	/**
	 * 耗材查询
	 * 
	 * @param v
	 */
	@OnClick(R.id.ybhcx)
	public void ybhc(View v) {
		Intent intent = new Intent(this, SearchConsumActivity.class);
		startActivity(intent);
	}

	/**
	 * 药品查询
	 * 
	 * @param v
	 */
	@OnClick(R.id.ypcx)
	public void ypcx(View v) {
		Intent intent = new Intent(this,
				SearchDrugActivity.class);
		startActivity(intent);
	}

	/**
	 * 生育保障
	 * 
	 * @param v
	 */
	@OnClick(R.id.sybz)
	public void sybz(View v) {
		Intent intent = new Intent(this, KindOfBornActivity.class);
		startActivity(intent);
	}

	/**
	 * 鉴定成绩查询
	 * 
	 * @param v
	 */
	@OnClick(R.id.jdjcxx)
	public void jdcjcx(View v) {
		Intent intent = new Intent(this, SearchGradeActivity.class);
		startActivity(intent);
	}

	/**
	 * 鉴定证书查询
	 * 
	 * @param v
	 */
	@OnClick(R.id.jdzg)
	public void jdzscx(View v) {
		Intent intent = new Intent(this,
				SearchCertificationActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.back)
	 public void goBack()
	 {
	  // Goes through the standard back handling, so this screen closes the same way as when the
	  // hardware back key is pressed.
	  onBackPressed();
	}

}
