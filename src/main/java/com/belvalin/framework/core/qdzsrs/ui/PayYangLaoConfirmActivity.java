/*
 * Confirmation screen for a yanglao payment. It binds four views, sets the title and sends the
 * jiaofei button to PayMainActivity, and the top bar offers back and home. No intent extras are
 * read, so shijian and jine keep whatever text the layout gives them.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.demo.HomeActivity;

public class PayYangLaoConfirmActivity extends BaseActivity{

	@InjectView(R.id.button_topTitle)	public TextView title;
	@InjectView(R.id.shijian)			public TextView shijian;
	@InjectView(R.id.jiaofei)			public Button jiaofei;
	@InjectView(R.id.jine)				public TextView jine;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.useful_payment_confirm);
		ButterKnife.inject(this);
		title.setText("居民养老缴费");
		
		// This must come after ButterKnife.inject, because jiaofei is null until injection runs.
		jiaofei.setOnClickListener(new PayYangLaoConfirmActivity$1(this));
		
	}

	@OnClick(R.id.button_topBack)
	public void goBack(){
		onBackPressed();
	}
	
	@OnClick(R.id.button_topHome)
	public void goHome(){
		Intent intent1 = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");
		intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent1);
	}
}
