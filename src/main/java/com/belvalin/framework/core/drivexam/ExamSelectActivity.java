/*
 * Entry screen that offers study or exam. Each of the two buttons starts a different activity with
 * the string extra "isExam". The title bar offers a pop-up menu and a back button that finishes
 * this activity.
 */
package com.belvalin.framework.core.drivexam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.framework.core.facerecognize.StartExamRecognizeAcitivity;
import com.belvalin.framework.core.utils.PopMenuUtils;

public class ExamSelectActivity extends Activity implements OnClickListener {
    LinearLayout learnButton;
    LinearLayout examButton;
    LinearLayout popMenuButton;
    private TextView titleText;
    private LinearLayout backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_select_layout);
        initViews();
    }

    private void initViews() {
        learnButton = (LinearLayout) findViewById(R.id.learnButton);
        examButton = (LinearLayout) findViewById(R.id.examButton);
        learnButton.setOnClickListener(this);
        examButton.setOnClickListener(this);
        popMenuButton = (LinearLayout) findViewById(R.id.pop_menu_btn);
        backButton = (LinearLayout) findViewById(R.id.btn_back);
        titleText = (TextView) findViewById(R.id.tv_titlebar);
        titleText.setText("POS操作技能学习及测试");
        popMenuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(ExamSelectActivity.this, popMenuButton);
            }
        });
        backButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only learnButton and examButton use this listener, so one of the first two cases always sets
     * the target class before startActivity.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.learnButton:
                intent.setClass(ExamSelectActivity.this, LearnFragmentActivity.class);
                // isExam is passed as the string "no", and as "yes" on the exam path, not as a
                // boolean.
                intent.putExtra("isExam", "no");
                break;
            case R.id.examButton:
                intent.setClass(ExamSelectActivity.this, StartExamRecognizeAcitivity.class);
                intent.putExtra("isExam", "yes");
                break;
            default:
                break;

        }
        startActivity(intent);

    }
}
