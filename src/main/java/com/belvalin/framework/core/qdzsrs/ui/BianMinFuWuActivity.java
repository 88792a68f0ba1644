/*
 * Builds the life-services screen. It sets the title, wires the back button to the normal back
 * action and the menu button to a pop-up menu anchored on that button, and fills the list through
 * BianMinFuWuAdapter from CreateDB's fixed menu entries.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.BianMinFuWuAdapter;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.PopMenuUtils;

/**
 * 便民服务 (home menu AK00): the list of life services of CreateDB.getLifeServiceMenus. The
 * entries carry no target in the app, so a tap opens nothing.
 */
public class BianMinFuWuActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_convenience);
		((TextView) findViewById(R.id.top_title)).setText("便民服务");
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// onBackPressed is used rather than finish, so the activity's regular back
				// handling applies.
				onBackPressed();
			}
		});
		// menuButton is final so the click listener can hand it to PopMenuUtils as the anchor of
		// the pop-up.
		final LinearLayout menuButton = (LinearLayout) findViewById(R.id.menuButton);
		menuButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(BianMinFuWuActivity.this, menuButton);
			}
		});
		((ListView) findViewById(R.id.list)).setAdapter(new BianMinFuWuAdapter(this,
				R.layout.menu_convenience_item, CreateDB.getLifeServiceMenus()));
	}
}
