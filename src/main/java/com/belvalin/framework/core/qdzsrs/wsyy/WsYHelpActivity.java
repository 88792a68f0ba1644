/*
 * Shows a help screen whose title comes from the starting intent, with a menu button that drops
 * down the shared pop menu and a back button.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.utils.PopMenuUtils;

/**
 * 网上预约帮助: how to book, look up and cancel appointments, under the title the caller passes
 * as "them".
 */
public class WsYHelpActivity extends Activity {

	@InjectView(R.id.top_title)
	public TextView top_title;
	@InjectView(R.id.option_btn)
	public LinearLayout option_btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ws_yy_help);
		// Must come after setContentView, because injection looks the views up in the layout just
		// set.
		ButterKnife.inject(this);

		// The starting intent must carry extras; without any, getExtras() returns null and this
		// line throws.
		top_title.setText(getIntent().getExtras().getString("them"));
		option_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(WsYHelpActivity.this, option_btn);
			}
		});
	}

	@OnClick(R.id.button_topBack)
	public void onBackClick() {
		onBackPressed();
	}
}
