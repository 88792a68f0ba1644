/*
 * Shows one stored push message: a long id from the launching intent selects a PushMessageDTO
 * through DBHelper, its title, relative creation time and description fill the injected views, and
 * the message is then marked read. The more button opens the PopMenuUtils popup and the back
 * button leads to onBackPressed.
 */
package com.belvalin.framework.core.qdzsrs.baidu.push;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.qdzsrs.dao.PushMessageDTO;
import com.belvalin.framework.core.utils.DBHelper;
import com.belvalin.framework.core.utils.DateTools;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;

public class PushMessageViewActivity extends Activity {
	@InjectView(R.id.createtime)
	TextView createtime;
	@InjectView(R.id.description)
	TextView description;
	@InjectView(R.id.title)
	TextView title;
	@InjectView(R.id.main_top)
	public TextView main_top;
	/**
	 * Stays 0 when the intent has no extras; getLong also gives 0 when the "id" key is missing.
	 */
	private Long messageId = 0L;
	LinearLayout menuLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pushmessage_view_activity);
		// Must follow setContentView, since the annotated ids are looked up in the inflated
		// layout.
		ButterKnife.inject(this);
		menuLayout=(LinearLayout) findViewById(R.id.more_pop); 
		menuLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PopMenuUtils.showPopMenu(PushMessageViewActivity.this,menuLayout);
					
				}
			});
		Bundle extras = getIntent().getExtras();
		if(extras!=null){
			messageId=getIntent().getExtras().getLong("id");
		}else{
			ToastUtils.show(getApplicationContext(), "获取信息错误");
		}
		
		main_top.setText("消息接收");
		PushMessageDTO pushMessageDTO =DBHelper.getInstance(getApplicationContext()).getPushMessage(messageId);
		title.setText(pushMessageDTO.getTitle());
		createtime.setText(DateTools.formatRelativeTime(pushMessageDTO.getCreate_time()));
		description.setText(pushMessageDTO.getDescription());
		// Runs after the views are filled, so the record is displayed as loaded before it is
		// flagged read.
		DBHelper.getInstance(getApplicationContext()).markPushMessageRead(messageId);
	}
	@OnClick(R.id.button_top_back)
	public void onBackClicked() {
		onBackPressed();
	}
}
