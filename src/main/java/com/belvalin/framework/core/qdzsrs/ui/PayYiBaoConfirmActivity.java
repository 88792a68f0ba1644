/*
 * Shows a fixed-title payment confirmation screen whose jiaofei button opens PayMainActivity and
 * closes this screen, while the top bar buttons go back or return to HomeActivity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.demo.HomeActivity;

public class PayYiBaoConfirmActivity extends BaseActivity {

	@InjectView(R.id.shijian)
	public TextView shijian;
	@InjectView(R.id.title)
	public TextView title;
	@InjectView(R.id.jine)
	public TextView jine;
	@InjectView(R.id.jiaofei)
	public Button jiaofei;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payyibaoconfirm);
		ButterKnife.inject(this);
		
		title.setText("居民医保缴费");
		
		jiaofei.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Because finish() runs right after startActivity, this screen leaves the back
				// stack, so pressing Back in PayMainActivity does not return here.
				Intent intent = new Intent(getApplicationContext(),PayMainActivity.class);
		        startActivity(intent);
		        finish();
			}
		});
	}
	
	@OnClick(R.id.button_topBack)
	public void goBack(){
		this.onBackPressed();
	}
	@OnClick(R.id.button_topHome)
	public void goHome() {
		Intent i = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");
		// With CLEAR_TOP, an existing HomeActivity in the task is brought forward and the
		// activities above it are closed; the BackHome extra carries "1" for HomeActivity to read.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}
}
