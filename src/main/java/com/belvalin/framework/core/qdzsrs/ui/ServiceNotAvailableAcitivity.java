/*
 * Shows a placeholder page for a service the app does not offer, titled with the "which" extra of
 * the launch intent. For every value except "就医", the icon view gets the erweima_01 drawable as
 * its background. The back area acts as the system back key, and the menu area opens the shared
 * pop-up menu anchored to itself.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.framework.core.utils.PopMenuUtils;

public class ServiceNotAvailableAcitivity extends BaseActivity {

    TextView titleView;

    LinearLayout backButton;
    LinearLayout menuButton;
    ImageView iconView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_not_available_service);
        titleView = (TextView) findViewById(R.id.top_title);
        backButton = (LinearLayout) findViewById(R.id.back);
        menuButton = (LinearLayout) findViewById(R.id.menuButton);
        iconView = (ImageView) findViewById(R.id.ser_img_not);

        titleView.setText(getIntent().getStringExtra("which"));

        // The "which" extra is required: equals is called on it directly, so a missing extra fails
        // here.
        if (!getIntent().getStringExtra("which").equals("就医")) {
            iconView.setBackgroundResource(R.drawable.erweima_01);
        }
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ServiceNotAvailableAcitivity.this.onBackPressed();
            }
        });

        menuButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(ServiceNotAvailableAcitivity.this, menuButton);
            }
        });
    }
}
