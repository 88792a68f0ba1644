/*
 * Shows a screen with a scan entry, a payment entry and a deal-details entry, and gives the top
 * bar its own colors and icons. On creation it may first open the gesture-lock check when gestures
 * are enabled and the user is logged in. The static HomeActivity.backHomeFlag marks that the check
 * has already been started. Payment requires login and sends the user to LoginActivity otherwise.
 * Scanning opens the capture activity, and the deal-details entry opens SbcardDealDetailsActivity
 * with a fixed deal id.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.mining.app.zxing.MipcaActivityCapture;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.gesturelock.CheckGestureLockActivity;
import com.belvalin.framework.gesturelock.GestureLockUtils;

public class GycardActivity extends BaseActivity {

    private GridView gridView;
    LinearLayout dealDetailsLayout;

    @InjectView(R.id.bei)
    public ImageView bei;

    @InjectView(R.id.button_topHome)
    public LinearLayout button_topHome;

    @InjectView(R.id.yu_e)
    public TextView yu_e;

    @InjectView(R.id.main_top)
    public RelativeLayout main_top;

    @InjectView(R.id.bottom_line)
    public TextView bottom_line;

    @InjectView(R.id.back_btn)
    public ImageView back_btn;

    @InjectView(R.id.back_home)
    public ImageView back_home;

    @InjectView(R.id.title)
    public TextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbcard);
        // Injection must come before the title and top-bar calls below, because they use injected
        // fields.
        ButterKnife.inject(this);

        title.setText("购药");
        title.setTextColor(getResources().getColor(R.color.actionbar_title));

        dealDetailsLayout = (LinearLayout) findViewById(R.id.deal_details);
        // Starts the lock check only while backHomeFlag is null. Setting it to "true" right after
        // starting the check stops later creations of this screen from starting it again.
        if (GestureLockUtils.isGestureEnabled(getApplicationContext())
                && ((AppContext) getApplicationContext()).isLoggedIn()) {
            if (HomeActivity.backHomeFlag == null) {
                Intent intent = new Intent();
                intent.setClass(GycardActivity.this, CheckGestureLockActivity.class);
                startActivity(intent);
                HomeActivity.backHomeFlag = "true";
            }
        }
        gridView = (GridView) findViewById(R.id.gridview);
        // The grid view is in the layout but hidden here.
        gridView.setVisibility(View.GONE);

        applyTopBarStyle();
        button_topHome.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(GycardActivity.this, button_topHome);
            }
        });

        dealDetailsLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent it = new Intent(GycardActivity.this, SbcardDealDetailsActivity.class);
                Bundle bd = new Bundle();
                // Passes the fixed id "SSI00004" under key "dealid" for the details screen to
                // read.
                bd.putString("dealid", "SSI00004");
                it.putExtras(bd);
                startActivity(it);
            }
        });

    }

    /**
     * Hides the bottom line and swaps the top bar's background and back and home icons for this
     * screen's variants. It must run after injection, because all four views are injected fields.
     */
    public void applyTopBarStyle() {
        bottom_line.setVisibility(View.GONE);
        main_top.setBackgroundColor(getResources().getColor(R.color.addyulio_top));
        back_btn.setImageResource(R.drawable.button_back_yl);
        back_home.setImageResource(R.drawable.button_home_yl);

    }

    @OnClick(R.id.payment_code)
    public void scanClick(LinearLayout paymentCode) {

        // Records analytics event "A006" with a count of 1 before opening the scanner.
        StatService.onEvent(GycardActivity.this, "A006", "扫一扫", 1);
        Intent intent = new Intent();
        intent.setClass(GycardActivity.this, MipcaActivityCapture.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if the capture activity is already in the task, the
        // activities above it are closed and that instance is brought forward instead of a new
        // copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.payment_code2)
    public void paymentCodeClick(LinearLayout paymentCode) {

        // first check is login.
        if (!((AppContext) getApplicationContext()).isLoggedIn()) {
            // A user who is not logged in goes to the login screen, and the payment screen is not
            // opened on this tap.
            gotoLogin();
        } else {
            startActivity(new Intent(this, SbCardPayActivity.class));
        }

    }

    public void gotoLogin() {
        Intent actLogin = new Intent(GycardActivity.this, LoginActivity.class);
        Bundle mBundle = new Bundle();
        // Puts "AUTO" as false into the extras that LoginActivity receives.
        mBundle.putBoolean("AUTO", false);
        actLogin.putExtras(mBundle);
        startActivity(actLogin);
    }

    @SuppressLint("NewApi")
    @OnClick(R.id.button_topBack)
    public void button_topBack(View v) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
