/*
 * Shows one push message handed over whole in the launching intent as a serialized PushMessage
 * under key "msg", without any storage lookup. It reuses the stored-message layout, fills title,
 * creation time and description as given, and shows a toast and finishes when the intent has no
 * extras. Back, by button or key, goes through onBackPressed.
 */
package com.belvalin.framework.core.qdzsrs.baidu.push;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.qdzsrs.model.PushMessage;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;

public class PushOneMessageViewActivity extends Activity {
	@InjectView(R.id.createtime)
	TextView createtime;
	@InjectView(R.id.description)
	TextView description;
	@InjectView(R.id.title)
	TextView title;
	@InjectView(R.id.main_top)
	public TextView main_top;
	/**
	 * Set only in onCreate; getSerializable returns null when "msg" is absent.
	 */
	private PushMessage message;
	LinearLayout menuLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pushmessage_view_activity);
		ButterKnife.inject(this);
		menuLayout=(LinearLayout) findViewById(R.id.more_pop); 
		menuLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PopMenuUtils.showPopMenu(PushOneMessageViewActivity.this,menuLayout);
					
				}
			});
		Bundle extras = getIntent().getExtras();
		if(extras!=null){
			message=(PushMessage) getIntent().getExtras().getSerializable("msg");
		}else{
			ToastUtils.show(getApplicationContext(), "获取信息错误");
			// finish does not end onCreate, so the return keeps the lines below from reading an
			// unset message.
			finish();
			return;
		}
		
		main_top.setText("消息接收");
		title.setText(message.getTitle());
		// The time string is shown as received, with no relative formatting.
		createtime.setText(message.getCreatetime());
		description.setText(message.getDescription());
		
	}
	@OnClick(R.id.button_top_back)
	public void onBackClicked() {
		onBackPressed();
	}
	/**
	 * The Back key triggers onBackPressed and the event is consumed; other keys get the
	 * default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
