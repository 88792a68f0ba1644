/*
 * Shows the about screen. It reads the version name and code from the AppContext application
 * object, shows them on one line, and closes when the back button is pressed.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvalin.framework.core.AppContext;

/**
 * 关于我们: the app's name, its version name and (in brackets) its version code.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_about);
        // This cast holds only while the application object is an AppContext; otherwise it throws
        // ClassCastException.
        AppContext app = (AppContext) getApplication();
        ((TextView) findViewById(R.id.about_version_code))
                .setText("版本号：" + app.getVersionName() + " (" + app.getVersionCode() + ")");
        findViewById(R.id.button_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
