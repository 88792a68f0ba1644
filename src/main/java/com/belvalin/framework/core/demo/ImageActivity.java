/*
 * Picks its screen from a "code" string extra: with no extras it shows a full-screen menu of three
 * text entries, otherwise a single full-screen image. Every menu entry, and each of two
 * first-level images, starts a new instance of this same activity with a new code, so each step
 * stacks on the back stack: 1 leads to 10, 2 leads to 20, and 3, 10 and 20 end the chain.
 */
package com.belvalin.framework.core.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageActivity extends Activity {
    /**
     * Menu entries; assigned only on the path with no extras.
     */
    private TextView firstButton;
    private TextView secondButton;
    private TextView thirdButton;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Full screen applies to both the menu screen and the image screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Null extras means the menu; each entry relaunches this activity with code 1, 2 or 3.
        if (extras == null) {
            setContentView(R.layout.image_main);
            this.firstButton = ((TextView) findViewById(R.id.gouwu));
            this.firstButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(ImageActivity.this, ImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("code", "1");
                    intent.putExtras(bundle);
                    ImageActivity.this.startActivity(intent);
                }
            });
            this.secondButton = ((TextView) findViewById(R.id.meishi));
            this.secondButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(ImageActivity.this, ImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("code", "2");
                    intent.putExtras(bundle);
                    ImageActivity.this.startActivity(intent);
                }
            });
            this.thirdButton = ((TextView) findViewById(R.id.info));
            this.thirdButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(ImageActivity.this, ImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("code", "3");
                    intent.putExtras(bundle);
                    ImageActivity.this.startActivity(intent);
                }
            });
            // Returns here so the menu path does not reach the image code below.
            return;
        }

        // Extras without a code key give null, which matches no branch and leaves a plain
        // ImageView with no background.
        String code = extras.getString("code");
        ImageView imageView = new ImageView(this);

        // Code 1 shows gm_01, and a tap opens code 10 (gm_03), which has no click handler; code 2
        // follows the same pattern with ms_01 and code 20.
        if ("1".equals(code)) {
            imageView.setBackgroundResource(R.drawable.gm_01);
            imageView
                    .setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(ImageActivity.this,
                                    ImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("code", "10");
                            intent.putExtras(bundle);
                            ImageActivity.this.startActivity(intent);
                        }
                    });
        } else if ("10".equals(code)) {
            imageView.setBackgroundResource(R.drawable.gm_03);
        } else if ("2".equals(code)) {
            imageView.setBackgroundResource(R.drawable.ms_01);
            imageView
                    .setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(ImageActivity.this,
                                    ImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("code", "20");
                            intent.putExtras(bundle);
                            ImageActivity.this.startActivity(intent);
                        }
                    });
        } else if ("20".equals(code)) {
            imageView.setBackgroundResource(R.drawable.ms_02);
        } else if ("3".equals(code)) {
            // Code 3 is a single image with no further step.
            imageView.setBackgroundResource(R.drawable.info);
        }
        // The ImageView is the whole content, and its background drawable is stretched to the
        // view's bounds.
        setContentView(imageView);
    }
}
