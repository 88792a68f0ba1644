/*
 * Displays a QR bitmap under the app's standard title bar. onCreate looks up the title, back and
 * menu views, which works only after setContentView has inflated the layout. It wires the back
 * area to onBackPressed and the menu area to the shared pop-up menu, sets the title, and renders
 * the bitmap into the erweima image view.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.QRCodeUtil;

/**
 * Shows the QR code of the app's download address under a fixed title. It reads no intent
 * extras.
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

		// The back area behaves exactly like the system back key.
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ShowErWeiMaActivity.this.onBackPressed();
			}
		});

		menuButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(ShowErWeiMaActivity.this, menuButton);
			}
		});
		// The title is fixed text, so every launch shows the same heading.
		titleView.setText("二维码");
		// the app's download address, drawn as a QR code
		((ImageView) findViewById(R.id.erweima)).setImageBitmap(
				QRCodeUtil.createQRImage(BaseURL.SERVER + "/download/app.apk", 480, 480, null, null));
	}
}
