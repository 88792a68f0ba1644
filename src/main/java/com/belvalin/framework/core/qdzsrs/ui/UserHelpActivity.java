/*
 * Shows a help menu of four rows, each opening WebActivity on its own help address from BaseURL
 * with the isHelp flag set. onCreate looks up the rows and shared header views, sets the title and
 * attaches click listeners. The right header opens a pop-up menu and the left header acts as back.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.PopMenuUtils;

public class UserHelpActivity extends BaseActivity {
	LinearLayout itemSecond;
	LinearLayout itemFirst;
	LinearLayout itemFourth;
	LinearLayout itemThird;

	private TextView titleView;
	private LinearLayout backButton;
	LinearLayout popMenuItem;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		itemSecond = (LinearLayout) findViewById(R.id.help_item_second);
		itemFirst = (LinearLayout) findViewById(R.id.help_item_first);
		itemFourth = (LinearLayout) findViewById(R.id.help_item_fourth);
		itemThird = (LinearLayout) findViewById(R.id.help_item_third);

		titleView = (TextView) findViewById(R.id.public_head_title);
		backButton = (LinearLayout) findViewById(R.id.public_head_leftMenu);
		// Unlike the feedback screen, the right header slot stays visible here and is the anchor
		// for the pop-up menu.
		popMenuItem = (LinearLayout) findViewById(R.id.public_head_rightMenu);
		
		titleView.setText("帮助");
		// The four row listeners differ only in the URL passed under str_url; adding a row means
		// repeating this pattern with a new layout id and BaseURL field.
		itemFirst.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(UserHelpActivity.this, WebActivity.class);
				intent.putExtra("str_url", BaseURL.helpFirstUrl);
				intent.putExtra("isHelp", true);
				startActivity(intent);
			}
		});
		itemSecond.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(UserHelpActivity.this, WebActivity.class);
				intent.putExtra("str_url", BaseURL.helpSecondUrl);
				intent.putExtra("isHelp", true);
				startActivity(intent);
			}
		});
		itemThird.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(UserHelpActivity.this, WebActivity.class);
				intent.putExtra("str_url", BaseURL.helpThirdUrl);
				intent.putExtra("isHelp", true);
				startActivity(intent);
			}
		});
		itemFourth.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(UserHelpActivity.this, WebActivity.class);
				intent.putExtra("str_url", BaseURL.helpFourthUrl);
				intent.putExtra("isHelp", true);
				startActivity(intent);
			}
		});

		popMenuItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The menu is anchored to the same header view that was clicked.
				PopMenuUtils.showPopMenu(UserHelpActivity.this, popMenuItem);
			}
		});
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Delegates to onBackPressed, so it behaves like the system back key.
				UserHelpActivity.this.onBackPressed();
			}
		});
	}

}
