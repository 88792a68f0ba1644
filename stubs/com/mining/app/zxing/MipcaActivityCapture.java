/*
 * Stand-in for the camera QR scanner (MipcaActivityCapture). There is no camera here: the screen
 * is a text field for the code's text and a button. On the button the text is handed on as a scan
 * would hand it: in a "result" extra to the app's scan handler (the medicine-purchase screen
 * QRCodeViewActivity, which this app's scanner opens), and as this screen's result for a caller
 * that asked for one.
 */
package com.mining.app.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MipcaActivityCapture extends Activity {

    /** The app's screen that takes a scanned code. */
    static final String HANDLER = "com.belvalin.framework.core.qdzsrs.ui.QRCodeViewActivity";

    EditText text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        text = new EditText(this);
        text.setHint("二维码内容");
        Button scan = new Button(this);
        scan.setText("扫描");
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleDecode(text.getText().toString());
            }
        });
        layout.addView(text);
        layout.addView(scan);
        setContentView(layout);
    }

    /** Hands the scanned text on and closes the scanner. */
    void handleDecode(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        startActivity(new Intent().setClassName(this, HANDLER).putExtras(bundle));
        finish();
    }
}
