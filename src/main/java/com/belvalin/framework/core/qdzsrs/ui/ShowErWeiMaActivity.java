package com.belvalin.framework.core.qdzsrs.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.framework.core.utils.PopMenuUtils;

/**
 * Static page showing the QR code layout under a fixed title. It reads no intent extras.
 */
public class ShowErWeiMaActivity extends BaseActivity {

	TextView titleView;
	LinearLayout backButton;
	LinearLayout menuButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_qr_code);

		titleView = (TextView) findViewById(R.id.top_title);
		backButton = (LinearLayout) findViewById(R.id.back);
		menuButton = (LinearLayout) findViewById(R.id.menuButton);

		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Delegates to onBackPressed so the top-left button behaves like the system back
				// key.
				ShowErWeiMaActivity.this.onBackPressed();
			}
		});

		menuButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(ShowErWeiMaActivity.this, menuButton);
			}
		});
		titleView.setText("二维码");
	}
}
